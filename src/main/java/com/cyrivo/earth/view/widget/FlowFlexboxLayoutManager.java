/*
 * Every constructor ends in init, so a flex direction or wrap passed in is overwritten by a row
 * with wrapping. Items stretch and pack to the start. canScrollVertically stays false until
 * enabled.
 */
package com.cyrivo.earth.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

/**
 * describe : 限定为流式布局的FlexboxLayoutManager，横向的流式，默认不能纵向滚动
 *
 */
public class FlowFlexboxLayoutManager extends FlexboxLayoutManager {

    /**
     * Defaults to false, so vertical scrolling is off until setCanScrollVertically(true).
     */
    private boolean canScrollVertically;

    public FlowFlexboxLayoutManager(Context context) {
        super(context);
        init();
    }

    public FlowFlexboxLayoutManager(Context context, int flexDirection) {
        super(context, flexDirection);
        init();
    }

    public FlowFlexboxLayoutManager(Context context, int flexDirection, int flexWrap) {
        super(context, flexDirection, flexWrap);
        init();
    }

    public FlowFlexboxLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public void setCanScrollVertically(boolean canScrollVertically) {
        this.canScrollVertically = canScrollVertically;
    }

    @Override
    public boolean canScrollVertically() {
        // When enabled, the base class decides, which still depends on the flex direction and
        // wrap.
        return canScrollVertically ? super.canScrollVertically() : false;
    }

    /**
     * Runs after the super constructor, so these values win over any constructor arguments.
     */
    private void init() {
        setFlexWrap(FlexWrap.WRAP);
        setFlexDirection(FlexDirection.ROW);
        setAlignItems(AlignItems.STRETCH);
        setJustifyContent(JustifyContent.FLEX_START);
    }
}
