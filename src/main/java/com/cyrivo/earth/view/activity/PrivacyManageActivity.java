/*
 * Privacy settings hub whose rows open, through EarthPageExchange, the system-permission page, the
 * personal-info download page, the third-party SDK agreement web page and a flow that withdraws
 * authorization. Withdrawal first shows a confirmation dialog, then launches phone-number
 * verification for a result under REQUEST_DELETE_ACCOUNT. onActivityResult goes on to the
 * account-deletion page only when that request comes back with RESULT_OK.
 */
package com.cyrivo.earth.view.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.Nullable;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.cyrivo.earth.R;
import com.cyrivo.earth.base.BaseAppActivity;
import com.cyrivo.earth.base.BaseAppDialogFragment;
import com.cyrivo.earth.base.FragmentController;
import com.cyrivo.earth.base.Host;
import com.cyrivo.earth.databinding.ActivityPrivacyManageBinding;
import com.cyrivo.earth.framework.EarthPageExchange;
import com.cyrivo.earth.listener.OnConfirmationDialogButtonClickListener;
import com.cyrivo.earth.util.EarthConfigInfoManager;
import com.cyrivo.earth.view.fragment.CommonConfirmationDialogFragment3;

public class PrivacyManageActivity extends BaseAppActivity<ActivityPrivacyManageBinding> {
    /**
     * Request code that links the phone-verification result back to onActivityResult.
     */
    private static final int REQUEST_DELETE_ACCOUNT = 0x31;
    @Override
    protected ActivityPrivacyManageBinding createViewBinding() {
        return ActivityPrivacyManageBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        super.initView();
        viewBinding.llPrivacyManageSystemPermission.setOnClickListener(view -> {
            EarthPageExchange.goSystemPermissionActivity(new Host(this));
            ThinkingDataAutoTrackHelper.trackViewOnClick(view);
        });
        viewBinding.llPrivacyManagePersonalInfo.setOnClickListener(view -> {
            EarthPageExchange.goPersonalInfoDownloadActivity(new Host(this));
            ThinkingDataAutoTrackHelper.trackViewOnClick(view);
        });
        viewBinding.llPrivacyManageThirdSdk.setOnClickListener(view -> {
            // The agreement URL is read from the basic data config held by EarthConfigInfoManager
            // at the moment of the click.
            EarthPageExchange.goWebPage(new Host(this), EarthConfigInfoManager.getInstance().getBasicDataConfigBean().getSdk_treaty(), true, false, false);
            ThinkingDataAutoTrackHelper.trackViewOnClick(view);
        });
        viewBinding.llPrivacyManageRecallAuth.setOnClickListener(v -> {
            // The email dialog passes labels as (confirm, cancel); here the cancel label comes
            // third and the confirmation label fourth, which matches the listener below, where the
            // positive click only dismisses and the negative click continues the withdrawal.
            CommonConfirmationDialogFragment3 dialog = CommonConfirmationDialogFragment3.getInstance(
                    getString(R.string.privacy_manage_recall_auth),
                    getString(R.string.privacy_recall_auth_dialog_message),
                    getString(R.string.privacy_recall_auth_dialog_cancel),
                    getString(R.string.privacy_recall_auth_dialog_confirmation));
            dialog.setOnButtonClickListener(new OnConfirmationDialogButtonClickListener() {
                @Override
                public void onPositiveClick(BaseAppDialogFragment<?> fragment) {
                    // dismissAllowingStateLoss dismisses the dialog even after the activity's
                    // state has been saved, without throwing.
                    fragment.dismissAllowingStateLoss();
                }

                @Override
                public boolean onNegativeClick(BaseAppDialogFragment<?> fragment) {
                    EarthPageExchange.goCheckPhoneNumberActivity(new Host(PrivacyManageActivity.this), REQUEST_DELETE_ACCOUNT);
                    return false;
                }
            });
            FragmentController.showDialogFragment(getSupportFragmentManager(), dialog);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both conditions are needed: a cancelled verification, or a result for any other request,
        // must not open the deletion page.
        if (requestCode == REQUEST_DELETE_ACCOUNT && resultCode == Activity.RESULT_OK) {
            // 跳转到注销流程
            EarthPageExchange.goDeleteAccountPage(new Host(this), EarthDeleteAccountActivity.WARNING_TYPE_AHA_EARTH);
        }
    }
}
