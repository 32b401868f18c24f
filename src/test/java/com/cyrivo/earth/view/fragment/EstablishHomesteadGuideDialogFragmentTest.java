/*
 * Drives the coin home's establish entry for a signed-in user who has a paid order, then checks
 * the guide dialog it opens and what happens when the guide's submit button is pressed. The
 * account is reloaded from the server first, so the coin home reads a balance of 100. WebCalls
 * records every LoadWebJsEvent posted on the event bus as a "method param" string. This lets the
 * test assert the exact JS calls the guide sends to the web page and their order.
 */
package com.cyrivo.earth.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.cyrivo.earth.StandInTest;
import com.cyrivo.earth.event.LoadWebJsEvent;
import com.cyrivo.earth.framework.EarthAccountInfoManager;
import com.cyrivo.earth.util.EventBusUtil;
import com.cyrivo.earth.view.activity.CurrencyHomeActivity;
import com.cyrivo.earth.view.activity.CurrencyHomeActivityTest;
import com.cyrivo.earth.view.activity.EarthHomeActivity;
import com.cyrivo.earth.view.activity.PrivilegeGainedListActivityTest;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** Establishing a homestead: with enough coins the guide shows the place page and hands over to the GIS page. */
public class EstablishHomesteadGuideDialogFragmentTest extends StandInTest {

    /**
     * Collects the web JS calls in posting order. The list is read only after the click, and calls
     * posted before registration never reach it.
     */
    public static class WebCalls {
        final List<String> calls = new ArrayList<>();

        @Subscribe
        public void onLoadWebJs(LoadWebJsEvent event) {
            // An empty param still leaves a trailing space, which is why the expected homeEditInfo
            // entry ends in a space.
            calls.add(event.methodName + " " + event.param);
        }
    }

    @Test
    public void enoughCoinsOpenTheGuideWhichHandsOverToTheGisPage() {
        signIn("13800000401");
        PrivilegeGainedListActivityTest.paidOrder("sku-month");
        boolean[] loaded = {false};
        // observeForever needs no lifecycle owner. The flag flips on any result, so the balance
        // assertion below is what checks that the load worked.
        EarthAccountInfoManager.getInstance().loadUserInfoFromServer().observeForever(r -> loaded[0] = true);
        idleUntil("account", () -> loaded[0], 10000);
        assertEquals(100, EarthAccountInfoManager.getInstance().getAccountInfoBean().account_info.amount);

        CurrencyHomeActivity home = CurrencyHomeActivityTest.open();
        home.viewBinding.clCurrencyHomeEstablishContainer.performClick();
        // The submit button is visible in this flow, while the homestead dialog's question icon
        // opens the same guide with the button gone.
        EstablishHomesteadGuideDialogFragment guide = HomesteadDialogFragmentTest.shown(home.getSupportFragmentManager(), EstablishHomesteadGuideDialogFragment.class);
        assertEquals(View.VISIBLE, guide.viewBinding.flEstablishHomesteadSubmit.getVisibility());
        assertTrue(shadowOf(guide.viewBinding.webView).getLastLoadedUrl().startsWith(server.baseUrl()));

        WebCalls web = new WebCalls();
        EventBusUtil.register(web);
        guide.viewBinding.flEstablishHomesteadSubmit.performClick();
        // The static flag is read and reset before asserting, so a failed assertion cannot leave
        // it set for later tests in the same process.
        boolean locating = EarthHomeActivity.isHomesteadLocating;
        EarthHomeActivity.isHomesteadLocating = false;
        assertTrue(locating);
        assertEquals("[switchGisSettingMode {\"mode\":2}, homeEditInfo ]", web.calls.toString());
        assertTrue(home.isFinishing());
    }
}
