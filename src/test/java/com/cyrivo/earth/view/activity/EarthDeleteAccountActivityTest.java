/*
 * Covers account deletion from start to finish, using two instances of the page built from the
 * same intent. The first instance checks that the terms page loads the configured URL and that
 * cancelling the confirmation closes the page but keeps the login. The second instance confirms
 * the deletion. It then checks for the success toast, a signed-out state and a started login
 * guide. Finally, signing in again with the same phone must report a new user.
 */
package com.cyrivo.earth.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.cyrivo.earth.R;
import com.cyrivo.earth.StandInTest;
import com.cyrivo.earth.framework.EarthAccountInfoManager;
import com.cyrivo.earth.framework.EarthLoginManager;
import com.cyrivo.earth.util.EarthConfigInfoManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Deleting the account: the terms page, a confirmation, then the account is gone and the login guide is shown. */
public class EarthDeleteAccountActivityTest extends StandInTest {

    @Test
    public void aConfirmedDeletionRemovesTheAccountAndAsksForLoginAgain() {
        // Config has to be loaded first, because the URL asserted below is read from the basic
        // data config.
        loadConfig();
        signIn("13800000201");
        Intent intent = new Intent(context(), EarthDeleteAccountActivity.class)
                .putExtra(EarthDeleteAccountActivity.ARG_WARNING_TYPE, EarthDeleteAccountActivity.WARNING_TYPE_AHA_EARTH);
        // This first instance is only used for the cancel path. It finishes, so the confirmed
        // deletion needs a fresh instance.
        EarthDeleteAccountActivity cancelled = Robolectric.buildActivity(EarthDeleteAccountActivity.class, intent).setup().get();
        WebView terms = cancelled.findViewById(R.id.web_view);
        assertEquals(EarthConfigInfoManager.getInstance().getBasicDataConfigBean().getAe_account_logout_url(), shadowOf(terms).getLastLoadedUrl());
        cancelled.viewBinding.tvDeleteAccountSubmit.performClick();
        // The negative button closes the page but must leave the account signed in.
        confirmation(cancelled).viewBinding.tvCommonConfirmation3NegativeBtn.performClick();
        assertTrue(cancelled.isFinishing());
        assertTrue(EarthLoginManager.getInstance().isLogin());

        EarthDeleteAccountActivity delete = Robolectric.buildActivity(EarthDeleteAccountActivity.class, intent).setup().get();
        delete.viewBinding.tvDeleteAccountSubmit.performClick();
        confirmation(delete).viewBinding.tvCommonConfirmation3PositiveBtn.performClick();
        // Deletion only completes after background work, so the test idles until the page finishes
        // instead of asserting right away.
        idleUntil("deleted", delete::isFinishing, 10000);
        assertEquals(context().getString(R.string.delete_account_successful), ShadowToast.getTextOfLatestToast());
        assertFalse(EarthLoginManager.getInstance().isLogin());
        // The guide is started from the application rather than the activity, so the application's
        // shadow records it.
        Intent toGuide = shadowOf(delete.getApplication()).getNextStartedActivity();
        assertEquals(EarthLoginGuideActivity.class.getName(), toGuide.getComponent().getClassName());
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-Activity
        // context such as the application, so the flag must be set.
        assertTrue((toGuide.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // the same phone now signs in as a new user
        signIn("13800000201");
        assertTrue(EarthAccountInfoManager.getInstance().isNewUser());
    }
}
