/*
 * WebView whose own touch handling can be switched off through setTouchable; it starts touchable.
 */
package com.cyrivo.earth.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

public class EarthWebView extends WebView {

    private boolean isTouchable = true;

    public EarthWebView(Context context) {
        super(context);
    }

    public EarthWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EarthWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true consumes the event without passing it to WebView, so the page neither
        // scrolls nor receives the touch.
        if (!isTouchable) {
            return true;
        }
        return super.onTouchEvent(event);
    }

    public void setTouchable(boolean touchable) {
        isTouchable = touchable;
    }

}
