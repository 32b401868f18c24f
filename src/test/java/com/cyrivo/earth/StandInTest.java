package com.cyrivo.earth;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.cyrivo.earth.framework.Config;
import com.cyrivo.earth.framework.EarthApp;
import com.cyrivo.earth.framework.EarthLoginManager;
import com.cyrivo.earth.standin.StandInServer;
import com.cyrivo.earth.util.SharedPreferenceManager;
import com.cyrivo.earth.view.viewmodel.EarthBasicConfigViewModel;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/**
 * Base of the tests that run the app against the stand-in backend: the app is pointed at it before
 * EarthApp starts, and each test starts with the app's singletons as a new process has them.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class StandInTest {

    protected static StandInServer server;

    @BeforeClass
    public static void pointAppAtStandIn() {
        if (server == null) {
            server = StandInServer.start(0);
        }
        System.setProperty(Config.SERVER_PROPERTY, server.baseUrl());
    }

    @Before
    public void resetSingletons() throws Exception {
        for (String name : new String[]{"com.cyrivo.earth.repository.db.DbManager",
                "com.cyrivo.earth.framework.EarthAccountInfoManager", "com.cyrivo.earth.util.EarthConfigInfoManager",
                "com.cyrivo.earth.util.EarthVideoUploadManager"}) {
            Field field = Class.forName(name).getDeclaredField("instance");
            field.setAccessible(true);
            field.set(null, null);
        }
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    protected static Context context() {
        return EarthApp.getInstance();
    }

    /**
     * Runs the main looper until the condition holds, as the app's callbacks arrive from the
     * network; fails after timeoutMillis.
     */
    protected static void idleUntil(String what, BooleanSupplier condition, long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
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

    protected static void idleFor(long millis) {
        long end = System.currentTimeMillis() + millis;
        idleUntil("time", () -> System.currentTimeMillis() > end, millis + 1000);
    }

    protected static void agreePrivacy() {
        SharedPreferenceManager.putBoolean(context(), "privacyAuthAllow1.5.2+", true);
    }

    /**
     * Signs in as the app does after the SMS code: the code that the stand-in sent to the phone.
     */
    protected static void signIn(String mobile) {
        boolean[] sent = {false};
        EarthLoginManager.getInstance().sendVerificationCode("86", mobile, "1", "1").observeForever(r -> sent[0] = true);
        idleUntil("code sent", () -> sent[0], 10000);
        boolean[] loggedIn = {false};
        EarthLoginManager.getInstance().doLogin("86", mobile, server.smsCode("86", mobile))
                .observeForever(r -> loggedIn[0] = r.success());
        idleUntil("login", () -> loggedIn[0], 10000);
        EarthLoginManager.getInstance().onLoginSuccessful(context());
    }

    /**
     * Loads the server's basic config as the launch page does.
     */
    protected static void loadConfig() {
        boolean[] loaded = {false};
        new EarthBasicConfigViewModel().loadBasicConfigData(true).observeForever(r -> loaded[0] = r.success());
        idleUntil("config", () -> loaded[0], 10000);
    }

    /**
     * Runs the main looper's clock on, for what the app posts with a delay.
     */
    protected static void advanceClock(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
    }
}
