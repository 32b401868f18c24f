/*
 * Picks DEV for debug builds and PRODUCT otherwise. When the earth.server system property is set,
 * it also redirects the API host, the upload host and crash reporting to that server. It writes
 * the static fields in Constants.Host, so only requests built after it runs use the new addresses.
 */
package com.cyrivo.earth.framework;

import android.net.Uri;
import android.text.TextUtils;

import com.cyrivo.earth.BuildConfig;
import com.tencent.bugly.crashreport.CrashReport;

public class Config {

    /**
     * The setting that points the app at another backend, e.g. -Dearth.server=http://127.0.0.1:8080/
     */
    public static final String SERVER_PROPERTY = "earth.server";

    public static void initEnvironment() {
        Environment.ENVIRONMENT = BuildConfig.DEBUG ? Environment.DEV : Environment.PRODUCT;
        String server = System.getProperty(SERVER_PROPERTY);
        if (!TextUtils.isEmpty(server)) {
            Constants.Host.HOST_HTTP = server.endsWith("/") ? server : server + "/";
            Constants.Host.HOST_UPLOAD = Uri.parse(server).getEncodedAuthority();
            // Crash reports go to that server too.
            CrashReport.setServerUrl(Constants.Host.HOST_HTTP + "crash/upload");
        }
    }
}
