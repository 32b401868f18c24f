/*
 * Default no-op callbacks for scroll position and scroll state, with constants for the idle,
 * dragging and fling states.
 */
package com.cyrivo.earth.listener;

public interface OnScrollChangedListener {

    int SCROLL_STATE_IDLE = 0;
    int SCROLL_STATE_DRAGGING = 1;
    int SCROLL_STATE_FLING = 2;

    default void onScrollChanged(int currentX, int currentY, int oldX, int oldY) {
    }

    default void onScrollState(int scrollState) {
    }
}
