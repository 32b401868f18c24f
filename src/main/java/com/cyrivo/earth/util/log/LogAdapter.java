/*
 * Formats log messages and routes them to android.util.Log at a level chosen by LogType. isShow
 * returns false here, so this class prints nothing unless a subclass overrides isShow. Every tag
 * is built fresh per call from the current time, the configurable tag and the type name.
 */
package com.cyrivo.earth.util.log;

import android.text.TextUtils;
import android.util.Log;

import com.cyrivo.earth.util.DateUtil;

public class LogAdapter {

    /**
     * Default tag, used until setTag replaces it.
     */
    private String tag = "ahaearth";

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public boolean isShow() {
        return false;
    }

    public void log(LogType type, String msg) {
        log(type, msg, null);
    }

    public void log(LogType type, String msg, Throwable e) {
        // Null or empty messages are dropped before any formatting work happens.
        if (!TextUtils.isEmpty(msg) && isShow()) {
            switch (type) {
                case INFO:
                    // INFO is written at verbose level, not info level.
                    Log.v(formatTag(type), msg, e);
                    break;
                case NET:
                    // 分段输出，每段最多3072个字符
                    for (int i = 0; i < msg.length(); i += 3 * 1024) {
                        String subMsg;
                        if (msg.length() <= i + 3 * 1024) {
                            subMsg = msg.substring(i);
                        } else {
                            subMsg = msg.substring(i, i + 3072);
                        }
                        Log.i(formatTag(type), subMsg);
                    }
                    break;
                case ERROR:
                    Log.e(formatTag(type), msg, e);
                    break;
                case BUSINESS:
                    Log.i(formatTag(type), msg, e);
                    break;
                case WEB:
                    Log.d(formatTag(type), msg, e);
                    break;
            }
        }
    }

    public String formatTag(LogType type) {
        // Produces "time == tag - name", leaving out the " - name" part when the type name is
        // empty.
        return DateUtil.getCurrentDateTime("yyyy-MM-dd HH:mm:ss") + " == " + getTag() + (TextUtils.isEmpty(type.getName()) ? "" : " - " + type.getName());
    }

}
