/*
 * Hosts a WebView page and bridges it with the native app. It configures the WebView, sends
 * special URLs to native handlers, and receives page calls through the AHAEARTH interface, turning
 * them into native actions and event-bus posts. Native events travel back into the page as
 * evaluateJavascript calls. initView depends on the fields that initPageArguments fills, and
 * initData's event-bus registration is paired with the unregister in onDestroy. The toolbar,
 * fullscreen mode, orientation, error cover and progress bar follow each started page's query
 * parameters, and page calls take effect only while the page shares scheme and authority with
 * originalUrl.
 */
package com.cyrivo.earth.view.fragment;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import cn.thinkingdata.analytics.TDAnalytics;

import com.cyrivo.earth.R;
import com.cyrivo.earth.base.BaseAppActivity;
import com.cyrivo.earth.base.BaseAppDialogFragment;
import com.cyrivo.earth.base.BaseAppFragment;
import com.cyrivo.earth.base.FragmentController;
import com.cyrivo.earth.base.Host;
import com.cyrivo.earth.business.bean.EarthPositionBean;
import com.cyrivo.earth.business.bean.EarthSearchBean;
import com.cyrivo.earth.business.bean.EarthVideoBean;
import com.cyrivo.earth.business.bean.PlayerInfoBean;
import com.cyrivo.earth.databinding.FragmentWebBinding;
import com.cyrivo.earth.event.LoadWebJsEvent;
import com.cyrivo.earth.event.LoginFinishEvent;
import com.cyrivo.earth.event.LogoutEvent;
import com.cyrivo.earth.event.WebJsCallEvent;
import com.cyrivo.earth.framework.EarthAccountInfoManager;
import com.cyrivo.earth.framework.EarthApp;
import com.cyrivo.earth.framework.EarthLoginManager;
import com.cyrivo.earth.framework.EarthPageExchange;
import com.cyrivo.earth.framework.EarthSchemaManager;
import com.cyrivo.earth.framework.Environment;
import com.cyrivo.earth.listener.OnConfirmationDialogButtonClickListener;
import com.cyrivo.earth.net.XApi;
import com.cyrivo.earth.util.CommonUtil;
import com.cyrivo.earth.util.DeviceUtil;
import com.cyrivo.earth.util.EarthLogAdapter;
import com.cyrivo.earth.util.EarthWebCookieManager;
import com.cyrivo.earth.util.EventBusUtil;
import com.cyrivo.earth.util.JsonObjectBuilder;
import com.cyrivo.earth.util.MediaPlayManager;
import com.cyrivo.earth.util.log.Logger;
import com.cyrivo.earth.view.activity.EarthHomeActivity;
import com.cyrivo.earth.view.activity.EarthWebActivity;
import com.cyrivo.earth.view.component.WebInteractiveManager;
import com.cyrivo.earth.view.widget.EarthTitleBar2;
import com.alibaba.fastjson.JSON;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EarthWebFragment extends BaseAppFragment<FragmentWebBinding> {

    /**
     * Set in onAttach by casting the host activity, so every caller assumes the fragment lives
     * inside a BaseAppActivity; it is null until attach.
     */
    protected BaseAppActivity<?> activity;
    /**
     * Created in initView and exposed through getAppCallJsClass, so it is null until the view is
     * built.
     */
    private AppCallJsClass appCallJsClass;
    /**
     * Built in initView for this WebView and originalUrl; the account observer from initData and
     * onPageFinished both use it, so initView must run first.
     */
    private EarthWebCookieManager cookieManager;

    /**
     * Bundle keys written by getInstance and read back in initPageArguments; both sides must use
     * the same constants.
     */
    protected static final String ARG_URL = "argumentUrl";
    protected static final String ARG_IS_SHOW_PAGE_PROGRESS_BAR = "argIsShowPageProgressBar";
    protected static final String ARG_ORIENTATION_ENABLE = "argOrientationEnable";
    protected static final String ARG_STATUS_BAR_ENABLE = "argStatusBarEnable";

    /**
     * Start URL; besides being loaded first, it is the reference origin that isOriginalOrigin
     * checks every page call against.
     */
    private String originalUrl;
    private boolean isShowPageProgressBar;
    private boolean orientationEnable;
    private boolean statusBarEnable;
    /**
     * Optional outside listener fed from the WebView touch callback set in initView; null means
     * nothing is forwarded.
     */
    private View.OnTouchListener onTouchListener;

    /**
     * Packs the four values into the arguments bundle so initPageArguments can read them back
     * after fragment recreation.
     */
    public static EarthWebFragment getInstance(String url
            , boolean isShowPageProgressBar, boolean orientationEnable, boolean statusBarEnable) {
        EarthWebFragment fragment = new EarthWebFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_URL, url);
        bundle.putBoolean(ARG_IS_SHOW_PAGE_PROGRESS_BAR, isShowPageProgressBar);
        bundle.putBoolean(ARG_ORIENTATION_ENABLE, orientationEnable);
        bundle.putBoolean(ARG_STATUS_BAR_ENABLE, statusBarEnable);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = (BaseAppActivity<?>) getActivity();
    }

    @Override
    protected void initPageArguments(Bundle bundle, Bundle savedInstanceState) {
        super.initPageArguments(bundle, savedInstanceState);
        // With no bundle the fields keep their defaults: a null URL and false flags, so initView
        // loads nothing.
        if (null != bundle) {
            originalUrl = bundle.getString(ARG_URL);
            isShowPageProgressBar = bundle.getBoolean(ARG_IS_SHOW_PAGE_PROGRESS_BAR);
            orientationEnable = bundle.getBoolean(ARG_ORIENTATION_ENABLE);
            statusBarEnable = bundle.getBoolean(ARG_STATUS_BAR_ENABLE);
        }
    }

    @Override
    protected FragmentWebBinding createViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentWebBinding.inflate(inflater, container, false);
    }

    @Override
    public void initView(View view) {
        // The cookie manager is bound to this WebView and start URL before any load, so its later
        // syncs target this page.
        cookieManager = new EarthWebCookieManager(viewBinding.webView, originalUrl);
        appCallJsClass = new AppCallJsClass();
        // Connects the analytics SDK's JS bridge to the same WebView that receives the app
        // interfaces below.
        TDAnalytics.setJsBridge(viewBinding.webView);

        // 设置
        WebSettings settings = viewBinding.webView.getSettings();
        //开启js交互
        settings.setJavaScriptEnabled(true);

        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setTextZoom(100);
        settings.setMediaPlaybackRequiresUserGesture(false);//自动播放问题
        settings.setAllowFileAccessFromFileURLs(false);//不允许file页面读取其他本地文件
        settings.setAllowUniversalAccessFromFileURLs(false);//不允许file页面跨域访问
        // Puts the app's request user agent in front of the WebView default, separated by a space,
        // so the page sees both.
        settings.setUserAgentString(XApi.getHeaderRequestUserAgent() + " " + viewBinding.webView.getSettings().getUserAgentString());
        settings.setDefaultTextEncodingName("UTF-8");//支持编码格式
        settings.setSavePassword(false);//不记录密码

        //https页面可加载http图片和音视频，不加载http脚本
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        WebView.setWebContentsDebuggingEnabled(!Environment.isProduct());//启动WebView的内容调试功能，允许内容调试

        // 页面跳转
        viewBinding.webView.setWebViewClient(new EarthWebViewClient());
        viewBinding.webView.setWebChromeClient(new EarthWebChromeClient());

        // 注册Js调用Android对象
        viewBinding.webView.addJavascriptInterface(new JsCallAppClass(), "AHAEARTH");

        // An empty start URL leaves the WebView blank. progressUrl with refresh false also lets
        // the login-and-show-page handler claim the URL, and when any native handler takes it the
        // page is never loaded and the host activity is closed.
        if (!TextUtils.isEmpty(originalUrl)) {
            if (!progressUrl(originalUrl, false)) {
                viewBinding.webView.loadUrl(originalUrl);
                TextUtils.equals(Uri.parse(originalUrl).getQueryParameter("onStart"), "1");
            } else {
                activity.finish();
            }
        }
        // Every touch goes to the optional listener, but false is returned so the WebView still
        // receives the event and scrolling and taps keep working.
        viewBinding.webView.setOnTouchListener((v, event) -> {
            if (null != onTouchListener) {
                onTouchListener.onTouch(v, event);
            }
            return false;
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // Login, logout and LoadWebJsEvent subscriptions start here; the bus keeps a reference to
        // this fragment until the unregister in onDestroy.
        EventBusUtil.register(this);
        // Whenever account info changes, the WebView cookies are rewritten from the current user
        // id, union id, auth token and device identity, with an empty string in the last slot.
        EarthAccountInfoManager.getInstance().observeAccountInfo(this, earthAccountInfoBean -> {
            cookieManager.syncWebViewCookie(
                    EarthAccountInfoManager.getInstance().getUserId()
                    , EarthAccountInfoManager.getInstance().getUserUnionId()
                    , EarthAccountInfoManager.getInstance().getUserAuthToken()
                    , DeviceUtil.getIdentity(EarthApp.getInstance().getApplicationContext())
                    , ""
            );
        });
    }

    @Override
    public void onDestroy() {
        EventBusUtil.unregister(this);
        super.onDestroy();
    }

    /**
     * Replaces any earlier listener; passing null stops forwarding.
     */
    public void setOnTouchListener(View.OnTouchListener onTouchListener) {
        this.onTouchListener = onTouchListener;
    }

    public AppCallJsClass getAppCallJsClass() {
        return this.appCallJsClass;
    }

    /**
     * Null until initView has run.
     */
    public EarthWebCookieManager getCookieManager() {
        return cookieManager;
    }

    /**
     * A successful login calls onLoginSuccessful in the page, and any other result calls
     * onLoginCancel, both with a null argument.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginFinish(LoginFinishEvent event) {
        if (event != null) {
            if (event.success) {
                loadJs("onLoginSuccessful", null);
            } else {
                loadJs("onLoginCancel", null);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogout(LogoutEvent event) {
        loadJs("onLogout", null);
    }

    /**
     * Every registered EarthWebFragment receives this event, so one LoadWebJsEvent runs the page
     * method in each live web fragment; events without a method name are dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoadWebJsEvent(LoadWebJsEvent event) {
        if (event != null && !TextUtils.isEmpty(event.methodName)) {
            loadJs(event.methodName, event.param);
        }
    }

    /**
     * Calls from native code into the page. The three fly methods post through the event bus and
     * so reach all registered web fragments, while the rest call loadJs on this fragment only.
     * Beans are serialized to JSON text, which becomes the literal script argument.
     */
    @Deprecated
    public class AppCallJsClass {

        public void flyToCenter(EarthPositionBean bean) {
            EventBusUtil.post(new LoadWebJsEvent("flyToCenter", JSON.toJSONString(bean)));
        }

        public void flyToSpotLightCenter(EarthPositionBean bean) {
            EventBusUtil.post(new LoadWebJsEvent("slFlyToCenter", JSON.toJSONString(bean)));
        }

        public void flyToPosition(EarthPositionBean bean) {
            EventBusUtil.post(new LoadWebJsEvent("flyToPosition", JSON.toJSONString(bean)));
        }

        /**
         * An empty parameter yields a call with no arguments, e.g. AHAEARTH.cancelActivePsn().
         */
        public void cancelActivePsn() {
            loadJs("cancelActivePsn", "");
        }

        public void startPlayPoiv(EarthVideoBean bean) {
            loadJs("startPlayPoiv", JSON.toJSONString(bean));
        }

        public void endPlayPoiv(EarthVideoBean bean) {
            loadJs("endPlayPoiv", JSON.toJSONString(bean));
        }

        public void playerInfo(PlayerInfoBean bean) {
            loadJs("playerInfo", JSON.toJSONString(bean));
        }

        public void luckyTravelLine() {
            loadJs("luckyTravelLine", "");
        }

        public void showLocationInfo(EarthVideoBean bean) {
            loadJs("showLocationInfo", JSON.toJSONString(bean));
        }

        public void autoZoom() {
            loadJs("autoZoom", "");
        }

        public void flyToSearchResult(EarthSearchBean.AreaBean bean) {
            loadJs("flyToSearchResult", JSON.toJSONString(bean));
        }
    }

    private class EarthWebViewClient extends WebViewClient {
        /**
         * Each navigation goes through progressUrl with refresh true; returning true stops the
         * WebView from loading a URL that a native handler has taken.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            Logger.web("webView-shouldOverrideUrlLoading：" + url);
            if (progressUrl(url, true)) {
                return true;
            }
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            Logger.web("webView-onPageStarted：" + url);
            viewBinding.viewWebErrorCover.setVisibility(View.GONE);
            try {
                if (!TextUtils.isEmpty(url)) {
                    Uri uri = Uri.parse(url);

                    if (null != getToolbar()) {
                        if (isHideToolBar(uri)) {
                            getToolbar().setVisibility(View.GONE);
                        } else {
                            getToolbar().setVisibility(View.VISIBLE);
                        }
                    }
                    if (statusBarEnable) {
                        if (isHideStatusBar(uri)) {
                            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                        } else {
                            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                        }
                    }
                    if (orientationEnable) {
                        handleOrientationByUrl(uri);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // After load, local storage is synced by the cookie manager and the title bar, if
            // present, shows the filtered page title.
            super.onPageFinished(view, url);
            cookieManager.syncLocalStorage();
            if (null != getToolbar()) {
                getToolbar().setTitleText(getPageTitle());
            }
        }

        @RequiresApi(api = Build.VERSION_CODES.M)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // Only main-frame failures affect the cover; failed subresources such as images leave
            // the page visible.
            if (request.isForMainFrame()) {
                handleErrorPage(error.getErrorCode());
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            if (Environment.isDEV() || Environment.isTest()) {
                handler.proceed(); // 忽略SSL证书错误
            } else {
                super.onReceivedSslError(view, handler, error);
            }
        }

        /**
         * Shows the error cover only for connect, host-lookup and unknown errors; other codes such
         * as ERROR_TIMEOUT leave the page as it is.
         */
        private void handleErrorPage(int errorCode) {
            if (errorCode == WebViewClient.ERROR_CONNECT || errorCode == WebViewClient.ERROR_HOST_LOOKUP || errorCode == WebViewClient.ERROR_UNKNOWN) {
                viewBinding.viewWebErrorCover.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Methods the page calls as AHAEARTH.name. Each forwards its name to jsCall, which acts on the
     * UI thread after the origin check. Methods without input pass null, while userNoOperation and
     * onPoivListShowing pass an empty string.
     */
    public class JsCallAppClass {

        @JavascriptInterface
        public void showPoivList(String param) {
            jsCall("showPoivList", param);
        }

        @JavascriptInterface
        public void flyToPositionComplete() {
            jsCall("flyToPositionComplete", null);
        }

        @JavascriptInterface
        public void flyToCenterComplete() {
            jsCall("flyToCenterComplete", null);
        }

        @JavascriptInterface
        public void webviewCallAppCommonEvent(String param) {
            jsCall("webviewCallAppCommonEvent", param);
        }

        @JavascriptInterface
        public void onCLose() {
            jsCall("onCLose", null);
        }

        @JavascriptInterface
        public void goLoginAndBindMobile(String param) {
            jsCall("goLoginAndBindMobile", param);
        }

        @JavascriptInterface
        public void playPoivEvent(String param) {

            jsCall("playPoivEvent", param);
        }

        @JavascriptInterface
        public void luckyFinish() {
            jsCall("luckyFinish", null);
        }

        @JavascriptInterface
        public void playSoundTrack(String param) {
            jsCall("playSoundTrack", param);
        }

        @JavascriptInterface
        public void setVideoPlayerMode(String param) {
            jsCall("setVideoPlayerMode", param);
        }

        @JavascriptInterface
        public void showMarkersTip() {
            jsCall("showMarkersTip", null);
        }

        @JavascriptInterface
        public void showSearchPage(String param) {
            jsCall("showSearchPage", param);
        }

        @JavascriptInterface
        public void clickGuessOption(String param) {
            jsCall("clickGuessOption", param);
        }

        @JavascriptInterface
        public void clickGuessIntro(String param) {
            jsCall("clickGuessIntro", param);
        }

        @JavascriptInterface
        public void clickCluePoiv(String param) {
            jsCall("clickCluePoiv", param);
        }

        @JavascriptInterface
        public void onLoadClues() {
            jsCall("onLoadClues", null);
        }

        @JavascriptInterface
        public void requestLocation() {
            jsCall("requestLocation", null);
        }

        @JavascriptInterface
        public void clickDiggerAvatar(String param) {
            jsCall("clickDiggerAvatar", param);
        }

        @JavascriptInterface
        public void clickTravelerLine(String param) {
            jsCall("clickTravelerLine", param);
        }

        @JavascriptInterface
        public void travelGisChangeComplete() {
            jsCall("travelGisChangeComplete", null);
        }

        /**
         * Unlike the others, this one returns a value straight to the script. jsCall is only
         * queued on the UI thread, and the reply is built at once: on the home activity, elements
         * 0 and 1 of the video window positions become x1 and y1, and elements 4 and 5 become x2
         * and y2, so the array needs at least six entries. Any other host gets an empty string.
         */
        @JavascriptInterface
        public String appUsedArea() {
            jsCall("appUsedArea", null);
            if (activity instanceof EarthHomeActivity) {
                int[] positions = ((EarthHomeActivity) activity).getVideoWindowPosition();
                return new JsonObjectBuilder()
                        .put("x1", positions[0])
                        .put("y1", positions[1])
                        .put("x2", positions[4])
                        .put("y2", positions[5])
                        .toString();
            }
            return "";
        }

        @JavascriptInterface
        public void showToast(String param) {
            jsCall("showToast", param);
        }

        @JavascriptInterface
        public void closeModule(String param) {
            jsCall("closeModule", param);
        }

        @JavascriptInterface
        public void gisSettingSucc(String param) {
            jsCall("gisSettingSucc", param);
        }

        @JavascriptInterface
        public void closeGisMode() {
            jsCall("closeGisMode", null);
        }

        @JavascriptInterface
        public void clickTent(String param) {
            jsCall("clickTent", param);
        }

        @JavascriptInterface
        public void showDialog(String param) {
            jsCall("showDialog", param);
        }

        @JavascriptInterface
        public void setLocationStatus(String param) {
            jsCall("setLocationStatus", param);
        }

        @JavascriptInterface
        public void currentCenterLogLat(String param) {
            jsCall("currentCenterLogLat", param);
        }

        @JavascriptInterface
        public void userNoOperation() {
            jsCall("userNoOperation", "");
        }

        @JavascriptInterface
        public void onPoivListShowing() {
            jsCall("onPoivListShowing", "");
        }

    }

    private class EarthWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // Example: with the bar enabled, progress 40 shows the bar at 40 and progress 100
            // hides it; with the bar disabled it stays hidden at every value.
            if (isShowPageProgressBar && newProgress != 100) {
                viewBinding.progressBar.setProgress(newProgress);
                viewBinding.progressBar.setVisibility(View.VISIBLE);
            } else {
                viewBinding.progressBar.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Portrait when the URL has orientation=0 or contains either payment host string; anything
     * else, including no orientation parameter or orientation=1, becomes user landscape. Nothing
     * happens before attach, while activity is null.
     */
    protected void handleOrientationByUrl(Uri uri) {
        if (null == activity) {
            return;
        }
        // These are substring tests over the whole URL text, not host comparisons.
        boolean isAlipayUrl = uri.toString().contains("alipay.com");
        boolean isWXPayUrl = uri.toString().contains("wx.tenpay.com");
        if (TextUtils.equals(uri.getQueryParameter("orientation"), "0")
                || isAlipayUrl || isWXPayUrl) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE);
        }
    }

    /**
     * True only for the exact value 1; an absent or different value keeps the status bar.
     */
    protected boolean isHideStatusBar(Uri uri) {
        return TextUtils.equals(uri.getQueryParameter("statusbar"), "1");
    }

    /**
     * Same rule for the fullscreen parameter: only 1 hides the title bar.
     */
    protected boolean isHideToolBar(Uri uri) {
        return TextUtils.equals(uri.getQueryParameter("fullscreen"), "1");
    }

    /**
     * Loads the given URL without passing it through progressUrl.
     */
    public void reloadUrl(String url) {
        viewBinding.webView.loadUrl(url);
    }

    /**
     * Returns true when a native handler has taken the URL and the WebView must not load it. The
     * checks run in order: payment app schemes via goActionUrlView, then the app's own schemes,
     * then, only on the first load (refresh false), the login-and-show-page handler. If the
     * payment handler throws, false lets the WebView try the URL itself.
     */
    private boolean progressUrl(String url, boolean refresh) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Host host = new Host(this);
        if (url.startsWith("weixin:") // 微信
                || url.startsWith("alipays:") // 支付宝
                || url.startsWith("alipay")) { // 支付宝
            try {
                EarthPageExchange.goActionUrlView(host, url);
            } catch (Exception e) {
                return false;
            }
            return true;
        } else if (EarthSchemaManager.handleIsSchemeAndProcess(host, url)) {
            return true;
        } else if (!refresh && EarthSchemaManager.handleLoginAndShowPage(host, url)) {
            return true;
        }
        return false;
    }

    /**
     * Builds the script by plain concatenation, so param must already be a valid JavaScript
     * expression such as JSON text: loadJs("onLogout", null) runs AHAEARTH.onLogout(null), and an
     * empty param gives a call with no arguments. Posting to the WebView keeps evaluateJavascript
     * on the UI thread whatever thread calls in, and heartbeat calls are kept out of the log.
     */
    private void loadJs(String methodName, String param) {
        if (EarthLogAdapter.isShowLog() && !TextUtils.equals(methodName, "heartbeat")) {
            Logger.web("loadJs::::" + methodName + ", " + param);
        }
        viewBinding.webView.post(() -> {
            viewBinding.webView.evaluateJavascript("javascript:AHAEARTH." + methodName + "(" + param + ")", value -> {
                if (EarthLogAdapter.isShowLog() && !TextUtils.equals(methodName, "heartbeat")) {
                    Logger.web("jsReturn::::" + methodName + ".return" + ", " + value);
                }
                // The page's return value is posted again under methodName plus .return, tagged
                // with this fragment's toString so listeners can tell which web fragment answered.
                EventBusUtil.post(new WebJsCallEvent(methodName + ".return", value, this.toString()));
            });
        });
    }

    /**
     * Interface methods are called off the UI thread, so all handling moves onto it through
     * runOnUiThread. After the origin check, a few names get native handling here. Every accepted
     * call is then posted to the event bus, except goLoginAndBindMobile while logged in, which
     * returns before the post.
     */
    private void jsCall(String methodName, String param) {
        Logger.web("jsCall::::" + methodName + ", " + param);
        activity.runOnUiThread(() -> {
            // 只响应与初始链接同源的页面
            if (!isOriginalOrigin(viewBinding.webView.getUrl())) {
                return;
            }
            switch (methodName) {
                case "onCLose":
                    // Closes only when the host is the standalone web activity; elsewhere the call
                    // only reaches the event bus.
                    if (activity instanceof EarthWebActivity) {
                        activity.finish();
                    }
                    break;
                case "showToast":
                    CommonUtil.showToast(getContext(), new JsonObjectBuilder(param).optString("title"));
                    break;
                case "goLoginAndBindMobile":
                    // When already logged in, a toast is shown and the return skips the event post
                    // below; otherwise the login guide opens and the event is posted.
                    if (EarthLoginManager.getInstance().isLogin()) {
                        CommonUtil.showToast(getContext(), R.string.logged_in);
                        return;
                    } else {
                        EarthPageExchange.goLoginGuidePage(new Host(this));
                    }
                    break;
                case "webviewCallAppCommonEvent":
                    TextUtils.equals(WebInteractiveManager.parseCommonEventName(param), "onStart");
                    break;
                // Reads type, title, content, confirmBtn and closeBtn from the JSON param. The
                // button pressed is reported back to the page as dialogResult with the same type:
                // result true for confirm, false for close or negative.
                case "showDialog":
                    JsonObjectBuilder builder = new JsonObjectBuilder(param);
                    String dialogType = builder.optString("type");
                    CommonConfirmationDialogFragment3 dialogFragment = CommonConfirmationDialogFragment3.getInstance(
                            builder.optString("title")
                            , builder.optString("content")
                            , builder.optString("confirmBtn")
                            , builder.optString("closeBtn")
                    );
                    dialogFragment.setOnButtonClickListener(new OnConfirmationDialogButtonClickListener() {
                        @Override
                        public void onPositiveClick(BaseAppDialogFragment<?> dialogFragment) {
                            dialogFragment.dismissAllowingStateLoss();
                            loadJs("dialogResult", new JsonObjectBuilder().put("type", dialogType).put("result", true).toString());
                        }

                        @Override
                        public boolean onNegativeClick(BaseAppDialogFragment<?> dialogFragment) {
                            // The negative button is treated like close, so the page sees result
                            // false in both cases.
                            onCloseClick(dialogFragment);
                            return true;
                        }

                        @Override
                        public void onCloseClick(BaseAppDialogFragment<?> dialogFragment) {
                            dialogFragment.dismissAllowingStateLoss();
                            loadJs("dialogResult", new JsonObjectBuilder().put("type", dialogType).put("result", false).toString());
                        }
                    });
                    FragmentController.showDialogFragment(getChildFragmentManager(), dialogFragment);
                    break;
                case "playSoundTrack":
                    // Plays audio from the url field of the JSON param.
                    MediaPlayManager.play(getContext(), new JsonObjectBuilder(param).optString("url"));
                    break;
                default:
                    break;
            }
            EventBusUtil.post(new WebJsCallEvent(methodName, param, this.toString()));
        });
    }

    /**
     * Compares only scheme and authority (host plus any user info and port), so a different path
     * or query on the same site still matches. String.valueOf turns a null URL into the text null,
     * so Uri.parse never receives null.
     */
    private boolean isOriginalOrigin(String url) {
        Uri page = Uri.parse(String.valueOf(url));
        Uri original = Uri.parse(String.valueOf(originalUrl));
        return TextUtils.equals(page.getScheme(), original.getScheme()) && TextUtils.equals(page.getAuthority(), original.getAuthority());
    }

    /**
     * Only the standalone web activity has a title bar; for any other host this returns null, and
     * callers then skip toolbar updates.
     */
    private EarthTitleBar2 getToolbar() {
        if (null != activity && activity instanceof EarthWebActivity) {
            return ((EarthWebActivity) activity).viewBinding.titleBar;
        }
        return null;
    }

    private String getPageTitle() {
        String title = viewBinding.webView.getTitle();
        // Empty titles and titles beginning with http or about are shown as an empty string, so
        // URL-like text never appears as the bar title.
        if (TextUtils.isEmpty(title) || title.startsWith("http") || title.startsWith("about")) {
            return "";
        } else {
            return title;
        }
    }

    public void setWebTouchable(boolean touchable) {
        viewBinding.webView.setTouchable(touchable);
    }

}
