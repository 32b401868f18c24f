/*
 * Covers the settings list. It checks the shown version, the caption setting and the quality
 * setting. A table of row views and activity classes is then walked: each row is clicked and the
 * activity it started is checked. After the loop, the last started intent, which comes from the
 * feedback row, must carry the configured feedback URL. Contact-us instead shows a confirmation
 * that closes when its positive button is pressed.
 */
package com.cyrivo.earth.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.cyrivo.earth.R;
import com.cyrivo.earth.StandInTest;
import com.cyrivo.earth.util.EarthConfigInfoManager;
import com.cyrivo.earth.view.fragment.CommonConfirmationDialogFragment3;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The setup list: the version and the chosen caption and quality, and a screen for each row. */
public class EarthSetupActivityTest extends StandInTest {

    @Test
    public void showsTheSettingsAndEachRowStartsItsScreen() {
        // Config is loaded because the feedback row's URL comes from the basic data config.
        loadConfig();
        EarthSetupActivity setup = Robolectric.setupActivity(EarthSetupActivity.class);
        // The version text is expected to show 1.5.4.
        assertEquals(setup.getString(R.string.setup_version, "1.5.4"), setup.viewBinding.tvSetupVersion.getText().toString());
        assertEquals(setup.getString(R.string.caption_setting_switch_on), setup.viewBinding.tvSetupCaptionSetting.getText().toString());
        assertEquals(setup.getString(R.string.gis_quality_setting_standard), setup.viewBinding.tvSetupGisQualitySetting.getText().toString());

        // Each pair holds a row view and the activity class its click should start.
        Object[][] rows = {
                {setup.viewBinding.llSetupAccountManager, EarthAccountManagerActivity.class},
                {setup.viewBinding.llSetupCaptionSetting, CaptionSettingActivity.class},
                {setup.viewBinding.llSetupGisQualitySetting, GisQualitySettingActivity.class},
                {setup.viewBinding.llSetupPrivilegeGainedList, PrivilegeGainedListActivity.class},
                {setup.viewBinding.llSetupPrivacyManage, PrivacyManageActivity.class},
                {setup.viewBinding.llSetupAboutUs, AboutUsActivity.class},
                {setup.viewBinding.llSetupFeedback, EarthWebActivity.class},
        };
        // Declared outside the loop so the last intent, from the feedback row, can be checked
        // afterwards.
        Intent started = null;
        for (Object[] row : rows) {
            ((View) row[0]).performClick();
            // Each call takes the next recorded start, so every row is matched with its own
            // intent.
            started = shadowOf(setup).getNextStartedActivity();
            assertEquals(((Class<?>) row[1]).getName(), started.getComponent().getClassName());
        }
        assertEquals(EarthConfigInfoManager.getInstance().getBasicDataConfigBean().getOne_click_feedback(),
                started.getStringExtra(EarthWebActivity.ARG_URL));

        setup.viewBinding.llSetupContactUs.performClick();
        CommonConfirmationDialogFragment3 contact = confirmation(setup);
        assertEquals(setup.getString(R.string.setup_contact_us_message), contact.viewBinding.tvCommonConfirmation3Content.getText().toString());
        contact.viewBinding.tvCommonConfirmation3PositiveBtn.performClick();
        // The positive button closes the dialog, after which no confirmation is found.
        assertEquals(null, confirmation(setup));
    }
}
