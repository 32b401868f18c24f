/*
 * Checks the storage permission flow that ChooseVideoActivity starts as soon as it is set up. The
 * @Before step gives the device shared storage and leaves all-files access at its default mode, so
 * the explanation dialog appears during setup(). Accepting it opens the all-files settings screen
 * for a result, and a cancelled result brings a denial toast and finishes the activity. Declining
 * the explanation finishes the activity at once.
 */
package com.cyrivo.earth.view.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.cyrivo.earth.R;
import com.cyrivo.earth.StandInTest;
import com.cyrivo.earth.view.activity.ChooseVideoActivity;
import com.cyrivo.earth.view.fragment.CommonConfirmationDialogFragment3;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Storage access: the app explains why, sends the user to the all-files setting, and gives up when it is still refused. */
public class PermissionUtilTest extends StandInTest {

    /** A device with shared storage (Robolectric starts without) where all-files access is not yet given. */
    @Before
    public void storageNotYetGranted() {
        ShadowEnvironment.addExternalDir("sdcard");
        // The mode is set for this app's own uid and package name, and MODE_DEFAULT is neither
        // allowed nor ignored, so access counts as not yet given.
        shadowOf((AppOpsManager) context().getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, context().getApplicationInfo().uid, context().getPackageName(), AppOpsManager.MODE_DEFAULT);
    }

    /**
     * Returns null when the explanation dialog has not been added, so a missing dialog shows up as
     * a NullPointerException in the tests.
     */
    private static CommonConfirmationDialogFragment3 tips(ChooseVideoActivity activity) {
        return (CommonConfirmationDialogFragment3) activity.getSupportFragmentManager()
                .findFragmentByTag(CommonConfirmationDialogFragment3.class.getName());
    }

    @Test
    public void storageAccessIsExplainedThenAskedInSettings() {
        ActivityController<ChooseVideoActivity> controller = Robolectric.buildActivity(ChooseVideoActivity.class).setup();
        ChooseVideoActivity activity = controller.get();
        CommonConfirmationDialogFragment3 dialog = tips(activity);
        assertTrue(dialog.viewBinding.tvCommonConfirmation3Content.getText().toString()
                .startsWith(activity.getString(R.string.system_permission_storage_title)));

        dialog.viewBinding.tvCommonConfirmation3PositiveBtn.performClick();
        // getNextStartedActivityForResult captures the intent together with its request code, and
        // both are checked below.
        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.intent.getAction());
        assertEquals(Uri.parse("package:" + activity.getPackageName()), settings.intent.getData());
        // This request code is what routes the result delivered below back to the storage
        // handling.
        assertEquals(PermissionUtil.REQUEST_PERMISSION_STORAGE, settings.requestCode);
        // While the user is away in settings, the page must stay open.
        assertFalse(activity.isFinishing());

        // The app-op is still MODE_DEFAULT when the cancelled result arrives, so access is still
        // refused, and the app shows the deny toast and finishes.
        shadowOf(activity).receiveResult(settings.intent, android.app.Activity.RESULT_CANCELED, new Intent());
        assertEquals(activity.getString(R.string.system_permission_storage_deny), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void refusingTheExplanationClosesThePage() {
        ChooseVideoActivity activity = Robolectric.buildActivity(ChooseVideoActivity.class).setup().get();
        // Declining the explanation never reaches the settings screen; the page just finishes.
        tips(activity).viewBinding.tvCommonConfirmation3NegativeBtn.performClick();
        assertTrue(activity.isFinishing());
    }
}
