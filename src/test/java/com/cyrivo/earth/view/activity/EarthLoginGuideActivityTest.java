/*
 * Covers the login guide's two outcomes. Registering leads to the phone page. The test sends an
 * SMS code, reads it back from the server, ticks the agreement box and types the code. The phone
 * page's result is then fed back to the guide, which must finish and start home. Choosing to look
 * around, or pressing back, finishes the guide and posts a LoginFinishEvent with success set to
 * false each time.
 */
package com.cyrivo.earth.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.cyrivo.earth.R;
import com.cyrivo.earth.StandInTest;
import com.cyrivo.earth.event.LoginFinishEvent;
import com.cyrivo.earth.util.EventBusUtil;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** The login guide: login goes through the phone page to home; looking around or leaving reports no login. */
public class EarthLoginGuideActivityTest extends StandInTest {

    /**
     * Success flags of received LoginFinishEvents, in the order they arrive.
     */
    private final List<Boolean> finished = new ArrayList<>();

    @Subscribe
    public void onLoginFinish(LoginFinishEvent event) {
        finished.add(event.success);
    }

    @Test
    public void loginGoesThroughThePhonePageToHome() {
        EarthLoginGuideActivity guide = Robolectric.setupActivity(EarthLoginGuideActivity.class);
        // The register action opens the phone input page, whose intent is reused to build that
        // page.
        guide.findViewById(R.id.tv_login_guide_register).performClick();
        Intent toPhone = shadowOf(guide).getNextStartedActivity();
        assertEquals(MobileInputActivity.class.getName(), toPhone.getComponent().getClassName());

        MobileInputActivity phone = Robolectric.buildActivity(MobileInputActivity.class, toPhone).setup().get();
        phone.viewBinding.etMobileInputMobile.setText("13800000101");
        phone.viewBinding.tvMobileInputSend.performClick();
        // Waits until the server has issued a code for country 86 and this number.
        idleUntil("code sent", () -> server.smsCode("86", "13800000101") != null, 10000);
        // The agreement box is ticked before the code is entered, and no submit tap follows.
        // Entering the code is what leads the page to sign in and finish.
        phone.viewBinding.checkBox.setChecked(true);
        phone.viewBinding.etMobileInputVerifyCode.setText(server.smsCode("86", "13800000101"));
        idleUntil("signed in", phone::isFinishing, 10000);
        // Hands the phone page's result to the guide, in the same way the framework would on
        // return.
        shadowOf(guide).receiveResult(toPhone, shadowOf(phone).getResultCode(), shadowOf(phone).getResultIntent());

        assertTrue(guide.isFinishing());
        assertEquals(EarthHomeActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void lookingAroundOrLeavingReportsNoLogin() {
        // Registers before either guide is created, so both events are received.
        EventBusUtil.register(this);
        EarthLoginGuideActivity guide = Robolectric.setupActivity(EarthLoginGuideActivity.class);
        guide.findViewById(R.id.tv_login_guide_look_around).performClick();
        assertTrue(guide.isFinishing());

        ActivityController<EarthLoginGuideActivity> second = Robolectric.buildActivity(EarthLoginGuideActivity.class).setup();
        second.get().onBackPressed();
        assertTrue(second.get().isFinishing());
        // One false event is expected from look-around and one from back.
        assertEquals(List.of(false, false), finished);
        // Looking around finishes the guide without starting home.
        assertEquals(null, shadowOf(guide).getNextStartedActivity());
    }
}
