/*
 * Signs in, places a homestead and reloads account info, then opens the wallet from the profile
 * dialog and checks its figures and links. The wallet is a child of the profile dialog, so it is
 * looked up in the profile's child fragment manager, and the record dialog is looked up in the
 * wallet's. The figures are read after the account reload, so they already include the homestead
 * just placed.
 */
package com.cyrivo.earth.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.cyrivo.earth.StandInTest;
import com.cyrivo.earth.framework.EarthAccountInfoManager;
import com.cyrivo.earth.view.activity.CurrencyHomeActivity;
import com.cyrivo.earth.view.activity.EarthHomeActivity;

import org.junit.Test;

/** The wallet: the user's coins and homestead level, with the way to the coin home and the record. */
public class MyWalletDialogFragmentTest extends StandInTest {

    @Test
    public void showsCoinsAndLevelAndLeadsOn() throws Exception {
        EarthHomeActivity host = HomesteadDialogFragmentTest.home("13800000351");
        HomesteadDialogFragmentTest.placeHomesteadAsTheGisPage();
        boolean[] loaded = {false};
        // The flag only says that a result arrived; the wallet figures below check its content.
        EarthAccountInfoManager.getInstance().loadUserInfoFromServer().observeForever(r -> loaded[0] = true);
        idleUntil("account", () -> loaded[0], 10000);

        host.viewBinding.ivEarthHomePersonalAvatarBg.performClick();
        EarthProfileDialogFragment profile = HomesteadDialogFragmentTest.shown(host.getSupportFragmentManager(), EarthProfileDialogFragment.class);
        profile.viewBinding.llEarthProfileWallet.performClick();
        MyWalletDialogFragment wallet = HomesteadDialogFragmentTest.shown(profile.getChildFragmentManager(), MyWalletDialogFragment.class);
        assertEquals("50", wallet.viewBinding.tvMyWalletCurrency.getText().toString());
        assertEquals(View.VISIBLE, wallet.viewBinding.llMyWalletLevelInfoContainer.getVisibility());
        assertEquals("LV1", wallet.viewBinding.tvMyWalletHomesteadLevel.getText().toString());
        // Current-level coins and the next threshold are shown in two views: 0 here, and "/30"
        // with a leading slash.
        assertEquals("0", wallet.viewBinding.tvMyWalletCurrentLevelCurrency.getText().toString());
        assertEquals("/30", wallet.viewBinding.tvMyWalletNextLevelCurrency.getText().toString());

        wallet.viewBinding.llMyWalletCurrencyHome.performClick();
        // The coin home opens as a new activity, while the record opens as a dialog inside the
        // wallet.
        assertEquals(CurrencyHomeActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        wallet.viewBinding.llMyWalletCurrencyRecord.performClick();
        assertNotNull(HomesteadDialogFragmentTest.shown(wallet.getChildFragmentManager(), CurrencyRecordDialogFragment.class));
        wallet.viewBinding.llMyWalletAbout.performClick();
        // Only checks that the about link starts some activity.
        assertNotNull(shadowOf(host).getNextStartedActivity());
    }
}
