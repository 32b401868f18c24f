// Stand-in for the JPush SDK: registers nothing, connects to nothing.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    private JPushInterface() {
    }

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }

    /**
     * Nothing reports back; JPush answers through onAliasOperatorResult.
     */
    public static void setAlias(Context context, int sequence, String alias) {
    }
}
