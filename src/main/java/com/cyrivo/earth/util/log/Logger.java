/*
 * Static logging facade that forwards every call to a single shared LogAdapter. Until
 * setLogAdapter is called, or after it is set to null, every method does nothing and isShow
 * reports false. Each level has a one-argument overload that passes a null throwable, and output
 * filtering is left to the adapter.
 */
package com.cyrivo.earth.util.log;

public class Logger {

    private Logger() {
    }

    /**
     * Shared by all callers. setLogAdapter replaces it outright, and null turns logging off again.
     */
    private static LogAdapter logAdapter;

    public static void setLogAdapter(LogAdapter adapter) {
        logAdapter = adapter;
    }

    public static boolean isShow() {
        if (logAdapter != null) {
            // Reports the adapter's own switch, which the base LogAdapter leaves off.
            return logAdapter.isShow();
        }
        return false;
    }

    public static void info(String msg) {
        info(msg, null);
    }

    public static void info(String msg, Throwable e) {
        if (logAdapter != null) {
            logAdapter.log(LogType.INFO, msg, e);
        }
    }

    public static void error(String msg) {
        error(msg, null);
    }

    public static void error(String msg, Throwable e) {
        if (logAdapter != null) {
            logAdapter.log(LogType.ERROR, msg, e);
        }
    }

    public static void business(String msg) {
        business(msg, null);
    }

    public static void business(String msg, Throwable e) {
        if (logAdapter != null) {
            logAdapter.log(LogType.BUSINESS, msg, e);
        }
    }

    public static void net(String msg) {
        net(msg, null);
    }

    public static void net(String msg, Throwable e) {
        if (logAdapter != null) {
            // Goes to the NET branch, which splits long messages and drops the throwable.
            logAdapter.log(LogType.NET, msg, e);
        }
    }

    public static void web(String msg) {
        web(msg, null);
    }

    public static void web(String msg, Throwable e) {
        if (logAdapter != null) {
            logAdapter.log(LogType.WEB, msg, e);
        }
    }

}
