/*
 * Runs the launch screen. On creation it asks for privacy consent unless a stored flag shows it
 * was already given, and only after consent does init start the SDKs, the launch video, config
 * loading and reporting. Consent can come from the first dialog or from the follow-up dialog shown
 * on refusal; both store the same flag and call init. When the video finishes, the activity routes
 * to the home page or the login guide and finishes itself. If the launch only brought an existing
 * task forward, it finishes at once.
 */
package com.cyrivo.earth.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.cyrivo.earth.R;
import com.cyrivo.earth.base.BaseAppActivity;
import com.cyrivo.earth.business.EarthBusinessCallback;
import com.cyrivo.earth.databinding.ActivityEarthLaunchBinding;
import com.cyrivo.earth.framework.Build;
import com.cyrivo.earth.framework.EarthAccountInfoManager;
import com.cyrivo.earth.framework.EarthLoginManager;
import com.cyrivo.earth.framework.EarthPageExchange;
import com.cyrivo.earth.framework.EarthVersionManager;
import com.cyrivo.earth.framework.ThirdSdkInitManager;
import com.cyrivo.earth.repository.MetaDataRepository;
import com.cyrivo.earth.util.EarthConfigInfoManager;
import com.cyrivo.earth.util.EarthEventAnalyticsUtil;
import com.cyrivo.earth.util.ThinkingAnalyticsSdkUtil;
import com.cyrivo.earth.view.viewmodel.EarthBasicConfigViewModel;
import com.growingio.android.sdk.collection.GrowingIO;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.util.DeviceUtil;
import com.zenrelin.ahaschool.basic.util.SharedPreferenceManager;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * viewBinding and viewModelProcessor come from the base class; createViewBinding supplies the
 * binding it uses.
 */
public class EarthLaunchActivity extends BaseAppActivity<ActivityEarthLaunchBinding> {

