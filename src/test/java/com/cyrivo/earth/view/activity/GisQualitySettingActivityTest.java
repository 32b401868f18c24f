/*
 * Drives the globe-quality page under Robolectric. Picking a level other than the current one
 * shows the switch bar. Confirming it writes the level to shared preferences and makes the
 * signed-in home activity reload its web view with a performance query. The page finishes only
 * after the web page reports onStart through home's bridge. A second case shows that a pending
 * choice can be undone, and that backing out with a choice pending asks before dropping it.
 */
package com.cyrivo.earth.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.cyrivo.earth.R;
import com.cyrivo.earth.StandInTest;
import com.cyrivo.earth.util.SharedPreferenceManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The globe's quality: a switch makes home reload the globe at that quality, and the page closes once it has loaded. */
public class GisQualitySettingActivityTest extends StandInTest {

    @Test
    public void aSwitchReloadsTheGlobeAtThatQuality() {
        // Home is entered first because the reload is checked on its web view, not on this page.
        EarthHomeActivity home = enterHome("13800000161");
        GisQualitySettingActivity gis = Robolectric.setupActivity(GisQualitySettingActivity.class);
        // The switch bar stays hidden until a level differs from the one in force.
        assertEquals(View.INVISIBLE, gis.viewBinding.llGisQualitySettingSwitchContainer.getVisibility());
        gis.viewBinding.llGisQualitySettingHigh.performClick();
        assertEquals(View.VISIBLE, gis.viewBinding.llGisQualitySettingSwitchContainer.getVisibility());
        gis.viewBinding.tvGisQualitySettingSwitch.performClick();

        // In this test the high level is stored as "2" under the gisQualitySetting key.
        assertEquals("2", SharedPreferenceManager.getString(context(), "gisQualitySetting"));
        // The reload counts once the last URL loaded into home's web view carries
        // performance=high; the wait gives up after 10000 ms.
        idleUntil("globe reloaded", () -> String.valueOf(shadowOf(web(home).viewBinding.webView).getLastLoadedUrl()).contains("performance=high"), 10000);
        assertFalse(gis.isFinishing());
        // The page stays open until this onStart event arrives as the JSON the web page would send
        // through the bridge.
        bridge(home).webviewCallAppCommonEvent("{\"event\":\"onStart\"}");
        assertTrue(gis.isFinishing());
        assertEquals(context().getString(R.string.gis_quality_setting_switch_finish), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void leavingWithAPendingChoiceAsksAndCanDropIt() {
        GisQualitySettingActivity gis = Robolectric.setupActivity(GisQualitySettingActivity.class);
        gis.viewBinding.llGisQualitySettingLow.performClick();
        gis.viewBinding.llGisQualitySettingStandard.performClick();
        // Going back to standard hides the bar again, so standard is the level already in force
        // here.
        assertEquals(View.INVISIBLE, gis.viewBinding.llGisQualitySettingSwitchContainer.getVisibility());
        gis.viewBinding.llGisQualitySettingLow.performClick();
        gis.onBackPressed();
        assertFalse(gis.isFinishing());
        confirmation(gis).viewBinding.tvCommonConfirmation3NegativeBtn.performClick();
        assertTrue(gis.isFinishing());
        // The negative button discards the pending choice, so no level was ever written.
        assertEquals("", SharedPreferenceManager.getString(context(), "gisQualitySetting"));
    }
}
