/*
 * Covers two home-screen flows that involve coins. In the first, coins waiting for the account
 * make the receive button appear. Tapping it shows the earned dialog with the amount, and the
 * button is then hidden. In the second, a paid order is set up and a PurchaseCompleteEvent is
 * posted while home is open. Home must then refresh the account, switch the avatar to the
 * membership frame and show the privilege alert.
 */
package com.cyrivo.earth.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.cyrivo.earth.R;
import com.cyrivo.earth.StandInTest;
import com.cyrivo.earth.event.PurchaseCompleteEvent;
import com.cyrivo.earth.util.EventBusUtil;
import com.cyrivo.earth.view.fragment.CommonAlertDialogFragment;
import com.cyrivo.earth.view.fragment.EarnCurrencyDialogFragment;
import com.cyrivo.earth.view.fragment.HomesteadDialogFragmentTest;

import org.junit.Test;

/** Home jobs around coins: the receive-coins button, and a purchase completed inside home. */
public class EarthHomeActivityCoinTest extends StandInTest {

    @Test
    public void waitingCoinsShowTheReceiveButtonAndATapClaimsThem() {
        EarthHomeActivity home = enterHome("13800001201");
        // The button only appears after home has loaded the waiting coins, so the test waits for
        // it.
        idleUntil("receive button", home.viewBinding.ivEarthHomeCurrency::isShown, 10000);
        home.viewBinding.ivEarthHomeCurrency.performClick();
        idleUntil("claimed", () -> home.getSupportFragmentManager().findFragmentByTag(EarnCurrencyDialogFragment.class.getName()) != null, 10000);
        // The dialog is looked up by its class-name tag and then fetched through the shared helper
        // in HomesteadDialogFragmentTest.
        EarnCurrencyDialogFragment earned = HomesteadDialogFragmentTest.shown(home.getSupportFragmentManager(), EarnCurrencyDialogFragment.class);
        // The claimed amount for this account is expected to be 10.
        assertEquals("10", earned.viewBinding.tvEarnCurrencyAmount.getText().toString());
        idleUntil("button hidden", () -> !home.viewBinding.ivEarthHomeCurrency.isShown(), 10000);
    }

    @Test
    public void aPurchaseCompletedInHomeRefreshesTheAccount() {
        EarthHomeActivity home = enterHome("13800001202");
        // The paid order has to exist before the event is posted, so the account refresh triggered
        // by the event finds the membership.
        PrivilegeGainedListActivityTest.paidOrder("sku-month");
        EventBusUtil.post(new PurchaseCompleteEvent());
        // The membership frame is recognized by the resource id its drawable was created from.
        idleUntil("member frame", () -> shadowOf(home.viewBinding.ivEarthHomePersonalAvatarBg.getDrawable()).getCreatedFromResId()
                == R.drawable.earth_membership_avatar_bg, 10000);
        idleUntil("privilege dialog", () -> home.getSupportFragmentManager().findFragmentByTag(CommonAlertDialogFragment.class.getName()) != null, 10000);
    }
}
