/*
 * Shows a full-screen, dimmed guide dialog that loads a configured page in an embedded WebView
 * and, in locating mode, also shows a submit button. getInstance stores the locating flag in the
 * arguments, initPageArguments reads it back, and initView then uses it for the analytics value
 * and the button's visibility. Submitting dismisses the dialog, sets EarthHomeActivity's static
 * locating flag, posts two LoadWebJsEvent messages on the event bus and then calls the listener
 * from setOnSubmitClickListener. That listener is a plain field, so it must be set before the
 * click, and a recreated instance starts without one.
 */
package com.cyrivo.earth.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.cyrivo.earth.base.BaseAppDialogFragment;
import com.cyrivo.earth.databinding.DialogEstablishHomesteadGuideBinding;
import com.cyrivo.earth.event.LoadWebJsEvent;
import com.cyrivo.earth.framework.Environment;
import com.cyrivo.earth.net.XApi;
import com.cyrivo.earth.util.EarthConfigInfoManager;
import com.cyrivo.earth.util.EventBusUtil;
import com.cyrivo.earth.util.JsonObjectBuilder;
import com.cyrivo.earth.util.TaEventUtil;
import com.cyrivo.earth.view.activity.EarthHomeActivity;

public class EstablishHomesteadGuideDialogFragment extends BaseAppDialogFragment<DialogEstablishHomesteadGuideBinding> {

    /**
     * Bundle key for the locating flag, written by getInstance and read in initPageArguments.
     */
    private static final String ARG_IS_LOCATING = "argIsLocating";

    /**
     * Stays false when the fragment has no arguments, which hides the submit button.
     */
    private boolean isLocating;
    private View.OnClickListener onSubmitClickListener;

    /**
     * The flag goes through the arguments rather than a setter, so it is still present when the
     * system recreates the fragment.
     */
    public static EstablishHomesteadGuideDialogFragment getInstance(boolean isLocating) {
        EstablishHomesteadGuideDialogFragment establishHomesteadGuideDialogFragment = new EstablishHomesteadGuideDialogFragment();
        Bundle arguments = new Bundle();
        arguments.putBoolean(ARG_IS_LOCATING, isLocating);
        establishHomesteadGuideDialogFragment.setArguments(arguments);
        return establishHomesteadGuideDialogFragment;
    }

    @Override
    protected void initPageArguments(Bundle arguments, Bundle savedState) {
        super.initPageArguments(arguments, savedState);
        // Null arguments, for example from a fragment built without getInstance, leave isLocating
        // at false.
        if (arguments != null) {
            isLocating = arguments.getBoolean(ARG_IS_LOCATING);
        }
    }

    @Override
    protected DialogEstablishHomesteadGuideBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogEstablishHomesteadGuideBinding.inflate(inflater, container, false);
    }

    @Override
    public Float getBackgroundTransparent() {
        return 0.7f;
    }

    @Override
    protected Integer getLayoutWidth() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected Integer getLayoutHeight() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    public void initView(View layoutView) {
        // Analytics gets "1" in locating mode and "0" otherwise.
        TaEventUtil.homesteadGuideShow(isLocating ? "1" : "0");
        // A tap anywhere on the root closes the dialog; dismissAllowingStateLoss avoids the
        // exception a plain dismiss throws after the host has saved its state.
        viewBinding.getRoot().setOnClickListener(view -> {
            dismissAllowingStateLoss();
            ThinkingDataAutoTrackHelper.trackViewOnClick(view);
        });
        viewBinding.ivEstablishHomesteadClose.setOnClickListener(view -> {
            dismissAllowingStateLoss();
            ThinkingDataAutoTrackHelper.trackViewOnClick(view);
        });
        // Order matters: the dialog closes and the static flag is set before the two JS events are
        // posted, the first carrying {"mode":2} and the second an empty payload, and only then is
        // the optional callback run.
        viewBinding.flEstablishHomesteadSubmit.setOnClickListener(view -> {
            dismissAllowingStateLoss();
            EarthHomeActivity.isHomesteadLocating = true;
            EventBusUtil.post(new LoadWebJsEvent("switchGisSettingMode", new JsonObjectBuilder().put("mode", 2).toString()));
            EventBusUtil.post(new LoadWebJsEvent("homeEditInfo", ""));
            if (onSubmitClickListener != null) {
                onSubmitClickListener.onClick(view);
            }
            ThinkingDataAutoTrackHelper.trackViewOnClick(view);
        });
        // Since the button is gone outside locating mode, the submit path can only run when
        // isLocating is true.
        viewBinding.flEstablishHomesteadSubmit.setVisibility(isLocating ? View.VISIBLE : View.GONE);

        // All settings must be applied before the loadUrl call below so the first page load uses
        // them; the user agent prepends the app's request agent to the WebView's default one.
        WebSettings saveConfig = viewBinding.webView.getSettings();
        //支持执行js脚本的意思
        saveConfig.setJavaScriptEnabled(true);
        //开启DOM
        saveConfig.setDomStorageEnabled(true);
        //开启文件读取功能
        saveConfig.setAllowFileAccess(true);
        //设置Text的大小 100%
        saveConfig.setTextZoom(100);
        //播放音频不需要用户手势触发
        saveConfig.setMediaPlaybackRequiresUserGesture(false);
        //支持WebView使用file/*协议
        saveConfig.setAllowFileAccessFromFileURLs(true);
        //支持WebView使用file/*协议访问任何源
        saveConfig.setAllowUniversalAccessFromFileURLs(true);
        //设置自定义UA
        saveConfig.setUserAgentString(XApi.getHeaderRequestUserAgent() + " " + viewBinding.webView.getSettings().getUserAgentString());

        //解决乱码问题
        saveConfig.setDefaultTextEncodingName("UTF-8");
        //不保存密码
        saveConfig.setSavePassword(false);
        saveConfig.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        //生产环境禁用debug
        WebView.setWebContentsDebuggingEnabled(!Environment.isProduct());

        // A plain WebViewClient keeps link navigation inside this WebView rather than handing it
        // to an external browser.
        viewBinding.webView.setWebViewClient(new WebViewClient());
        // The page URL comes from the basic data config held by EarthConfigInfoManager and is
        // loaded again each time initView runs.
        viewBinding.webView.loadUrl(EarthConfigInfoManager.getInstance().getBasicDataConfigBean().getTent_position_url());
    }

    /**
     * Takes effect only if called before the submit click; the reference is not kept in the
     * arguments.
     */
    public void setOnSubmitClickListener(View.OnClickListener onSubmitClickListener) {
        this.onSubmitClickListener = onSubmitClickListener;
    }
}
