/*
 * A settings menu that opens the account, caption, map quality, privilege list, feedback, privacy
 * and about pages. Most taps also log a setupItemClick analytics label. Contact us shows a
 * one-button information dialog instead of navigating. The version text and the caption and
 * quality summaries are rebuilt in onResume, so values changed on the sub-pages show on return.
 * The about-us listener is attached there too.
 */
package com.cyrivo.earth.view.activity;

import android.text.TextUtils;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.cyrivo.earth.R;
import com.cyrivo.earth.base.BaseAppActivity;
import com.cyrivo.earth.base.BaseAppDialogFragment;
import com.cyrivo.earth.base.FragmentController;
import com.cyrivo.earth.base.Host;
import com.cyrivo.earth.databinding.ActivityEarthSetupBinding;
import com.cyrivo.earth.framework.EarthPageExchange;
import com.cyrivo.earth.framework.EarthVersionManager;
import com.cyrivo.earth.listener.OnConfirmationDialogButtonClickListener;
import com.cyrivo.earth.util.EarthConfigInfoManager;
import com.cyrivo.earth.util.SharedPreferenceManager;
import com.cyrivo.earth.util.TaEventUtil;
import com.cyrivo.earth.view.fragment.CommonConfirmationDialogFragment3;

public class EarthSetupActivity extends BaseAppActivity<ActivityEarthSetupBinding> {

    @Override
    protected ActivityEarthSetupBinding createViewBinding() {
        return ActivityEarthSetupBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        super.initView();

        // One Host is shared by most listeners. The privacy and about items each create their own.
        Host host = new Host(this);

        viewBinding.llSetupAccountManager.setOnClickListener(v -> {
            TaEventUtil.setupItemClick("accmanage");
            EarthPageExchange.goAccountManagerPage(host);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });

        viewBinding.llSetupCaptionSetting.setOnClickListener(v -> {
            TaEventUtil.setupItemClick("subtitles");
            EarthPageExchange.goCaptionSettingPage(host);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });

        viewBinding.llSetupGisQualitySetting.setOnClickListener(v -> {
            TaEventUtil.setupItemClick("gisquality");
            EarthPageExchange.goGisQualitySettingPage(host);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });

        viewBinding.llSetupPrivilegeGainedList.setOnClickListener(v -> {
            TaEventUtil.setupItemClick("validtime");
            EarthPageExchange.goPrivilegeGainedListPage(host);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });

        viewBinding.llSetupFeedback.setOnClickListener(v -> {
            TaEventUtil.setupItemClick("feedback");
            // The feedback URL is read from config at tap time, not when the page is built.
            EarthPageExchange.goWebPage(host, EarthConfigInfoManager.getInstance().getBasicDataConfigBean().getOne_click_feedback(), true, false, false);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });

        viewBinding.llSetupContactUs.setOnClickListener(v -> {
            // Contact us logs no setupItemClick label. Title and negative label are null, and the
            // only listener dismisses the dialog.
            CommonConfirmationDialogFragment3 fragment = CommonConfirmationDialogFragment3.getInstance(null, getString(R.string.setup_contact_us_message), getString(R.string.i_know), null);
            fragment.setOnButtonClickListener(new OnConfirmationDialogButtonClickListener() {
                @Override
                public void onPositiveClick(BaseAppDialogFragment<?> dialogFragment) {
                    dialogFragment.dismissAllowingStateLoss();
                }
            });
            FragmentController.showDialogFragment(getSupportFragmentManager(), fragment);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });

        viewBinding.llSetupPrivacyManage.setOnClickListener(v -> {
            TaEventUtil.setupItemClick("privacy");
            EarthPageExchange.goPrivacyManageActivity(new Host(this));
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        fillData();
    }

    private void fillData() {
        viewBinding.tvSetupVersion.setText(getString(R.string.setup_version, EarthVersionManager.getInstance().getAppVersionName()));

        // The default "2" applies when nothing is stored, so a fresh install shows the switch-on
        // text. "3" shows off, and any other stored value keeps the caption_setting_default text.
        String captionSetting = SharedPreferenceManager.getString(getApplicationContext(), "captionSetting", "2");
        String captionSettingDisplayText = getString(R.string.caption_setting_default);
        if (TextUtils.equals(captionSetting, "3")) {
            captionSettingDisplayText = getString(R.string.caption_setting_switch_off);
        } else if (TextUtils.equals(captionSetting, "2")) {
            captionSettingDisplayText = getString(R.string.caption_setting_switch_on);
        }
        viewBinding.tvSetupCaptionSetting.setText(captionSettingDisplayText);

        // Read without a default. "2" shows high and "3" shows low. Any other value shows
        // standard.
        String gisQualitySetting = SharedPreferenceManager.getString(getApplicationContext(), "gisQualitySetting");
        String gisQualityDisplayText = getString(R.string.gis_quality_setting_standard);
        if (TextUtils.equals(gisQualitySetting, "2")) {
            gisQualityDisplayText = getString(R.string.gis_quality_setting_high);
        } else if (TextUtils.equals(gisQualitySetting, "3")) {
            gisQualityDisplayText = getString(R.string.gis_quality_setting_low);
        }
        viewBinding.tvSetupGisQualitySetting.setText(gisQualityDisplayText);

        // Set here instead of in initView, so the listener is attached again on each resume.
        // Setting it again replaces the earlier listener.
        viewBinding.llSetupAboutUs.setOnClickListener(v -> {
            EarthPageExchange.goAboutUsActivity(new Host(this));
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

}
