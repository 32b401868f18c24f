/*
 * Hosts a web page inside an EarthWebFragment. initPageArguments copies the URL and three display
 * flags from the launching intent into fields, and initView uses those fields to build the
 * fragment, passes it to resetWebViewCookie and places it in the container. A back press goes
 * first to the fragments in the fragment manager, then to the web view's own history, and closes
 * the activity only when neither handles it.
 */
package com.cyrivo.earth.view.activity;

import android.content.Intent;
import android.os.Bundle;

import com.cyrivo.earth.R;
import com.cyrivo.earth.base.BaseAppActivity;
import com.cyrivo.earth.base.FragmentController;
import com.cyrivo.earth.databinding.ActivityEarthWebBinding;
import com.cyrivo.earth.view.fragment.EarthWebFragment;

public class EarthWebActivity extends BaseAppActivity<ActivityEarthWebBinding> {

    /**
     * These are the intent extra keys read in initPageArguments, so callers put their values under
     * these names when starting this activity.
     */
    public static final String ARG_URL = "argumentUrl";

    public static final String ARG_IS_SHOW_PAGE_PROGRESS = "argIsShowPageProgress";

    public static final String ARG_ORIENTATION_ENABLE = "argOrientationEnable";

    public static final String ARG_STATUS_BAR_ENABLE = "argStatusBarEnable";

    /**
     * This stays null when the intent is null or has no URL extra, and it is passed to the
     * fragment unchanged.
     */
    protected String originUrl;

    protected EarthWebFragment webFragment;

    private boolean isShowPageProgress;
    private boolean orientationEnable;
    private boolean statusBarEnable;

    @Override
    protected ActivityEarthWebBinding createViewBinding() {
        return ActivityEarthWebBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initPageArguments(Intent intent, Bundle savedInstanceState) {
        super.initPageArguments(intent, savedInstanceState);
        if (intent != null) {
            originUrl = intent.getStringExtra(ARG_URL);

            // Each flag defaults to true when its extra is missing, so a caller only needs to send
            // the flags it wants turned off.
            isShowPageProgress = intent.getBooleanExtra(ARG_IS_SHOW_PAGE_PROGRESS, true);

            orientationEnable = intent.getBooleanExtra(ARG_ORIENTATION_ENABLE, true);

            statusBarEnable = intent.getBooleanExtra(ARG_STATUS_BAR_ENABLE, true);

        }
    }

    @Override
    protected void initView() {
        super.initView();
        webFragment = EarthWebFragment.getInstance(originUrl, isShowPageProgress,orientationEnable,statusBarEnable);
        resetWebViewCookie();
        FragmentController.initFragment(getSupportFragmentManager(), webFragment, R.id.fl_earth_web_fragment_container);
    }

    @Override
    public void onBackPressed() {
        // A true result from FragmentController means a fragment consumed the press, and nothing
        // else happens.
        if (!FragmentController.onBackPressed(getSupportFragmentManager())) {
            if (webFragment != null && webFragment.viewBinding.webView.canGoBack()) {
                webFragment.viewBinding.webView.goBack();
            } else {
                super.onBackPressed();
            }
        }
    }

    private void resetWebViewCookie() {
        // This does nothing when the fragment exposes no cookie manager.
        if (webFragment != null && webFragment.getCookieManager() != null) {
            webFragment.getCookieManager().syncWebViewCookie("", "",
                    "", "", "", "", "", "",
                    "");
        }
    }
}
