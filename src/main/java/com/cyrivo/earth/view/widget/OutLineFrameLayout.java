/*
 * FrameLayout that clips itself and its children to its outline, which by default follows the
 * background drawable. Every constructor turns this on.
 */
package com.cyrivo.earth.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * describe : 支持裁剪背景的FrameLayout
 *
 */
public class OutLineFrameLayout extends FrameLayout {

    public OutLineFrameLayout(Context context) {
        super(context);
        init();
    }

    public OutLineFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OutLineFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        // Clipping takes effect only when the outline can clip, for example a rect or rounded
        // rect.
        setClipToOutline(true);
    }
}
