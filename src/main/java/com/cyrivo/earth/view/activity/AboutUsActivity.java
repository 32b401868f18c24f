/*
 * Shows the about page: it fills in the app's version name and wires two rows that open the user
 * agreement and the privacy policy as web pages, with each click also reported to ThinkingData
 * analytics.
 */
package com.cyrivo.earth.view.activity;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.cyrivo.earth.R;
import com.cyrivo.earth.base.BaseAppActivity;
import com.cyrivo.earth.base.Host;
import com.cyrivo.earth.databinding.ActivityAboutUsBinding;
import com.cyrivo.earth.framework.EarthPageExchange;
import com.cyrivo.earth.framework.EarthVersionManager;
import com.cyrivo.earth.util.EarthConfigInfoManager;

//关于我们
public class AboutUsActivity extends BaseAppActivity<ActivityAboutUsBinding> {
    @Override
    protected ActivityAboutUsBinding createViewBinding() {
        return ActivityAboutUsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        super.initView();

        // The version name from EarthVersionManager is passed as the format argument of the
        // setup_version string resource.
        viewBinding.tvAboutUsVersion.setText(getString(R.string.setup_version, EarthVersionManager.getInstance().getAppVersionName()));

        viewBinding.llAboutUsUserAgreement.setOnClickListener(v -> {
            // The URL is read from the config manager on each click rather than once in initView,
            // so it reflects whatever the manager holds at that moment.
            EarthPageExchange.goWebPage(new Host(this), EarthConfigInfoManager.getInstance().getUserAgreementUrl(), true, false, false);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });

        viewBinding.llAboutUsPrivacyPolicy.setOnClickListener(v -> {
            EarthPageExchange.goWebPage(new Host(this), EarthConfigInfoManager.getInstance().getPrivacyPolicy(), true, false, false);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
