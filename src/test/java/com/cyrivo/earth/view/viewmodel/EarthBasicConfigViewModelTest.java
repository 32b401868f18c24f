/*
 * Checks EarthConfigInfoManager before and after EarthBasicConfigViewModel.loadBasicConfigData. It
 * holds fallback privacy and cookie values until a load and the server's values after it. A
 * loadBasicConfigData(false) after a successful load answers without a new config/get request.
 * getEarthUrl builds the page URL from the saved earth_url: it is empty when none is saved, and
 * otherwise gets v1_5_4 as its first path segment and ln=1 appended.
 */
package com.cyrivo.earth.view.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.LiveData;

import com.cyrivo.earth.StandInTest;
import com.cyrivo.earth.business.ViewModelResponse;
import com.cyrivo.earth.business.bean.EarthBasicDataConfigBean;
import com.cyrivo.earth.standin.StandInServer;
import com.cyrivo.earth.util.EarthConfigInfoManager;

import org.junit.Test;

/** The server's basic config: fallbacks until it is loaded, kept once loaded, and the GIS page URL built from it. */
public class EarthBasicConfigViewModelTest extends StandInTest {

    private static ViewModelResponse<?> await(LiveData<? extends ViewModelResponse<?>> liveData) {
        // The one-element array lets the observer lambda hand out the first response.
        // observeForever needs no lifecycle owner, so this works outside any activity.
        Object[] out = {null};
        liveData.observeForever(r -> out[0] = r);
        idleUntil("config", () -> out[0] != null, 10000);
        return (ViewModelResponse<?>) out[0];
    }

    @Test
    public void configFallsBackUntilLoadedAndIsKeptOnceLoaded() {
        EarthConfigInfoManager config = EarthConfigInfoManager.getInstance();
        assertEquals("https://web.example/policy/new?id=18&ln=1", config.getPrivacyPolicy());
        assertEquals(".web.example", config.getCookieDomain());

        EarthBasicConfigViewModel viewModel = new EarthBasicConfigViewModel();
        assertTrue(await(viewModel.loadBasicConfigData(true)).success());
        assertEquals(server.baseUrl() + "static/page.html?ln=1", config.getPrivacyPolicy());
        assertEquals("127.0.0.1", config.getCookieDomain());
        assertEquals(server.baseUrl() + "static/earth.html?ln=1", viewModel.getEarthUrl());

        StandInServer.Seen lastLoad = server.lastRequest("v3/earthbff/config/get");
        assertTrue(await(viewModel.loadBasicConfigData(false)).success());
        // assertSame proves the load with false sent no config/get request, since a new request
        // would be recorded as a new Seen.
        assertSame(lastLoad, server.lastRequest("v3/earthbff/config/get"));
    }

    @Test
    public void earthUrlGetsTheAppVersionAfterTheDomain() {
        EarthBasicConfigViewModel viewModel = new EarthBasicConfigViewModel();
        // Empty string, not null, while no earth_url has been saved.
        assertEquals("", viewModel.getEarthUrl());
        EarthBasicDataConfigBean bean = new EarthBasicDataConfigBean();
        bean.setEarth_url("https://earth.web.com/gis/index.html?q=1");
        EarthConfigInfoManager.getInstance().saveBasicDataConfig(bean);
        assertEquals("https://earth.web.com/v1_5_4/gis/index.html?q=1&ln=1", viewModel.getEarthUrl());
        bean.setEarth_url("https://earth.web.cn/index.html");
        assertEquals("https://earth.web.cn/v1_5_4/index.html?ln=1", viewModel.getEarthUrl());
    }
}
