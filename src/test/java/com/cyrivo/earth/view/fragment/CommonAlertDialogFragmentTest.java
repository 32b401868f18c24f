/*
 * Checks the log-in alert that home shows a visitor, meaning enterHome(null), who taps the avatar.
 * The alert must show the log-in guide drawable. Its close icon dismisses it without starting
 * anything. Tapping the avatar again and then the picture starts EarthLoginGuideActivity and
 * dismisses the alert.
 */
package com.cyrivo.earth.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.cyrivo.earth.R;
import com.cyrivo.earth.StandInTest;
import com.cyrivo.earth.view.activity.EarthHomeActivity;
import com.cyrivo.earth.view.activity.EarthLoginGuideActivity;

import org.junit.Test;

/** The picture alert asking a visitor to log in, from home's avatar: closing it leads nowhere, its picture to the login guide. */
public class CommonAlertDialogFragmentTest extends StandInTest {

    @Test
    public void aVisitorTappingTheAvatarIsAskedToLogIn() {
        EarthHomeActivity home = enterHome(null);
        home.findViewById(R.id.iv_earth_home_personal_avatar_bg).performClick();
        CommonAlertDialogFragment alert = alert(home);
        // getCreatedFromResId identifies the drawable by the resource it was inflated from, so
        // this checks the picture shown, not merely that one is present.
        assertEquals(R.drawable.alert_dialog_login_guide, shadowOf(alert.viewBinding.ivDialogCommonAlertImage.getDrawable()).getCreatedFromResId());
        alert.viewBinding.ivDialogCommonAlertClose.performClick();
        assertNull(alert(home));
        // A null here means closing the alert started no activity at all.
        assertNull(shadowOf(home).getNextStartedActivity());

        home.findViewById(R.id.iv_earth_home_personal_avatar_bg).performClick();
        // The alert is shown afresh by a second avatar tap, which proves closing it did not
        // disable it.
        alert(home).viewBinding.ivDialogCommonAlertImage.performClick();
        assertEquals(EarthLoginGuideActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertNull(alert(home));
    }

    private static CommonAlertDialogFragment alert(EarthHomeActivity home) {
        // The clock is advanced so that shows and dismisses have been committed before the lookup.
        advance(10);
        return find(home, CommonAlertDialogFragment.class);
    }
}
