/*
 * Signs in through MobileInputActivity. Entering a number and tapping send makes the server record
 * an SMS code under country code 86, which the test reads back and types into the code field. With
 * the agreement box checked, the page finishes with RESULT_OK and the login and account managers
 * hold the user. A wrong code shows the error text instead, leaves the page open and keeps the
 * user signed out.
 */
package com.cyrivo.earth.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.cyrivo.earth.StandInTest;
import com.cyrivo.earth.framework.EarthAccountInfoManager;
import com.cyrivo.earth.framework.EarthLoginManager;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Phone login: the code the SMS carried signs the user in; a wrong code does not. */
public class MobileInputActivityTest extends StandInTest {

    @Test
    public void signsInWithTheCodeTheSmsCarried() {
        MobileInputActivity activity = Robolectric.setupActivity(MobileInputActivity.class);
        activity.viewBinding.etMobileInputMobile.setText("13800000001");
        activity.viewBinding.tvMobileInputSend.performClick();
        // Sending is asynchronous, so the code is polled from the server until it exists.
        idleUntil("code sent", () -> server.smsCode("86", "13800000001") != null, 10000);
        // No button is pressed after this: typing the code is what starts the login, so the box
        // must be checked first.
        activity.viewBinding.checkBox.setChecked(true);
        activity.viewBinding.etMobileInputVerifyCode.setText(server.smsCode("86", "13800000001"));
        idleUntil("login finished", activity::isFinishing, 10000);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(EarthLoginManager.getInstance().isLogin());
        // The account now on record holds the number that was typed.
        assertEquals("13800000001", EarthAccountInfoManager.getInstance().getAccountInfoBean().user.mobile);
    }

    @Test
    public void aWrongCodeLeavesTheUserSignedOut() {
        MobileInputActivity activity = Robolectric.setupActivity(MobileInputActivity.class);
        activity.viewBinding.etMobileInputMobile.setText("13800000002");
        activity.viewBinding.tvMobileInputSend.performClick();
        idleUntil("code sent", () -> server.smsCode("86", "13800000002") != null, 10000);
        activity.viewBinding.checkBox.setChecked(true);
        // The wrong code always differs from the real one: 1111 if the real code is 0000,
        // otherwise 0000.
        String wrong = server.smsCode("86", "13800000002").equals("0000") ? "1111" : "0000";
        activity.viewBinding.etMobileInputVerifyCode.setText(wrong);
        // A wrong code is only known once the server answers, hence the wait for the error text.
        idleUntil("error shown", () -> activity.viewBinding.tvMobileInputErrorText.isShown(), 10000);
        assertFalse(activity.isFinishing());
        assertFalse(EarthLoginManager.getInstance().isLogin());
    }
}
