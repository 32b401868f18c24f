/*
 * Supplies the app name, account, device, version and channel values that the networking layer's
 * RequestContentProvider asks for. Account values and device identity are fetched from their
 * managers at each call rather than stored in this class.
 */
package com.cyrivo.earth.business;

import com.cyrivo.earth.framework.Build;
import com.cyrivo.earth.framework.EarthAccountInfoManager;
import com.cyrivo.earth.framework.EarthApp;
import com.cyrivo.earth.framework.EarthVersionManager;
import com.cyrivo.earth.net.RequestContentProvider;
import com.cyrivo.earth.util.DeviceUtil;

public class EarthRequestContentProvider implements RequestContentProvider {

    @Override
    public String getAppNameForAgent() {
        // Fixed string used as the app name in the agent value.
        return "ahaearth";
    }

    @Override
    public String getUserId() {
        return EarthAccountInfoManager.getInstance().getUserId();
    }

    @Override
    public String getChildId() {
        // This app sends no child id; like the UTM, test-data, server-channel and register-source
        // getters below, it returns an empty string.
        return "";
    }

    @Override
    public String getUserUnionId() {
        return EarthAccountInfoManager.getInstance().getUserUnionId();
    }

    @Override
    public String getUserAuthToken() {
        return EarthAccountInfoManager.getInstance().getUserAuthToken();
    }

    @Override
    public String getAppVersionName() {
        // Uses the version name without its suffix.
        return EarthVersionManager.getInstance().getAppVersionNameNoSuffix();
    }

    @Override
    public String getPublishChannel() {
        return Build.getPublishChannel();
    }

    @Override
    public String getAppType() {
        return Build.getAppType();
    }

    @Override
    public String getUtmSource() {
        return "";
    }

    @Override
    public String getUtmTerm() {
        return "";
    }

    @Override
    public String getUtmContent() {
        return "";
    }

    @Override
    public String getUtmMedium() {
        return "";
    }

    @Override
    public String getUtmCampaign() {
        return "";
    }

    @Override
    public String getIdentity() {
        // Identity is derived from the application instance via DeviceUtil.
        return DeviceUtil.getIdentity(EarthApp.getInstance());
    }

    @Override
    public String getOperationTestData() {
        return "";
    }

    @Override
    public String getChannelForServer() {
        return "";
    }

    @Override
    public String getRegisterSource() {
        return "";
    }
}
