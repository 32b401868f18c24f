package com.cyrivo.earth.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import com.cyrivo.earth.R;
import com.cyrivo.earth.StandInTest;
import com.cyrivo.earth.framework.EarthAccountInfoManager;
import com.cyrivo.earth.view.activity.CurrencyHomeActivity;
import com.cyrivo.earth.view.activity.CurrencyHomeActivityTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The 7-day login reward: today's reward is claimed once, and the coins show on the coin home. */
public class LoginRewardDialogFragmentTest extends StandInTest {

    private static int image(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void claimsTodaysRewardOnce() {
        signIn("13800000341");
        CurrencyHomeActivity home = CurrencyHomeActivityTest.open();
        home.viewBinding.clCurrencyHomeLoginRewardContainer.performClick();
        advanceClock(100);
        LoginRewardDialogFragment dialog = (LoginRewardDialogFragment) home.getSupportFragmentManager()
                .findFragmentByTag(LoginRewardDialogFragment.class.getName());
        assertEquals(R.drawable.login_reward_day1_uncomplete, image(dialog.viewBinding.ivLoginRewardDay1));
        assertEquals(R.drawable.login_reward_day2_disable, image(dialog.viewBinding.ivLoginRewardDay2));

        dialog.viewBinding.ivLoginRewardDay1.performClick();
        idleUntil("claimed", () -> image(dialog.viewBinding.ivLoginRewardDay1) == R.drawable.login_reward_day1_completed, 10000);
        idleUntil("coin home reloaded", () -> home.viewBinding.tvCurrencyHomeLoginBarGained.getText().toString().equals("10"), 10000);
        assertEquals(10, EarthAccountInfoManager.getInstance().getAccountInfoBean().account_info.amount);

        dialog.viewBinding.ivLoginRewardDay1.performClick();
        dialog.viewBinding.ivLoginRewardDay2.performClick();
        advanceClock(1000);
        assertNull("nothing more is sent", ShadowToast.getTextOfLatestToast());
    }
}
