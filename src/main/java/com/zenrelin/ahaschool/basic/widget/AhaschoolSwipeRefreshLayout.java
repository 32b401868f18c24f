/*
 * Swipe-to-refresh layout whose spinner uses a single color resource; both constructors route
 * through init, so this holds whether the view is built in code or inflated from XML.
 */
package com.zenrelin.ahaschool.basic.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyrivo.earth.R;

public class AhaschoolSwipeRefreshLayout extends SwipeRefreshLayout {
    public AhaschoolSwipeRefreshLayout(Context context) {
        this(context, null);
    }
    public AhaschoolSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setColorSchemeResources(R.color.blue_not_transparent);
    }
}
