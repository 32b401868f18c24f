/*
 * Keeps the scrolling child's bottom padding equal to the app bar's scroll range plus its current
 * top. The padding shrinks as the bar scrolls away. For example, a range of 300 gives 300 when the
 * bar is expanded (top 0) and 0 when it is collapsed (top -300).
 */
package com.cyrivo.earth.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public class FullScreenScrollingBehavior extends AppBarLayout.ScrollingViewBehavior {

    private AppBarLayout appBarLayout;

    public FullScreenScrollingBehavior() {
    }

    public FullScreenScrollingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        // Caches the first dependency and casts it, so the behavior must depend only on an
        // AppBarLayout.
        if (appBarLayout == null) {
            appBarLayout = (AppBarLayout) dependency;
        }
        boolean dependentViewChanged = super.onDependentViewChanged(parent, child, dependency);
        int bottomPadding = calculateBottomPadding(appBarLayout);

        // Padding and requestLayout happen only when the value really differs, which keeps
        // repeated callbacks from triggering layouts.
        boolean needChange = bottomPadding != child.getPaddingBottom();

        if (needChange) {
            child.setPadding(child.getPaddingLeft(), child.getPaddingTop(), child.getPaddingRight(), bottomPadding);
            child.requestLayout();
        }
        // Tells CoordinatorLayout the child changed if either the base offset or the padding
        // moved.
        return needChange || dependentViewChanged;
    }

    private int calculateBottomPadding(AppBarLayout appBarLayout){
        return appBarLayout.getTotalScrollRange() + appBarLayout.getTop();
    }


}
