/*
 * Shows that a server answer with code 50200 on any call leads to the upgrade notice, even without
 * sign-in. The country-code call is answered that way while the picker is open. The picker then
 * finishes, and SystemUpgradingActivity is started with the server's URL. The notice page loads
 * that URL keeping its own query and with ln, fullscreen and statusbar each set to 1.
 */
package com.cyrivo.earth.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.cyrivo.earth.R;
import com.cyrivo.earth.StandInTest;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The server's upgrade notice, shown in full screen to anyone, signed in or not, when a call answers that the system is being upgraded. */
public class SystemUpgradingActivityTest extends StandInTest {

    @Test
    public void aVisitorSeesTheServersNotice() {
        String notice = server.baseUrl() + "static/page.html?from=upgrade";
        // Only the next country-code call gets this answer: code 50200, a message and the notice
        // URL.
        server.answerNext("v3/appbff/countrycode/get", 50200, "系统升级中", notice);
        SelectCountryCodeActivity picker = Robolectric.setupActivity(SelectCountryCodeActivity.class);
        idleUntil("screens closed", picker::isFinishing, 10000);
        // The start is read from the application's shadow rather than the picker's.
        Intent toNotice = shadowOf(picker.getApplication()).getNextStartedActivity();
        assertEquals(SystemUpgradingActivity.class.getName(), toNotice.getComponent().getClassName());

        SystemUpgradingActivity upgrading = Robolectric.buildActivity(SystemUpgradingActivity.class, toNotice).setup().get();
        assertFalse(upgrading.isFinishing());
        Uri loaded = Uri.parse(shadowOf((WebView) upgrading.findViewById(R.id.web_view)).getLastLoadedUrl());
        assertEquals("upgrade", loaded.getQueryParameter("from"));
        // Each forced parameter must read 1 in the loaded URL.
        for (String forced : new String[]{"ln", "fullscreen", "statusbar"}) {
            assertEquals("1", loaded.getQueryParameter(forced));
        }
    }
}
