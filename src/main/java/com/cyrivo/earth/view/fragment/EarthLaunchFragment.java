/*
 * Shows the launch screen: a looping, scaled background video, a privacy consent gate, then the
 * startup work and a hand-off to the next step. initView starts the video setup and checks the
 * stored consent flag. With consent missing, a non-cancelable dialog (and, on refusal, a second
 * one) must be accepted before init runs; refusing twice finishes the activity. init starts SDKs,
 * loads config, uploads device info and records the app version. After LOAD_TIME it either reports
 * completion at once for a logged-in user or shows the login guide as a child fragment first.
 * isInitialized and bgVideoStopPosition are shared by init, onPause and onResume so that playback
 * resumes only after consent.
 */
package com.cyrivo.earth.view.fragment;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.cyrivo.earth.R;
import com.cyrivo.earth.base.BaseAppFragment;
import com.cyrivo.earth.base.FragmentController;
import com.cyrivo.earth.base.Host;
import com.cyrivo.earth.business.EarthBusinessCallback;
import com.cyrivo.earth.databinding.FragmentEarthLaunchBinding;
import com.cyrivo.earth.framework.Build;
import com.cyrivo.earth.framework.EarthAccountInfoManager;
import com.cyrivo.earth.framework.EarthLoginManager;
import com.cyrivo.earth.framework.EarthPageExchange;
import com.cyrivo.earth.framework.EarthVersionManager;
import com.cyrivo.earth.framework.ThirdSdkInitManager;
import com.cyrivo.earth.repository.MetaDataRepository;
import com.cyrivo.earth.util.CommonUtil;
import com.cyrivo.earth.util.DeviceUtil;
import com.cyrivo.earth.util.EarthConfigInfoManager;
import com.cyrivo.earth.util.SharedPreferenceManager;
import com.cyrivo.earth.util.ThinkingAnalyticsSdkUtil;
import com.cyrivo.earth.view.viewmodel.EarthBasicConfigViewModel;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EarthLaunchFragment extends BaseAppFragment<FragmentEarthLaunchBinding> {

    /**
     * Playback position saved by onPause and restored by onResume. It is 0 until the first pause
     * while playing.
     */
    private int bgVideoStopPosition;
    /**
     * Set only in init. It keeps onResume from starting the video while consent is still pending.
     */
    private boolean isInitialized;
    /**
     * Delay in milliseconds between init and handlePageExchange.
     */
    private final int LOAD_TIME = 3000;

    /**
     * Plain factory with no arguments. The completion listener must be set separately with
     * setOnProcedureFinishedListener.
     */
    public static EarthLaunchFragment getInstance() {
        return new EarthLaunchFragment();
    }

    @Override
    protected FragmentEarthLaunchBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentEarthLaunchBinding.inflate(inflater, container, false);
    }

    @Override
    public void initView(View view) {
        // Builds an android.resource URI from the package name and the raw resource id so the
        // bundled clip plays without a file path. Setting the URI does not start playback; init
        // does that.
        viewBinding.videoView.setVideoURI(Uri.parse("android.resource://" + getContext().getPackageName() + "/" + R.raw.launch_video2));
        // On first completion playback is restarted and looping is switched on, so later passes
        // loop inside the player.
        viewBinding.videoView.setOnCompletionListener(mp -> {
            mp.start();
            mp.setLooping(true);
        });
        // Stretches the view along one axis by the ratio of the two aspect ratios. For example, a
        // 1920x1080 video (1.778) in a 1080x1920 view (0.5625) gives scale 3.16, so X is scaled by
        // 3.16. A 1080x1920 video (0.5625) in a 1080x1440 view (0.75) gives scale 0.75, so Y is
        // scaled by 1/0.75 = 1.333.
        viewBinding.videoView.setOnPreparedListener(mp -> {
            float videoProportion = (float) mp.getVideoWidth() / (float) mp.getVideoHeight();
            float screenProportion = (float) viewBinding.videoView.getWidth() / (float) viewBinding.videoView.getHeight();
            float scale = videoProportion / screenProportion;
            if (scale >= 1) {
                viewBinding.videoView.setScaleX(scale);
            } else {
                viewBinding.videoView.setScaleY(1 / scale);
            }
        });
        // Written on every view creation, before and regardless of the consent outcome.
        SharedPreferenceManager.putBoolean(getContext(), "ftuxFlag", true);
        // A true result means a dialog is showing, so init is left to that dialog's agree buttons.
        if (!checkPrivacyAuth()) {
            init();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The position is saved only while playing. Otherwise the last saved value is kept.
        if (viewBinding.videoView.isPlaying()) {
            bgVideoStopPosition = viewBinding.videoView.getCurrentPosition();
            viewBinding.videoView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Before consent, nothing is started here. After it, playback resumes from the position
        // saved in onPause.
        if (isInitialized) {
            viewBinding.videoView.seekTo(bgVideoStopPosition);
            viewBinding.videoView.start();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the player's resources along with the view.
        viewBinding.videoView.suspend();
    }

    /**
     * Returns true when consent has not been stored and the dialog was shown, and false when
     * consent already exists.
     */
    private boolean checkPrivacyAuth() {
        // The default of false makes a first run show the dialog. The same key is written by both
        // agree buttons.
        boolean privacyAuthAllow = SharedPreferenceManager.getBoolean(getContext(), "privacyAuthAllow1.5.2+", false);
        if (!privacyAuthAllow) {
            showPrivacyAuthDialog();
            return true;
        }
        return false;
    }

    private void showPrivacyAuthDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.privacy_auth_title);
        SpannableString spannableString = new SpannableString(getString(R.string.privacy_auth_content));
        // The highlight string is compiled as a regex, and every match in the content gets its own
        // clickable span that opens the privacy policy web page.
        Matcher privacyPolicyMatcher = Pattern.compile(getString(R.string.privacy_auth_privacy_policy_highlight)).matcher(spannableString);
        while (privacyPolicyMatcher.find()) {
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    EarthPageExchange.goPrivacyWebPage(new Host(getActivity()), getString(R.string.privacy_policy), EarthConfigInfoManager.getInstance().getPrivacyPolicy());
                }
            }, privacyPolicyMatcher.start(), privacyPolicyMatcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Same pattern as above, but each match opens the user agreement page.
        Matcher privacyAgreementMatcher = Pattern.compile(getString(R.string.privacy_auth_agreement_highlight)).matcher(spannableString);
        while (privacyAgreementMatcher.find()) {
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    EarthPageExchange.goPrivacyWebPage(new Host(getActivity()), getString(R.string.user_agreement), EarthConfigInfoManager.getInstance().getUserAgreementUrl());
                }
            }, privacyAgreementMatcher.start(), privacyAgreementMatcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // A custom TextView is used because ClickableSpan only receives taps when
        // LinkMovementMethod is set on the view.
        TextView msgTv = new TextView(getContext());
        msgTv.setMovementMethod(LinkMovementMethod.getInstance());
        msgTv.setTextColor(ContextCompat.getColor(getContext(), R.color.black_not_transparent));
        // The dimension is already in pixels, so the text size is set with COMPLEX_UNIT_PX to
        // avoid scaling it a second time.
        msgTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.main_body_text_size_large));
        msgTv.setPadding(CommonUtil.dip2px(getContext(), 24), CommonUtil.dip2px(getContext(), 8), CommonUtil.dip2px(getContext(), 20), CommonUtil.dip2px(getContext(), 8));
        msgTv.setText(spannableString);
        builder.setView(msgTv);
        // Back presses and outside taps cannot dismiss the dialog, so the user must pick one of
        // the buttons.
        builder.setCancelable(false);
        // Disagreeing does not exit. It opens a second dialog that offers exit or continue.
        builder.setNegativeButton(R.string.disagree, (dialog, which) -> {
            showDisagreePrivacyDialog();
            ThinkingDataAutoTrackHelper.trackDialog(dialog, which);
        });
        // Persists consent so later launches skip the dialog, then starts the deferred init.
        builder.setPositiveButton(R.string.agree, (dialog, which) -> {
            SharedPreferenceManager.putBoolean(getContext(), "privacyAuthAllow1.5.2+", true);
            init();
            ThinkingDataAutoTrackHelper.trackDialog(dialog, which);
        });
        AlertDialog dialog = builder.create();
        // 设置灰色背景
        Window window = dialog.getWindow();
        // Dims whatever is behind the dialog to 40%.
        window.setDimAmount(0.4f);
        dialog.show();
    }

    /**
     * Second chance after a refusal. It uses the same link spans and styling as the first dialog
     * with different text, and its negative button ends the app flow.
     */
    private void showDisagreePrivacyDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.privacy_auth_title);
        SpannableString spannableString = new SpannableString(getString(R.string.privacy_auth_disagree_tips));
        Matcher privacyPolicyMatcher = Pattern.compile(getString(R.string.privacy_auth_privacy_policy_highlight)).matcher(spannableString);
        while (privacyPolicyMatcher.find()) {
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    EarthPageExchange.goPrivacyWebPage(new Host(getActivity()), getString(R.string.privacy_policy), EarthConfigInfoManager.getInstance().getPrivacyPolicy());
                }
            }, privacyPolicyMatcher.start(), privacyPolicyMatcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        Matcher privacyAgreementMatcher = Pattern.compile(getString(R.string.privacy_auth_agreement_highlight)).matcher(spannableString);
        while (privacyAgreementMatcher.find()) {
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    EarthPageExchange.goPrivacyWebPage(new Host(getActivity()), getString(R.string.user_agreement), EarthConfigInfoManager.getInstance().getUserAgreementUrl());
                }
            }, privacyAgreementMatcher.start(), privacyAgreementMatcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        TextView msgTv = new TextView(getContext());
        msgTv.setMovementMethod(LinkMovementMethod.getInstance());
        msgTv.setTextColor(ContextCompat.getColor(getContext(), R.color.black_not_transparent));
        msgTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.main_body_text_size_large));
        msgTv.setPadding(CommonUtil.dip2px(getContext(), 24), CommonUtil.dip2px(getContext(), 8), CommonUtil.dip2px(getContext(), 20), CommonUtil.dip2px(getContext(), 8));
        msgTv.setText(spannableString);
        builder.setView(msgTv);
        builder.setCancelable(false);
        builder.setNegativeButton(R.string.privacy_policy_deny_and_exit, (dialog, which) -> {
            // Finishes the host activity instead of only closing the dialog.
            getActivity().finish();
            ThinkingDataAutoTrackHelper.trackDialog(dialog, which);
        });
        builder.setPositiveButton(R.string.privacy_policy_agree_and_continue, (dialog, which) -> {
            SharedPreferenceManager.putBoolean(getContext(), "privacyAuthAllow1.5.2+", true);
            init();
            ThinkingDataAutoTrackHelper.trackDialog(dialog, which);
        });
        AlertDialog dialog = builder.create();
        // 设置灰色背景
        Window window = dialog.getWindow();
        window.setDimAmount(0.4f);
        dialog.show();
    }

    private void init() {
        // Set before starting playback so that a later onResume also resumes the video.
        isInitialized = true;
        viewBinding.videoView.start();
        ThirdSdkInitManager.getInstance().init();
        // Loads the basic config through the view model obtained from the base class's
        // viewModelProcessor.
        viewModelProcessor.getViewModel(EarthBasicConfigViewModel.class).loadBasicConfigData(true);
        DeviceUtil.uploadDeviceInfo(getContext(), EarthAccountInfoManager.getInstance().getUserId(), EarthVersionManager.getInstance().getAppVersionNameNoSuffix(), Build.getPublishChannel(), Build.getAppType(), null, null, null, new EarthBusinessCallback<>());
        ThinkingAnalyticsSdkUtil.onLaunch();
        // Stores the current app version name under "version" in the metadata repository whenever
        // the stored value is empty or differs.
        String currVersion = MetaDataRepository.getValueByKey("version");
        String appVersionName = EarthVersionManager.getInstance().getAppVersionName();
        if (TextUtils.isEmpty(currVersion) || !TextUtils.equals(currVersion, appVersionName)) {
            MetaDataRepository.update("version", appVersionName);
        }
        // 已登录的活跃用户上报
        if (EarthLoginManager.getInstance().isLogin()) {
            // Called only when the login manager reports a logged-in user.
            EarthAccountInfoManager.getInstance().reportUserActive();
        }
        // 启动页展示一段时间后进入后续页面
        new Handler(Looper.getMainLooper()).postDelayed(this::handlePageExchange, LOAD_TIME);
    }

    /**
     * Runs on the main looper LOAD_TIME ms after init. The guard skips all work if the activity is
     * gone or finishing by then.
     */
    private void handlePageExchange() {
        if (null != getActivity() && !getActivity().isFinishing()) {
            if (EarthLoginManager.getInstance().isLogin()) {
                // 已登录,不需要登录引导
                onProcedureFinished();
            } else {
                // Passes false as the showBg argument, which the guide forwards to its welcome
                // view processor.
                EarthLoginGuideFragment fragment = EarthLoginGuideFragment.getInstance(false);
                // The loginSuccess value is not used. Both "look around" and a successful login
                // remove the guide and finish the procedure.
                fragment.setOnLoginFinishedListener(loginSuccess -> {
                    FragmentController.removeFragment(getChildFragmentManager(), EarthLoginGuideFragment.class.getName());
                    onProcedureFinished();
                });
                // Hosted in this fragment's child fragment manager inside the launch layout's
                // login guide container.
                FragmentController.showFragment(getChildFragmentManager(), fragment, R.id.fl_earth_launch_login_guide_container, false);
            }
        }
    }

    /**
     * With no listener set, the launch flow ends here with no further action.
     */
    private void onProcedureFinished() {
        if (onProcedureFinishedListener != null) {
            onProcedureFinishedListener.onProcedureFinished();
        }
    }

    /**
     * Only one listener is kept; each call to the setter replaces the previous one.
     */
    private OnProcedureFinishedListener onProcedureFinishedListener;

    public interface OnProcedureFinishedListener {
        void onProcedureFinished();
    }

    public void setOnProcedureFinishedListener(OnProcedureFinishedListener onProcedureFinishedListener) {
        this.onProcedureFinishedListener = onProcedureFinishedListener;
    }

}
