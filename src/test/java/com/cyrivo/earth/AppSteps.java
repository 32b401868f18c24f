package com.cyrivo.earth;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.cyrivo.earth.view.activity.EarthHomeActivity;
import com.cyrivo.earth.view.component.WebInteractiveManager;
import com.cyrivo.earth.view.fragment.CommonConfirmationDialogFragment3;
import com.cyrivo.earth.view.fragment.EarthWebFragment;
import com.cyrivo.earth.view.viewmodel.EarthBasicConfigViewModel;

import org.robolectric.Robolectric;

import java.time.Duration;

/** Steps the app takes before the screens under test: the config it loads at launch, the home a signed-in user reaches. */
public final class AppSteps {

    private AppSteps() {
    }

    /** The basic config, as the launch page loads it. */
    public static void loadConfig() {
        boolean[] loaded = {false};
        new EarthBasicConfigViewModel().loadBasicConfigData(true).observeForever(r -> loaded[0] = r.success());
        StandInTest.idleUntil("config", () -> loaded[0], 10000);
    }

    /** Signed in as mobile, the launch page waited out, the globe page loaded and started. */
    public static EarthHomeActivity start(String mobile) {
        StandInTest.agreePrivacy();
        StandInTest.signIn(mobile);
        EarthHomeActivity home = Robolectric.buildActivity(EarthHomeActivity.class).setup().get();
        advance(3000);
        StandInTest.idleUntil("globe page", () -> globe(home) != null, 10000);
        started(home);
        return home;
    }

    /** A tap on the entrance that the loaded home shows. */
    public static void enter(EarthHomeActivity home) {
        View entrance = home.findViewById(R.id.ll_earth_home_loading_entrance_container);
        StandInTest.idleUntil("entrance", entrance::isShown, 10000);
        entrance.performClick();
        advance(1000);
    }

    /** What the globe page tells the app once it has (re)loaded; it runs no script here. */
    public static void started(EarthHomeActivity home) {
        bridge(home).webviewCallAppCommonEvent("{\"event\":\"onStart\"}");
        advance(100);
    }

    /** The object the globe page calls the app through. */
    public static EarthWebFragment.JsCallAppClass bridge(EarthHomeActivity home) {
        return (EarthWebFragment.JsCallAppClass) shadowOf(globe(home)).getJavascriptInterface(WebInteractiveManager.JAVASCRIPT_NAME_SPACE);
    }

    /** The confirmation dialog the activity shows, or null. */
    public static CommonConfirmationDialogFragment3 confirmation(FragmentActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return (CommonConfirmationDialogFragment3) activity.getSupportFragmentManager()
                .findFragmentByTag(CommonConfirmationDialogFragment3.class.getName());
    }

    public static WebView globe(EarthHomeActivity home) {
        return home.findViewById(R.id.web_view);
    }

    /** Runs the main looper with its clock moved on by millis. */
    public static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
