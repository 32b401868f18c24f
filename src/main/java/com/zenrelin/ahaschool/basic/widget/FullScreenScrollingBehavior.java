/*
 * Scrolling-view behavior that, besides the usual offset below an AppBarLayout, pads the bottom of
 * the child by however far the app bar can still scroll.
 */
package com.zenrelin.ahaschool.basic.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

/**
 * This behavior set the layout to fullScreen
 */
public class FullScreenScrollingBehavior extends AppBarLayout.ScrollingViewBehavior {
    private AppBarLayout appBarLayout;

    public FullScreenScrollingBehavior() {
    }

    public FullScreenScrollingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        // Only the first dependency is cached, and it is reused for every later call.
        if (appBarLayout == null) {
            appBarLayout = (AppBarLayout) dependency;
        }
        boolean returnValue = super.onDependentViewChanged(parent, child, dependency);
        boolean result = false;

        // Example: a scroll range of 200 with the app bar at top 0 gives 200, and fully collapsed
        // at top -200 it gives 0, so the padding shrinks as the bar scrolls away.
        int newPadding = calculateBottomPadding(appBarLayout);

        // Padding is reset only when it changes, which avoids a layout request on every scroll
        // step.
        if (newPadding != child.getPaddingBottom()) {
            result = true;
            child.setPadding(child.getPaddingLeft(), child.getPaddingTop(), child.getPaddingRight(), newPadding);
            child.requestLayout();
        }

        // Returns true when either the parent behavior moved the child or the padding changed, so
        // CoordinatorLayout knows the child was changed.
        return (result || returnValue);
    }

    /**
     * Calculate the bottom padding
     * @param appBarLayout
     * @return
     */
    private int calculateBottomPadding(AppBarLayout appBarLayout) {

        int bottomPadding = appBarLayout.getTotalScrollRange() + appBarLayout.getTop();

        return bottomPadding;

    }

}
