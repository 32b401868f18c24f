/*
 * Covers changing the profile picture from two pages: the edit-profile page and the avatar page.
 * Storage access is controlled through the app-ops mode for all-files access. Each test starts
 * with that mode refused and switches it to allowed when the user would grant it. The picker is
 * simulated by pickAndReturn, which writes a real PNG, builds the selector from the intent the
 * page started, selects the file and feeds the selector's result back. Success is observed as the
 * account avatar's URL gaining the server's upload prefix.
 */
package com.cyrivo.earth.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.Settings;

import com.cyrivo.earth.R;
import com.cyrivo.earth.StandInTest;
import com.cyrivo.earth.framework.EarthAccountInfoManager;
import com.cyrivo.earth.view.widget.fileselector.ImageSelectorActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** Editing the profile: the account's name, and a picture picked in the image selector that becomes the avatar through the upload. */
public class EarthEditProfileActivityTest extends StandInTest {

    @Before
    public void haveSharedStorage() {
        // Registers a shared-storage directory before each test, because the picture flow works
        // with external storage.
        ShadowEnvironment.addExternalDir("sdcard");
    }

    @Test
    public void aPickedPictureIsUploadedAndBecomesTheAvatar() throws Exception {
        agreePrivacy();
        signIn("13800000121");
        // All-files access starts out refused, so tapping the avatar first shows the tips dialog
        // instead of the selector.
        allFilesAccess(AppOpsManager.MODE_ERRORED);
        EarthEditProfileActivity edit = Robolectric.setupActivity(EarthEditProfileActivity.class);
        // The username loads asynchronously. The expected name ends with the last four digits of
        // the signed-in phone number.
        idleUntil("name", () -> edit.viewBinding.tvEarthEditProfileUsername.getText().toString().equals("地球探险家0121"), 10000);
        edit.viewBinding.llEarthEditProfileUsername.performClick();
        assertEquals(EditUsernameActivity.class.getName(), shadowOf(edit).getNextStartedActivity().getComponent().getClassName());

        // no storage access yet: the tips dialog, then the system's all-files page, where the user allows it
        edit.viewBinding.ivEarthEditProfileAvatar.performClick();
        // Confirming the tips dialog sends the user to the system settings page instead of the
        // picker.
        confirmation(edit).viewBinding.tvCommonConfirmation3PositiveBtn.performClick();
        Intent toSettings = shadowOf(edit).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, toSettings.getAction());
        allFilesAccess(AppOpsManager.MODE_ALLOWED);
        // The settings page hands back RESULT_CANCELED, and access was granted just before, so the
        // page decides by checking the mode again rather than by the result code.
        shadowOf(edit).receiveResult(toSettings, Activity.RESULT_CANCELED, null);

        // Once access is allowed, the page's next started activity must be the image selector.
        pickAndReturn(edit, shadowOf(edit).getNextStartedActivity());
        idleUntil("update toast", () -> context().getString(R.string.update_success).equals(ShadowToast.getTextOfLatestToast()), 10000);
        idleUntil("new avatar", () -> EarthAccountInfoManager.getInstance().getAccountInfoBean().user.avatar
                .startsWith(server.baseUrl() + "qiniu/avatar/"), 10000);
        // Unlike the avatar page, the edit-profile page stays open after the upload.
        assertFalse(edit.isFinishing());
    }

    @Test
    public void theAvatarPageClosesOnceUploadedAndOnlyToastsWhenStorageIsRefused() throws Exception {
        agreePrivacy();
        signIn("13800000122");
        allFilesAccess(AppOpsManager.MODE_ERRORED);
        EditAvatarActivity avatar = Robolectric.setupActivity(EditAvatarActivity.class);
        avatar.viewBinding.tvEditAvatarSubmit.performClick();
        // If the user declines the tips dialog, the page only shows the storage-denied toast and
        // starts no activity.
        confirmation(avatar).viewBinding.tvCommonConfirmation3NegativeBtn.performClick();
        assertEquals(context().getString(R.string.system_permission_storage_deny), ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(avatar).getNextStartedActivity());

        allFilesAccess(AppOpsManager.MODE_ALLOWED);
        // With access allowed, the same submit tap now goes straight to the selector without a
        // dialog.
        avatar.viewBinding.tvEditAvatarSubmit.performClick();
        pickAndReturn(avatar, shadowOf(avatar).getNextStartedActivity());
        idleUntil("page closed", avatar::isFinishing, 10000);
        idleUntil("new avatar", () -> EarthAccountInfoManager.getInstance().getAccountInfoBean().user.avatar
                .startsWith(server.baseUrl() + "qiniu/avatar/"), 10000);
    }

    /** What the system's all-files access page sets for the app. */
    private static void allFilesAccess(int mode) {
        // Sets the app-op for managing external storage for this app's uid and package, which is
        // the same state the system settings page changes.
        context().getSystemService(AppOpsManager.class).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                context().getApplicationInfo().uid, context().getPackageName(), mode);
    }

    /** Picks a picture in the selector that the page started, as a tap on its grid does, and hands its result back. */
    private static void pickAndReturn(Activity page, Intent toSelector) throws Exception {
        // Fails early if the page started something other than the selector.
        assertEquals(ImageSelectorActivity.class.getName(), toSelector.getComponent().getClassName());
        File picture = new File(context().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // Writes a real 600 by 300 image so the selected path points to a decodable file. PNG
            // is lossless, so the quality value of 100 has no effect.
            Bitmap.createBitmap(600, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageSelectorActivity selector = Robolectric.buildActivity(ImageSelectorActivity.class, toSelector).setup().get();
        // Calls the selection callback directly instead of tapping a grid cell. The selector must
        // then finish with a result.
        selector.onSingleImageSelected(picture.getAbsolutePath());
        assertTrue(selector.isFinishing());
        // Delivers the selector's result code and intent to the page that started it, in the same
        // way the framework would on return.
        shadowOf(page).receiveResult(toSelector, shadowOf(selector).getResultCode(), shadowOf(selector).getResultIntent());
    }
}
