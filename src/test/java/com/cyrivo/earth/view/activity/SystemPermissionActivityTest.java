/*
 * Checks that the system-permission page shows only granted permissions and re-reads them when it
 * resumes. With nothing granted it shows the no-data tip and hides the camera row. Granting camera
 * and cycling pause and resume switches the tip and shows only the camera row. The go-to-setup
 * button opens this app's details screen in system settings.
 */
package com.cyrivo.earth.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.cyrivo.earth.R;
import com.cyrivo.earth.StandInTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The system permissions page lists exactly the permissions granted, checked again on each return, and leads to the app's settings. */
public class SystemPermissionActivityTest extends StandInTest {

    @Test
    public void listsOnlyWhatIsGranted() {
        // The controller is kept so the page can later be paused and resumed.
        ActivityController<SystemPermissionActivity> controller = Robolectric.buildActivity(SystemPermissionActivity.class).setup();
        SystemPermissionActivity page = controller.get();
        assertEquals(page.getString(R.string.system_permission_no_data_tips), page.viewBinding.tvSystemPermissionShowTips.getText().toString());
        assertEquals(View.GONE, page.viewBinding.llSystemPermissionCameraContainer.getVisibility());

        // The grant goes through Robolectric's shadow application, so the page sees it on its next
        // check.
        shadowOf(page.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The rows change only after resume, which shows the page checks permissions again on
        // return, not just once.
        controller.pause().resume();
        assertEquals(page.getString(R.string.system_permission_show_tips), page.viewBinding.tvSystemPermissionShowTips.getText().toString());
        assertEquals(View.VISIBLE, page.viewBinding.llSystemPermissionCameraContainer.getVisibility());
        assertEquals(View.GONE, page.viewBinding.llSystemPermissionLocationContainer.getVisibility());
        assertEquals(View.GONE, page.viewBinding.llSystemPermissionStorageContainer.getVisibility());

        page.viewBinding.tvSystemPermissionGoToSetup.performClick();
        Intent toSettings = shadowOf(page).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, toSettings.getAction());
        // The settings screen is aimed at this app through a package: URI.
        assertEquals("package:" + page.getPackageName(), toSettings.getDataString());
    }
}
