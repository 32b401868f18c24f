/*
 * Shows the personal-info page rendering the signed-in account, with the mobile masked to its
 * first three and last four digits. Its download button leads into PersonalInfoEmailActivity.
 * There the address is checked on the keyboard's done action. One with no dot after the @ is
 * refused with a toast and next stays hidden, while a dot or plus before the @ is accepted. Any
 * edit hides next until done is pressed again. Next asks for confirmation quoting the address, and
 * confirming sends, finishes the page and toasts success.
 */
package com.cyrivo.earth.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.cyrivo.earth.R;
import com.cyrivo.earth.StandInTest;
import com.cyrivo.earth.view.fragment.CommonConfirmationDialogFragment3;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Personal information: the account as the app holds it, then sent to an email address the user confirms. */
public class PersonalInfoDownloadActivityTest extends StandInTest {

    @Test
    public void theInformationIsSentToAConfirmedEmail() {
        signIn("13800000221");
        PersonalInfoDownloadActivity info = Robolectric.setupActivity(PersonalInfoDownloadActivity.class);
        assertEquals(View.VISIBLE, info.viewBinding.llPersonalInfoDownloadAvatarContainer.getVisibility());
        // The generated name and the masked number both end in the signed-in number's last four
        // digits.
        assertEquals("地球探险家0221", info.viewBinding.tvPersonalInfoDownloadUsername.getText().toString());
        assertEquals("138****0221", info.viewBinding.tvPersonalInfoDownloadMobileNumber.getText().toString());
        info.viewBinding.tvPersonalInfoDownload.performClick();
        // The email page is built from the exact intent the info page started, so any extras it
        // set arrive.
        Intent toEmail = shadowOf(info).getNextStartedActivity();

        PersonalInfoEmailActivity email = Robolectric.buildActivity(PersonalInfoEmailActivity.class, toEmail).setup().get();
        email.viewBinding.etPersonalInfoEmail.setText("kid@example");
        // onEditorAction with IME_ACTION_DONE simulates pressing the keyboard's done key, which is
        // when the address is checked.
        email.viewBinding.etPersonalInfoEmail.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // "kid@example" has no dot in its domain and is refused.
        assertEquals(email.getString(R.string.personal_info_email_invalid_tips), ShadowToast.getTextOfLatestToast());
        assertEquals(View.INVISIBLE, email.viewBinding.tvPersonalInfoEmailNext.getVisibility());
        // a dot or plus in the name before the @ is an ordinary address
        email.viewBinding.etPersonalInfoEmail.setText("kid.li+news@example.com");
        email.viewBinding.etPersonalInfoEmail.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals(View.VISIBLE, email.viewBinding.tvPersonalInfoEmailNext.getVisibility());

        email.viewBinding.etPersonalInfoEmail.setText("kid@example.com");
        // Any edit hides next, even after a valid address, so a changed address must pass the
        // check again.
        assertEquals(View.INVISIBLE, email.viewBinding.tvPersonalInfoEmailNext.getVisibility());
        email.viewBinding.etPersonalInfoEmail.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals(View.VISIBLE, email.viewBinding.tvPersonalInfoEmailNext.getVisibility());
        email.viewBinding.tvPersonalInfoEmailNext.performClick();
        CommonConfirmationDialogFragment3 confirm = confirmation(email);
        assertEquals(email.getString(R.string.personal_info_email_confirmation_content, "kid@example.com"),
                confirm.viewBinding.tvCommonConfirmation3Content.getText().toString());
        confirm.viewBinding.tvCommonConfirmation3PositiveBtn.performClick();
        // Sending is asynchronous; the page finishes only once the request succeeds.
        idleUntil("sent", email::isFinishing, 10000);
        assertEquals(email.getString(R.string.personal_info_email_address_confirmation_success), ShadowToast.getTextOfLatestToast());
        assertTrue(email.isFinishing());
    }
}
