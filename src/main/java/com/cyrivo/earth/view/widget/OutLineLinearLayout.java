/*
 * A LinearLayout that enables outline clipping from each constructor, so it and its children are
 * drawn only inside its outline, taken by default from the background drawable.
 */
package com.cyrivo.earth.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class OutLineLinearLayout extends LinearLayout {

    public OutLineLinearLayout(Context context) {
        super(context);
        init();
    }

    public OutLineLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OutLineLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        setClipToOutline(true);
    }
}
