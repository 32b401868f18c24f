/*
 * Checks that EarthLoginManager.isLogin holds only while four stored login values in
 * MetaDataRepository are all non-empty. It also checks that logout clears the account data,
 * finishes the other activities and starts the home from the page it was given. The keys are
 * blanked and restored one at a time, so exactly one value is missing at each check.
 */
package com.cyrivo.earth.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.cyrivo.earth.StandInTest;
import com.cyrivo.earth.repository.MetaDataRepository;
import com.cyrivo.earth.view.activity.AboutUsActivity;
import com.cyrivo.earth.view.activity.EarthAccountManagerActivity;
import com.cyrivo.earth.view.activity.EarthHomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Signed in means all four stored login values are there; logging out clears them. */
public class EarthLoginManagerTest extends StandInTest {

    @Test
    public void signedInNeedsEveryStoredLoginValue() {
        assertFalse(EarthLoginManager.getInstance().isLogin());
        signIn("13700000020");
        assertTrue(EarthLoginManager.getInstance().isLogin());
        // The keys are used as stored, suffixes and all. Blanking a key that isLogin does not read
        // would leave it true and fail the check below.
        for (String key : new String[]{"earth_account_info1.4.0+", "user_auth_token1.5.2+", "user_union_id1.5.2+", "login_flag1.5.2+"}) {
            String value = MetaDataRepository.getValueByKey(key);
            MetaDataRepository.update(key, "");
            assertFalse(key, EarthLoginManager.getInstance().isLogin());
            // The value is restored before the next key is tried, so a key blanked earlier cannot
            // hide whether the current one is needed.
            MetaDataRepository.update(key, value);
            assertTrue(EarthLoginManager.getInstance().isLogin());
        }
    }

    @Test
    public void logoutClearsTheLoginAndKeepsOnlyTheCurrentPage() {
        signIn("13700000021");
        // Two activities are started so the test can see logout finish the one below while leaving
        // open the one it was passed.
        Activity below = Robolectric.setupActivity(AboutUsActivity.class);
        Activity current = Robolectric.setupActivity(EarthAccountManagerActivity.class);
        EarthLoginManager.getInstance().logout(current);
        assertTrue(below.isFinishing());
        assertFalse(current.isFinishing());
        assertFalse(EarthLoginManager.getInstance().isLogin());
        assertTrue(TextUtils.isEmpty(EarthAccountInfoManager.getInstance().getUserAuthToken()));
        assertTrue(TextUtils.isEmpty(EarthAccountInfoManager.getInstance().getUserId()));
        Intent home = shadowOf(current).getNextStartedActivity();
        assertEquals(EarthHomeActivity.class.getName(), home.getComponent().getClassName());
        // The video id extra is present and set to an empty string, not left out.
        assertEquals("", home.getStringExtra(EarthHomeActivity.ARG_VIDEO_ID));
    }
}
