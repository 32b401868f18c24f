/*
 * Uses the logout row of EarthAccountManagerActivity to check CommonConfirmationDialogFragment3.
 * With no title given, the title view is GONE, and the content, positive and negative texts come
 * from the caller's strings. The close icon and the negative button each only dismiss the dialog;
 * the account remains logged in afterwards.
 */
package com.cyrivo.earth.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.cyrivo.earth.R;
import com.cyrivo.earth.StandInTest;
import com.cyrivo.earth.framework.EarthLoginManager;
import com.cyrivo.earth.view.activity.EarthAccountManagerActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The confirmation dialog, as the logout asks: no title when none is given, and both close and the negative button only close it. */
public class CommonConfirmationDialogFragment3Test extends StandInTest {

    @Test
    public void closeAndNegativeOnlyCloseIt() {
        signIn("13800000271");
        EarthAccountManagerActivity account = Robolectric.setupActivity(EarthAccountManagerActivity.class);
        account.viewBinding.llAccountManagerLogout.performClick();
        CommonConfirmationDialogFragment3 ask = confirmation(account);
        // GONE rather than INVISIBLE, so a missing title takes no space in the layout.
        assertEquals(View.GONE, ask.viewBinding.tvCommonConfirmation3Title.getVisibility());
        assertEquals(account.getString(R.string.account_manager_logout_confirmation_text), ask.viewBinding.tvCommonConfirmation3Content.getText().toString());
        assertEquals(account.getString(R.string.account_manager_logout_confirmation_okay), ask.viewBinding.tvCommonConfirmation3PositiveBtn.getText().toString());
        assertEquals(account.getString(R.string.cancel), ask.viewBinding.tvCommonConfirmation3NegativeBtn.getText().toString());
        ask.viewBinding.ivCommonConfirmation3Close.performClick();
        // The close icon removes the dialog from the fragment manager, so looking it up by tag
        // gives null.
        assertNull(confirmation(account));

        account.viewBinding.llAccountManagerLogout.performClick();
        // A new dialog is opened for the negative-button check, because the first one is already
        // gone.
        confirmation(account).viewBinding.tvCommonConfirmation3NegativeBtn.performClick();
        assertNull(confirmation(account));
        // Still logged in, which proves the negative button only closes the dialog and never runs
        // the positive action.
        assertTrue(EarthLoginManager.getInstance().isLogin());
    }
}
