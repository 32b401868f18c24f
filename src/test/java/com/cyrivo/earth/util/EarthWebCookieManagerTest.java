/*
 * Checks that opening a web page in the app, once a user is signed in and the basic config has
 * loaded, writes the account's token, user id, union id and device identity as cookies for the
 * test server's host. It also checks that finishing the page runs a script that writes the kid id
 * into localStorage. The config load comes first because the test expects the cookie domain to
 * come from that config.
 */
package com.cyrivo.earth.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.CookieManager;
import android.webkit.WebView;

import com.cyrivo.earth.StandInTest;
import com.cyrivo.earth.framework.EarthAccountInfoManager;
import com.cyrivo.earth.view.activity.EarthWebActivity;
import com.cyrivo.earth.view.fragment.EarthWebFragment;
import com.cyrivo.earth.view.viewmodel.EarthBasicConfigViewModel;

import org.junit.Test;
import org.robolectric.Robolectric;

/** A web page of the app gets the signed-in account as cookies on the config's cookie domain and in localStorage. */
public class EarthWebCookieManagerTest extends StandInTest {

    @Test
    public void webPageGetsTheAccountAsCookiesAndLocalStorage() {
        signIn("13700000040");
        boolean[] loaded = {false};
        // The observer records whether the config call succeeded, and the wait below holds the
        // test until it has.
        new EarthBasicConfigViewModel().loadBasicConfigData(true).observeForever(r -> loaded[0] = r.success());
        idleUntil("config", () -> loaded[0], 10000);

        String url = server.baseUrl() + "static/page.html";
        EarthWebActivity activity = Robolectric.buildActivity(EarthWebActivity.class,
                new Intent(context(), EarthWebActivity.class).putExtra("argumentUrl", url)).setup().get();
        String token = EarthAccountInfoManager.getInstance().getUserAuthToken();
        // Cookies are written asynchronously, so the test waits for the token cookie before it
        // reads the rest. String.valueOf turns a null cookie string into text, so the check keeps
        // failing until the timeout instead of throwing.
        idleUntil("cookies", () -> String.valueOf(CookieManager.getInstance().getCookie("127.0.0.1")).contains("auth_token=" + token), 10000);
        String cookies = CookieManager.getInstance().getCookie("127.0.0.1");
        assertTrue(cookies, cookies.contains("user_id=" + EarthAccountInfoManager.getInstance().getUserId()));
        assertTrue(cookies, cookies.contains("visitor_id=" + EarthAccountInfoManager.getInstance().getUserUnionId()));
        assertTrue(cookies, cookies.contains("guniqid=" + DeviceUtil.getIdentity(context())));

        WebView webView = ((EarthWebFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(EarthWebFragment.class.getName())).viewBinding.webView;
        // The page finish is called by hand through the shadow's WebViewClient, because no page
        // actually loads in this test.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, url);
        // The whole script text is compared, so any change in quoting or spacing fails here.
        assertEquals("window.localStorage.setItem(\"kid_id\",\"\");", shadowOf(webView).getLastEvaluatedJavascript());
    }
}
