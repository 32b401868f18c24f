/*
 * Lets the user pick a caption mode, stored under the "captionSetting" preference as "1" for auto,
 * "2" for on or "3" for off. initView marks the stored choice. A tap on any row goes through
 * onClickItem, which reports the choice, saves it and closes the page, so each visit makes at most
 * one change.
 */
package com.cyrivo.earth.view.activity;

import android.text.TextUtils;
import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.cyrivo.earth.base.BaseAppActivity;
import com.cyrivo.earth.databinding.ActivityCaptionSettingBinding;
import com.cyrivo.earth.util.SharedPreferenceManager;
import com.cyrivo.earth.util.TaEventUtil;

//字幕设置页
public class CaptionSettingActivity extends BaseAppActivity<ActivityCaptionSettingBinding> {
    @Override
    protected ActivityCaptionSettingBinding createViewBinding() {
        return ActivityCaptionSettingBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        super.initView();

        // "1" = auto, "2" = on, "3" = off
        String captionSetting = SharedPreferenceManager.getString(getApplicationContext(), "captionSetting", "2");

        if(TextUtils.equals(captionSetting, "3")) {
            viewBinding.llCaptionSettingSwitchOff.setSelected(true);
            viewBinding.ivCaptionSettingSwitchOffSelected.setVisibility(View.VISIBLE);
        } else if(TextUtils.equals(captionSetting, "2")) {
            viewBinding.llCaptionSettingSwitchOn.setSelected(true);
            viewBinding.ivCaptionSettingSwitchOnSelected.setVisibility(View.VISIBLE);
        } else {
            viewBinding.llCaptionSettingDefault.setSelected(true);
            viewBinding.ivCaptionSettingDefaultSelected.setVisibility(View.VISIBLE);
        }

        viewBinding.llCaptionSettingSwitchOff.setOnClickListener(v -> {
            onClickItem("3");
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        viewBinding.llCaptionSettingSwitchOn.setOnClickListener(v -> {
            onClickItem("2");
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        viewBinding.llCaptionSettingDefault.setOnClickListener(v -> {
            onClickItem("1");
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void onClickItem(String captionSetting) {
        // The stored code is mapped to the analytics label: "2" gives "on", "3" gives "off", and
        // anything else gives "auto".
        TaEventUtil.setupCaptionItemClick(TextUtils.equals(captionSetting, "2") ? "on" :(TextUtils.equals(captionSetting, "3") ?"off" : "auto"));

        SharedPreferenceManager.putString(getApplicationContext(), "captionSetting", captionSetting);

        // The page closes right after saving, so the selection marks set in initView never need to
        // be cleared or moved.
        finish();
    }
}
