/*
 * Enters the home three times while the server answers with a version equal to the app's, then a
 * higher optional one, then a higher forced one. updateDialog finds the update prompt among the
 * shown dialogs by its title. The optional and forced cases differ in whether the cancel button is
 * visible and whether the dialog survives back and the download button. The finally block resets
 * the server's offer so later tests see no prompt.
 */
package com.cyrivo.earth.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.cyrivo.earth.R;
import com.cyrivo.earth.StandInTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** On entering home the app asks the server for its version: a higher one offers the update, a forced one cannot be put off. */
public class EarthVersionManagerTest extends StandInTest {

    @Test
    public void aHigherVersionOffersTheUpdateAndAForcedOneStays() {
        try {
            enterHome("13800000241");
            // the same version as the app's: nothing to offer
            idleFor(1000);
            assertNull(updateDialog());

            // 30 is above the version the app reports; the boolean marks whether the update is
            // forced.
            server.offerVersion(30, false);
            enterHome("13800000242");
            idleUntil("update offered", () -> updateDialog() != null, 10000);
            AlertDialog offer = updateDialog();
            assertEquals(View.VISIBLE, offer.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
            offer.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
            advance(100);
            assertNull(updateDialog());

            server.offerVersion(30, true);
            enterHome("13800000243");
            idleUntil("update required", () -> updateDialog() != null, 10000);
            AlertDialog required = updateDialog();
            assertEquals(View.GONE, required.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
            // Back and the download button are both pressed, yet the forced dialog must still be
            // showing at the end while the download-start toast appears.
            required.onBackPressed();
            required.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            advance(100);
            assertEquals(context().getString(R.string.version_start_download), ShadowToast.getTextOfLatestToast());
            assertTrue(required.isShowing());
        } finally {
            // Puts the server's offer back to 29, not forced, so the tests that follow start
            // without an update prompt.
            server.offerVersion(29, false);
        }
    }

    /** The update dialog on screen, or null. */
    private static AlertDialog updateDialog() {
        // ShadowDialog also lists dialogs that were shown and later dismissed, so isShowing is
        // checked as well. Matching the title keeps any other alert dialog from being taken for
        // the update prompt.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog && dialog.isShowing()
                    && dialog.getContext().getString(R.string.version_update_title).equals(
                    String.valueOf(((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText()))) {
                return (AlertDialog) dialog;
            }
        }
        return null;
    }
}
