/*
 * Reports itself as focused at all times. TextView runs its marquee only on a focused or selected
 * view, so marquee text keeps scrolling without real focus.
 */
package com.cyrivo.earth.view.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * describe : 始终处于获取焦点状态 可滚动的TextView
 *
 */
public class MarqueeTextView extends OutLineTextView {

    public MarqueeTextView(Context context) {
        super(context);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean isFocused() {
        return true;
    }
}
