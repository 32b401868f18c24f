/*
 * Horizontal scroller that derives a scroll state from touches and scroll callbacks. A scroll
 * change while a finger is down reports dragging; one after release reports settling. A check
 * posted 50ms later reports idle if the position has not moved since. On idle, each registered
 * child view is tested for on-screen visibility, and changes from its last recorded state go to
 * the child listener. Views are held weakly next to that last state.
 */
package com.cyrivo.earth.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.cyrivo.earth.listener.OnScrollChangedListener;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class MonitorHorizontalScrollView extends NestedHorizontalScrollView {

    /**
     * Values passed to OnScrollChangedListener.onScrollState.
     */
    private static final int SCROLL_STATE_IDLE = 0;
    private static final int SCROLL_STATE_DRAGGING = 1;
    private static final int SCROLL_STATE_SETTLING = 2;

    /**
     * Scroll X at release or at the latest settling step; the handler compares it with the current
     * scroll to detect rest.
     */
    protected int lastX;
    private int scrollState = 0;
    // true为手指按下/move，false为手指离开
    private boolean inTouch;

    /**
     * Static handler with a weak reference, so a pending check does not keep the view alive. It is
     * created on the constructing thread's looper.
     */
    private MyHandler handler = new MyHandler(this);

    private OnScrollChangedListener onScrollListener;

    private OnChildVisibleChangedListener onChildVisibleChangedListener;

    /**
     * Maps each weakly held view to its last visibility, where null means not yet known.
     * WeakReference keeps identity equality, so registering a view twice makes two entries.
     */
    private Map<WeakReference<View>,Boolean> needMonitoringChildViews;


    public MonitorHorizontalScrollView(Context context, AttributeSet attr) {
        super(context, attr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // getAction is not masked, so secondary-pointer actions match none of these cases and
        // leave inTouch unchanged.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                inTouch = true;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                inTouch = false;
                // If release causes no fling, the scroll stays put and the check reports idle
                // after 50ms.
                lastX = this.getScrollX();
                sendCheckScrollStateMessage();
                break;
            case MotionEvent.ACTION_MOVE:
                inTouch = true;
                break;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollListener != null) {
            onScrollListener.onScrollChanged(l, t, oldl, oldt);
        }
        // progressScrollState returns early when neither listener is set.
        progressScrollState(l, oldl);
    }

    /**
     * Dispatches on every call, not only on transitions. Each settling step during a fling reports
     * SETTLING again.
     */
    public void dispatchScrollState(int state) {
        scrollState = state;
        if (onScrollListener != null) {
            onScrollListener.onScrollState(state);
        }
        if (state == SCROLL_STATE_IDLE) {
            progressChildViewVisibility();
        }
    }


    public void setOnScrollListener(OnScrollChangedListener listener) {
        this.onScrollListener = listener;
    }

    public void setOnChildVisibleChangedListener(OnChildVisibleChangedListener onChildVisibleChangedListener){
        this.onChildVisibleChangedListener = onChildVisibleChangedListener;
    }

    /**
     *增加需要监听的子view，此增加只能保证子view已经存在于布局中，但无法确定子View的最终位置。
     * @param view 想监听的目标view
     */
    public synchronized void addNeedMonitoringChildViews(View ... view){
        // A null start state makes the first check report whichever visibility the view has.
        addNeedMonitoringChildViews(null, view);
    }

    /**
     * Sets the starting state. With TRUE, only going invisible is reported; with FALSE, only
     * becoming visible is reported; with null, either is reported.
     */
    public synchronized void addNeedMonitoringChildViews(Boolean defaultVisibility, View ... view){
        if(needMonitoringChildViews == null){
            needMonitoringChildViews = new HashMap<>();
        }
        for(View v : view){
            needMonitoringChildViews.put(new WeakReference<View>(v), defaultVisibility);
        }
    }

    public void progressChildViewVisibility(){
        // Needs a listener and at least one view, otherwise nothing is evaluated or recorded.
        if(onChildVisibleChangedListener == null || needMonitoringChildViews == null || needMonitoringChildViews.isEmpty()){
            return;
        }

        for(Map.Entry<WeakReference<View>,Boolean> entry: needMonitoringChildViews.entrySet()) {
            // Cleared references are skipped but stay in the map.
            if(entry == null || entry.getKey() == null || entry.getKey().get() == null){
                continue;
            }
            View view = entry.getKey().get();
            boolean visible = isChildViewVisibility(view);
            Boolean preVisibility = entry.getValue();
            // Reports only changes from the stored state. For example, a stored true and visible
            // view produces no callback.
            if((preVisibility == null || !preVisibility) && visible){
                onChildVisibleChangedListener.onChildViewVisibilityChanged(view, true);
            }else if((preVisibility == null || preVisibility == true) && !visible){
                onChildVisibleChangedListener.onChildViewVisibilityChanged(view, false);
            }
            entry.setValue(visible);
        }
    }

    /**
     * Reports false for every entry stored as true or unknown, then marks all as false. A listener
     * must be set whenever views are registered.
     */
    public void resetMonitoringChildViewsVisibleState(){
        if(needMonitoringChildViews == null){
            return;
        }
        for(Map.Entry<WeakReference<View>,Boolean> entry: needMonitoringChildViews.entrySet()){
            Boolean preVisibility = entry.getValue();
            if(preVisibility == null || preVisibility == true){
                onChildVisibleChangedListener.onChildViewVisibilityChanged(entry.getKey().get(), false);
            }
            entry.setValue(false);
        }
    }


    /**
     * Creates the map first if needed, so later adds always find it non-null.
     */
    public void clearNeedMonitoringChildViews(){
        if(needMonitoringChildViews == null){
            needMonitoringChildViews = new HashMap<>();
        }
        this.needMonitoringChildViews.clear();
    }


    private void progressScrollState(int l, int oldl) {
        if (onScrollListener == null && onChildVisibleChangedListener == null) {
            return;
        }
        // While touching, any position change counts as dragging, and no idle check is scheduled
        // until release.
        if (inTouch) {
            //如果手指放到屏幕上时，只有这里会被调用，也就是并未出现scroll的过程
            if (l != oldl) {
                dispatchScrollState(SCROLL_STATE_DRAGGING);
            }
        } else {
            //如果手指已经离开了屏幕，那么就会在 smoothScrollTo 后回调这个方法
            if (l != oldl) {
                // Each step moves lastX forward and restarts the 50ms timer. For example, steps at
                // 0, 16 and 32ms push the idle check to 82ms.
                dispatchScrollState(SCROLL_STATE_SETTLING);
                lastX = l;
                sendCheckScrollStateMessage();
            }
        }
    }


    private void sendCheckScrollStateMessage() {
        // Removing the pending message first keeps at most one check queued.
        handler.removeMessages(1);
        handler.sendEmptyMessageDelayed(1, 50);
    }

    private boolean isChildViewVisibility(View view){
        if(view == null){
            return false;
        }
        Rect currentScrollRect = new Rect();
        getHitRect(currentScrollRect);
        // getGlobalVisibleRect overwrites the rect with the child's own visible area. It returns
        // true when any part of the child survives clipping by its ancestors, including this
        // scroller.
        return view.getGlobalVisibleRect(currentScrollRect);
    }




    static class MyHandler extends Handler {
        WeakReference<MonitorHorizontalScrollView> weakReference;

        MyHandler(MonitorHorizontalScrollView topScrollDetectorView) {
            this.weakReference = new WeakReference<>(topScrollDetectorView);
        }

        @Override
        public void handleMessage(Message msg) {
            if (null == weakReference){return;}
            MonitorHorizontalScrollView view = weakReference.get();
            if (null == view){return;}
            // A position that moved means scrolling continues, and the next scroll change posts a
            // fresh check.
            if (view.lastX == view.getScrollX()) {
                view.dispatchScrollState(SCROLL_STATE_IDLE);
            }
        }
    }

    /**
     * Receives true when a monitored child enters the screen and false when it leaves.
     */
    public interface OnChildVisibleChangedListener{
        void onChildViewVisibilityChanged(View view, boolean visible);
    }
}
