/*
 * Drives the caption page through two picks. With nothing stored, the on mark shows. Picking off
 * stores it under captionSetting and closes the page. A new page then shows off as selected, and
 * after default is picked, the setup screen's caption line reads the default label.
 */
package com.cyrivo.earth.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.cyrivo.earth.R;
import com.cyrivo.earth.StandInTest;
import com.cyrivo.earth.util.SharedPreferenceManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Captions: "on" until the user picks another mode, which is kept and shown by the setup list. */
public class CaptionSettingActivityTest extends StandInTest {

    @Test
    public void thePickedModeIsKeptAndShown() {
        CaptionSettingActivity caption = Robolectric.setupActivity(CaptionSettingActivity.class);
        assertEquals(View.VISIBLE, caption.viewBinding.ivCaptionSettingSwitchOnSelected.getVisibility());
        // isShown is false for a hidden view, so this checks that neither the off mark nor the
        // default mark is visible.
        assertFalse(caption.viewBinding.ivCaptionSettingSwitchOffSelected.isShown() || caption.viewBinding.ivCaptionSettingDefaultSelected.isShown());
        caption.viewBinding.llCaptionSettingSwitchOff.performClick();
        // A pick closes the page at once; no save button is involved.
        assertTrue(caption.isFinishing());
        // The off choice is stored as the string 3 in shared preferences.
        assertEquals("3", SharedPreferenceManager.getString(context(), "captionSetting"));

        CaptionSettingActivity again = Robolectric.setupActivity(CaptionSettingActivity.class);
        assertEquals(View.VISIBLE, again.viewBinding.ivCaptionSettingSwitchOffSelected.getVisibility());
        assertTrue(again.viewBinding.llCaptionSettingSwitchOff.isSelected());
        again.viewBinding.llCaptionSettingDefault.performClick();

        ActivityController<EarthSetupActivity> setup = Robolectric.buildActivity(EarthSetupActivity.class).setup();
        // The setup screen is built after the pick, so it reads the stored value when it starts.
        assertEquals(context().getString(R.string.caption_setting_default), setup.get().viewBinding.tvSetupCaptionSetting.getText().toString());
    }
}
