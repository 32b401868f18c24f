/*
 * Sends ahaearth links through DispatchForwardActivity and checks the screen each one starts.
 * Before home has run, any link goes to home with the link as its data. Once privacy is agreed,
 * home has started and the config has loaded, each t value picks its own screen and copies the
 * link's d or d2 value into that screen's extra. A page link that needs an account goes to the
 * login guide when nobody is signed in.
 */
package com.cyrivo.earth.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.cyrivo.earth.StandInTest;
import com.cyrivo.earth.util.EarthConfigInfoManager;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Links ahaearth://app?t=..: through home when the app is not running, else straight to their screen. */
public class DispatchForwardActivityTest extends StandInTest {

    @Test
    public void eachLinkTypeOpensItsScreen() {
        String link = "ahaearth://app?t=6";
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        // The manifest routes a VIEW intent for this scheme to the forwarding activity.
        assertEquals(DispatchForwardActivity.class.getName(),
                context().getPackageManager().resolveActivity(view, 0).activityInfo.name);
        // not running yet: home takes the link
        Intent started = forward(link);
        assertEquals(EarthHomeActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(link, started.getDataString());

        agreePrivacy();
        Robolectric.buildActivity(EarthHomeActivity.class).setup();
        // The wait makes sure the basic config has loaded before the links below are forwarded.
        idleUntil("config", () -> !EarthConfigInfoManager.getInstance().getBasicDataConfigBean().isEmpty(), 10000);
        String page = server.baseUrl() + "static/page.html";
        Intent guestPage = forward("ahaearth://app?t=2&ln=1&u=" + Uri.encode(page));
        // The u value is decoded and ln=1 is added to it as a query, giving page.html?ln=1.
        assertScreen(guestPage, EarthWebActivity.class, EarthWebActivity.ARG_URL, page + "?ln=1");
        // the page opens for the guest
        assertFalse(Robolectric.buildActivity(EarthWebActivity.class, guestPage).setup().get().isFinishing());
        // a page that needs an account, and nobody signed in
        assertScreen(forward("ahaearth://app?t=2&u=" + Uri.encode(page)), EarthLoginGuideActivity.class, null, null);
        // d fills the video id for t=1 and the digger id for t=5, while t=3 reads d2 for the game
        // task id.
        assertScreen(forward("ahaearth://app?t=1&d=4"), EarthHomeActivity.class, EarthHomeActivity.ARG_VIDEO_ID, "4");
        assertScreen(forward("ahaearth://app?t=3&d2=7"), EarthHomeActivity.class, EarthHomeActivity.ARG_GAME_TASK_ID, "7");
        assertScreen(forward("ahaearth://app?t=5&d=2"), EarthHomeActivity.class, EarthHomeActivity.ARG_DIGGER_ID, "2");
        // t=6 opens membership with argSource 5.
        assertScreen(forward("ahaearth://app?t=6"), MembershipActivity.class, "argSource", "5");
        assertScreen(forward("ahaearth://app?t=9"), EarthHomeActivity.class, EarthHomeActivity.ARG_VIDEO_ID, "");
    }

    /** The screen the link leads to; the forwarding page itself always closes. */
    private static Intent forward(String link) {
        // Every link, whatever its type, must close the forwarding page.
        DispatchForwardActivity dispatch = Robolectric.buildActivity(DispatchForwardActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get();
        assertTrue(dispatch.isFinishing());
        return shadowOf(dispatch).getNextStartedActivity();
    }

    /**
     * A null extra means only the target screen is checked.
     */
    private static void assertScreen(Intent started, Class<?> screen, String extra, String value) {
        assertEquals(screen.getName(), started.getComponent().getClassName());
        if (extra != null) {
            assertEquals(value, started.getStringExtra(extra));
        }
    }
}
