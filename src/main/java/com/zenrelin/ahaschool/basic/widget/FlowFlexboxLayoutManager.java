/*
 * Flexbox layout manager fixed to a wrapping row layout whose vertical scrolling stays off until
 * setCanScrollVertically(true) is called. Each constructor calls init after super, so any
 * direction or wrap passed to a constructor is replaced by ROW and WRAP.
 */
package com.zenrelin.ahaschool.basic.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

public class FlowFlexboxLayoutManager extends FlexboxLayoutManager {

    // Whether vertical scrolling is allowed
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

        // Returning false makes RecyclerView ignore vertical drags and scroll requests for this
        // list; when enabled, the flexbox answer applies, which itself depends on the flex
        // direction.
        if (canScrollVertically) {

            return super.canScrollVertically();

        } else {

            return false;

        }

    }

    private void init() {

        setFlexWrap(FlexWrap.WRAP);

        setFlexDirection(FlexDirection.ROW);

        // Items in one line stretch to that line's height, and each line starts at the leading
        // edge.
        setAlignItems(AlignItems.STRETCH);

        setJustifyContent(JustifyContent.FLEX_START);

    }

}
