// Stand-in for the JCore SDK's data-collection consent switch: the stand-in collects nothing either way.
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {

    private JCollectionAuth() {
    }

    /**
     * Ignores auth, which in JCore stops data collection when false.
     */
    public static void setAuth(Context context, boolean auth) {
    }
}
