/*
 * Checks the membership advertisement shown on entering home. A first entry shows it, and tapping
 * its picture starts MembershipActivity with argSource "3" and dismisses the ad. A second entry
 * into home then shows none.
 */
package com.cyrivo.earth.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.cyrivo.earth.StandInTest;
import com.cyrivo.earth.view.activity.EarthHomeActivity;
import com.cyrivo.earth.view.activity.MembershipActivity;

import org.junit.Test;

/** The membership ad on entering home: for a new user who has not paid, at most once a day; the picture leads to membership. */
public class AdvertisementDialogFragmentTest extends StandInTest {

    @Test
    public void aNewUnpaidUserSeesItOnceADay() {
        EarthHomeActivity home = enterHome("13800000281");
        ad(home).viewBinding.imageView.performClick();
        Intent toMembership = shadowOf(home).getNextStartedActivity();
        assertEquals(MembershipActivity.class.getName(), toMembership.getComponent().getClassName());
        // argSource "3" marks this ad as the entry point, as distinct from the profile panel's "2"
        // and "4".
        assertEquals("3", toMembership.getStringExtra("argSource"));
        assertNull(ad(home));

        // This second entry uses a different account and still shows no ad, so the limit is not
        // lifted by switching accounts.
        EarthHomeActivity later = enterHome("13800000282");
        assertNull(ad(later));
    }

    private static AdvertisementDialogFragment ad(EarthHomeActivity home) {
        // The 10 ms advance lets a pending dialog transaction run before find looks it up.
        advance(10);
        return find(home, AdvertisementDialogFragment.class);
    }
}
