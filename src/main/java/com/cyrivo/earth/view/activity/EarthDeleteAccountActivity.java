/*
 * Shows an account-deletion warning page and deletes the account once the user confirms. The
 * warning type from the launching intent picks which configured logout URL the embedded web
 * fragment loads. The submit button opens a confirmation dialog. Confirming either deletes
 * directly through EarthAccountInfoManager or opens a second instance of this screen with
 * WARNING_TYPE_AHA_KID, and cancelling closes the screen. A successful deletion logs an analytics
 * event, shows a toast, calls reLogin and finishes.
 */
package com.cyrivo.earth.view.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.cyrivo.earth.R;
import com.cyrivo.earth.base.BaseAppActivity;
import com.cyrivo.earth.base.BaseAppDialogFragment;
import com.cyrivo.earth.base.FragmentController;
import com.cyrivo.earth.base.Host;
import com.cyrivo.earth.business.ViewModelResponse;
import com.cyrivo.earth.databinding.ActivityEarthDeleteAccountBinding;
import com.cyrivo.earth.framework.EarthAccountInfoManager;
import com.cyrivo.earth.framework.EarthLoginManager;
import com.cyrivo.earth.framework.EarthPageExchange;
import com.cyrivo.earth.listener.OnConfirmationDialogButtonClickListener;
import com.cyrivo.earth.util.CommonUtil;
import com.cyrivo.earth.util.EarthConfigInfoManager;
import com.cyrivo.earth.util.ObjectUtil;
import com.cyrivo.earth.util.TaEventUtil;
import com.cyrivo.earth.view.fragment.CommonConfirmationDialogFragment3;
import com.cyrivo.earth.view.fragment.EarthWebFragment;

public class EarthDeleteAccountActivity extends BaseAppActivity<ActivityEarthDeleteAccountBinding> {

    public static final int WARNING_TYPE_AHA_EARTH = 1;
    public static final int WARNING_TYPE_AHA_KID = 2;

    public static final String ARG_WARNING_TYPE = "argWarningType";

    /**
     * Read by initView to pick the URL and by the dialog to pick the deletion path. It stays 0
     * when no intent is supplied, and 0 matches neither constant.
     */
    private int warningType;

    @Override
    protected ActivityEarthDeleteAccountBinding createViewBinding() {
        return ActivityEarthDeleteAccountBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initPageArguments(Intent intent, @Nullable Bundle savedInstanceState) {
        super.initPageArguments(intent, savedInstanceState);
        if (intent != null) {
            // A missing extra gives WARNING_TYPE_AHA_EARTH. Any value other than
            // WARNING_TYPE_AHA_KID, including an unknown number, follows the non-kid paths below.
            warningType = intent.getIntExtra(ARG_WARNING_TYPE, WARNING_TYPE_AHA_EARTH);
        }
    }

    @Override
    protected void initView() {
        super.initView();

        String webUrl;
        // Type 2 loads getAccount_logout_url. Type 1, 0 or any other value loads
        // getAe_account_logout_url.
        if (warningType == WARNING_TYPE_AHA_KID) {
            webUrl = EarthConfigInfoManager.getInstance().getBasicDataConfigBean().getAccount_logout_url();
        } else {
            webUrl = EarthConfigInfoManager.getInstance().getBasicDataConfigBean().getAe_account_logout_url();
        }
        FragmentController.initFragment(getSupportFragmentManager(), EarthWebFragment.getInstance(webUrl, true, false, false), R.id.fl_delete_account_web_fragment_container);

        viewBinding.tvDeleteAccountSubmit.setOnClickListener(v -> {
            showConfirmationDialog();
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void showConfirmationDialog() {
        CommonConfirmationDialogFragment3 fragment = CommonConfirmationDialogFragment3.getInstance(getString(R.string.delete_account_warning_dialog_title), getString(R.string.delete_account_warning_dialog_message),
                getString(R.string.delete_account_warning_dialog_okay), getString(R.string.cancel));
        fragment.setOnButtonClickListener(new OnConfirmationDialogButtonClickListener() {
            @Override
            public void onPositiveClick(BaseAppDialogFragment<?> dialogFragment) {
                // Dismissed before either branch, so the dialog does not stay over the progress
                // dialog or the next page.
                dialogFragment.dismissAllowingStateLoss();
                if (warningType == WARNING_TYPE_AHA_KID || ObjectUtil.equals(EarthAccountInfoManager.getInstance().getAccountInfoBean().user.logged_type, Integer.valueOf(1))) {
                    /*
                     注销 aha kid 账号或 logged_type 为 1 时，直接注销
                     */
                    deleteAccount();
                } else {
                    // Opens this same activity again with WARNING_TYPE_AHA_KID, so on that
                    // instance confirming takes the direct deletion path. This instance is not
                    // finished here and stays beneath it.
                    EarthPageExchange.goDeleteAccountPage(new Host(EarthDeleteAccountActivity.this), WARNING_TYPE_AHA_KID);
                }
            }

            @Override
            public boolean onNegativeClick(BaseAppDialogFragment<?> dialogFragment) {
                // Cancelling closes the whole page, not just the dialog.
                finish();
                return false;
            }
        });
        FragmentController.showDialogFragment(getSupportFragmentManager(), fragment);
    }

    private void deleteAccount() {
        // Shown before the request. Every response, success or failure, hides it again in
        // onChanged.
        progressDialogProcessor.showProgressDialog(false);
        // The LiveData is observed with this activity as lifecycle owner, so a result that arrives
        // after the activity is destroyed is not delivered.
        EarthAccountInfoManager.getInstance().deleteAccount().observe(this, new Observer<ViewModelResponse<Boolean>>() {
            @Override
            public void onChanged(ViewModelResponse<Boolean> response) {
                progressDialogProcessor.hideProgressDialog();
                if (response.success()) {
                    TaEventUtil.deleteAccount();
                    CommonUtil.showToast(getApplicationContext(), R.string.delete_account_successful);

                    // On success the session goes through reLogin and the page closes. On failure
                    // the page stays open with the error toast, so the user can try again.
                    EarthLoginManager.getInstance().reLogin("");
                    finish();
                } else {
                    CommonUtil.showToast(getApplicationContext(), response.getErrorMsg());
                }
            }
        });
    }
}
