/*
 * ConstraintLayout that clips itself and its children to its outline, which by default comes from
 * the background drawable. Every constructor turns this on.
 */
package com.cyrivo.earth.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * describe : 支持裁剪背景的ConstraintLayout
 *
 */
public class OutLineConstraintLayout extends ConstraintLayout {

    public OutLineConstraintLayout(Context context) {
        super(context);
        init();
    }

    public OutLineConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OutLineConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        // Clipping takes effect only for outlines that can clip, such as rect or rounded-rect
        // backgrounds.
        setClipToOutline(true);
    }
}
