package com.cyrivo.earth;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.cyrivo.earth.view.activity.EarthHomeActivity;
import com.cyrivo.earth.view.component.WebInteractiveManager;
import com.cyrivo.earth.view.fragment.EarthWebFragment;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Base of the tests of jobs inside EarthHomeActivity: the home entered as a signed-in user enters it,
 * the globe page's calls made through its JS bridge, and the app's calls to the page recorded. The
 * screen is the app's landscape one, and every sound the app plays lasts 200 ms.
 */
@Config(qualifiers = "w960dp-h540dp-land", shadows = HomeTest.PageCalls.class)
public abstract class HomeTest extends StandInTest {

    protected ActivityController<EarthHomeActivity> controller;
    protected EarthHomeActivity home;
    /** Every call the app made to the page, as "method(param)". */
    protected static final List<String> jsCalls = new ArrayList<>();
    private static final Map<String, ValueCallback<String>> jsReplies = new HashMap<>();

    /** Privacy agreed, signed in as mobile, launch page waited out, page "onStart", entrance tapped. */
    protected EarthHomeActivity startHome(String mobile) {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
        agreePrivacy();
        signIn(mobile);
        jsCalls.clear();
        jsReplies.clear();
        controller = Robolectric.buildActivity(EarthHomeActivity.class).setup();
        home = controller.get();
        advance(3000);
        idleUntil("globe page", () -> web() != null, 10000);
        js().webviewCallAppCommonEvent("{\"event\":\"onStart\"}");
        advance(1000);
        home.findViewById(R.id.ll_earth_home_loading_entrance_container).performClick();
        advance(1000);
        return home;
    }

    /** Ends the home, so that nothing of it (a listening recognizer, say) runs on into the next test. */
    @After
    public void endHome() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    /** The WebView as Robolectric has it, with the scripts the app runs in the page kept in jsCalls. */
    @Implements(WebView.class)
    public static class PageCalls extends ShadowWebView {
        @Implementation
        @Override
        protected void evaluateJavascript(String script, ValueCallback<String> callback) {
            super.evaluateJavascript(script, callback);
            String call = script.substring(script.indexOf('.') + 1);
            jsCalls.add(call);
            jsReplies.put(call.substring(0, call.indexOf('(')), callback);
        }
    }

    /** The page answers the app's last call of that method with a JSON value. */
    protected static void reply(String method, String value) {
        jsReplies.get(method).onReceiveValue(value);
        advance(100);
    }

    /** The param of the app's last call of that page method, or null. */
    protected static String lastJs(String method) {
        for (int i = jsCalls.size() - 1; i >= 0; i--) {
            if (jsCalls.get(i).startsWith(method + "(")) {
                return jsCalls.get(i).substring(method.length() + 1, jsCalls.get(i).length() - 1);
            }
        }
        return null;
    }

    /** Runs the main looper with its clock moved on by millis (delayed posts and animations). */
    protected static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The home's fragment of that class (added under its class name), or null. */
    @SuppressWarnings("unchecked")
    protected <T extends Fragment> T fragment(Class<T> type) {
        return (T) home.getSupportFragmentManager().findFragmentByTag(type.getName());
    }

    protected EarthWebFragment web() {
        return fragment(EarthWebFragment.class);
    }

    /** The bridge object the globe page calls. */
    protected EarthWebFragment.JsCallAppClass js() {
        WebView webView = web().getView().findViewById(R.id.web_view);
        return (EarthWebFragment.JsCallAppClass) shadowOf(webView).getJavascriptInterface(WebInteractiveManager.JAVASCRIPT_NAME_SPACE);
    }
}
