/*
 * Logs a user in with a phone number and a 4-digit SMS code, optionally redeeming an invitation
 * code afterwards. The country code comes from a separate page via onActivityResult and decides
 * how strictly the number is checked. Sending a code disables the send button and starts a
 * 60-second countdown timer held in a field that is cancelled before each restart and on destroy.
 * Login runs as a chain of requests, doLogin then loadUserInfo then, with an invitation code,
 * redeemInvitationCode; one progress dialog stays up across the chain and is hidden wherever it
 * ends in onLoginSuccess or onLoginFail.
 */
package com.cyrivo.earth.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.cyrivo.earth.R;
import com.cyrivo.earth.base.BaseAppActivity;
import com.cyrivo.earth.base.BaseAppDialogFragment;
import com.cyrivo.earth.base.FragmentController;
import com.cyrivo.earth.base.Host;
import com.cyrivo.earth.databinding.ActivityMobileInputBinding;
import com.cyrivo.earth.event.LoginFinishEvent;
import com.cyrivo.earth.framework.EarthAccountInfoManager;
import com.cyrivo.earth.framework.EarthLoginManager;
import com.cyrivo.earth.framework.EarthPageExchange;
import com.cyrivo.earth.listener.OnConfirmationDialogButtonClickListener;
import com.cyrivo.earth.util.CommonUtil;
import com.cyrivo.earth.util.EarthConfigInfoManager;
import com.cyrivo.earth.util.EventBusUtil;
import com.cyrivo.earth.util.StringUtil;
import com.cyrivo.earth.view.component.EarthWelcomeViewProcessor;
import com.cyrivo.earth.view.fragment.CommonConfirmationDialogFragment3;

/**
 * 输入手机号页面
 */
public class MobileInputActivity extends BaseAppActivity<ActivityMobileInputBinding> {

    /**
     * 邀请码
     */
    public static final String ARG_INVITATION_CODE = "argInvitationCode";

    /**
     * Passed to the country-code page and matched in onActivityResult to recognise its result.
     */
    private static final int REQUEST_SELECT_COUNTRY_CODE = 1;

    /**
     * "86" enables the 11-character limit and the isMobileSimple check; for any other code a
     * non-empty number is accepted.
     */
    private String countryCode = "86";
    /**
     * At most one timer lives here; releaseCountDown cancels it before a new one starts and on
     * destroy, so no tick updates views after the page is gone.
     */
    private CountDownTimer verificationCodeCountDownTimer;
    /**
     * A non-empty value adds a confirmation dialog before login and a redemption request after the
     * user info loads.
     */
    private String invitationCode;

