/*
 * Checks whether a web page is still responding. Each cycle clears isActive, posts a "heartbeat"
 * LoadWebJsEvent on the event bus, and looks again 3 seconds later. If a "heartbeat.return"
 * WebJsCallEvent with a non-empty param other than "null" has set isActive meanwhile, a new cycle
 * starts; otherwise the callback runs and cycling stops until resume. The constructor registers on
 * the bus and starts the first cycle, and release unregisters. Messages run on the main looper.
 */
package com.cyrivo.earth.view.component;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.cyrivo.earth.event.LoadWebJsEvent;
import com.cyrivo.earth.event.WebJsCallEvent;
import com.cyrivo.earth.util.EventBusUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * H5心跳监听器
 */
public class WebHeartbeatListener {

    private Callback callback;
    private Handler handler;
    private boolean isActive;

    /**
     * Milliseconds between sending a beat and checking for its reply.
     */
    private static final int INTERNAL = 3 * 1000;
    private static final int MSG_BEAT = 1;
    private static final int MSG_LISTEN = 2;

    public WebHeartbeatListener(Callback callback) {
        this.callback = callback;
        init();
    }

    /**
     * Drops pending beat and check messages; the listener stays registered, so resume can restart
     * it.
     */
    public void stop() {
        stopListening();
    }

    public void resume() {
        startListening();
    }

    /**
     * Also unregisters from the event bus; no resume should follow this.
     */
    public void release() {
        stopListening();
        EventBusUtil.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceivingHeartbeat(WebJsCallEvent event) {
        // A param of "null" or an empty param counts as no reply.
        if (event != null
                && TextUtils.equals(event.methodName, "heartbeat.return")
                && !TextUtils.isEmpty(event.param)
                && !TextUtils.equals(event.param, "null")) {
            isActive = true;
        }
    }

    private void init() {
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == MSG_BEAT) {
                    // Cleared before the beat is sent, so only a reply that arrives after this
                    // beat marks the page active.
                    isActive = false;
                    EventBusUtil.post(new LoadWebJsEvent("heartbeat", ""));
                } else if (msg.what == MSG_LISTEN) {
                    // A reply restarts the cycle; with none, the callback fires once and no
                    // further messages are queued.
                    if (isActive) {
                        startListening();
                    } else if (WebHeartbeatListener.this.callback != null) {
                        WebHeartbeatListener.this.callback.callback();
                    }
                }
            }
        };
        EventBusUtil.register(this);
        startListening();
    }

    private void startListening() {
        // Removing pending messages first keeps repeated resume calls from running two cycles side
        // by side.
        stopListening();
        handler.sendEmptyMessage(MSG_BEAT);
        handler.sendEmptyMessageDelayed(MSG_LISTEN, INTERNAL);
    }

    private void stopListening() {
        handler.removeMessages(MSG_BEAT);
        handler.removeMessages(MSG_LISTEN);
    }

    public interface Callback {
        void callback();
    }
}
