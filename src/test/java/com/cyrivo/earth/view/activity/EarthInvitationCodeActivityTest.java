/*
 * Covers redeeming an invitation code in stages. An empty submission only produces a toast. An
 * unknown code is refused by the server. A valid code shows a confirmation with the account's
 * phone, and confirming redeems it and closes the page. A second page then shows that the same
 * code is refused once it has been used.
 */
package com.cyrivo.earth.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.cyrivo.earth.R;
import com.cyrivo.earth.StandInTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The invitation code: checked, confirmed for the account's phone, then redeemed once. */
public class EarthInvitationCodeActivityTest extends StandInTest {

    @Test
    public void aValidCodeIsConfirmedForTheAccountsPhoneAndRedeemed() {
        signIn("13800000141");
        EarthInvitationCodeActivity page = Robolectric.setupActivity(EarthInvitationCodeActivity.class);
        page.viewBinding.tvInvitationCodeSubmit.performClick();
        // An empty field is rejected locally with a toast, without a request.
        assertEquals(context().getString(R.string.invitation_code_input_empty_tips), ShadowToast.getTextOfLatestToast());

        page.viewBinding.etInvitationCode.setText("NOPE");
        page.viewBinding.tvInvitationCodeSubmit.performClick();
        // String.valueOf turns a missing toast into the string "null", so the prefix check does
        // not throw while the test is waiting.
        idleUntil("refused", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("邀请码无效"), 10000);

        page.viewBinding.etInvitationCode.setText("GLOBE0001");
        page.viewBinding.tvInvitationCodeSubmit.performClick();
        idleUntil("confirmation", () -> confirmation(page) != null, 10000);
        // The confirmation shows the country code, a space and the signed-in phone number.
        assertEquals("+86 13800000141", confirmation(page).viewBinding.tvCommonConfirmation3Content.getText().toString());
        confirmation(page).viewBinding.tvCommonConfirmation3PositiveBtn.performClick();
        idleUntil("redeemed", page::isFinishing, 10000);
        assertEquals(context().getString(R.string.invitation_code_redeem_success), ShadowToast.getTextOfLatestToast());

        EarthInvitationCodeActivity again = Robolectric.setupActivity(EarthInvitationCodeActivity.class);
        again.viewBinding.etInvitationCode.setText("GLOBE0001");
        again.viewBinding.tvInvitationCodeSubmit.performClick();
        idleUntil("used code refused", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("邀请码无效"), 10000);
        // A refused code leaves the page open.
        assertFalse(again.isFinishing());
    }
}
