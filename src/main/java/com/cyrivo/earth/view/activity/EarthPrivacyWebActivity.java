/*
 * Shows one web page, from the intent's ARG_URL, under a title bar set from ARG_TITLE. The WebView
 * is set up for scripts and DOM storage, a fixed 100 percent text zoom, and a user agent prefixed
 * with the app's own request header value. A chrome client drives the progress bar. Back steps
 * through the WebView's history before leaving the page.
 */
package com.cyrivo.earth.view.activity;

import android.annotation.SuppressLint;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cyrivo.earth.base.BaseAppActivity;
import com.cyrivo.earth.databinding.ActivityEarthPrivacyWebBinding;
import com.cyrivo.earth.framework.Environment;
import com.cyrivo.earth.net.XApi;

public class EarthPrivacyWebActivity extends BaseAppActivity<ActivityEarthPrivacyWebBinding> {

    public static final String ARG_TITLE = "argTitle";
    public static final String ARG_URL = "argUrl";

    @Override
    protected ActivityEarthPrivacyWebBinding createViewBinding() {
        return ActivityEarthPrivacyWebBinding.inflate(getLayoutInflater());
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Override
    protected void initView() {
        super.initView();

        WebSettings settings = viewBinding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setTextZoom(100);
        settings.setMediaPlaybackRequiresUserGesture(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        //在默认 UA 前加上应用自身的 UA
        settings.setUserAgentString(XApi.getHeaderRequestUserAgent() + " " + viewBinding.webView.getSettings().getUserAgentString());
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setSavePassword(false);

        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        // Remote debugging of page contents is on in every environment other than product.
        WebView.setWebContentsDebuggingEnabled(!Environment.isProduct());

        WebViewClient client = new WebViewClient();

        viewBinding.webView.setWebViewClient(client);
        viewBinding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // At 100 the bar is hidden. Any lower value, for example 40, sets the bar to 40
                // and shows it again, so each new page load brings the bar back.
                if (newProgress == 100) {
                    viewBinding.progressBar.setVisibility(View.GONE);
                } else {
                    viewBinding.progressBar.setProgress(newProgress);
                    viewBinding.progressBar.setVisibility(View.VISIBLE);
                }
            }
        });

        viewBinding.webView.loadUrl(getIntent().getStringExtra(ARG_URL));
        viewBinding.titleBar.setTitleText(getIntent().getStringExtra(ARG_TITLE));
    }

    @Override
    public void onBackPressed() {
        // Back moves through pages visited inside the WebView first. Only at the first page does
        // it leave the activity.
        if (viewBinding.webView.canGoBack()) {
            viewBinding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
