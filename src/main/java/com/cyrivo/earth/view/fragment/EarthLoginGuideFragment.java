/*
 * Shows a login guide screen: a welcome view plus "look around", login and register actions. Login
 * and register both open the mobile input page for a result. An OK result with the login request
 * code reports onLoginFinished(true). "Look around" reports false without logging in. The showBg
 * flag comes from the fragment arguments and is handed to the welcome view processor.
 */
package com.cyrivo.earth.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.cyrivo.earth.R;
import com.cyrivo.earth.base.BaseAppFragment;
import com.cyrivo.earth.base.Host;
import com.cyrivo.earth.databinding.FragmentEarthLoginGuideBinding;
import com.cyrivo.earth.framework.EarthPageExchange;
import com.cyrivo.earth.util.TaEventUtil;
import com.cyrivo.earth.view.component.EarthWelcomeViewProcessor;

public class EarthLoginGuideFragment extends BaseAppFragment<FragmentEarthLoginGuideBinding> {

    /**
     * Argument key for the showBg flag that getInstance writes and initPageArguments reads.
     */
    private static final String ARG_SHOW_BG = "argShowBg";
    /**
     * Request code passed to the mobile input page and matched in onActivityResult.
     */
    private static final int REQUEST_LOGIN = 1;
    private boolean showBg;

    /**
     * Stores the flag in the arguments Bundle instead of a field, so the framework restores it
     * when the fragment is recreated.
     */
    public static EarthLoginGuideFragment getInstance(boolean showBg) {
        EarthLoginGuideFragment fragment = new EarthLoginGuideFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_SHOW_BG, showBg);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initPageArguments(Bundle arguments, Bundle savedState) {
        super.initPageArguments(arguments, savedState);
        // Only the arguments are read here. When they are null, showBg stays false.
        if (null != arguments) {
            showBg = arguments.getBoolean(ARG_SHOW_BG);
        }
    }

    @Override
    protected FragmentEarthLoginGuideBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentEarthLoginGuideBinding.inflate(inflater, container, false);
    }

    @Override
    public Integer getInAnimation() {
        // Fade-in animation resource returned to the base class.
        return R.anim.fade_in_short;
    }

    @Override
    public void initView(View view) {
        // Builds the welcome view inside its container, passing the guide text, the showBg flag
        // and null for the remaining inputs.
        new EarthWelcomeViewProcessor(new Host(this), viewBinding.flLoginGuideWelcomeContainer, getString(R.string.login_guide_welcome), null, showBg).process(null);
        viewBinding.tvLoginGuideLookAround.setOnClickListener(v -> {
            // 埋点
            TaEventUtil.visitWithoutAccount();
            // Reports false: the user continues without an account.
            if (onLoginFinishedListener != null) {
                onLoginFinishedListener.onLoginFinished(false);
            }
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        viewBinding.tvLoginGuideLogin.setOnClickListener(v -> {
            // The login result comes back in onActivityResult with REQUEST_LOGIN.
            EarthPageExchange.goMobileInputPage(new Host(this), null, REQUEST_LOGIN);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        viewBinding.tvLoginGuideRegister.setOnClickListener(v -> {
            // Register reuses the login handler, so it opens the same page and also runs the login
            // handler's tracking call before its own.
            viewBinding.tvLoginGuideLogin.callOnClick();
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled results and other request codes are ignored, so the guide stays on screen.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_LOGIN) {
                // 登录成功等同于完成登录引导流程
                if (onLoginFinishedListener != null) {
                    onLoginFinishedListener.onLoginFinished(true);
                }
            }
        }
    }

    /**
     * The single callback that both "look around" and a successful login report to; it is set by
     * the host.
     */
    private OnLoginFinishedListener onLoginFinishedListener;

    public interface OnLoginFinishedListener {
        void onLoginFinished(boolean loginSuccess);
    }

    public void setOnLoginFinishedListener(OnLoginFinishedListener onLoginFinishedListener) {
        this.onLoginFinishedListener = onLoginFinishedListener;
    }

}
