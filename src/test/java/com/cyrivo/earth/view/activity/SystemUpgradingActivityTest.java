package com.cyrivo.earth.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.cyrivo.earth.R;
import com.cyrivo.earth.StandInTest;

import org.junit.Test;
import org.robolectric.Robolectric;

/** While the server is being upgraded, any call closes the app's screens and shows the server's notice page, signed in or not. */
public class SystemUpgradingActivityTest extends StandInTest {

    @Test
    public void anUpgradingServerReplacesTheScreensWithItsNotice() {
        String notice = server.baseUrl() + "static/page.html?from=upgrade";
        server.setUpgrading(notice);
        try {
            SelectCountryCodeActivity picker = Robolectric.setupActivity(SelectCountryCodeActivity.class);
            idleUntil("screens closed", picker::isFinishing, 10000);
            Intent toNotice = shadowOf(picker.getApplication()).getNextStartedActivity();
            assertEquals(SystemUpgradingActivity.class.getName(), toNotice.getComponent().getClassName());
            assertTrue((toNotice.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

            SystemUpgradingActivity upgrading = Robolectric.buildActivity(SystemUpgradingActivity.class, toNotice).setup().get();
            assertFalse(upgrading.isFinishing());
            Uri loaded = Uri.parse(shadowOf((WebView) upgrading.findViewById(R.id.web_view)).getLastLoadedUrl());
            assertEquals("upgrade", loaded.getQueryParameter("from"));
            for (String forced : new String[]{"ln", "fullscreen", "statusbar"}) {
                assertEquals("1", loaded.getQueryParameter(forced));
            }
        } finally {
            server.setUpgrading(null);
        }
    }
}
