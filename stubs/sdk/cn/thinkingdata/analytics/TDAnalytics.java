// Stand-in for the ThinkingData SDK: records nothing, sends nothing.
package cn.thinkingdata.analytics;

import android.content.Context;
import android.webkit.WebView;

import cn.thinkingdata.analytics.model.TDFirstEventModel;

import org.json.JSONObject;

/**
 * All empty: unlike ThinkingData, nothing is initialised, queued or uploaded.
 */
public class TDAnalytics {

    private TDAnalytics() {
    }

    public static void init(Context context, String appId, String serverUrl) {
    }

    public static void enableLog(boolean enable) {
    }

    public static void enableAutoTrack(int autoTrackEventType) {
    }

    public static void trackFragmentAppViewScreen() {
    }

    public static void track(String eventName) {
    }

    public static void track(String eventName, JSONObject properties) {
    }

    public static void track(TDFirstEventModel eventModel) {
    }

    public static void login(String accountId) {
    }

    public static void logout() {
    }

    public static void userSet(JSONObject properties) {
    }

    public static void userSetOnce(JSONObject properties) {
    }

    public static void setSuperProperties(JSONObject superProperties) {
    }

    public static void timeEvent(String eventName) {
    }

    public static void flush() {
    }

    public static void setJsBridge(WebView webView) {
    }
}
