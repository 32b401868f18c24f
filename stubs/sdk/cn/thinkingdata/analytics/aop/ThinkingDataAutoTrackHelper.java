// Stand-in for the ThinkingData SDK's click and dialog tracking: records nothing, sends nothing.
package cn.thinkingdata.analytics.aop;

import android.content.DialogInterface;
import android.view.View;

public class ThinkingDataAutoTrackHelper {

    private ThinkingDataAutoTrackHelper() {
    }

    public static void trackViewOnClick(View view) {
    }

    public static void trackDialog(DialogInterface dialog, int which) {
    }
}
