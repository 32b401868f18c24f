/*
 * Takes an invitation code and redeems it for the signed-in account in two server steps.
 * Submitting checks the code. A valid code is logged for analytics, and a dialog shows the
 * account's country code and mobile number for confirmation. Confirming reads the text field again
 * and redeems the code, and success sets RESULT_OK and finishes. A RESULT_OK for
 * REQUEST_MOBILE_INPUT also finishes with RESULT_OK, so the caller gets the same result from
 * either path.
 */
package com.cyrivo.earth.view.activity;

import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.cyrivo.earth.R;
import com.cyrivo.earth.base.BaseAppActivity;
import com.cyrivo.earth.base.BaseAppDialogFragment;
import com.cyrivo.earth.base.FragmentController;
import com.cyrivo.earth.base.Host;
import com.cyrivo.earth.business.ViewModelResponse;
import com.cyrivo.earth.databinding.ActivityEarthInvitationCodeBinding;
import com.cyrivo.earth.framework.EarthAccountInfoManager;
import com.cyrivo.earth.listener.OnConfirmationDialogButtonClickListener;
import com.cyrivo.earth.util.CommonUtil;
import com.cyrivo.earth.util.TaEventUtil;
import com.cyrivo.earth.view.component.EarthWelcomeViewProcessor;
import com.cyrivo.earth.view.fragment.CommonConfirmationDialogFragment3;

public class EarthInvitationCodeActivity extends BaseAppActivity<ActivityEarthInvitationCodeBinding> {

    /**
     * Request code whose RESULT_OK closes this screen with RESULT_OK.
     */
    private static final int REQUEST_MOBILE_INPUT = 1;

    @Override
    protected ActivityEarthInvitationCodeBinding createViewBinding() {
        return ActivityEarthInvitationCodeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        super.initView();
        // Fills the header container with this page's title and description.
        EarthWelcomeViewProcessor welcomeViewProcessor = new EarthWelcomeViewProcessor(new Host(this), viewBinding.flInvitationCodeWelcomeContainer, getString(R.string.invitation_code_title), getString(R.string.invitation_code_description), true);
        welcomeViewProcessor.process(null);

        viewBinding.tvInvitationCodeSubmit.setOnClickListener(v -> {
            checkInvitationCode();
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Non-OK results, and OK results for any other request code, leave the screen open.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_MOBILE_INPUT:
                    setResult(RESULT_OK);
                    finish();
                    break;
                default:
                    break;
            }
        }
    }

    /*
    检查invitation code，如果不存在直接提示，如果存在需要确认手机号
     */
    private void checkInvitationCode() {
        // An empty field never reaches the server. Whitespace-only text is not empty by
        // TextUtils.isEmpty, so it is sent as typed.
        String code = viewBinding.etInvitationCode.getText().toString();
        if (TextUtils.isEmpty(code)) {
            CommonUtil.showToast(getApplicationContext(), getString(R.string.invitation_code_input_empty_tips));
        } else {
            // The checking message stays up until the response arrives, then onChanged hides it on
            // both outcomes.
            progressDialogProcessor.showProgressDialog(R.string.invitation_code_checking, false);
            EarthAccountInfoManager.getInstance().checkInvitationCode(code).observe(this, new Observer<ViewModelResponse<Boolean>>() {
                @Override
                public void onChanged(ViewModelResponse<Boolean> response) {
                    progressDialogProcessor.hideProgressDialog();
                    if (response.success()) {
                        // The analytics event is logged at check time, before the user confirms
                        // the redemption.
                        TaEventUtil.redeemInvitationCode(code);
                        showConfirmationDialog();
                    } else {
                        CommonUtil.showToast(getApplicationContext(), response.getErrorMsg());
                    }
                }
            });
        }
    }

    private void showConfirmationDialog() {
        // With country_code "44" and mobile "7000", the text is the mobile_input_country_code
        // format applied to "44", then a space, then "7000". The account info and its user must be
        // present here.
        String mobileInfo = getString(R.string.mobile_input_country_code, EarthAccountInfoManager.getInstance().getAccountInfoBean().user.country_code) + " " + EarthAccountInfoManager.getInstance().getAccountInfoBean().user.mobile;
        // The negative label is null and only a positive listener is set, so confirming is the
        // only action here that leads to redemption.
        CommonConfirmationDialogFragment3 fragment = CommonConfirmationDialogFragment3.getInstance(getString(R.string.confirm_invitation_code_dialog_description), mobileInfo, getString(R.string.confirm_invitation_code_dialog_submit), null);
        fragment.setOnButtonClickListener(new OnConfirmationDialogButtonClickListener() {
            @Override
            public void onPositiveClick(BaseAppDialogFragment<?> dialogFragment) {
                dialogFragment.dismissAllowingStateLoss();
                // Redemption starts only after the dialog is dismissed.
                redeemInvitationCode();
            }
        });
        FragmentController.showDialogFragment(getSupportFragmentManager(), fragment);
    }

    private void redeemInvitationCode() {
        progressDialogProcessor.showProgressDialog(false);
        // The code is read again from the field instead of reusing the checked value, so text
        // edited after the check is what gets redeemed.
        String code = viewBinding.etInvitationCode.getText().toString();
        EarthAccountInfoManager.getInstance().redeemInvitationCode(code).observe(this, new Observer<ViewModelResponse<Boolean>>() {
            @Override
            public void onChanged(ViewModelResponse<Boolean> response) {
                progressDialogProcessor.hideProgressDialog();
                if (response.success()) {
                    CommonUtil.showToast(getApplicationContext(), R.string.invitation_code_redeem_success);
                    // Success closes the screen with RESULT_OK, like the mobile input path.
                    setResult(RESULT_OK);
                    finish();
                } else {
                    CommonUtil.showToast(getApplicationContext(), response.getErrorMsg());
                }
            }
        });
    }

}
