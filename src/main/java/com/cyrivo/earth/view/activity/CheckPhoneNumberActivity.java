/*
 * Asks the user to confirm the phone number stored on their account with an SMS code. The country
 * code and number come from EarthAccountInfoManager. The user requests a code, a 60-second
 * countdown blocks resending, and typing a four-character code starts the check by itself. A
 * successful check returns RESULT_OK to the caller and closes the page, while failures show the
 * server's error message as a toast. Both network calls go through AccountViewModel and are
 * observed with this activity as lifecycle owner.
 */
package com.cyrivo.earth.view.activity;

import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.cyrivo.earth.R;
import com.cyrivo.earth.base.BaseAppActivity;
import com.cyrivo.earth.databinding.ActivityCheckPhoneNumberBinding;
import com.cyrivo.earth.framework.EarthAccountInfoManager;
import com.cyrivo.earth.util.CommonUtil;
import com.cyrivo.earth.util.StringUtil;
import com.cyrivo.earth.view.viewmodel.AccountViewModel;

//检查原手机号页
public class CheckPhoneNumberActivity extends BaseAppActivity<ActivityCheckPhoneNumberBinding> {
    private AccountViewModel accountViewModel;
    /**
     * Kept so that a running countdown can be cancelled before a new one starts and when the
     * activity is destroyed.
     */
    private CountDownTimer verificationCodeCountDownTimer;

    @Override
    protected ActivityCheckPhoneNumberBinding createViewBinding() {
        return ActivityCheckPhoneNumberBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        super.initView();

        accountViewModel = viewModelProcessor.getViewModel(AccountViewModel.class);

        viewBinding.tvCheckPhoneNumberSendVerificationCode.setOnClickListener(v -> {
            sendVerifyCode();
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void initData() {
        super.initData();

        // Both the country code and the mobile number are read from the account's user object with
        // no null check, so the page expects account info with a non-null user.
        viewBinding.tvCheckPhoneNumberCountryCode.setText(getString(R.string.mobile_input_country_code, EarthAccountInfoManager.getInstance().getAccountInfoBean().user.country_code));
        // Only a masked form of the number is shown, produced by
        // StringUtil.formatSecretPhoneNumber.
        viewBinding.tvCheckPhoneNumberPhoneNumber.setText(StringUtil.formatSecretPhoneNumber(EarthAccountInfoManager.getInstance().getAccountInfoBean().user.mobile));

        viewBinding.etCheckPhoneNumberVerificationCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The check fires whenever the text length becomes exactly 4, for example on the
                // fourth digit typed or when deleting from five characters back to four. Clearing
                // the field in sendVerifyCode gives length 0, so that does not trigger it.
                if(s.length() == 4) {
                    checkVerificationCode();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here stops later ticks from writing to the views of a destroyed page.
        releaseCountDown();
    }

    private void sendVerifyCode() {
        // Clearing the old entry first means a leftover four-digit code is not checked against the
        // newly sent one.
        viewBinding.etCheckPhoneNumberVerificationCode.setText("");
        // The button stays disabled while the request runs, so repeated taps cannot send several
        // codes. It is re-enabled only on failure; on success the countdown keeps it disabled.
        viewBinding.tvCheckPhoneNumberSendVerificationCode.setEnabled(false);

        progressDialogProcessor.showProgressDialog(R.string.send_verification_code_progressing, true);
        accountViewModel.sendVerificationCodeForCheckPhoneNumber(EarthAccountInfoManager.getInstance().getAccountInfoBean().user.country_code, EarthAccountInfoManager.getInstance().getAccountInfoBean().user.mobile)
                .observe(this, response -> {
                    progressDialogProcessor.hideProgressDialog();
                    if(response.success()) {
                        CommonUtil.showToast(getApplicationContext(), R.string.send_verify_code_success);
                        startResendVerifyCodeCountDown();
                    } else {
                        viewBinding.tvCheckPhoneNumberSendVerificationCode.setEnabled(true);
                        CommonUtil.showToast(getApplicationContext(), response.getErrorMsg());
                    }
                });
    }

    private void startResendVerifyCodeCountDown() {
        // Cancelling any earlier timer keeps two countdowns from writing to the same label at
        // once.
        releaseCountDown();
        viewBinding.tvCheckPhoneNumberSendVerificationCode.setEnabled(false);
        verificationCodeCountDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates before the rounding, so 59,400 ms left shows "59s".
                int countDownSecond = Math.round(millisUntilFinished / 1000);
                viewBinding.tvCheckPhoneNumberSendVerificationCode.setText(countDownSecond + "s");
            }

            @Override
            public void onFinish() {
                viewBinding.tvCheckPhoneNumberSendVerificationCode.setEnabled(true);
                // Once the 60 seconds run out, the label switches to the resend text and the
                // button can be tapped again.
                viewBinding.tvCheckPhoneNumberSendVerificationCode.setText(R.string.mobile_input_resend_verify_code);
            }
        };
        verificationCodeCountDownTimer.start();
    }

    private void releaseCountDown() {
        if(verificationCodeCountDownTimer != null) {
            verificationCodeCountDownTimer.cancel();
            verificationCodeCountDownTimer = null;
        }
    }

    private void checkVerificationCode() {
        hideKeyBoard();

        progressDialogProcessor.showProgressDialog(R.string.verification_code_input_progressing);
        accountViewModel.checkVerificationCodeForCheckPhoneNumber(
                        EarthAccountInfoManager.getInstance().getAccountInfoBean().user.country_code,
                        EarthAccountInfoManager.getInstance().getAccountInfoBean().user.mobile,
                        viewBinding.etCheckPhoneNumberVerificationCode.getText().toString())
                .observe(this, response -> {
                    progressDialogProcessor.hideProgressDialog();
                    if(response.success()) {
                        // RESULT_OK tells the launching page that the number was confirmed.
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        CommonUtil.showToast(getApplicationContext(), response.getErrorMsg());
                    }
                });
    }
}