    @Override
    protected ActivityMobileInputBinding createViewBinding() {
        return ActivityMobileInputBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initPageArguments(Intent intent, Bundle savedInstanceState) {
        super.initPageArguments(intent, savedInstanceState);
        if (intent != null) {
            invitationCode = intent.getStringExtra(ARG_INVITATION_CODE);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        Host host = new Host(this);
        //用户协议+隐私政策
        EarthWelcomeViewProcessor welcomeViewProcessor = new EarthWelcomeViewProcessor(host,
                viewBinding.flMobileInputWelcomeContainer, "", null, true);
        welcomeViewProcessor.process(null);
        // Underlines the link text so it reads as a link.
        viewBinding.tvEarthWelcomeUserAgreement.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        viewBinding.tvEarthWelcomeUserAgreement.setOnClickListener(v -> {
            EarthPageExchange.goWebPage(host, EarthConfigInfoManager.getInstance().getUserAgreementUrl(),
                    true, false, false);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        viewBinding.tvEarthWelcomePrivacyPolicy.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        viewBinding.tvEarthWelcomePrivacyPolicy.setOnClickListener(v -> {
            EarthPageExchange.goWebPage(host, EarthConfigInfoManager.getInstance().getPrivacyPolicy(),
                    true, false, false);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Opens the country-code page for a result; the chosen code arrives in onActivityResult.
        viewBinding.tvMobileInputCountryCode.setOnClickListener(v -> {
            EarthPageExchange.goSelectCountryCodePage(host, REQUEST_SELECT_COUNTRY_CODE);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        viewBinding.etMobileInputMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Checked without a toast on each keystroke, so the send button follows the
                // number's validity and stale error text is hidden while typing.
                viewBinding.tvMobileInputSend.setEnabled(isValidPhoneNumber(false));
                viewBinding.tvMobileInputErrorText.setVisibility(View.INVISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        viewBinding.etMobileInputVerifyCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                viewBinding.tvMobileInputErrorText.setVisibility(View.INVISIBLE);
                // Fires only when the length is exactly 4, so a fifth character does not log in
                // again; callOnClick runs the same checks as a real tap.
                if (s.length() == 4) {//输入满4位自动登录
                    viewBinding.tvMobileInputLogin.callOnClick();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //发送验证码
        viewBinding.tvMobileInputSend.setOnClickListener(v -> {
            //对手机号码进行简单的校验
            if (isValidPhoneNumber(true)) {
                // The toast variant of the check tells the user why nothing was sent.
                sendVerifyCode();
            }
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        //登录
        viewBinding.tvMobileInputLogin.setOnClickListener(v -> {
            //对手机号码进行简单的校验
            if (!isValidPhoneNumber(true)) {
                // Every exit path calls the click tracker before leaving, so each tap is reported
                // once whatever the outcome.
                ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            //校验验证码
            if (TextUtils.isEmpty(viewBinding.etMobileInputVerifyCode.getText()) ||
                    viewBinding.etMobileInputVerifyCode.getText().length() < 4) {
                CommonUtil.showToast(getApplicationContext(), R.string.mobile_input_illegal_verify_code_tips);
                ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            //检查是否勾选协议
            if (!viewBinding.checkBox.isChecked()) {
                CommonUtil.showToast(getApplicationContext(), R.string.privacy_auth_not_checked_tips);
                ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            //隐藏输入法键盘
            hideKeyBoard();
            // With an invitation code the user must confirm the number in a dialog, whose positive
            // button then calls onLogin.
            if (!TextUtils.isEmpty(invitationCode)) {//使用了邀请码，则需弹窗进行二次对手机号进行确认
                showConfirmationDialog();
            } else {
                onLogin();
            }
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // Label first, then the input filter, both for the default "86".
        fillCountryCode();//填充国家码
        handlePhoneInputState();//初始化手机号码输入控件
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        releaseCountDown();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for this request is applied; the new code can change validity (a
        // number rejected under "86" may pass for another code), so the send button is
        // re-evaluated.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_SELECT_COUNTRY_CODE) {
            countryCode = data.getStringExtra("resultCountryCode");
            fillCountryCode();//填充国家码
            handlePhoneInputState();//初始化手机号码输入控件
            viewBinding.tvMobileInputSend.setEnabled(isValidPhoneNumber(false));
        }
    }

    private void handlePhoneInputState() {
        // setFilters replaces the whole filter array; text already typed is not cut back, but
        // isValidPhoneNumber still judges it.
        if (TextUtils.equals(countryCode, "86")) {
            viewBinding.etMobileInputMobile.setFilters(new InputFilter[]{
                    new InputFilter.LengthFilter(11)});
        } else {
            viewBinding.etMobileInputMobile.setFilters(new InputFilter[0]);
        }
    }

    private void fillCountryCode() {
        // Same label format as the number shown in the confirmation dialog.
        viewBinding.tvMobileInputCountryCode.setText(getString(R.string.mobile_input_country_code, countryCode));
    }

    /**
     * 校验手机号码是否有效
     *
     * @param showToast 无效时是否弹出提示
     * @return 手机号码是否有效
     */
    private boolean isValidPhoneNumber(boolean showToast) {
        // An empty number fails for every country code.
        if (TextUtils.isEmpty(viewBinding.etMobileInputMobile.getText().toString())) {
            if (showToast) {
                CommonUtil.showToast(getApplicationContext(), R.string.mobile_input_empty_tips);
            }
            return false;
        }
        // 对手机号码进行简单的校验
        if (TextUtils.equals(countryCode, "86") &&
                !StringUtil.isMobileSimple(viewBinding.etMobileInputMobile.getText().toString())) {
            if (showToast) {
                CommonUtil.showToast(getApplicationContext(), R.string.mobile_input_illegal_tips);
            }
            return false;
        }
        return true;
    }

    private void sendVerifyCode() {
        // Clearing the old code stops a stale code being submitted, and disabling send blocks
        // repeat requests while this one is in flight.
        viewBinding.etMobileInputVerifyCode.setText("");
        viewBinding.tvMobileInputSend.setEnabled(false);
        progressDialogProcessor.showProgressDialog(R.string.send_verification_code_progressing, true);
        EarthLoginManager.getInstance().sendVerificationCode(countryCode,
                viewBinding.etMobileInputMobile.getText().toString(),
                "1",
                "1").observe(this, response -> {
            progressDialogProcessor.hideProgressDialog();
            // Success keeps send disabled through the countdown; failure re-enables it and shows
            // the server's message inline.
            if (response.success()) {
                CommonUtil.showToast(getApplicationContext(), R.string.send_verify_code_success);
                //发送验证码成功，倒计时60s禁用发送按钮
                startResendVerifyCodeCountDown();
            } else {
                viewBinding.tvMobileInputSend.setEnabled(true);
                viewBinding.tvMobileInputErrorText.setText(response.getErrorMsg());
                viewBinding.tvMobileInputErrorText.setVisibility(View.VISIBLE);
            }
        });
    }

    private void startResendVerifyCodeCountDown() {
        // Cancels any running timer so two countdowns never write to the button at once.
        releaseCountDown();
        viewBinding.tvMobileInputSend.setEnabled(false);
        // 60000 ms in total, ticking once per second.
        verificationCodeCountDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millis) {
                // Rounding rather than truncating keeps the label on whole seconds: onTick often
                // arrives a few ms early, e.g. 59987 ms gives 59.987, which rounds to 60 where
                // integer division would show 59.
                int remainSeconds = Math.round(millis / 1000f);
                viewBinding.tvMobileInputSend.setText(remainSeconds + "s");
            }

            @Override
            public void onFinish() {
                // Restores the button with resend wording once the 60 seconds are up.
                viewBinding.tvMobileInputSend.setEnabled(true);
                viewBinding.tvMobileInputSend.setText(R.string.mobile_input_resend_verify_code);
            }
        };
        verificationCodeCountDownTimer.start();
    }

    private void releaseCountDown() {
        // The null check makes this harmless to call twice, as happens when onDestroy follows a
        // finished countdown.
        if (verificationCodeCountDownTimer != null) {
            verificationCodeCountDownTimer.cancel();
            verificationCodeCountDownTimer = null;
        }
    }

    private void onLogin() {
        // The dialog is not hidden on login success; loadUserInfo or redeemInvitationCode hides it
        // when the chain ends.
        progressDialogProcessor.showProgressDialog(R.string.mobile_input_login_progressing);
        //使用手机号+验证码登录
        EarthLoginManager.getInstance().doLogin(countryCode, viewBinding.etMobileInputMobile.getText().toString(),
                viewBinding.etMobileInputVerifyCode.getText().toString()
        ).observe(this, loginResponse -> {
            //登录成功
            if (loginResponse.success()) {
                //拉取用户信息
                loadUserInfo();
            } else {
                // Hidden before the error shows so the message is not behind the dialog.
                progressDialogProcessor.hideProgressDialog();
                onLoginFail(loginResponse.getErrorMsg());
            }
        });
    }

    private void loadUserInfo() {
        EarthAccountInfoManager.getInstance().loadUserInfoFromServer().observe(this, result -> {
            if (result.success()) {
                // With an invitation code the dialog stays up until the redemption result arrives.
                if (!TextUtils.isEmpty(invitationCode)) {//兑换邀请码
                    redeemInvitationCode();
                } else {
                    progressDialogProcessor.hideProgressDialog();
                    onLoginSuccess();
                }
            } else {
                // A login that passed but whose user info failed still ends in onLoginFail.
                progressDialogProcessor.hideProgressDialog();
                onLoginFail(result.getErrorMsg());
            }
        });
    }


    private void onLoginSuccess() {
        //登录成功后的业务逻辑处理
        EarthLoginManager.getInstance().onLoginSuccessful(getApplicationContext());
        //通知相关事件
        EventBusUtil.post(new LoginFinishEvent(true));

        // The caller gets RESULT_OK, and other listeners hear of the login through the posted
        // event.
        setResult(Activity.RESULT_OK);
        finish();
    }

    /**
     * Used for failures at every stage, including after doLogin succeeded, so login info is
     * cleared even when only the user-info or redemption step failed.
     */
    private void onLoginFail(String errorMsg) {
        //登录失败后的逻辑处理
        EarthLoginManager.getInstance().clearLoginInfo();
        //给出错误提示
        viewBinding.tvMobileInputErrorText.setText(errorMsg);
        viewBinding.tvMobileInputErrorText.setVisibility(View.VISIBLE);
    }

    private void showConfirmationDialog() {
        // Shows the number in the same "+code number" form as the label so the user can confirm
        // it.
        String mobileInfo = getString(R.string.mobile_input_country_code, countryCode) + " " +
                viewBinding.etMobileInputMobile.getText().toString();
        CommonConfirmationDialogFragment3 dialogFragment = CommonConfirmationDialogFragment3.getInstance(
                getString(R.string.confirm_invitation_code_dialog_description),
                mobileInfo, getString(R.string.confirm_invitation_code_dialog_submit), null);
        dialogFragment.setOnButtonClickListener(new OnConfirmationDialogButtonClickListener() {
            @Override
            public void onPositiveClick(BaseAppDialogFragment<?> dialogFragment) {
                // Only the positive button is wired; closing the dialog any other way leaves the
                // user on this page without logging in.
                dialogFragment.dismissAllowingStateLoss();
                onLogin();
            }
        });
        FragmentController.showDialogFragment(getSupportFragmentManager(), dialogFragment);
    }

    /**
     * 登录成功后，对输入的邀请进行兑换
     */
    private void redeemInvitationCode() {
        // Runs only after login and user info succeeded; the dialog is hidden first for both
        // outcomes.
        EarthAccountInfoManager.getInstance().redeemInvitationCode(invitationCode).observe(this, result -> {
            progressDialogProcessor.hideProgressDialog();
            if (result.success()) {
                onLoginSuccess();
            } else {
                onLoginFail(result.getErrorMsg());
            }
        });
    }
}