    @Override
    protected ActivityEarthLaunchBinding createViewBinding() {
        return ActivityEarthLaunchBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A launch that only brings an existing task to the front finishes here, so no dialog,
        // video or init runs a second time.
        if (isBroughtToFront()) {
            finish();
            return;
        }
        // When consent is missing, checkPrivacyAuth shows the dialog and returns true, so init
        // waits for a positive button instead of running here.
        if (!checkPrivacyAuth()) {
            init();
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // The video source is set here but not started; playback begins only in init, after
        // consent.
        viewBinding.videoView.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.launch_video));
        // Navigation waits for playback to complete, so routing always follows the full video.
        viewBinding.videoView.setOnCompletionListener(mp -> handlePageExchange());
        // ftuxFlag is set to true whenever the view is set up, whatever the consent answer.
        SharedPreferenceManager.putBoolean(getApplicationContext(), "ftuxFlag", true);
    }

    /**
     * @return 是否需要授权隐私
     */
    private boolean checkPrivacyAuth() {
        // The flag defaults to false, so a fresh install or cleared app data always shows the
        // dialog.
        if (!SharedPreferenceManager.getBoolean(getApplicationContext(), "privacyAuthAllow7.4.6+", false)) {
            showPrivacyAuthDialog();
            return true;
        }
        return false;
    }

    /**
     * 展示隐私授权弹窗
     */
    private void showPrivacyAuthDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(EarthLaunchActivity.this);
        builder.setTitle(R.string.privacy_auth_title);
        SpannableString spannable = new SpannableString(getString(R.string.privacy_auth_content));
        // The highlight string is compiled as a regular expression, so any metacharacters in it
        // act as pattern syntax. Every match gets its own clickable span, not only the first.
        Matcher matcher = Pattern.compile(getString(R.string.privacy_auth_privacy_policy_highlight)).matcher(spannable);
        while (matcher.find()) {
            spannable.setSpan(new ClickableSpan() {

                @Override
                public void onClick(@NonNull View widget) {
                    EarthPageExchange.goPrivacyWebPage(new AhaschoolHost(EarthLaunchActivity.this), getString(R.string.privacy_policy), EarthConfigInfoManager.getInstance().getPrivacyPolicy());
                }
            }, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // The agreement pattern runs over the same spannable, so one text can carry both kinds of
        // link.
        matcher = Pattern.compile(getString(R.string.privacy_auth_agreement_highlight)).matcher(spannable);
        while (matcher.find()) {
            spannable.setSpan(new ClickableSpan() {

                @Override
                public void onClick(@NonNull View widget) {
                    EarthPageExchange.goPrivacyWebPage(new AhaschoolHost(EarthLaunchActivity.this), getString(R.string.user_agreement), EarthConfigInfoManager.getInstance().getUserAgreementUrl());
                }
            }, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        TextView contentText = new TextView(this);
        // LinkMovementMethod is what makes the ClickableSpans respond to taps.
        contentText.setMovementMethod(LinkMovementMethod.getInstance());
        contentText.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.black_not_transparent));
        // The dimension is already read in pixels, so the unit is set to PX to avoid scaling it a
        // second time.
        contentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.main_body_text_size_large));
        contentText.setPadding(CommonUtil.dip2px(getApplicationContext(), 24), CommonUtil.dip2px(getApplicationContext(), 8), CommonUtil.dip2px(getApplicationContext(), 20), CommonUtil.dip2px(getApplicationContext(), 8));
        contentText.setText(spannable);
        builder.setView(contentText);
        // The dialog cannot be cancelled, so Back or an outside tap cannot dismiss it and the user
        // must pick a button.
        builder.setCancelable(false);
        // Refusing does not quit yet. It opens a second dialog that restates the terms and offers
        // consent again.
        builder.setNegativeButton(R.string.disagree, (dialog, which) -> showDisagreePrivacyDialog());
        builder.setPositiveButton(R.string.agree, (dialog, which) -> {
            // The flag is stored before init runs, so the next launch skips the dialog.
            SharedPreferenceManager.putBoolean(getApplicationContext(), "privacyAuthAllow7.4.6+", true);
            init();
        });
        AlertDialog dialog = builder.create();
        // The window exists once create has run, so the dim amount is set between create and show.
        dialog.getWindow().setDimAmount(0.4f);
        dialog.show();
    }

    /**
     * 不同意隐私授权
     */
    private void showDisagreePrivacyDialog() {
        // This repeats the first dialog's link building with a different body text, so changes to
        // link handling must be made in both methods.
        AlertDialog.Builder builder = new AlertDialog.Builder(EarthLaunchActivity.this);
        builder.setTitle(R.string.privacy_auth_title);
        SpannableString spannable = new SpannableString(getString(R.string.privacy_auth_disagree_tips));
        Matcher matcher = Pattern.compile(getString(R.string.privacy_auth_privacy_policy_highlight)).matcher(spannable);
        while (matcher.find()) {
            spannable.setSpan(new ClickableSpan() {

                @Override
                public void onClick(@NonNull View widget) {
                    EarthPageExchange.goPrivacyWebPage(new AhaschoolHost(EarthLaunchActivity.this), getString(R.string.privacy_policy), EarthConfigInfoManager.getInstance().getPrivacyPolicy());
                }
            }, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        matcher = Pattern.compile(getString(R.string.privacy_auth_agreement_highlight)).matcher(spannable);
        while (matcher.find()) {
            spannable.setSpan(new ClickableSpan() {

                @Override
                public void onClick(@NonNull View widget) {
                    EarthPageExchange.goPrivacyWebPage(new AhaschoolHost(EarthLaunchActivity.this), getString(R.string.user_agreement), EarthConfigInfoManager.getInstance().getUserAgreementUrl());
                }
            }, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        TextView contentText = new TextView(this);
        contentText.setMovementMethod(LinkMovementMethod.getInstance());
        contentText.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.black_not_transparent));
        contentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.main_body_text_size_large));
        contentText.setPadding(CommonUtil.dip2px(getApplicationContext(), 24), CommonUtil.dip2px(getApplicationContext(), 8), CommonUtil.dip2px(getApplicationContext(), 20), CommonUtil.dip2px(getApplicationContext(), 8));
        contentText.setText(spannable);
        builder.setView(contentText);
        builder.setCancelable(false);
        // Refusing here finishes the activity, so no SDK is initialised and the video never plays.
        builder.setNegativeButton("拒绝并退出", (dialog, which) -> finish());
        // Accepting here stores the same flag and runs the same init as the first dialog.
        builder.setPositiveButton("同意并继续", (dialog, which) -> {
            SharedPreferenceManager.putBoolean(getApplicationContext(), "privacyAuthAllow7.4.6+", true);
            init();
        });
        AlertDialog dialog = builder.create();
        dialog.getWindow().setDimAmount(0.4f);
        dialog.show();
    }

    private void init() {
        // SDK initialisation comes first and is reached only after consent.
        ThirdSdkInitManager.getInstance().init();
        viewBinding.videoView.start();
        viewModelProcessor.getViewModel(EarthBasicConfigViewModel.class).loadBasicConfigData(true);
        // Device info is reported together with the user id, the version name without suffix, the
        // publish channel and the app type.
        DeviceUtil.uploadDeviceInfo(getApplicationContext(), EarthAccountInfoManager.getInstance().getUserId(), EarthVersionManager.getInstance().getAppVersionNameNoSuffix(), Build.getPublishChannel(), Build.getAppType(), null, null, null, new EarthBusinessCallback<>());
        EarthEventAnalyticsUtil.resetGioUserIdentity();
        ThinkingAnalyticsSdkUtil.onLaunch();
        String appVersion = MetaDataRepository.getValueByKey("version");
        String currentAppVersion = EarthVersionManager.getInstance().getAppVersionName();
        // The block runs when no version is stored or the stored one differs from the running one.
        // For example, a stored "1.0" with "1.1" running re-sets the analytics user id for a
        // logged-in user and stores "1.1", so the block runs once per installed version.
        if (TextUtils.isEmpty(appVersion) || !TextUtils.equals(appVersion, currentAppVersion)) {
            if (EarthLoginManager.getInstance().isLogin()) {
                GrowingIO.getInstance().setUserId(EarthAccountInfoManager.getInstance().getUserId());
            }
            MetaDataRepository.update("version", currentAppVersion);
        }
        // Unlike the version block, active-user reporting runs on every consented launch by a
        // logged-in user.
        if (EarthLoginManager.getInstance().isLogin()) {
            EarthAccountInfoManager.getInstance().reportUserActive();
        }
    }

    private void handlePageExchange() {
        // An incoming data URI with query parameter ln equal to "1" goes straight to the home page
        // with that URI, skipping the login check. With ln absent or "0", the code falls through
        // to the login check.
        if (getIntent().getData() != null && TextUtils.equals(getIntent().getData().getQueryParameter("ln"), "1")) {
            EarthPageExchange.goHomePage(new AhaschoolHost(this), getIntent().getData());
            finish();
            return;
        }
        // A logged-in user reaches home with the incoming data passed on, which may be null; any
        // other user gets the login guide.
        if (EarthLoginManager.getInstance().isLogin()) {
            EarthPageExchange.goHomePage(new AhaschoolHost(this), getIntent().getData());
        } else {
            EarthPageExchange.goLoginGuidePage(new AhaschoolHost(this));
        }
        // Finishing destroys the launch screen after navigation, so Back does not return to it.
        finish();
    }

    /**
     * @return 当前Activity是否已经在最前面(已启动)
     */
    private boolean isBroughtToFront() {
        // The mask tests only the brought-to-front bit and ignores the intent's other flags.
        return (getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0;
    }

}
