/*
 * Shows toasts from any thread, converts dp and pixels, builds colors, finds the current process
 * name, hides or shows the soft keyboard and measures how much of a view is on screen. On the main
 * looper each toast overload builds and shows the toast at once and returns it. On any other
 * thread it passes the text to showToastOnMainThread and returns null.
 */
package com.cyrivo.earth.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.cyrivo.earth.R;

import java.util.List;

public class CommonUtil {

    private CommonUtil() {
    }

    public static Toast showToast(Context context, int resId) {
        Toast toast = null;
        if (context != null) {
            toast = showToast(context, context.getString(resId));
        }
        return toast;
    }

    public static Toast showToast(Context context, String msg) {
        Toast toast = null;
        if (context != null) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
                toast.show();
            } else {
                showToastOnMainThread(context, msg);
            }
        }
        return toast;
    }

    /**
     * Off the main thread only msg is forwarded, so the posted toast is the plain text one,
     * without the custom layout or the icon.
     */
    public static Toast showToast(Context context, String msg, int resId) {
        Toast toast = null;
        if (context != null) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                toast = new Toast(context);
                View view = LayoutInflater.from(context).inflate(R.layout.view_custom_toast, null);
                TextView tv = (TextView) view.findViewById(R.id.tv_custom_toast_text);
                tv.setText(msg);
                ImageView iv = (ImageView) view.findViewById(R.id.iv_custom_toast_icon);
                iv.setImageResource(resId);
                toast.setView(view);
                toast.setDuration(Toast.LENGTH_SHORT);
                toast.show();
            } else {
                showToastOnMainThread(context, msg);
            }
        }
        return toast;
    }

    /**
     * Posts a call back to showToast(context, msg), which then runs on the main looper and takes
     * its immediate branch; the toast it creates never reaches the original caller.
     */
    private static void showToastOnMainThread(final Context context, final String msg) {
        if (context != null) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                showToast(context, msg);
            } else {
                Handler mainThread = new Handler(Looper.getMainLooper());
                mainThread.post(() -> showToast(context, msg));
            }
        }
    }

    /**
     * 检测是否是该应用主进程
     */
    public static Boolean isMainProcess(Context context) {
        String packageName = context.getPackageName();
        String processName = getCurrentProcessName(context);
        // Android names an app's default process after its package, so only that process matches;
        // an empty name from the lookup gives false.
        return TextUtils.equals(packageName, processName);
    }

    /**
     * 获取当前的进程名
     */
    public static String getCurrentProcessName(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Matches this process by pid; a null list or no matching entry gives the empty string.
        List<ActivityManager.RunningAppProcessInfo> appProcessInfos = activityManager.getRunningAppProcesses();
        if (appProcessInfos != null) {
            int pid = android.os.Process.myPid();
            for (ActivityManager.RunningAppProcessInfo appProcess : appProcessInfos) {
                if (appProcess.pid == pid) {
                    return appProcess.processName;
                }
            }
        }
        return "";
    }

    /**
     * 手机上的dip和像素转换
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds positive values to the nearest pixel: 10 dp at density
        // 2.75 gives 27.5 + 0.5, cast to 28.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 手机上的dip和像素转换
     */
    public static int px2dip(Context context, int pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * @param alpha 0.0-1.0的透明度
     * @param color 想要的颜色（如：Color.WHITE，Color.RED）
     */
    public static int getColorWithAlpha(float alpha, int color) {
        // alpha is scaled to 0–255, clamped and shifted into the top byte; rgb keeps only the low
        // 24 bits, so the sum acts as a bitwise OR. Example: alpha 0.5 gives 127, turning
        // Color.RED 0xFFFF0000 into 0x7FFF0000.
        int a = Math.min(255, Math.max(0, (int) (alpha * 255))) << 24;
        int rgb = 0x00ffffff & color;
        return a + rgb;
    }

    /**
     * 对一个字符串进行 颜色解析
     * @param colorString 如 CCFF3366
     */
    public static int parseColor(String colorString) {
        // An empty string fails at charAt(0); a missing '#' is prepended so "CCFF3366" and
        // "#CCFF3366" parse alike, and Color.parseColor throws IllegalArgumentException on a bad
        // format.
        if (colorString.charAt(0) != '#') {
            colorString = '#' + colorString;
        }
        return Color.parseColor(colorString);
    }

    public static void hideKeyBoard(Activity activity) {
        try {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // The focused view supplies the window token, so with nothing focused nothing happens;
            // HIDE_NOT_ALWAYS leaves a keyboard that was shown with SHOW_FORCED open. Exceptions
            // are printed, not thrown.
            View focusedView = activity.getCurrentFocus();
            if (null != imm && null != focusedView) {
                imm.hideSoftInputFromWindow(focusedView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showKeyBoard(Activity activity, View v) {
        try {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (null != imm) {
                imm.showSoftInput(v, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean isItemViewVisible(View view, float visibleScales) {
        return isItemViewVisible(view, visibleScales, true);
    }

    /**
     * @param visibleScales 可见宽度或高度所占View应该有的宽度或高度已视为可见
     * @param checkWidth    是否检测宽度，否则检测高度
     */
    public static boolean isItemViewVisible(View view, float visibleScales, boolean checkWidth) {
        if (view == null) {
            return false;
        }
        Rect r = new Rect();
        // r receives the unclipped part of the view in screen coordinates; a false return means
        // none of it is visible, which fails the check whatever the ratio.
        boolean withoutClipVisible = view.getGlobalVisibleRect(r);
        if (!checkWidth) {
            int h = r.bottom - r.top;
            return withoutClipVisible && ((float) h) / view.getMeasuredHeight() >= visibleScales;
        } else {
            int w = r.right - r.left;
            // Example: a view measured 200 px wide with 150 px visible gives 0.75, which passes a
            // visibleScales of 0.5.
            return withoutClipVisible && ((float) w) / view.getMeasuredWidth() >= visibleScales;
        }
    }
}
