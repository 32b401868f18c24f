/*
 * Opens the 7-day login reward dialog from the coin home and checks each day's image by the
 * drawable resource it was created from. Day 2 is tapped first to show that a day not yet reached
 * does nothing. Day 1 is then tapped, which claims the reward, shows the earned-coins dialog and
 * raises the balance to 10. A second tap on day 1 gets time to act and must leave the balance at
 * 10, so today's reward is claimed only once.
 */
package com.cyrivo.earth.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;

import com.cyrivo.earth.R;
import com.cyrivo.earth.StandInTest;
import com.cyrivo.earth.framework.EarthAccountInfoManager;
import com.cyrivo.earth.view.activity.CurrencyHomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The 7-day login reward from the coin home: today's reward is claimed once, with the earned coins shown; days not reached cannot be. */
public class LoginRewardDialogFragmentTest extends StandInTest {

    @Test
    public void todaysRewardIsClaimedOnce() {
        signIn("13800000291");
        CurrencyHomeActivity coins = Robolectric.setupActivity(CurrencyHomeActivity.class);
        // The container gets its click listener only after the reward data loads, so waiting for
        // it avoids a click that does nothing.
        idleUntil("reward bar", coins.viewBinding.clCurrencyHomeLoginRewardContainer::hasOnClickListeners, 10000);
        coins.viewBinding.clCurrencyHomeLoginRewardContainer.performClick();
        // A short advance lets the dialog transaction commit before the lookup by tag.
        advance(10);
        LoginRewardDialogFragment reward = (LoginRewardDialogFragment) coins.getSupportFragmentManager()
                .findFragmentByTag(LoginRewardDialogFragment.class.getName());
        assertEquals(R.drawable.login_reward_day1_uncomplete, image(reward.viewBinding.ivLoginRewardDay1));
        assertEquals(R.drawable.login_reward_day2_disable, image(reward.viewBinding.ivLoginRewardDay2));
        assertEquals(View.VISIBLE, reward.viewBinding.ivLoginRewardDay7.getVisibility());

        reward.viewBinding.ivLoginRewardDay2.performClick();
        reward.viewBinding.ivLoginRewardDay1.performClick();
        idleUntil("claimed", () -> image(reward.viewBinding.ivLoginRewardDay1) == R.drawable.login_reward_day1_completed, 10000);
        EarnCurrencyDialogFragment earned = HomesteadDialogFragmentTest.shown(coins.getSupportFragmentManager(), EarnCurrencyDialogFragment.class);
        assertEquals("7天登录奖励 10", earned.viewBinding.tvEarnCurrencyTypeText.getText() + " " + earned.viewBinding.tvEarnCurrencyAmount.getText());
        // account_info can still be null while the reload runs, so the null check keeps the wait
        // from throwing.
        idleUntil("coins", () -> EarthAccountInfoManager.getInstance().getAccountInfoBean().account_info != null
                && EarthAccountInfoManager.getInstance().getAccountInfoBean().account_info.amount == 10, 10000);
        reward.viewBinding.ivLoginRewardDay1.performClick();
        idleFor(500);
        assertEquals(10, EarthAccountInfoManager.getInstance().getAccountInfoBean().account_info.amount);
    }

    /**
     * Compares resource ids rather than drawables, using Robolectric's record of the resource each
     * drawable was created from.
     */
    private static int image(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }
}
