package com.cyrivo.earth;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.cyrivo.earth.view.fragment.CommonConfirmationDialogFragment3;
import com.cyrivo.earth.view.viewmodel.EarthBasicConfigViewModel;

/** Steps of the account tests: the config the launch page loads, and the confirmation a screen asks. */
public final class AppSteps {

    private AppSteps() {
    }

    /** The basic config, as the launch page loads it. */
    public static void loadConfig() {
        boolean[] loaded = {false};
        new EarthBasicConfigViewModel().loadBasicConfigData(true).observeForever(r -> loaded[0] = r.success());
        StandInTest.idleUntil("config", () -> loaded[0], 10000);
    }

    /** The confirmation dialog the activity shows, or null. */
    public static CommonConfirmationDialogFragment3 confirmation(FragmentActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return StandInTest.find(activity, CommonConfirmationDialogFragment3.class);
    }
}
