/*
 * Lets the user pick one of three GIS quality levels stored under the "gisQualitySetting"
 * preference. currentSetting holds the stored value and changedSetting holds the on-screen choice.
 * Clicking an item updates changedSetting, and the switch button is shown only while the two
 * differ. Submitting saves the choice, shows a progress dialog and posts ChangeGisQualityEvent,
 * and the screen stays until a GisLoadFinishEvent arrives on the main thread. Leaving with an
 * unsaved choice asks for confirmation first.
 */
package com.cyrivo.earth.view.activity;

import android.text.TextUtils;
import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.cyrivo.earth.R;
import com.cyrivo.earth.base.BaseAppActivity;
import com.cyrivo.earth.base.BaseAppDialogFragment;
import com.cyrivo.earth.base.FragmentController;
import com.cyrivo.earth.databinding.ActivityGisQualitySettingBinding;
import com.cyrivo.earth.event.ChangeGisQualityEvent;
import com.cyrivo.earth.event.GisLoadFinishEvent;
import com.cyrivo.earth.listener.OnConfirmationDialogButtonClickListener;
import com.cyrivo.earth.util.CommonUtil;
import com.cyrivo.earth.util.EventBusUtil;
import com.cyrivo.earth.util.SharedPreferenceManager;
import com.cyrivo.earth.util.TaEventUtil;
import com.cyrivo.earth.view.fragment.CommonConfirmationDialogFragment3;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GisQualitySettingActivity extends BaseAppActivity<ActivityGisQualitySettingBinding> {

    /**
     * Both fields start as the stored value, or "1" when nothing is stored. currentSetting is
     * never changed afterwards, so any differing pick counts as pending.
     */
    private String currentSetting, changedSetting;

    @Override
    protected ActivityGisQualitySettingBinding createViewBinding() {
        return ActivityGisQualitySettingBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        super.initView();
        // This registration must happen before onSubmit can run. Otherwise the GisLoadFinishEvent
        // that closes the screen would not be delivered.
        EventBusUtil.register(this);
        // The switch container starts hidden because nothing differs from the stored value yet.
        viewBinding.llGisQualitySettingSwitchContainer.setVisibility(View.INVISIBLE);
        currentSetting = changedSetting = SharedPreferenceManager.getString(getApplicationContext(), "gisQualitySetting", "1");
        // The high row sets code "2", standard sets "1" and low sets "3". handleSelectedState and
        // onSubmit read the same mapping.
        viewBinding.llGisQualitySettingHigh.setOnClickListener(v -> {
            onClickItem("2");
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        viewBinding.llGisQualitySettingStandard.setOnClickListener(v -> {
            onClickItem("1");
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        viewBinding.llGisQualitySettingLow.setOnClickListener(v -> {
            onClickItem("3");
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        handleSelectedState();

        viewBinding.tvGisQualitySettingSwitch.setOnClickListener(v -> {
            onSubmit();
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        viewBinding.titleBar.setOnBackClickListener(v -> {
            onBackPressed();
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void onDestroy() {
        EventBusUtil.unregister(this);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Only a pending change opens the dialog. Its positive button saves through onSubmit, and
        // the screen closes later on the finish event. Its negative button closes the screen
        // without saving.
        if (!TextUtils.equals(currentSetting, changedSetting)) {
            CommonConfirmationDialogFragment3 dialogFragment = CommonConfirmationDialogFragment3.getInstance(getString(R.string.gis_quality_setting_switch_confirmation_title),
                    getString(R.string.gis_quality_setting_switch_tips), getString(R.string.confirmation),
                    getString(R.string.gis_quality_setting_switch_confirmation_negative_btn));
            dialogFragment.setOnButtonClickListener(new OnConfirmationDialogButtonClickListener() {
                @Override
                public void onPositiveClick(BaseAppDialogFragment<?> dialogFragment) {
                    dialogFragment.dismissAllowingStateLoss();
                    onSubmit();
                }

                @Override
                public boolean onNegativeClick(BaseAppDialogFragment<?> dialogFragment) {
                    dialogFragment.dismissAllowingStateLoss();
                    finish();
                    return true;
                }
            });
            FragmentController.showDialogFragment(getSupportFragmentManager(), dialogFragment);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * This completes the work started in onSubmit: it hides the progress dialog shown there,
     * closes the screen and shows a toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGisLoadFinishEvent(GisLoadFinishEvent event) {
        hideProgressDialog();
        finish();
        CommonUtil.showToast(getApplicationContext(), R.string.gis_quality_setting_switch_finish);
    }

    /**
     * Picking the stored value again hides the switch container, so submit is offered only for a
     * real change.
     */
    private void onClickItem(String setting) {
        changedSetting = setting;
        if (TextUtils.equals(currentSetting, changedSetting)) {
            viewBinding.llGisQualitySettingSwitchContainer.setVisibility(View.INVISIBLE);
        } else {
            viewBinding.llGisQualitySettingSwitchContainer.setVisibility(View.VISIBLE);
        }
        handleSelectedState();
    }

    /**
     * All three rows are cleared first, then one is marked. Any code other than "2" or "3",
     * including the default "1", marks the standard row.
     */
    private void handleSelectedState() {
        viewBinding.llGisQualitySettingHigh.setSelected(false);
        viewBinding.ivGisQualitySettingHighSelected.setVisibility(View.INVISIBLE);
        viewBinding.llGisQualitySettingLow.setSelected(false);
        viewBinding.ivGisQualitySettingLowSelected.setVisibility(View.INVISIBLE);
        viewBinding.llGisQualitySettingStandard.setSelected(false);
        viewBinding.ivGisQualitySettingStandardSelected.setVisibility(View.INVISIBLE);
        if (TextUtils.equals(changedSetting, "2")) {
            viewBinding.llGisQualitySettingHigh.setSelected(true);
            viewBinding.ivGisQualitySettingHighSelected.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(changedSetting, "3")) {
            viewBinding.llGisQualitySettingLow.setSelected(true);
            viewBinding.ivGisQualitySettingLowSelected.setVisibility(View.VISIBLE);
        } else {
            viewBinding.llGisQualitySettingStandard.setSelected(true);
            viewBinding.ivGisQualitySettingStandardSelected.setVisibility(View.VISIBLE);
        }
    }

    private void onSubmit() {
        // The tracking label follows the same mapping: "2" is quality, "3" is speed and anything
        // else is balance.
        TaEventUtil.setupGisQualityItemClick(TextUtils.equals(changedSetting, "2") ? "quality" : TextUtils.equals(changedSetting, "3") ? "speed" : "balance");
        // The choice is stored before the event goes out. The screen then stays open behind the
        // progress dialog until onGisLoadFinishEvent closes it.
        SharedPreferenceManager.putString(getApplicationContext(), "gisQualitySetting", changedSetting);
        showProgressDialog(false);
        EventBusUtil.post(new ChangeGisQualityEvent(changedSetting));
    }
}
