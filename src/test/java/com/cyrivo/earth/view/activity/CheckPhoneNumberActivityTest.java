/*
 * Follows account deletion from the account manager. Its delete row starts the phone check for the
 * signed-in number, and the code sent by the test server is typed in. A wrong code is refused and
 * keeps the page open, while the right one closes it with RESULT_OK. Feeding that result back
 * makes the account manager start the delete page with its warning type.
 */
package com.cyrivo.earth.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.cyrivo.earth.StandInTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Deleting the account from the account manager starts with the account's phone, checked by an SMS code. */
public class CheckPhoneNumberActivityTest extends StandInTest {

    @Test
    public void theCodeSentToTheAccountsPhoneLeadsOnToDeletion() {
        signIn("13800000191");
        EarthAccountManagerActivity account = Robolectric.setupActivity(EarthAccountManagerActivity.class);
        account.viewBinding.llAccountDeleteAccount.performClick();
        Intent toCheck = shadowOf(account).getNextStartedActivity();
        CheckPhoneNumberActivity check = Robolectric.buildActivity(CheckPhoneNumberActivity.class, toCheck).setup().get();
        assertEquals("+86", check.viewBinding.tvCheckPhoneNumberCountryCode.getText().toString());
        // The phone number is shown masked, with the middle four digits replaced.
        assertEquals("138****0191", check.viewBinding.tvCheckPhoneNumberPhoneNumber.getText().toString());

        check.viewBinding.tvCheckPhoneNumberSendVerificationCode.performClick();
        // The send button is disabled at once on click, before the server answers.
        assertFalse(check.viewBinding.tvCheckPhoneNumberSendVerificationCode.isEnabled());
        String sent = check.getString(com.cyrivo.earth.R.string.send_verify_code_success);
        idleUntil("code sent", () -> sent.equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 10000);
        String code = server.smsCode("86", "13800000191");
        // The wrong code is chosen so it always differs from the real one: if the server sent 0000
        // the test types 1111, otherwise it types 0000. Typing alone starts the check; no button
        // is clicked.
        check.viewBinding.etCheckPhoneNumberVerificationCode.setText(code.equals("0000") ? "1111" : "0000");
        // The refusal toast is matched only by its prefix.
        idleUntil("refused", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("验证码错误"), 10000);
        assertFalse(check.isFinishing());

        check.viewBinding.etCheckPhoneNumberVerificationCode.setText(code);
        idleUntil("checked", check::isFinishing, 10000);
        assertEquals(Activity.RESULT_OK, shadowOf(check).getResultCode());
        // The result is handed back to the account manager by hand with receiveResult, and only
        // then does it start the delete page.
        shadowOf(account).receiveResult(toCheck, Activity.RESULT_OK, null);
        Intent toDelete = shadowOf(account).getNextStartedActivity();
        assertEquals(EarthDeleteAccountActivity.class.getName(), toDelete.getComponent().getClassName());
        assertEquals(EarthDeleteAccountActivity.WARNING_TYPE_AHA_EARTH, toDelete.getIntExtra(EarthDeleteAccountActivity.ARG_WARNING_TYPE, 0));
    }
}
