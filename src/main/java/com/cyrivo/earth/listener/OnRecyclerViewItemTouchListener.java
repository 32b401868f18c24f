/*
 * Turns single taps on a RecyclerView into item clicks that carry the tapped child view and its
 * layout position. Every event the RecyclerView offers for interception goes to a GestureDetector.
 * The detector's single-tap-up callback finds the child under the touch and passes it to the
 * supplied OnTouchListener.
 */
package com.cyrivo.earth.listener;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrivo.earth.base.Host;

public class OnRecyclerViewItemTouchListener implements RecyclerView.OnItemTouchListener {

    private GestureDetector gestureDetector;
    private OnTouchListener onTouchListener;

    /**
     * Either recyclerView or onTouchListener may be null; the callback then ignores taps.
     */
    public OnRecyclerViewItemTouchListener(Host host, final RecyclerView recyclerView, OnTouchListener onTouchListener) {
        this.onTouchListener = onTouchListener;
        gestureDetector = new GestureDetector(host.context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent ev) {
                final View childViewUnder;
                if (recyclerView != null && OnRecyclerViewItemTouchListener.this.onTouchListener != null) {
                    // Coordinates come from the intercepted event, relative to the RecyclerView; a
                    // tap on empty space finds no child and reports nothing.
                    childViewUnder = recyclerView.findChildViewUnder(ev.getX(), ev.getY());
                    if (childViewUnder != null) {
                        OnRecyclerViewItemTouchListener.this.onTouchListener.onItemClick(childViewUnder, recyclerView.getChildLayoutPosition(childViewUnder));
                    }
                }
                // Returning false keeps the tap from counting as handled, so onInterceptTouchEvent
                // does not report true for it and the children still receive the touch.
                return false;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        return gestureDetector.onTouchEvent(e);
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }

    public interface OnTouchListener {

        void onItemClick(View view, int position);
    }
}
