/*
 * Shows that the dev options row is hidden in the default environment and shown once
 * Environment.ENVIRONMENT is DEV. It then saves a new globe URL on the dev options page and checks
 * that the next home loads it into the globe web view.
 */
package com.cyrivo.earth.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.cyrivo.earth.StandInTest;
import com.cyrivo.earth.framework.Environment;
import com.cyrivo.earth.util.EarthConfigInfoManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Dev options, offered outside the product and UAT builds: a globe address that home loads from its next start. */
public class DevOptionsActivityTest extends StandInTest {

    @Test
    public void aSavedGlobeAddressIsLoadedByTheNextHome() {
        loadConfig();
        EarthAccountManagerActivity account = Robolectric.setupActivity(EarthAccountManagerActivity.class);
        assertEquals(View.GONE, account.viewBinding.llAccountDevOptions.getVisibility());
        // ENVIRONMENT is a static field that the account page reads when it is set up, so a new
        // page is built after changing it.
        Environment.ENVIRONMENT = Environment.DEV;
        account = Robolectric.setupActivity(EarthAccountManagerActivity.class);
        account.viewBinding.llAccountDevOptions.performClick();
        assertEquals(DevOptionsActivity.class.getName(), shadowOf(account).getNextStartedActivity().getComponent().getClassName());

        DevOptionsActivity dev = Robolectric.setupActivity(DevOptionsActivity.class);
        // The field starts filled with the earth_url from the loaded basic config.
        assertEquals(EarthConfigInfoManager.getInstance().getBasicDataConfigBean().getEarth_url(), dev.viewBinding.etDevOptionsEarthUrl.getText().toString());
        dev.viewBinding.etDevOptionsEarthUrl.setText("");
        // An empty address is refused with an error toast.
        dev.viewBinding.btnDevOptionsEarthUrl.performClick();
        assertEquals("请输入GIS地址", ShadowToast.getTextOfLatestToast());
        String testUrl = server.baseUrl() + "static/earth.html?test=1";
        dev.viewBinding.etDevOptionsEarthUrl.setText(testUrl);
        dev.viewBinding.btnDevOptionsEarthUrl.performClick();
        assertEquals("保存成功，重启应用后生效", ShadowToast.getTextOfLatestToast());

        EarthHomeActivity home = enterHome("13800000171");
        // A home built after the save loads the saved URL exactly, query included.
        assertEquals(testUrl, shadowOf(web(home).viewBinding.webView).getLastLoadedUrl());
    }
}
