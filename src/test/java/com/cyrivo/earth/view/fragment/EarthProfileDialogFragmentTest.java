/*
 * Opens the profile panel from home's avatar and checks the account data a new, unpaid user sees:
 * name, no homestead yet, the purchase button and the ad image, with no lifetime-membership row.
 * Each row is then tapped in turn and must start its own activity, with argSource telling the two
 * membership entry points apart. The last row, collection, also closes the panel.
 */
package com.cyrivo.earth.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.cyrivo.earth.R;
import com.cyrivo.earth.StandInTest;
import com.cyrivo.earth.view.activity.CollectionActivity;
import com.cyrivo.earth.view.activity.CurrencyHomeActivity;
import com.cyrivo.earth.view.activity.EarthEditProfileActivity;
import com.cyrivo.earth.view.activity.EarthHomeActivity;
import com.cyrivo.earth.view.activity.EarthInvitationCodeActivity;
import com.cyrivo.earth.view.activity.EarthSetupActivity;
import com.cyrivo.earth.view.activity.EditAvatarActivity;
import com.cyrivo.earth.view.activity.MembershipActivity;
import com.cyrivo.earth.view.activity.UploadedVideoManageActivity;

import org.junit.Test;

/** The profile side panel from home's avatar: the account's data, and a screen for each row. */
public class EarthProfileDialogFragmentTest extends StandInTest {

    @Test
    public void showsTheAccountAndEachRowStartsItsScreen() {
        EarthHomeActivity home = enterHome("13800000151");
        home.findViewById(R.id.iv_earth_home_personal_avatar_bg).performClick();
        // The fragment is found before its view exists, so the wait also requires viewBinding to
        // be set.
        idleUntil("panel", () -> panel(home) != null && panel(home).viewBinding != null, 10000);
        EarthProfileDialogFragment panel = panel(home);
        // The name comes from the account load, so it is polled for rather than read at once.
        idleUntil("name", () -> panel.viewBinding.tvEarthProfileUsername.getText().toString().equals("地球探险家0151"), 10000);
        idleUntil("no homestead yet", () -> panel.viewBinding.tvEarthProfileHomestead.getText().toString()
                .equals(home.getString(R.string.earth_profile_establish_homestead)), 10000);
        // a new user who has not paid: the purchase offer and, in the first 7 days, the ad image
        assertEquals(home.getString(R.string.earth_profile_purchase_btn), panel.viewBinding.tvEarthProfilePurchase.getText().toString());
        assertEquals(View.VISIBLE, panel.viewBinding.ivEarthProfileAdvertisement.getVisibility());
        assertFalse(panel.viewBinding.tvEarthProfileTimelessMembershipContainer.isShown());

        // Drains activities started during entry to home, so each getNextStartedActivity in the
        // loop below returns exactly what that row's tap started.
        while (shadowOf(home).getNextStartedActivity() != null) {
            // only what the rows start below
        }
        // Each row pairs a view with the activity it must start and, for the membership rows, the
        // argSource expected: "2" for the purchase button, "4" for the ad image.
        Object[][] rows = {
                {panel.viewBinding.llEarthProfileSetup, EarthSetupActivity.class},
                {panel.viewBinding.llEarthProfileInvitationCode, EarthInvitationCodeActivity.class},
                {panel.viewBinding.tvEarthProfileEdit, EarthEditProfileActivity.class},
                {panel.viewBinding.ivEarthProfileAvatar, EditAvatarActivity.class},
                {panel.viewBinding.llEarthProfileUpload, UploadedVideoManageActivity.class},
                {panel.viewBinding.llEarthProfileCurrency, CurrencyHomeActivity.class},
                {panel.viewBinding.tvEarthProfilePurchase, MembershipActivity.class, "2"},
                {panel.viewBinding.ivEarthProfileAdvertisement, MembershipActivity.class, "4"},
                {panel.viewBinding.llEarthProfileCollection, CollectionActivity.class},
        };
        // Every tap must start an activity; a row that started none would leave started null and
        // fail on getComponent.
        for (Object[] row : rows) {
            ((View) row[0]).performClick();
            Intent started = shadowOf(home).getNextStartedActivity();
            assertEquals(((Class<?>) row[1]).getName(), started.getComponent().getClassName());
            if (row.length > 2) {
                assertEquals(row[2], started.getStringExtra("argSource"));
            }
        }
        // the collection row closes the panel
        idleUntil("panel closed", () -> panel(home) == null, 10000);
        // Closing the panel must not start any further activity.
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    /**
     * Returns null once the panel has been dismissed, which the closing check relies on.
     */
    private static EarthProfileDialogFragment panel(EarthHomeActivity home) {
        return find(home, EarthProfileDialogFragment.class);
    }
}
