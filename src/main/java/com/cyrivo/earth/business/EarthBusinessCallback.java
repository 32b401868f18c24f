/*
 * Gives the app's concrete reactions to the special business codes raised by BaseBusinessCallback,
 * and funnels plain success and failure into one onBusinessResponse hook with a flag. Token and
 * system-upgrade codes go to the login manager and page navigation instead and never reach
 * onBusinessResponse; onInvalidChildId stays empty.
 */
package com.cyrivo.earth.business;

import android.app.Activity;

import com.cyrivo.earth.R;
import com.cyrivo.earth.base.ActivityStackManager;
import com.cyrivo.earth.base.BaseAppActivity;
import com.cyrivo.earth.framework.EarthApp;
import com.cyrivo.earth.framework.EarthLoginManager;
import com.cyrivo.earth.framework.EarthPageExchange;
import com.cyrivo.earth.framework.EarthVersionManager;
import com.cyrivo.earth.util.CommonUtil;

public class EarthBusinessCallback<T extends BusinessResponse<?>> extends BaseBusinessCallback<T> {

    @Override
    public void onAccessTokenInvalid(T businessResponse) {
        EarthLoginManager.getInstance().reLogin(businessResponse.message);
    }

    @Override
    public void onVersionTooLow(T businessResponse) {
        // Reported as an ordinary failure first, then the latest version is checked; the user is
        // prompted only when the server's version number is above the installed one.
        onBusinessException(businessResponse);
        EarthVersionManager.getInstance().checkVersion((checkVersionBean) -> {
            Activity curActivity = ActivityStackManager.getInstance().currentActivity();

            if (checkVersionBean != null && checkVersionBean.version > EarthVersionManager.getInstance().getAppVersionCode()) {
                // The update dialog needs a BaseAppActivity; with any other current activity a
                // toast is shown instead.
                if (curActivity instanceof BaseAppActivity) {
                    EarthVersionManager.getInstance().showUpdateVersionDialog(((BaseAppActivity) curActivity), checkVersionBean);
                } else {
                    CommonUtil.showToast(EarthApp.getInstance().getApplicationContext(), EarthApp.getInstance().getString(R.string.low_version_tips));
                }
            }
        });
    }

    @Override
    public void onSystemUpgrading(T businessResponse) {
        EarthPageExchange.goSystemUpgradingActivity(businessResponse.redirect_url);
    }

    @Override
    public void onBusinessOk(T businessResponse) {
        onBusinessResponse(businessResponse, true);
    }

    @Override
    public void onBusinessException(T businessResponse) {
        onBusinessResponse(businessResponse, false);
    }

    public void onBusinessResponse(T businessResponse, boolean businessOk) {

    }
}
