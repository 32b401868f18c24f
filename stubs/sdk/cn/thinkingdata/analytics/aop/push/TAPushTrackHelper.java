// Stand-in for the ThinkingData SDK's push tracking: records nothing, sends nothing.
package cn.thinkingdata.analytics.aop.push;

import android.app.Activity;
import android.content.Intent;

public class TAPushTrackHelper {

    private TAPushTrackHelper() {
    }

    public static void onCreateIntent(Activity activity) {
    }

    public static void onNewIntent(Activity activity, Intent intent) {
    }

    public static void onJPushTokenRegister(String registrationId) {
    }

    public static void trackJPushClickNotification(String extras, String title, String content, String messageId) {
    }
}
