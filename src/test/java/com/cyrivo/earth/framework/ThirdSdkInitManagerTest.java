/*
 * Starts the home with no consent given and checks that the dialog it shows is on screen while
 * analytics and crash reporting are not yet set up. It then presses the positive button and checks
 * that both are set up.
 */
package com.cyrivo.earth.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.cyrivo.earth.StandInTest;
import com.cyrivo.earth.view.activity.EarthHomeActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPIEmptyImplementation;
import com.tencent.bugly.crashreport.CrashReport;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Crash and analytics SDKs start only once the user has agreed to the privacy policy. */
public class ThirdSdkInitManagerTest extends StandInTest {

    @Test
    public void analyticsAndCrashSdksWaitForPrivacyConsent() {
        Robolectric.buildActivity(EarthHomeActivity.class).setup();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Before consent, SensorsDataAPI hands out its empty implementation and CrashReport holds
        // a context other than the app's.
        assertTrue(SensorsDataAPI.sharedInstance(context()) instanceof SensorsDataAPIEmptyImplementation);
        assertNotEquals(context(), CrashReport.getContext());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The main looper is idled after the click so that work posted by the consent handler runs
        // before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(SensorsDataAPI.sharedInstance(context()) instanceof SensorsDataAPIEmptyImplementation);
        assertEquals(context(), CrashReport.getContext());
    }
}
