/*
 * Configures the app's logger. Output is shown only when the environment value exceeds a
 * threshold, and tags are chosen by log type. Outside production, each error is also shown as a
 * toast with its message and exception. Business logs get nothing beyond the base class handling.
 */
package com.cyrivo.earth.util;

import android.text.TextUtils;

import com.cyrivo.earth.framework.EarthApp;
import com.cyrivo.earth.framework.Environment;
import com.cyrivo.earth.util.log.LogAdapter;
import com.cyrivo.earth.util.log.LogType;

public class EarthLogAdapter extends LogAdapter {

    public static boolean isShowLog() {
        return Environment.ENVIRONMENT > 100;
    }

    @Override
    public boolean isShow() {
        return Environment.ENVIRONMENT > 100;
    }

    @Override
    public void log(LogType type, String msg, Throwable thr) {
        // Base logging runs first for every type; the branches below only add to it.
        super.log(type, msg, thr);
        if (type == LogType.BUSINESS) {
            // 业务不需要打印了
        } else if (type == LogType.ERROR) {
            if (!Environment.isProduct()) {
                StringBuilder builder = new StringBuilder();
                builder.append("caught an exception, ");
                // The message and throwable are each appended only when present; with neither, the
                // toast shows just the prefix.
                if (!TextUtils.isEmpty(msg)) {
                    builder.append("msg = " + msg);
                }
                if (thr != null) {
                    builder.append("thr = " + thr);
                }

                CommonUtil.showToast(EarthApp.getInstance().getApplicationContext(), builder.toString());
            }
        }
    }

    @Override
    public String formatTag(LogType type) {
        switch (type) {
            case WEB:
                // setTag changes the adapter's tag before super.formatTag runs, so the base
                // formatting uses the tag for this type.
                setTag("earthweb");
                break;
            case NET:
                setTag("earthnet");
                break;
            default:
                setTag("ahaearth");
                break;
        }
        return super.formatTag(type);
    }
}
