/*
 * Button whose content is clipped to its outline, which by default comes from the background
 * drawable's shape. Every constructor turns this on.
 */
package com.cyrivo.earth.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * describe : 支持裁剪背景的Button
 *
 */
public class OutLineButton extends AppCompatButton {

    public OutLineButton(Context context) {
        super(context);
        init();
    }

    public OutLineButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OutLineButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        // Clipping takes effect only when the outline can clip, for example a rect or rounded
        // rect.
        setClipToOutline(true);
    }
}
