/*
 * Shared base for Robolectric tests that talk to a local StandInServer. Once per class, the server
 * is started (or reused through the static field), its URL is put in the property named by
 * Config.SERVER_PROPERTY, and a ProxySelector keeps HTTP on this machine. Before each test,
 * singletons, static mode flags and the default EventBus are cleared by reflection; after it, any
 * home that was entered is torn down. The helpers drive the app as a user would and wait with
 * idleUntil, which runs the main looper in step with real time because network answers come from
 * other threads.
 */
package com.cyrivo.earth;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.cyrivo.earth.framework.Config;
import com.cyrivo.earth.framework.EarthApp;
import com.cyrivo.earth.framework.EarthLoginManager;
import com.cyrivo.earth.standin.StandInServer;
import com.cyrivo.earth.util.SharedPreferenceManager;
import com.cyrivo.earth.view.activity.EarthHomeActivity;
import com.cyrivo.earth.view.fragment.CommonConfirmationDialogFragment3;
import com.cyrivo.earth.view.component.WebInteractiveManager;
import com.cyrivo.earth.view.fragment.EarthWebFragment;
import com.cyrivo.earth.view.fragment.VideoDetailFragment;
import com.cyrivo.earth.view.viewmodel.EarthBasicConfigViewModel;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Base of the tests that run the app against the stand-in backend: the app is pointed at it before
 * EarthApp starts, and each test starts with the app's singletons as a new process has them.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class StandInTest {

    /**
     * Static, so one server serves the whole test run; it is started on the first class and never
     * stopped here.
     */
    protected static StandInServer server;
    protected static ActivityController<EarthHomeActivity> homeController;

    @BeforeClass
    public static void pointAppAtStandIn() {
        if (server == null) {
            // Started only for the first class; later classes reuse the running server.
            server = StandInServer.start(0);
        }
        System.setProperty(Config.SERVER_PROPERTY, server.baseUrl());
        // Replaces the JVM-wide default selector, which stays in place for later classes as well.
        ProxySelector.setDefault(new OnlyThisMachine());
    }

    /** Nothing leaves this machine: HTTP to any other host goes to a closed local port, and is named in the log. */
    private static class OnlyThisMachine extends ProxySelector {
        @Override
        public List<Proxy> select(URI uri) {
            if ("127.0.0.1".equals(uri.getHost()) || "localhost".equals(uri.getHost())) {
                return Collections.singletonList(Proxy.NO_PROXY);
            }
            System.out.println("[test] refused a call off this machine: " + uri);
            // No proxy listens on port 1, so the connection fails at connect time instead of
            // reaching the host.
            return Collections.singletonList(new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", 1)));
        }

        /**
         * Left empty, since the refusal was already logged in select.
         */
        @Override
        public void connectFailed(URI uri, SocketAddress address, IOException e) {
        }
    }

    @Before
    public void resetSingletons() throws Exception {
        // Sets each class's static field named "instance" to null. getDeclaredField throws
        // NoSuchFieldException if a class has no field by that name, which fails every test at
        // setup.
        for (String name : new String[]{"com.cyrivo.earth.repository.db.DbManager",
                "com.cyrivo.earth.framework.EarthAccountInfoManager", "com.cyrivo.earth.util.EarthConfigInfoManager",
                "com.cyrivo.earth.util.EarthVideoUploadManager", "com.cyrivo.earth.framework.EarthVersionManager"}) {
            Field field = Class.forName(name).getDeclaredField("instance");
            field.setAccessible(true);
            field.set(null, null);
        }
        // These static flags outlive any activity, so without this one test's mode would carry
        // into the next.
        EarthHomeActivity.isInRouteMode = false;
        EarthHomeActivity.isInGameMode = false;
        EarthHomeActivity.isInGeographyMode = false;
        EarthHomeActivity.isHomesteadLocating = false;
        EarthHomeActivity.isResumeUploadVideo = false;
        // Nulls EventBus's private default, so the next getDefault builds a fresh bus without the
        // last test's subscribers.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /** Does the action, then waits until the stand-in has answered the app's call to that path. */
    protected static void awaitCall(String path, Runnable action) {
        // Counts before acting, so earlier calls to the same path don't end the wait; it ends on
        // the first new one.
        int before = server.calls(path);
        action.run();
        idleUntil(path, () -> server.calls(path) > before, 10000);
    }

    protected static Context context() {
        return EarthApp.getInstance();
    }

    /**
     * Runs the main looper, its clock moving with real time, until the condition holds, as the
     * app's callbacks arrive from the network; fails after timeoutMillis.
     */
    protected static void idleUntil(String what, BooleanSupplier condition, long timeoutMillis) {
        // The deadline is measured in wall-clock time, not looper time.
        long end = System.currentTimeMillis() + timeoutMillis;
        while (true) {
            // Each round moves looper time by 20 ms and runs what is due, then sleeps 20 ms of
            // real time so network threads can post their answers.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            // The condition is tested before the deadline, so a condition met in the last round
            // still passes.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Waits on a condition that turns true once millis of real time have passed; the extra second
     * keeps the timeout from firing first. Looper time advances about as much as real time.
     */
    protected static void idleFor(long millis) {
        long end = System.currentTimeMillis() + millis;
        idleUntil("time", () -> System.currentTimeMillis() > end, millis + 1000);
    }

    protected static void agreePrivacy() {
        // The key has to be the exact string the app stores its consent under; any other key
        // leaves consent unset.
        SharedPreferenceManager.putBoolean(context(), "privacyAuthAllow1.5.2+", true);
    }

    /**
     * Signs in as the app does after the SMS code: the code that the stand-in sent to the phone.
     */
    protected static void signIn(String mobile) {
        // One-element arrays let the observer lambdas set a flag that the wait below reads.
        boolean[] sent = {false};
        // The code is requested first; smsCode below then asks the server for the code it sent to
        // this number.
        EarthLoginManager.getInstance().sendVerificationCode("86", mobile, "1", "1").observeForever(r -> sent[0] = true);
        idleUntil("code sent", () -> sent[0], 10000);
        boolean[] loggedIn = {false};
        EarthLoginManager.getInstance().doLogin("86", mobile, server.smsCode("86", mobile))
                .observeForever(r -> loggedIn[0] = r.success());
        idleUntil("login", () -> loggedIn[0], 10000);
        // Runs only after the login answer has arrived, to finish the sign-in.
        EarthLoginManager.getInstance().onLoginSuccessful(context());
    }

    /** The basic config, as the launch page loads it. */
    protected static void loadConfig() {
        boolean[] loaded = {false};
        // The wait ends only on a successful load; a failure times out after 10 s.
        new EarthBasicConfigViewModel().loadBasicConfigData(true).observeForever(r -> loaded[0] = r.success());
        idleUntil("config", () -> loaded[0], 10000);
    }

    /** The confirmation dialog the activity shows, or null. */
    protected static CommonConfirmationDialogFragment3 confirmation(FragmentActivity activity) {
        // Runs pending main-thread work first, because fragment transactions are committed later,
        // so a dialog that was just shown is in the manager by the time it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        return find(activity, CommonConfirmationDialogFragment3.class);
    }

    /** Advances the main looper's clock (posted delays, animations) by the given time. */
    protected static void advance(long millis) {
        // Looper time only; unlike idleUntil it does not wait in real time, so network answers may
        // not have arrived yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Starts the home screen and enters it as a user does once the globe has loaded: the launch
     * page's wait (signed in with the given phone, or "look around" when it is null), the page's
     * "onStart" through the bridge, then a tap on the entrance.
     */
    protected static EarthHomeActivity enterHome(String mobile) {
        return enterHome(mobile, null);
    }

    /** As enterHome(mobile), the home started by the given intent (null: as a launcher starts it). */
    protected static EarthHomeActivity enterHome(String mobile, Intent intent) {
        // Consent is stored before the activity is built.
        agreePrivacy();
        if (mobile != null) {
            signIn(mobile);
        }
        // A null intent makes Robolectric build the activity with a default intent for its class.
        homeController = Robolectric.buildActivity(EarthHomeActivity.class, intent).setup();
        EarthHomeActivity home = homeController.get();
        // Runs all posted work due within 3 s of looper time in one step.
        advance(3000);
        if (mobile == null) {
            // With no signed-in user, the guide's look-around button is the way on to home.
            home.findViewById(R.id.tv_login_guide_look_around).performClick();
        }
        // The bridge below reads the web fragment's WebView, so the fragment has to be present
        // first.
        idleUntil("earth page", () -> web(home) != null, 10000);
        bridge(home).webviewCallAppCommonEvent("{\"event\":\"onStart\"}");
        View entrance = home.findViewById(R.id.ll_earth_home_loading_entrance_container);
        // entrance was looked up once above, so that same view object has to become visible.
        idleUntil("entrance", entrance::isShown, 10000);
        advance(1000);
        entrance.performClick();
        // Runs the work the click posted, so home has been entered when this returns.
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /** Ends the home that a test entered, so that nothing of it (a listening recognizer, say) runs on into the next test. */
    @After
    public void endHome() {
        if (homeController != null) {
            // Takes the lifecycle down in order. Nulling the field keeps a later endHome from
            // tearing it down twice.
            homeController.pause().stop().destroy();
            homeController = null;
        }
    }

    /** Plays a video as the page asks for it, up to the player's start after the fly. */
    protected static VideoDetailFragment playFromPage(EarthHomeActivity home, int videoId) {
        // The recorder is registered before the bridge call so the flyToCenter post is caught, and
        // unregistered right after so it gathers nothing for the rest of the test.
        Posted js = Posted.record();
        // The id goes in unquoted and play_source as the string "2"; an id of 7 gives
        // {"id":7,"play_source":"2"}.
        bridge(home).playPoivEvent("{\"id\":" + videoId + ",\"play_source\":\"2\"}");
        idleUntil("fly", () -> js.has("flyToCenter"), 10000);
        EventBus.getDefault().unregister(js);
        // Reports the fly as finished, as the page would, so the player can start.
        bridge(home).flyToCenterComplete();
        // The fragment must be added by now; it is found by its class name used as its tag.
        VideoDetailFragment detail = find(home, VideoDetailFragment.class);
        idleUntil("player", () -> detail.viewBinding.videoPlayer.getMediaBean() != null, 10000);
        return detail;
    }

    @SuppressWarnings("unchecked")
    protected static <T extends Fragment> T find(FragmentActivity activity, Class<T> type) {
        // Finds only fragments added with their class's full name as tag, otherwise null. The cast
        // is unchecked, so a wrong type fails only where the caller uses the result.
        return (T) activity.getSupportFragmentManager().findFragmentByTag(type.getName());
    }

    @SuppressWarnings("unchecked")
    protected static <T extends Fragment> T find(Fragment parent, Class<T> type) {
        // Same lookup, among the parent fragment's children.
        return (T) parent.getChildFragmentManager().findFragmentByTag(type.getName());
    }

    protected static EarthWebFragment web(FragmentActivity home) {
        // Null until the web fragment is in its container.
        return (EarthWebFragment) home.getSupportFragmentManager().findFragmentById(R.id.fl_home_earth_web_container);
    }

    /** The object the page calls the app through. */
    protected static EarthWebFragment.JsCallAppClass bridge(FragmentActivity home) {
        // The object the app added to the WebView under JAVASCRIPT_NAME_SPACE; tests call its
        // methods directly, as the page's script would.
        return (EarthWebFragment.JsCallAppClass) shadowOf(web(home).viewBinding.webView)
                .getJavascriptInterface(WebInteractiveManager.JAVASCRIPT_NAME_SPACE);
    }

    /** The last script the app ran in the home page. */
    protected static String lastScript(FragmentActivity home) {
        // Idles first, so scripts posted to run later have been evaluated.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(web(home).viewBinding.webView).getLastEvaluatedJavascript();
    }
}
