/*
 * Horizontal scroller that keeps drag gestures from its parent while it can still scroll. Once it
 * rests at either edge during a move, it lets the parent intercept again.
 */
package com.cyrivo.earth.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;

public class NestedHorizontalScrollView extends HorizontalScrollView {

    public NestedHorizontalScrollView(Context context) {
        super(context);
    }

    public NestedHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean result =  super.onTouchEvent(ev);
        // 未滑动到最左侧或最右侧时，禁止父布局拦截事件
        if(ev.getAction() == MotionEvent.ACTION_MOVE)  {
            // At an edge, false lets the parent take over, for example a vertical list or a pager.
            // For non-move events the base result decides.
            if(isScrollToLeft() || isScrollToRight())  {
                result = false;
            }else {
                result = true;
            }

        }
        // Applied on every event, so the parent's interception follows the latest one.
        getParent().requestDisallowInterceptTouchEvent(result);
        return result;
    }

    private boolean isScrollToRight(){
        // Expects at least one child. For example, a child right of 1000, scrollX 640 and width
        // 360 give 0, so the view is at the right edge.
        View view = getChildAt(getChildCount()-1);
        int d = view.getRight() - (getScrollX() + getWidth());
        return d == 0;
    }

    private boolean isScrollToLeft(){
        return getScrollX() == 0;
    }


}
