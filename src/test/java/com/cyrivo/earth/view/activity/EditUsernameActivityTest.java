/*
 * Covers editing the username. The field starts with the account's name and a length counter.
 * Clearing it disables submit. Setting 25 characters leaves only the first 20, shows 20/20 and
 * raises the limit toast. Submitting closes the page, and the account's name then becomes the cut
 * text.
 */
package com.cyrivo.earth.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.cyrivo.earth.R;
import com.cyrivo.earth.StandInTest;
import com.cyrivo.earth.framework.EarthAccountInfoManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Editing the username: at most 20 characters, none is not sent, the new name becomes the account's. */
public class EditUsernameActivityTest extends StandInTest {

    @Test
    public void theNewNameIsCutTo20AndBecomesTheAccountsName() {
        signIn("13800000131");
        EditUsernameActivity edit = Robolectric.setupActivity(EditUsernameActivity.class);
        assertEquals("地球探险家0131", edit.viewBinding.etEditUsernameInput.getText().toString());
        // The 9 in 9/20 is the length of the preset name.
        assertEquals("9/20", edit.viewBinding.tvEditUsernameLength.getText().toString());

        edit.viewBinding.ivEditUsernameClear.performClick();
        // With an empty field, submit is disabled, so nothing can be sent.
        assertFalse(edit.viewBinding.tvEditUsernameSubmit.isEnabled());

        // 25 characters are set, and the field keeps only the first 20.
        edit.viewBinding.etEditUsernameInput.setText("abcdefghijklmnopqrstuvwxy");
        assertEquals("abcdefghijklmnopqrst", edit.viewBinding.etEditUsernameInput.getText().toString());
        assertEquals("20/20", edit.viewBinding.tvEditUsernameLength.getText().toString());
        assertEquals(context().getString(R.string.edit_username_length_limit_tips), ShadowToast.getTextOfLatestToast());

        edit.viewBinding.tvEditUsernameSubmit.performClick();
        idleUntil("page closed", edit::isFinishing, 10000);
        // The rename reaches the account after the page closes, so the test waits for it.
        idleUntil("account renamed", () -> "abcdefghijklmnopqrst".equals(EarthAccountInfoManager.getInstance().getAccountInfoBean().user.name), 10000);
    }
}
