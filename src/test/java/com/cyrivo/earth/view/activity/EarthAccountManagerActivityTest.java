/*
 * Drives the account manager's logout flow. The test registers itself on the event bus before the
 * activity starts, so its onLogout handler counts every LogoutEvent posted during the flow. A tap
 * on the logout row only opens a confirmation, and the account stays signed in until the dialog's
 * positive button is pressed. After that, the login state, the event count, the finishing page and
 * the started home screen are all checked.
 */
package com.cyrivo.earth.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.cyrivo.earth.StandInTest;
import com.cyrivo.earth.event.LogoutEvent;
import com.cyrivo.earth.framework.EarthLoginManager;
import com.cyrivo.earth.util.EventBusUtil;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;

/** Logging out from the account manager: only after a confirmation, then signed out, told to the screens, home opened. */
public class EarthAccountManagerActivityTest extends StandInTest {

    /**
     * Number of LogoutEvents this test has received. Exactly one is expected, so a missing post or
     * a duplicate post fails the test.
     */
    private int logouts;

    @Subscribe
    public void onLogout(LogoutEvent event) {
        logouts++;
    }

    @Test
    public void logoutSignsOutAndGoesHome() {
        signIn("13800000181");
        // Registration has to happen before the click so that the event posted during logout
        // reaches onLogout.
        EventBusUtil.register(this);
        EarthAccountManagerActivity account = Robolectric.setupActivity(EarthAccountManagerActivity.class);
        account.viewBinding.llAccountManagerLogout.performClick();
        // The first tap must not sign out, because logout waits for the confirmation dialog.
        assertTrue(EarthLoginManager.getInstance().isLogin());

        confirmation(account).viewBinding.tvCommonConfirmation3PositiveBtn.performClick();
        assertFalse(EarthLoginManager.getInstance().isLogin());
        assertEquals(1, logouts);
        assertTrue(account.isFinishing());
        assertEquals(EarthHomeActivity.class.getName(), shadowOf(account).getNextStartedActivity().getComponent().getClassName());
    }
}
