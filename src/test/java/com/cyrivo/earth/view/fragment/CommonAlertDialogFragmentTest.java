package com.cyrivo.earth.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.cyrivo.earth.AppSteps;
import com.cyrivo.earth.R;
import com.cyrivo.earth.StandInTest;
import com.cyrivo.earth.view.activity.EarthHomeActivity;
import com.cyrivo.earth.view.activity.EarthLoginGuideActivity;
import com.cyrivo.earth.view.activity.MembershipActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The picture alerts of home: login asked of a visitor, membership offered for a paid video; the picture is the way on. */
public class CommonAlertDialogFragmentTest extends StandInTest {

    @Test
    public void aVisitorIsAskedToLogIn() {
        agreePrivacy();
        EarthHomeActivity home = Robolectric.buildActivity(EarthHomeActivity.class).setup().get();
        AppSteps.advance(3000);
        home.findViewById(R.id.tv_login_guide_look_around).performClick();
        idleUntil("globe page", () -> AppSteps.globe(home) != null, 10000);
        home.findViewById(R.id.iv_earth_home_personal_avatar_bg).performClick();
        CommonAlertDialogFragment alert = alert(home);
        assertEquals(R.drawable.alert_dialog_login_guide, picture(alert));
        alert.viewBinding.ivDialogCommonAlertClose.performClick();
        assertNull(alert(home));
        assertNull(shadowOf(home).getNextStartedActivity());

        home.findViewById(R.id.iv_earth_home_personal_avatar_bg).performClick();
        alert(home).viewBinding.ivDialogCommonAlertImage.performClick();
        assertEquals(EarthLoginGuideActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertNull(alert(home));
    }

    @Test
    public void aPaidVideoOffersMembership() {
        EarthHomeActivity home = AppSteps.start("13800000251");
        AppSteps.bridge(home).playPoivEvent("{\"id\":4}");
        idleUntil("offer", () -> alert(home) != null, 10000);
        assertEquals(R.drawable.alert_dialog_expire, picture(alert(home)));
        alert(home).viewBinding.ivDialogCommonAlertImage.performClick();
        Intent toMembership = shadowOf(home).getNextStartedActivity();
        assertEquals(MembershipActivity.class.getName(), toMembership.getComponent().getClassName());
        assertEquals("1", toMembership.getStringExtra("argSource"));
        assertEquals("4", toMembership.getStringExtra("argVideoId"));
    }

    private static CommonAlertDialogFragment alert(EarthHomeActivity home) {
        AppSteps.advance(10);
        return (CommonAlertDialogFragment) home.getSupportFragmentManager().findFragmentByTag(CommonAlertDialogFragment.class.getName());
    }

    private static int picture(CommonAlertDialogFragment alert) {
        return shadowOf(alert.viewBinding.ivDialogCommonAlertImage.getDrawable()).getCreatedFromResId();
    }
}
