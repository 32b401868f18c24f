/*
 * Reads the publish channel from the product flavor and the app type from a string resource;
 * isSeewoPublishChannel compares that flavor with a fixed channel name.
 */
package com.cyrivo.earth.framework;

import android.text.TextUtils;

import com.cyrivo.earth.BuildConfig;
import com.cyrivo.earth.R;

/**
 * The build's publish channel and app type. Not android.os.Build.
 */
public class Build {

    private static final String SEEWO_PUBLISH_CHANNEL = "seewo";

    public static String getPublishChannel() {
        return BuildConfig.FLAVOR;
    }

    /**
     * A number, as the device report and the analytics expect.
     */
    public static String getAppType() {
        return EarthApp.getInstance().getString(R.string.app_type);
    }

    public static boolean isSeewoPublishChannel() {
        // TextUtils.equals tolerates null, so a null flavor simply yields false.
        return TextUtils.equals(getPublishChannel(), SEEWO_PUBLISH_CHANNEL);
    }
}
