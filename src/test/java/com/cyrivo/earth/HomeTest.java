/*
 * Base for tests inside the home screen. startHome fixes sound length, clears the recorded page
 * calls and enters home. The PageCalls shadow catches every evaluateJavascript call, stores the
 * call text in jsCalls and keeps the callback under its method name in jsReplies. reply answers a
 * call as the page would, and lastJs reads back a call's param. Both collections are static and
 * shared by all tests, so each test has to call startHome first.
 */
package com.cyrivo.earth;

import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.cyrivo.earth.view.activity.EarthHomeActivity;

import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Base of the tests of jobs inside EarthHomeActivity: the home entered as a signed-in user enters it,
 * and the app's calls to the globe page recorded. The screen is the app's landscape one, and every
 * sound the app plays lasts 200 ms.
 */
@Config(qualifiers = "w960dp-h540dp-land", shadows = HomeTest.PageCalls.class)
public abstract class HomeTest extends StandInTest {

    protected EarthHomeActivity home;
    /** Every call the app made to the page, as "method(param)". */
    protected static final List<String> jsCalls = new ArrayList<>();
    private static final Map<String, ValueCallback<String>> jsReplies = new HashMap<>();

    /** Home entered as the signed-in mobile, with every sound 200 ms long and no page calls recorded yet. */
    protected EarthHomeActivity startHome(String mobile) {
        // Every media source reports a 200 ms duration and no preparation delay, so sounds end
        // soon on the advanced clock.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
        // Cleared before entering, so only the calls made while this home loads and runs are
        // recorded, none from an earlier test.
        jsCalls.clear();
        jsReplies.clear();
        home = enterHome(mobile);
        return home;
    }

    /** The WebView as Robolectric has it, with the scripts the app runs in the page kept in jsCalls. */
    @Implements(WebView.class)
    public static class PageCalls extends ShadowWebView {
        @Implementation
        @Override
        protected void evaluateJavascript(String script, ValueCallback<String> callback) {
            super.evaluateJavascript(script, callback);
            // Drops everything up to the first dot, so a script "obj.flyTo(1)" is kept as
            // "flyTo(1)".
            String call = script.substring(script.indexOf('.') + 1);
            jsCalls.add(call);
            // Needs a '(' in the call. A later call of the same method replaces the earlier
            // callback.
            jsReplies.put(call.substring(0, call.indexOf('(')), callback);
        }
    }

    /** The page answers the app's last call of that method with a JSON value. */
    protected static void reply(String method, String value) {
        // Throws NullPointerException if the app has not called that method since startHome. The
        // 100 ms advance lets the app's handling of the answer run.
        jsReplies.get(method).onReceiveValue(value);
        advance(100);
    }

    /** The param of the app's last call of that page method, or null. */
    protected static String lastJs(String method) {
        // Scans newest first. The "(" in the match keeps "flyTo" from matching "flyToCenter(…)".
        // For "flyTo(1)" it returns "1", the text between the opening paren and the last
        // character.
        for (int i = jsCalls.size() - 1; i >= 0; i--) {
            if (jsCalls.get(i).startsWith(method + "(")) {
                return jsCalls.get(i).substring(method.length() + 1, jsCalls.get(i).length() - 1);
            }
        }
        return null;
    }
}
