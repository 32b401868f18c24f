/*
 * Runs the app's home screen: a launch fragment runs first, and when it finishes it triggers view
 * setup, and basic config is loaded. Once the config loads, the activity registers on the event
 * bus and embeds the web globe plus native video list and video detail fragments. The web page and
 * the activity talk both ways: calls from the page arrive as WebJsCallEvent and are dispatched by
 * method name, while map commands go out as LoadWebJsEvent posts or through the web fragment's
 * app-to-JS bridge. Deferred-action flags record what to open once a fly-to animation reports
 * completion, and hideAllWindows resets them. Deep-link data from intents waits until the globe
 * has been entered, is handled once, and is then cleared.
 */
package com.cyrivo.earth.view.activity;

import cn.jzvd.Jzvd;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelStoreOwner;

import com.cyrivo.earth.R;
import com.cyrivo.earth.base.BaseAppActivity;
import com.cyrivo.earth.base.BaseAppDialogFragment;
import com.cyrivo.earth.base.FragmentController;
import com.cyrivo.earth.base.Host;
import com.cyrivo.earth.business.ViewModelResponse;
import com.cyrivo.earth.business.bean.CurrencyDetailBean;
import com.cyrivo.earth.business.bean.EarthAccountInfoBean;
import com.cyrivo.earth.business.bean.EarthPositionBean;
import com.cyrivo.earth.business.bean.EarthSearchBean;
import com.cyrivo.earth.business.bean.EarthSubjectBean;
import com.cyrivo.earth.business.bean.EarthVideoBean;
import com.cyrivo.earth.business.bean.EarthVideoDetailBean;
import com.cyrivo.earth.business.bean.EventPublicBean;
import com.cyrivo.earth.business.bean.GameTaskDetailBean;
import com.cyrivo.earth.business.bean.HomesteadDetailBean;
import com.cyrivo.earth.business.bean.PlayerInfoBean;
import com.cyrivo.earth.business.bean.RouteDetailBean;
import com.cyrivo.earth.business.bean.UserInfoBean;
import com.cyrivo.earth.business.bean.VideoUploadPositionBean;
import com.cyrivo.earth.databinding.ActivityEarthHomeBinding;
import com.cyrivo.earth.event.ChangeGisQualityEvent;
import com.cyrivo.earth.event.CurrencyReceivedEvent;
import com.cyrivo.earth.event.GisLoadFinishEvent;
import com.cyrivo.earth.event.LoadWebJsEvent;
import com.cyrivo.earth.event.LoginFinishEvent;
import com.cyrivo.earth.event.LogoutEvent;
import com.cyrivo.earth.event.MonkiInteractionVisibilityEvent;
import com.cyrivo.earth.event.PurchaseCompleteEvent;
import com.cyrivo.earth.event.RoutePlayEvent;
import com.cyrivo.earth.event.ShowHomesteadEvent;
import com.cyrivo.earth.event.ShowMonkiStoryEvent;
import com.cyrivo.earth.event.VideoPlayEvent;
import com.cyrivo.earth.event.WebJsCallEvent;
import com.cyrivo.earth.framework.Build;
import com.cyrivo.earth.framework.EarthAccountInfoManager;
import com.cyrivo.earth.framework.EarthLoginManager;
import com.cyrivo.earth.framework.EarthPageExchange;
import com.cyrivo.earth.framework.EarthSchemaManager;
import com.cyrivo.earth.framework.EarthVersionManager;
import com.cyrivo.earth.framework.Environment;
import com.cyrivo.earth.listener.OnConfirmationDialogButtonClickListener;
import com.cyrivo.earth.monki.MonkiEntranceManager;
import com.cyrivo.earth.monki.view.MonkiInteractionFragment;
import com.cyrivo.earth.monki.view.MonkiStoryDetailFragment;
import com.cyrivo.earth.repository.MetaDataRepository;
import com.cyrivo.earth.util.CommonUtil;
import com.cyrivo.earth.util.EarthConfigInfoManager;
import com.cyrivo.earth.util.EarthEventAnalyticsUtil;
import com.cyrivo.earth.util.EarthLocationManager;
import com.cyrivo.earth.util.EventBusUtil;
import com.cyrivo.earth.util.JsonObjectBuilder;
import com.cyrivo.earth.util.NotificationUtil;
import com.cyrivo.earth.util.PictureLoadManager;
import com.cyrivo.earth.util.SharedPreferenceManager;
import com.cyrivo.earth.util.StringUtil;
import com.cyrivo.earth.util.TaEventUtil;
import com.cyrivo.earth.util.log.Logger;
import com.cyrivo.earth.view.component.DiggerFloatingWindowManager;
import com.cyrivo.earth.view.component.EarthHomeLoadingViewProcessor;
import com.cyrivo.earth.view.component.GamePageController;
import com.cyrivo.earth.view.component.PrivilegeDialogManager;
import com.cyrivo.earth.view.component.TipsManager;
import com.cyrivo.earth.view.component.WebHeartbeatListener;
import com.cyrivo.earth.view.component.WebInteractiveManager;
import com.cyrivo.earth.view.fragment.AdvertisementDialogFragment;
import com.cyrivo.earth.view.fragment.CommonAlertDialogFragment;
import com.cyrivo.earth.view.fragment.CommonConfirmationDialogFragment3;
import com.cyrivo.earth.view.fragment.DiggerProfileFragment;
import com.cyrivo.earth.view.fragment.EarthLaunchFragment;
import com.cyrivo.earth.view.fragment.EarthProfileDialogFragment;
import com.cyrivo.earth.view.fragment.EarthWebFragment;
import com.cyrivo.earth.view.fragment.EstablishedHomesteadDialogFragment;
import com.cyrivo.earth.view.fragment.GeographyCourseFragment;
import com.cyrivo.earth.view.fragment.HomesteadDialogFragment;
import com.cyrivo.earth.view.fragment.HomesteadLevelUpgradeDialogFragment;
import com.cyrivo.earth.view.fragment.RouteIntroductionFragment;
import com.cyrivo.earth.view.fragment.SearchFragment;
import com.cyrivo.earth.view.fragment.SubjectDetailFragment;
import com.cyrivo.earth.view.fragment.SubjectListFragment;
import com.cyrivo.earth.view.fragment.VideoDetailFragment;
import com.cyrivo.earth.view.fragment.VideoListFragment;
import com.cyrivo.earth.view.viewmodel.EarthBasicConfigViewModel;
import com.cyrivo.earth.view.viewmodel.EarthVideoViewModel;
import com.cyrivo.earth.view.viewmodel.GameViewModel;
import com.cyrivo.earth.view.viewmodel.HomesteadViewModel;
import com.cyrivo.earth.view.viewmodel.RouteViewModel;
import com.cyrivo.earth.view.viewmodel.SubjectViewModel;
import com.cyrivo.earth.view.widget.videoplayer.VideoController;
import com.alibaba.fastjson.JSON;
import com.google.android.material.snackbar.Snackbar;

import java.util.Calendar;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EarthHomeActivity extends BaseAppActivity<ActivityEarthHomeBinding> {

    /**
     * Intent extra keys read in initPageArguments and onNewIntent. handleSchemeForward parses the
     * video and digger values with Integer.parseInt and uses the game task value as a string.
     */
    public static final String ARG_VIDEO_ID = "argVideoId";
    public static final String ARG_GAME_TASK_ID = "argGameTaskId";
    public static final String ARG_DIGGER_ID = "argDiggerId";

    /**
     * Upper bound in milliseconds (10 s) for the globe load. initEarthWebFragment posts
     * gisLoadRunnable with this delay, so the loading view still ends if the web page never
     * reports "onStart".
     */
    private static final int LOAD_GIS_MAX_TIME = 10 * 1000;

    /**
     * Cleared by the first onLoadingFinish. Later calls, such as the timeout firing after onStart
     * or a reload, still post GisLoadFinishEvent but skip the loading-view teardown and the
     * analytics end.
     */
    private boolean isFirstLoadGis = true;
    /**
     * Kept as fields so that the same Runnable instance is passed to postDelayed and to
     * removeCallbacks. A new method reference would not match the posted one and could not cancel
     * it.
     */
    private final Runnable gisLoadRunnable = this::onLoadingFinish;
    private final Runnable searchingViewHideRunnable = this::hideSearchingView;

    /**
     * Public static, so they are shared by every instance and read or written from outside this
     * class. isInRouteMode and isInGameMode are set by the switch…On/Off methods below.
     */
    public static boolean isInRouteMode = false;
    public static boolean isInGameMode = false;
    public static boolean isInGeographyMode = false;
    /**
     * These two decide what the "closeGisMode" and "gisSettingSucc" web calls do. While
     * isHomesteadLocating is set, the flag is just cleared (with a reward dialog on success).
     * Otherwise isResumeUploadVideo picks the upload page over the uploaded-video manage page.
     */
    public static boolean isHomesteadLocating = false;
    public static boolean isResumeUploadVideo = false;

    private EarthVideoViewModel videoViewModel;
    /**
     * Time of the last back press that reached the exit check. It starts at 0, so the first such
     * press always shows the toast instead of finishing.
     */
    private long backPressed;
    private EarthHomeLoadingViewProcessor loadingViewProcessor;
    private TipsManager tipsManager;
    private DiggerFloatingWindowManager diggerFloatingWindowManager;
    private EarthWebFragment earthWebFragment;
    private VideoListFragment videoListFragment;
    private VideoDetailFragment videoDetailFragment;
    private SubjectViewModel subjectViewModel;
    private RouteViewModel routeViewModel;
    private EarthBasicConfigViewModel basicConfigViewModel;
    private WebHeartbeatListener webHeartbeatListener;
    /**
     * Pending deep-link targets. They are set from the launching or new intent and are nulled at
     * the end of handleSchemeForward. needSchemeForward is true while the URI is set or any id
     * string is non-empty.
     */
    private Uri forwardUri;
    private String forwardVideoId;
    private String forwardGameTaskId;
    private String forwardDiggerId;
    /**
     * isEarthWebPrepared turns true only in enterToHome, after the entrance is tapped.
     * isDataPrepared turns true once basic config has loaded. handleSchemeForward waits for the
     * first, and reloadUserInfo needs both before it checks privileges.
     */
    private boolean isEarthWebPrepared;
    private boolean isDataPrepared;
    /**
     * Subject to open after a game-mode fly-to. It is only read while isShowCountrySubject is set.
     */
    private int countrySubjectId;
    /**
     * Deferred-action flags: set before a fly command and acted on in the
     * "flyToPositionComplete"/"flyToCenterComplete" case. hideAllWindows and the page openers
     * clear them, so a later completion does not reopen a stale page.
     */
    private boolean isNewPlay;
    private boolean isOpenVideoPlayer;
    private boolean isShowCountrySubject;
    private boolean isShowMonkiStory;
    /**
     * Stored together with isShowMonkiStory so that the story page can be built when the map
     * finishes flying to the story position.
     */
    private ShowMonkiStoryEvent monkiStoryEventBean;
    private MonkiEntranceManager monkiEntranceManager;
    private HomesteadViewModel homesteadViewModel;
    /**
     * Last list returned by loadCurrencyDetail. handleReceiveCurrency reads it, so it is null
     * until the first successful currency load.
     */
    private List<CurrencyDetailBean> currencyDetailList;

    @Override
    protected ActivityEarthHomeBinding createViewBinding() {
        return ActivityEarthHomeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initPageArguments(Intent intent, @Nullable Bundle savedInstanceState) {
        // Captures the launch intent's extras and data URI. They stay pending until onEnterHome or
        // a new intent calls handleSchemeForward.
        super.initPageArguments(intent, savedInstanceState);
        if (intent != null) {
            this.forwardVideoId = intent.getStringExtra(ARG_VIDEO_ID);
            this.forwardGameTaskId = intent.getStringExtra(ARG_GAME_TASK_ID);
            this.forwardDiggerId = intent.getStringExtra(ARG_DIGGER_ID);
            this.forwardUri = intent.getData();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_ACTIVITY_BROUGHT_TO_FRONT is set when an existing task was brought forward by this
        // launch. This instance then finishes at once and skips all setup below.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        // videoDetailFragment and videoListFragment are still null here. So this call only resets
        // the deferred flags and runs the fragment-manager removals.
        hideAllWindows(true);
        //显示启动页
        EarthLaunchFragment fragment = EarthLaunchFragment.getInstance();
        // View and data setup wait for the launch fragment's callback. Until then
        // loadingViewProcessor, monkiEntranceManager, the view models and the web fragment are all
        // null.
        fragment.setOnProcedureFinishedListener(() -> {
            //初始化视图相关
            initHomeView();
            //初始化数据相关
            initHomeData();
        });
        FragmentController.initFragment(getSupportFragmentManager(),fragment, R.id.fl_home_launch_container);
        NotificationUtil.checkAndRequestNotificationPermission(this);
    }

    private void initHomeView(){
        // ViewModel
        videoViewModel = viewModelProcessor.getViewModel(EarthVideoViewModel.class);
        subjectViewModel = viewModelProcessor.getViewModel(SubjectViewModel.class);
        routeViewModel = viewModelProcessor.getViewModel(RouteViewModel.class);
        basicConfigViewModel = viewModelProcessor.getViewModel(EarthBasicConfigViewModel.class);
        homesteadViewModel = viewModelProcessor.getViewModel(HomesteadViewModel.class);
        //初始化加载视图管理
        this.loadingViewProcessor = new EarthHomeLoadingViewProcessor(new Host(this), viewBinding.dataContainer);
        //个人资料卡
        viewBinding.ivEarthHomePersonalAvatarBg.setOnClickListener(v -> {
            // Tells the web page about the avatar tap and pauses the video before opening either
            // the profile card or the login guide.
            EventBusUtil.post(new LoadWebJsEvent("eventPub", EventPublicBean.toJsonString(WebInteractiveManager.EventPublic.HOME_PERSONAL)));
            VideoController.pause(this);
            if (EarthLoginManager.getInstance().isLogin()) showProfileCard();
            else showLoginGuideDialog();
        });
        //大转盘入口
        viewBinding.ivEarthHomeXiu.setOnClickListener(v -> {
            EventBusUtil.post(new LoadWebJsEvent("clickLucky", ""));
            hideDiggerProfilePage();
        });
        //专题列表入口
        viewBinding.ivEarthHomeSubject.setOnClickListener(v -> {
            TaEventUtil.homeSubjectClick();
            showSubjectList();
            hideDiggerProfilePage();
        });
        //寻宝入口
        viewBinding.ivEarthHomeGame.setOnClickListener(v -> {
            if (EarthLoginManager.getInstance().isLogin()) switchGameModeOn();
            else showLoginGuideDialog();
        });
        //上传入口
        viewBinding.ivEarthHomeUpload.setOnClickListener(v -> {
            TaEventUtil.uploadEntranceClick("0");
            if (EarthLoginManager.getInstance().isLogin()) {
                EarthPageExchange.goChooseVideoActivity(new Host(this));
            } else {
                showLoginGuideDialog();
            }
        });
        //地理课堂入口
        viewBinding.ivEarthHomeGeographyCourse.setOnClickListener(v -> {
            TaEventUtil.geographyEntranceClick();
            if (EarthLoginManager.getInstance().isLogin()){
                VideoController.pause(this);
                FragmentController.showFragment(getSupportFragmentManager(),GeographyCourseFragment.getInstance(),R.id.fl_home_geography_course_container);
            }else {
                showLoginGuideDialog();
            }
        });
        //收到币的入口
        viewBinding.ivEarthHomeCurrency.setOnClickListener(v -> {
            TaEventUtil.homeReceiveCurrencyClick();
            handleReceiveCurrency();
        });
        //安家地入口
        viewBinding.ivEarthHomeHomestead.setOnClickListener(v -> {
            TaEventUtil.establishHomesteadEntranceClick("0");
            if (EarthLoginManager.getInstance().isLogin()){
                // The tag is the Boolean written by handleEstablishHomesteadEntrance. While that
                // load has not returned, the tag is null and the tap takes the "not created" path.
                if (viewBinding.ivEarthHomeHomestead.getTag() != null && (boolean) viewBinding.ivEarthHomeHomestead.getTag()) {
                    //安家地已创建
                    showMyOwnHomesteadPage("0","2");
                }else {
                    //安家地未创建
                    homesteadViewModel.handleEstablishHomestead(this,null);
                }
            }else {
                showLoginGuideDialog();
            }
        });
        //地球放大缩小功能
        viewBinding.ivEarthHomeZoomIn.setOnClickListener(i -> {
            // Zooming is done by the web page. Touch is re-enabled here in case a fly command had
            // disabled it and no completion event arrived.
            EventBusUtil.post(new LoadWebJsEvent("zoomChange", new JsonObjectBuilder().put("zoomType", "add").toString()));
            earthWebFragment.setWebTouchable(true);
        });
        viewBinding.ivEarthHomeZoomOut.setOnClickListener(i -> {
            EventBusUtil.post(new LoadWebJsEvent("zoomChange", new JsonObjectBuilder().put("zoomType", "subtract").toString()));
            earthWebFragment.setWebTouchable(true);
        });
        //搜索入口
        viewBinding.ivEarthHomeSearch.setOnClickListener(v -> EventBusUtil.post(new LoadWebJsEvent("eventPub", EventPublicBean.toJsonString(WebInteractiveManager.EventPublic.SEARCH))));
        //迪格选手浮窗管理初始化
        diggerFloatingWindowManager = new DiggerFloatingWindowManager(this, viewBinding.includeEarthHomeDiggerFloatingRootContainer);
        //Monki入口初始化
        monkiEntranceManager = new MonkiEntranceManager(this, viewBinding.ivEarthHomeMonki, viewBinding.flHomeMonkiInteractionContainer);
        //Monki动画资源加载
        PictureLoadManager.loadPictureWithoutPlaceholder(new Host(this), R.drawable.monki_anim_standby, viewBinding.ivEarthHomeMonki);
        //所有窗口隐藏
        hideAllWindows(true);
        //收币入口隐藏
        viewBinding.ivEarthHomeCurrency.setVisibility(View.GONE);
        //显示按钮入口
        showButtonEntrances();
    }

    private void initHomeData(){
        // 显示加载视图
        loadingViewProcessor.showLoadingView();
        // 点击入口进入首页
        loadingViewProcessor.setOnEntranceClickListener(v -> {
            enterToHome();
        });

        // 获取配置数据
        basicConfigViewModel
                .loadBasicConfigData(false)
                .observe(this, response -> {
                    // A successful response with an empty basic config is treated like a failure.
                    // Either way the empty-data view is shown and onBasicDataPrepared never runs,
                    // so the bus registration and the globe are not set up.
                    if (response.success()) {
                        if (EarthConfigInfoManager.getInstance().getBasicDataConfigBean().isEmpty()) {
                            loadingViewProcessor.showEmptyDataView(getString(R.string.config_data_error));
                        } else {
                            onBasicDataPrepared();
                        }
                    } else {
                        loadingViewProcessor.showEmptyDataView(response.getErrorMsg());
                    }
                });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The heartbeat is null until enterToHome creates it, so stopping or resuming before the
        // globe is entered is skipped.
        if (webHeartbeatListener != null) {
            webHeartbeatListener.stop();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes account info on every resume. Privilege checks inside also need both prepared
        // flags.
        reloadUserInfo();
        if (webHeartbeatListener != null) {
            webHeartbeatListener.resume();
        }
    }

    @Override
    protected void onDestroy() {
        // Registration happens in onBasicDataPrepared. The heartbeat and floating-window managers
        // are released before the base class is destroyed.
        EventBusUtil.unregister(this);
        if (webHeartbeatListener != null) {
            webHeartbeatListener.release();
        }
        if (diggerFloatingWindowManager != null) {
            diggerFloatingWindowManager.release();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back is offered, in order, to open fragments, then to a fullscreen video, and only then
        // to the double-press exit check.
        if (FragmentController.onBackPressed(getSupportFragmentManager())) {
            return;
        }
        //如果视频正在全屏，回退只退出全屏
        if (VideoController.backPress()) {
            return;
        }
        //否则，两次按下回退再退出APP
        if (backPressed + 2000 > System.currentTimeMillis()) {
            finish();
        } else {
            CommonUtil.showToast(getApplicationContext(), R.string.press_again_exit_app);
        }
        backPressed = System.currentTimeMillis();
    }

    /**
     * The data URI and the video, game task and digger ids are taken from the new intent. If the
     * new intent has no URI, forwardUri keeps its earlier value.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent.getData() != null) {
            this.forwardUri = intent.getData();
        }
        this.forwardVideoId = intent.getStringExtra(ARG_VIDEO_ID);
        this.forwardGameTaskId = intent.getStringExtra(ARG_GAME_TASK_ID);
        this.forwardDiggerId = intent.getStringExtra(ARG_DIGGER_ID);
        // Does nothing until the globe has been entered. Until then the values stay pending and
        // onEnterHome picks them up.
        handleSchemeForward();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Every permission result goes both to the location manager and to the Monki entrance
        // (once it exists), with the request code.
        EarthLocationManager.getInstance().onActivityResult(this, requestCode);
        if (monkiEntranceManager != null) {
            monkiEntranceManager.onRequestPermissionsResult(requestCode);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWebJsCallEvent(WebJsCallEvent event) {
        if (!isEarthWebPrepared && event == null || TextUtils.isEmpty(event.methodName)) {
            return;
        }
        // Dispatches calls from the web page by method name. Parameters are JSON strings read
        // through JsonObjectBuilder.
        switch (event.methodName) {
            case "webviewCallAppCommonEvent":
                if (TextUtils.equals(WebInteractiveManager.parseCommonEventName(event.param), "onStart")) {
                    // The page's "onStart" ends loading only when its token equals this activity's
                    // earth web fragment's toString(). Tokens from any other sender are ignored.
                    if (TextUtils.equals(event.token, earthWebFragment.toString())) {
                        onLoadingFinish();
                    }
                }
                break;
            case "clickTent":
                // A tent tap opens that homestead's page for logged-in users. Guests get the login
                // guide instead.
                if (EarthLoginManager.getInstance().isLogin()) showHomesteadPage(new JsonObjectBuilder(event.param).optString("id"));
                else showLoginGuideDialog();
                break;
            case "clickDiggerAvatar":
                showDiggerProfile(new JsonObjectBuilder(event.param).optInt("digger_id"));
                break;
            case "playPoivEvent":
                // The Monki interaction is closed before the tapped video is loaded, using the id
                // and play_source from the page.
                monkiEntranceManager.handleMonkiInteractionExit();
                JsonObjectBuilder jsonObjectBuilder = new JsonObjectBuilder(event.param);
                loadVideoDetailDataThenPlay(jsonObjectBuilder.optInt("id"), jsonObjectBuilder.optString("play_source"));
                break;
            case "showPoivList":
                JsonObjectBuilder jsonObjectBuilder2 = new JsonObjectBuilder(event.param);
                // Opens the video list for the id and level reported by the page. showVideoList
                // skips loading when the id is null.
                showVideoList(jsonObjectBuilder2.optInt("id"), jsonObjectBuilder2.optInt("level"));
                break;
            case "closeModule":
                JsonObjectBuilder jsonObjectBuilder3 = new JsonObjectBuilder(event.param);
                // Only closeModule with type 1 has an effect: it removes the digger profile page.
                if (jsonObjectBuilder3.optInt("type") == 1)
                    hideDiggerProfilePage();
                break;
            case "onPoivListShowing":
                monkiEntranceManager.handleMonkiInteractionExit();
                break;
            case "flyToPositionComplete":
            case "flyToCenterComplete":
                // Touch was disabled when the fly command went out (see onLoadWebJsEvent). After
                // re-enabling it, each deferred flag set before the fly is acted on independently,
                // so more than one page can open.
                earthWebFragment.setWebTouchable(true);
                hideSearchingView();
                // The video detail opens only outside game and geography modes, even when
                // isOpenVideoPlayer was requested.
                if (isOpenVideoPlayer && !isInGameMode && !isInGeographyMode) {
                    showVideoDetail();
                }
                // Tells the page that a new video starts playing. It runs only when
                // locateToCurrentVideo was called with isNewPlay and a current video exists.
                if (isNewPlay && videoViewModel.getCurrentValidVideo() != null) {
                    earthWebFragment.getAppCallJsClass().startPlayPoiv(videoViewModel.getCurrentValidVideo().getPoiv_detail());
                }
                if (isShowCountrySubject) {
                    showCountrySubject(countrySubjectId);
                }
                if (isShowMonkiStory) {
                    showMonkiStoryDetailPage(monkiStoryEventBean, "1");
                }
                break;
            case "showMarkersTip":
                // Tip "2" is shown only while its shown count is zero, so it appears once.
                if (tipsManager.getTipsShowedCount("2") <= 0) {
                    tipsManager.showTips("2");
                }
                break;
            case "currentCenterLogLat":
                JsonObjectBuilder jsonObjectBuilder4 = new JsonObjectBuilder(event.param);
                // Search type 1 is started at the map center reported by the page.
                showSearchPage(jsonObjectBuilder4.optDouble("longitude"), jsonObjectBuilder4.optDouble("latitude"), 1);
                hideDiggerProfilePage();
                break;
            case "setVideoPlayerMode":
                // Collapses the detail only when a player exists and has left Jzvd.STATE_NORMAL.
                if (videoDetailFragment != null && VideoController.getCurrentVideoPlayer() != null && VideoController.getCurrentVideoPlayer().state != Jzvd.STATE_NORMAL) {
                    videoDetailFragment.collapse();
                }
                break;
            case "travelGisChangeComplete":
                if (videoDetailFragment != null) {
                    videoDetailFragment.onRouteGisChangeComplete();
                }
                break;
            case "clickTravelerLine":
                monkiEntranceManager.handleMonkiInteractionExit();
                showRouteIntroductionDialog(new JsonObjectBuilder(event.param).optInt("id"), "0");
                break;
            case "closeGisMode": //关闭安家地模式
                // Leaving GIS setting mode restores the entrances hidden by
                // "switchGisSettingMode". The page to open depends on why the mode was entered.
                showButtonEntrances();
                if (isHomesteadLocating){
                    isHomesteadLocating = false;
                }else {
                    if (isResumeUploadVideo){
                        EarthPageExchange.goUploadVideoActivity(new Host(this),null,null);
                    }else {
                        EarthPageExchange.goUploadedVideoManageActivity(new Host(this),null);
                    }
                }
                break;
            case "gisSettingSucc"://GIS设置完成
                showButtonEntrances();
                if (isHomesteadLocating){
                    isHomesteadLocating = false;
                    JsonObjectBuilder gisSettingSuccBuilder = new JsonObjectBuilder(event.param);
                    // "aec" is the currency earned for placing the homestead. When it is positive,
                    // the reward dialog's callback shows the established dialog, whose dismissal
                    // checks for a level upgrade. The entrance tag is refreshed right away.
                    // Otherwise a plain success dialog appears.
                    int earnedCurrency = gisSettingSuccBuilder.optInt("aec");
                    if (earnedCurrency > 0){
                        PrivilegeDialogManager.handleShowEarnedCurrencyDialog(this, "安家奖励", earnedCurrency, null, null, null, false, dialog -> {
                            EstablishedHomesteadDialogFragment earthProfileDialogFragment = EstablishedHomesteadDialogFragment.getInstance();
                            earthProfileDialogFragment.setOnDialogDismissListener(dialog1 -> {
                                handleLevelUpgrade();
                            });
                            FragmentController.showDialogFragment(getSupportFragmentManager(), earthProfileDialogFragment);
                        });
                        handleEstablishHomesteadEntrance();
                    }else {
                        CommonConfirmationDialogFragment3 commonConfirmationDialogFragment3 = CommonConfirmationDialogFragment3.getInstance("", "恭喜！搬家成功", "", "确定");
                        commonConfirmationDialogFragment3.setOnButtonClickListener(new OnConfirmationDialogButtonClickListener(){
                            @Override
                            public void onPositiveClick(BaseAppDialogFragment<?> baseAppDialogFragment) {
                                baseAppDialogFragment.dismissAllowingStateLoss();
                            }
                        });
                        FragmentController.showDialogFragment(getSupportFragmentManager(), commonConfirmationDialogFragment3);
                    }
                }else {
                    // Outside homestead locating, the parameter is the chosen upload position. It
                    // is parsed with fastjson and passed to the upload or manage page.
                    VideoUploadPositionBean videoUploadPositionBean = JSON.parseObject(event.param, VideoUploadPositionBean.class);
                    if (EarthHomeActivity.isResumeUploadVideo){//如果是上传入口
                        EarthPageExchange.goUploadVideoActivity(new Host(this),null,videoUploadPositionBean);
                    }else {
                        EarthPageExchange.goUploadedVideoManageActivity(new Host(this),videoUploadPositionBean);
                    }
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoadWebJsEvent(LoadWebJsEvent event) {
        if (event == null || TextUtils.isEmpty(event.methodName)) {
            return;
        }
        switch (event.methodName) {
            // Outgoing map commands are also seen here. A fly command disables touch on the globe
            // until the matching completion call re-enables it.
            case "flyToCenter":
            case "flyToPosition":
                earthWebFragment.setWebTouchable(false);
                break;
            case "switchGisSettingMode":
                hideAllWindows(true);
                // GIS setting mode hides the windows and the entrances but keeps the GIS panel
                // (false).
                hideButtonEntrances(false);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCurrencyReceivedEvent(CurrencyReceivedEvent event) {
        // The event itself is never read. Guests get no load, so the entrance keeps its current
        // visibility.
        if (EarthLoginManager.getInstance().isLogin()) {
            homesteadViewModel.loadCurrencyDetail().observe(this, response -> {
                if (response.success()) {
                    handleCurrencyReceiveEntrance(response.getData());
                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeGisQualityEvent(ChangeGisQualityEvent event) {
        // Maps quality "2" to "high" and "3" to "low". Any other value leaves null, and
        // reloadGisWeb then reloads the configured URL without changing its performance query.
        String reloadType = null;
        if (TextUtils.equals(event.quality, "2")) reloadType = "high";
        else if (TextUtils.equals(event.quality, "3")) reloadType = "low";
        reloadGisWeb(reloadType);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoPlayEvent(VideoPlayEvent event) {
        // Windows are closed first, so the newly loaded video starts from a clean screen.
        hideAllWindows(true);
        loadVideoDetailDataThenPlay(event.videoId, event.playSource);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRoutePlayEvent(RoutePlayEvent event) {
        showRouteIntroductionDialog(event.routeId,event.entrance);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginFinishEvent(LoginFinishEvent event) {
        // After a successful login, the homestead tag, the Monki logo, the currency entrance and
        // the daily advertisement are all re-evaluated. Failed logins change nothing.
        if (event.success) {
            handleEstablishHomesteadEntrance();
            monkiEntranceManager.handleMonkiEntranceLogoShowing();
            // The event is not read, so null only asks for the currency entrance to be refreshed.
            onCurrencyReceivedEvent(null);
            handleAdvertisementDialog();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoutEvent(LogoutEvent event) {
        // A logged-out user always gets the tag false without a network load, and the currency
        // entrance is hidden.
        handleEstablishHomesteadEntrance();
        viewBinding.ivEarthHomeCurrency.setVisibility(View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowHomesteadEvent(ShowHomesteadEvent event) {
        // The deferred flags are cleared so the coming fly completion does not reopen a video or
        // subject. The page opens without waiting for the fly; an empty parameter is sent when the
        // event has no position.
        isOpenVideoPlayer = false;
        isNewPlay = false;
        isShowCountrySubject = false;
        isShowMonkiStory = false;
        EventBusUtil.post(new LoadWebJsEvent("flyToPosition", event.positionBean == null ? "" : JSON.toJSONString(event.positionBean)));
        showHomesteadPage(event.homesteadId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMonkiStory(ShowMonkiStoryEvent event) {
        // With a map change, the story page is deferred to the fly completion (enter type "1") and
        // the story position's type is set to "center" on the event's own bean. Otherwise it opens
        // at once with type "0".
        if (event.getNeedGisChange()) {
            hideAllWindows(true);
            isShowMonkiStory = true;
            monkiStoryEventBean = event;
            EarthPositionBean psn = event.getStoryDetailBean().getPsn();
            psn.setType("center");
            locateToPosition(psn);
        } else {
            showMonkiStoryDetailPage(event,"0");
        }
    }

    public boolean isActive() {
        // True only after the globe has been entered, while not stopped, and with no visible
        // back-stack entry.
        return isEarthWebPrepared && !isStopped && !FragmentController.hasBackStackExcludeHidden(getSupportFragmentManager());
    }

    public void onGuideVideoPlayFinish(String endType) {
        // Setting the flag keeps enterToHome from playing the guide again. endType is reported to
        // analytics; loadVideoDetailDataThenPlay passes "2" when another video interrupts the
        // guide.
        SharedPreferenceManager.putBoolean(getApplicationContext(), "ftuxFlag", true);
        TaEventUtil.endFtux(String.valueOf(EarthConfigInfoManager.getInstance().getBasicDataConfigBean().getFtux_poiv_id()), endType);
        onEnterHome(true);
    }

    /**
     * Needs videoDetailFragment and a route detail already set in routeViewModel. The web page
     * switches to travel mode 1 and gets the route data before the native player switches, and the
     * route's videos become the play list with type "4".
     */
    public void switchRouteModeOn(RouteDetailBean routeDetailBean) {
        isInRouteMode = true;
        hideButtonEntrances(true);
        //地图切换旅程模式
        EventBusUtil.post(new LoadWebJsEvent("switchTravelMode", new JsonObjectBuilder().put("mode", 1).toString()));
        EventBusUtil.post(new LoadWebJsEvent("showTravelInfo", new JsonObjectBuilder().put("data", JSON.toJSONString(routeDetailBean)).put("isAgain", 0).toString()));
        videoDetailFragment.switchRouteModeOn(false);
        videoViewModel.setPlayList(routeViewModel.getRouteDetailBean().line_poivs, "4");
    }

    public void switchRouteModeOff() {
        // The route data is cleared after the entrances return, and the page is told to leave
        // travel mode (mode 0).
        isInRouteMode = false;
        showButtonEntrances();
        routeViewModel.setRouteDetailBean(null);
        routeViewModel.setCurrentRouteStationVideoBean(null);
        //地图退出旅程模式
        EventBusUtil.post(new LoadWebJsEvent("switchTravelMode", new JsonObjectBuilder().put("mode", 0).toString()));
    }

    public int[] getVideoWindowPosition() {
        return videoDetailFragment.getVideoWindowPosition();
    }

    private void onBasicDataPrepared() {
        // Bus events posted before basic config loads are not received, because registration
        // happens only here.
        EventBusUtil.register(this);

        isDataPrepared = true;

        // The web fragment is created before the list and detail fragments because their listeners
        // call earthWebFragment.
        initEarthWebFragment();

        initVideoListFragment();
        initVideoDetailFragment();

        // Each account-info change refreshes the avatar and re-syncs the subjects' read status.
        // The subject list load does the same once it succeeds.
        EarthAccountInfoManager.getInstance().observeAccountInfo(this, info -> {
            fillUserInfo();
            subjectViewModel.syncSubjectListReadStatus();
        });
        subjectViewModel.loadSubjectList().observe(this, response -> {
            if (response.success()) {
                subjectViewModel.syncSubjectListReadStatus();
            }
        });
        handleEstablishHomesteadEntrance();

        // Created last. onEnterHome and the web calls that show tips depend on it.
        tipsManager = new TipsManager(this);
    }

    //onBasicDataPrepared 之后执行
    private void onLoadingFinish() {
        // Reached either from the page's "onStart" or from the 10 s timeout. Removing the callback
        // keeps the timeout from firing again after an earlier "onStart".
        viewBinding.getRoot().removeCallbacks(gisLoadRunnable);

        // Posted on every call, including reloads after the first load.
        EventBusUtil.post(new GisLoadFinishEvent());

        if (!isFirstLoadGis) {
            return;
        }

        isFirstLoadGis = false;
        loadingViewProcessor.hideLoadingViews();
        TaEventUtil.endLoadingGis(true);
        loadingViewProcessor.showEntranceViews();
    }

    private void initEarthWebFragment() {
        String url = basicConfigViewModel.getEarthUrl();
        Logger.info("地球链接是什么："+url);
        // Outside production and UAT builds, a non-empty "key_test_earth_url" metadata value
        // replaces the configured URL.
        if (!Environment.isProduct() && !Environment.isUAT()) {
            String customUrl = MetaDataRepository.getValueByKey("key_test_earth_url");
            if (!TextUtils.isEmpty(customUrl)) {
                url = customUrl;
            }
        }
        String gisQuality = SharedPreferenceManager.getString(getApplicationContext(), "gisQualitySetting");
        // Example: gisQualitySetting "3" sets the URL's performance query to "low" and "2" sets it
        // to "high". Other values keep the URL unchanged.
        if (TextUtils.equals(gisQuality, "2")) {
            url = StringUtil.replaceUrlQuery(url, "performance", "high");
        } else if (TextUtils.equals(gisQuality, "3")) {
            url = StringUtil.replaceUrlQuery(url, "performance", "low");
        }
        earthWebFragment = EarthWebFragment.getInstance(url, false, false, false);
        FragmentController.initFragment(getSupportFragmentManager(), earthWebFragment, R.id.fl_home_earth_web_container);
        earthWebFragment.setOnTouchListener((v, event) -> {
            // Lifting a finger on the globe collapses an expanded video list. Returning false lets
            // the web view still handle the touch.
            if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_POINTER_UP) {
                if (videoListFragment != null && videoListFragment.getState() == VideoListFragment.STATE_EXPANDED) {
                    videoListFragment.collapse();
                }
            }
            return false;
        });
        TaEventUtil.startLoadingGis();
        // Starts the 10 s fallback that ends the loading view if the page stays silent.
        viewBinding.getRoot().postDelayed(gisLoadRunnable, LOAD_GIS_MAX_TIME);
    }

    private void enterToHome() {
        // The launch fragment is removed and the globe is marked as entered before any deep link
        // or guide video runs.
        FragmentController.removeFragment(getSupportFragmentManager(),EarthLaunchFragment.class.getName());
        isEarthWebPrepared = true;

        loadingViewProcessor.hide();

        // On first use, the guide video plays with source "100", which skips the login check in
        // loadVideoDetailDataThenPlay. onEnterHome then waits for onGuideVideoPlayFinish.
        if (!SharedPreferenceManager.getBoolean(getApplicationContext(), "ftuxFlag", false)) {
            //当未阅读首日旅程指引，开始播放，等待回调
            int poivId = EarthConfigInfoManager.getInstance().getBasicDataConfigBean().getFtux_poiv_id();
            loadVideoDetailDataThenPlay(poivId, "100");
            TaEventUtil.startFtux(String.valueOf(poivId));
        } else {
            // Without a pending deep link, the page is asked for its daily route recommendation.
            if (!needSchemeForward()) {
                // 默认每日推荐
                EventBusUtil.post(new LoadWebJsEvent("luckyTravelLine", null));
            }
            onEnterHome(false);
        }

        webHeartbeatListener = new WebHeartbeatListener(() -> {
            // Maps the saved quality to the reload code sent to both analytics tools. Example: "2"
            // gives "1", "3" gives "2", and anything else, including the default "1", gives "0".
            String gisType = SharedPreferenceManager.getString(getApplicationContext(), "gisQualitySetting", "1");
            String reloadType = "1";
            if (TextUtils.equals(gisType, "2")) reloadType = "1";
            else if (TextUtils.equals(gisType, "3")) reloadType = "2";
            else reloadType = "0";
            TaEventUtil.gisReload(reloadType);
            EarthEventAnalyticsUtil.gisReload(reloadType);
            // When the web page has to reload during a route, route mode is switched off and a
            // notice dialog explains it.
            if (isInRouteMode) {
                videoDetailFragment.switchRouteModeOff();
                CommonConfirmationDialogFragment3 commonConfirmationDialogFragment3 = CommonConfirmationDialogFragment3.getInstance(null,getString(R.string.gis_reload_error_tips_route),getString(R.string.i_know),null);
                commonConfirmationDialogFragment3.setOnButtonClickListener(new OnConfirmationDialogButtonClickListener(){
                    @Override
                    public void onPositiveClick(BaseAppDialogFragment<?> baseAppDialogFragment) {
                        baseAppDialogFragment.dismissAllowingStateLoss();
                    }
                });
                FragmentController.showDialogFragment(getSupportFragmentManager(),commonConfirmationDialogFragment3);
            }
            // Each heartbeat failure shows an 8-second snackbar whose action opens the GIS quality
            // settings.
            Snackbar.make(findViewById(android.R.id.content), R.string.gis_reload_error_tips, 8000)
                    .setAction(R.string.gis_reload_error_button, view -> {
                        EarthPageExchange.goGisQualitySettingPage(new Host(this));
                    })
                    .show();
        });

        //广告弹框
        handleAdvertisementDialog();
    }

    private void onEnterHome(boolean isFirstIn) {
        // Shared end of both entry paths: after the guide video (isFirstIn true) and on a normal
        // entry.
        showButtonEntrances();
        onCurrencyReceivedEvent(null);
        // Tip "1" is shown only while its shown count is zero.
        if (tipsManager.getTipsShowedCount("1") <= 0) {
            tipsManager.showTips("1", true);
        }
        // For this publish channel, the currency entrance is hidden and a delayed privilege check
        // runs instead.
        if (Build.isSeewoPublishChannel()) {
            viewBinding.ivEarthHomeCurrency.setVisibility(View.GONE);
            checkPrivilegeUpdate();
        }
        checkVersion();
        // The deep link runs after 1 s, on the data container's handler.
        if (needSchemeForward()) {
            viewBinding.dataContainer.postDelayed(this::handleSchemeForward, 1000);
        }
    }

    private void initVideoListFragment() {
        this.videoListFragment = VideoListFragment.getInstance();
        FragmentController.initFragment(getSupportFragmentManager(), videoListFragment, R.id.fl_home_video_list_container);
        videoListFragment.setOnVideoClickListener((videoBean, position) -> {
            // Videos picked from the list play with source "0".
            loadVideoDetailDataThenPlay(videoBean.getId(), "0");
        });
        // When the list reaches STATE_HIDDEN, the highlighted position on the map is cleared.
        videoListFragment.setOnStateChangedListener(state -> {
            if (state == VideoListFragment.STATE_HIDDEN) {
                earthWebFragment.getAppCallJsClass().cancelActivePsn();
            }
        });
    }

    private void initVideoDetailFragment() {
        this.videoDetailFragment = VideoDetailFragment.getInstance();
        FragmentController.initFragment(getSupportFragmentManager(), videoDetailFragment, R.id.fl_home_video_detail_container);
        //POI视频状态监听
        videoDetailFragment.setOnViewStateChangedListener(new VideoDetailFragment.OnViewStateChangedListener() {
            @Override
            public void onStateNormal() {
                // Each detail state reports a one-letter code to the web page through playerInfo.
                // In the full detail state the Monki interaction, video list and digger page close
                // and the avatar hides.
                monkiEntranceManager.handleMonkiInteractionExit();
                videoListFragment.hide();
                //原生视频播放状态同步web
                earthWebFragment.getAppCallJsClass().playerInfo(new PlayerInfoBean("m"));
                hideDiggerProfilePage();
                viewBinding.flEarthHomePersonalAvatarContainer.setVisibility(View.GONE);
            }

            @Override
            public void onStateHide(boolean lastState) {
                // lastState tells whether the detail was showing before it hid. Only then is the
                // page told the video ended, and the avatar returns except in route mode.
                if (lastState) {
                    earthWebFragment.getAppCallJsClass().endPlayPoiv(videoViewModel.getCurrentValidVideo().getPoiv_detail());
                    earthWebFragment.getAppCallJsClass().playerInfo(new PlayerInfoBean("z"));
                    if (!isInRouteMode) {
                        viewBinding.flEarthHomePersonalAvatarContainer.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onStateMini() {
                //原生视频播放状态同步web
                earthWebFragment.getAppCallJsClass().playerInfo(new PlayerInfoBean("s"));
                viewBinding.flEarthHomePersonalAvatarContainer.setVisibility(View.GONE);
            }

            @Override
            public void onStateFullscreen() {
                //原生视频播放状态同步web
                earthWebFragment.getAppCallJsClass().playerInfo(new PlayerInfoBean("l"));
            }

        });
        videoDetailFragment.setOnVideoTagsShowListener(() -> {
            if (tipsManager.getTipsShowedCount("7") <= 0) {
                tipsManager.showTips("7");
            }
        });
        videoDetailFragment.setOnCloseClickListener(v -> {
            monkiEntranceManager.handleMonkiEntranceLogoShowing();
        });
        videoDetailFragment.setOnPlayerStatusChangedListener(new VideoDetailFragment.OnPlayerStatusChangedListener() {
            @Override
            public void onPlaying() {
                monkiEntranceManager.handleMonkiInteractionExit();
            }
        });
    }

    private void showVideoList(Integer videoId, Integer video_type) {
        EventBusUtil.post(new LoadWebJsEvent("eventPub", EventPublicBean.toJsonString(WebInteractiveManager.EventPublic.VIDEO_LIST)));
        // The list expands and loads only when it exists and the id is non-null. The video always
        // collapses and the digger page always closes.
        if (videoListFragment != null && videoId != null) {
            videoListFragment.setState(VideoListFragment.STATE_EXPANDED);
            videoListFragment.loadVideoList(videoId, video_type);
        }
        collapseVideo(false);
        hideDiggerProfilePage();
    }

    public void transformToNextVideo() {
        // The state is read before hideAllWindows, because hiding the detail changes it. Example:
        // STATE_NORMAL before the call flies to the position; any other state flies to the center.
        int lastState = videoDetailFragment.getState();
        hideAllWindows(true);
        locateToCurrentVideo(lastState == VideoDetailFragment.STATE_NORMAL, true, true);
    }

    public void locateToCurrentVideo(boolean useFlyToPosition, boolean isOpenVideoPlayer, boolean isNewPlay) {
        // Needs a current valid video in videoViewModel. The flags set here are read by the
        // fly-completion case, which then opens the detail and starts play.
        this.isOpenVideoPlayer = isOpenVideoPlayer;
        this.isNewPlay = isNewPlay;
        isShowCountrySubject = false;
        isShowMonkiStory = false;
        if (isNewPlay) {
            earthWebFragment.getAppCallJsClass().showLocationInfo(videoViewModel.getCurrentValidVideo().getPoiv_detail());
        }
        if (useFlyToPosition) {
            locateToPosition(videoViewModel.getCurrentValidVideo().getPoiv_detail().getPsn());
        } else {
            locateToCenter(videoViewModel.getCurrentValidVideo().getPoiv_detail().getPsn());
        }
        // Video tags are hidden during the fly unless the player is fullscreen.
        if (!VideoController.isFullScreen()) {
            videoDetailFragment.hideTags(true);
        }
    }

    /**
     * These three only forward to the web page's bridge. Follow-up actions wait for the page's
     * completion call.
     */
    public void locateToSpotlightPosition(EarthPositionBean positionBean) {
        earthWebFragment.getAppCallJsClass().flyToSpotLightCenter(positionBean);
    }

    public void locateToPosition(EarthPositionBean positionBean) {
        earthWebFragment.getAppCallJsClass().flyToPosition(positionBean);
    }

    public void locateToCenter(EarthPositionBean positionBean) {
        earthWebFragment.getAppCallJsClass().flyToCenter(positionBean);
    }

    public void showPurchaseDialog(Integer videoId, String remarks, String purchase_scene, String playSource) {
        // A null video id becomes an empty string in analytics and in the membership page
        // arguments.
        String realVideoId = "";
        if (videoId != null) {
            realVideoId = String.valueOf(videoId);
        }
        String finalRealVideoId = realVideoId;
        VideoController.pause(this);
        CommonAlertDialogFragment dialogFragment = CommonAlertDialogFragment.getInstance(CommonAlertDialogFragment.DIALOG_TYPE_EXPIRE, null);
        dialogFragment.setOnPositiveClickListener(v -> {
            TaEventUtil.videoPurchaseDialogClick(finalRealVideoId, remarks, purchase_scene, playSource);
            EarthPageExchange.goMembershipActivity(new Host(this), finalRealVideoId, remarks, "1");
        });
        dialogFragment.setOnCloseClickListener(v -> {
            TaEventUtil.videoPurchaseDialogClose(finalRealVideoId, remarks, purchase_scene, playSource);
        });
        FragmentController.showDialogFragment(getSupportFragmentManager(), dialogFragment);
        TaEventUtil.videoPurchaseDialogShow(realVideoId, remarks, purchase_scene, playSource);
    }

    public void showLoginGuideDialog() {
        // false keeps the video detail and the digger page in place while the login dialog shows.
        hideAllWindows(false);
        CommonAlertDialogFragment dialogFragment = CommonAlertDialogFragment.getInstance(CommonAlertDialogFragment.DIALOG_TYPE_LOGIN_GUIDE, null);
        dialogFragment.setOnPositiveClickListener(v -> {
            EarthPageExchange.goLoginGuidePage(new Host(this));
        });
        FragmentController.showDialogFragment(getSupportFragmentManager(), dialogFragment);
    }

    /**
     * Needs login. When handleSchemeForward calls this, forwardGameTaskId is still set, so that
     * task loads; handleSchemeForward clears it after this call returns.
     */
    public void switchGameModeOn() {
        if (!EarthLoginManager.getInstance().isLogin()) {
            CommonUtil.showToast(getApplicationContext(), R.string.game_not_login);
            return;
        }
        hideAllWindows(true);
        showProgressDialog(R.string.game_loading_data);
        // Null data means no game task is left. Without permission, the purchase dialog opens
        // instead.
        Observer<ViewModelResponse<GameTaskDetailBean>> observer = response -> {
            hideProgressDialog();
            if (response.success()) {
                if (response.getData() == null) {
                    CommonUtil.showToast(getApplicationContext(), R.string.game_no_more_data);
                    TaEventUtil.homeGameClick("", "", "");
                } else {
                    if (response.getData().isHas_permission()) {
                        hideAllWindows(true);
                        // The screen stays on and the entrances stay hidden for the whole game.
                        // Each session gets a random access id used in analytics.
                        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                        hideButtonEntrances(true);
                        String gameAccessId = UUID.randomUUID().toString();
                        // When the clue list ends, game mode is switched off. If a spot was
                        // chosen, the map flies to it and the country subject opens on completion.
                        GamePageController.switchGameClueListPageOn(this, viewBinding, response.getData(), (spot, countrySubjectId) -> {
                            switchGameModeOff();
                            if (spot != null) {
                                this.countrySubjectId = countrySubjectId;
                                isShowCountrySubject = true;
                                earthWebFragment.getAppCallJsClass().flyToSearchResult(spot);
                            }
                        }, gameAccessId);
                        isInGameMode = true;
                        TaEventUtil.homeGameClick(response.getData().getGame_id(), response.getData().getId(), gameAccessId);
                    } else {
                        showPurchaseDialog(null, null, null, "1");
                        TaEventUtil.homeGameClick("", "", "");
                    }
                }
            } else {
                CommonUtil.showToast(getApplicationContext(), response.getErrorMsg());
            }
        };
        if (TextUtils.isEmpty(forwardGameTaskId)) {
            viewModelProcessor.getViewModel(GameViewModel.class)
                    .loadGameTaskDetailData()
                    .observe(this, observer);
        } else {
            viewModelProcessor.getViewModel(GameViewModel.class)
                    .loadGameTaskDetailData(forwardGameTaskId)
                    .observe(this, observer);
        }
    }

    public void switchGameModeOff() {
        // Reverses switchGameModeOn. reloadGisWeb also calls it when no game is running.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        showButtonEntrances();
        GamePageController.switchGameClueListPageOff(this, viewBinding);
        isInGameMode = false;
    }

    /**
     * 查看迪格详情
     *
     * @param diggerId 迪格ID
     */
    public void showDiggerProfile(int diggerId) {
        VideoController.pause(this);
        DiggerProfileFragment fragment = (DiggerProfileFragment) getSupportFragmentManager().findFragmentByTag(DiggerProfileFragment.class.getName());
        // A fresh profile fragment is added when none is visible. A visible one is only updated
        // with the new digger id.
        if (fragment == null || fragment.isDetached() || fragment.isHidden() || !fragment.isAdded()) {
            fragment = DiggerProfileFragment.getInstance(diggerId);
            FragmentController.showFragment(getSupportFragmentManager(), fragment, android.R.id.content, false);
        } else {
            //如果已经展示，更新Profile到fragment即可
            fragment.setDiggerId(diggerId);
        }
        // The video collapses without pausing.
        collapseVideo(false);
    }

    public void handleDiggerFloatingView() {
        diggerFloatingWindowManager.handleDiggerFloatingView();
    }

    public boolean isFloatingDiggerShowing() {
        return diggerFloatingWindowManager.isFloatingDiggerShowing();
    }

    public EarthSubjectBean getCurrentDiggerSubject() {
        return diggerFloatingWindowManager.getCurrentDiggerSubject();
    }

    public void loadVideoDetailDataThenPlay(int videoId, String playSource) {
        // Every source except "100" (the guide) ends a running guide video and requires login
        // before loading.
        if (!TextUtils.equals(playSource, "100")) {
            if (videoViewModel.isGuidePlaySource()) {
                //当用户点击播放的同时，首日旅程还在播放时，会把首日旅程视频停止和退出，并打TA
                onGuideVideoPlayFinish("2");
            }
            if (!EarthLoginManager.getInstance().isLogin()) {
                showLoginGuideDialog();
                return;
            }
        }

        // Source "8" comes from the digger profile. When that page has both a digger and a
        // selected subject, they move to the floating window and the page closes.
        if (TextUtils.equals(playSource, "8")) {
            DiggerProfileFragment fragment = (DiggerProfileFragment) getSupportFragmentManager().findFragmentByTag(DiggerProfileFragment.class.getName());
            if (fragment != null && fragment.getSelectedSubjectBean() != null && fragment.getDiggerInfoBean() != null) {
                diggerFloatingWindowManager.setCurrentDigger(fragment.getDiggerInfoBean());
                diggerFloatingWindowManager.setCurrentDiggerSubject(fragment.getSelectedSubjectBean());
                fragment.finish();
                diggerFloatingWindowManager.handleDiggerFloatingView();
            }
        }
        progressDialogProcessor.showProgressDialog(R.string.video_detail_loading_tips, false);
        if (isInRouteMode) {
            // In route mode the detail plays in place without a fly command. A route station video
            // becomes the current station, and a null detail ends the call silently.
            Observer<ViewModelResponse<EarthVideoDetailBean>> observer = response -> {
                progressDialogProcessor.hideProgressDialog();
                if (response.success()) {
                    EarthVideoDetailBean videoDetailBean = response.getData();
                    if (videoDetailBean == null) {
                        return;
                    }
                    if (videoDetailBean.isPermission()) {
                        if (routeViewModel.isRouteStationVideo(videoDetailBean.getPoiv_detail().getId())) {
                            routeViewModel.setCurrentRouteStationVideoBean(videoDetailBean);
                        }
                        showVideoDetail();
                    } else {
                        //打开购买窗口
                        showPurchaseDialog(videoDetailBean.getPoiv_detail().getId(), null, null, "0");
                    }
                } else {
                    CommonUtil.showToast(getApplicationContext(), response.getErrorMsg());
                }
            };
            // Station videos are loaded in the context of the current route id, other videos on
            // their own.
            if (routeViewModel.isRouteStationVideo(videoId)) {
                videoViewModel.loadVideoDetailOfRoute(routeViewModel.getRouteDetailBean().id, videoId).observe(this, observer);
            } else {
                videoViewModel.loadVideoDetail(videoId).observe(this, observer);
            }
        } else {
            // Outside route mode, the play list is cleared, the detail is loaded together with the
            // next video, and the source is saved under "playSource".
            videoViewModel.setPlayList(null, null);
            videoViewModel.loadVideoDetailIncludeNext(videoId).observe(this, response -> {
                progressDialogProcessor.hideProgressDialog();
                if (response.success()) {
                    EarthVideoDetailBean videoDetailBean = response.getData().getSelf();
                    TaEventUtil.videoClick(String.valueOf(videoDetailBean.getPoiv_detail().getId()), playSource, videoDetailBean.getPoiv_detail().getCategory_type());
                    SharedPreferenceManager.putString(getApplicationContext(), "playSource", playSource);
                    if (videoDetailBean.isPermission()) {
                        // With permission, playback goes through transformToNextVideo, which flies
                        // to the video and opens the detail on completion.
                        transformToNextVideo();
                    } else {
                        //打开购买窗口
                        showPurchaseDialog(videoDetailBean.getPoiv_detail().getId(), null, null, "0");
                    }
                    // For source "8", the play list is then replaced by the floating digger
                    // subject's videos with type "4".
                    if (TextUtils.equals(playSource, "8") && diggerFloatingWindowManager.getCurrentDiggerSubject() != null) {
                        videoViewModel.setPlayList(diggerFloatingWindowManager.getCurrentDiggerSubject().getPoivs(), "4");
                    }
                } else {
                    CommonUtil.showToast(getApplicationContext(), response.getErrorMsg());

                }
            });
        }
    }

    private void showVideoDetail() {
        if (videoDetailFragment != null) {
            videoDetailFragment.playNew();
        }
    }

    private void showProfileCard() {
        EarthProfileDialogFragment earthProfileDialogFragment = EarthProfileDialogFragment.getInstance();
        FragmentController.showDialogFragment(getSupportFragmentManager(), earthProfileDialogFragment);
    }

    private void showSubjectList() {
        EventBusUtil.post(new LoadWebJsEvent("eventPub", EventPublicBean.toJsonString(WebInteractiveManager.EventPublic.SUBJECT_LIST)));
        FragmentController.showFragment(getSupportFragmentManager(), SubjectListFragment.getInstance(), R.id.fl_home_subject_list_container);
    }

    private void checkPrivilegeUpdate() {
        // Runs 2 s later. A result of "1" hides windows except the video detail and pauses
        // playback.
        viewBinding.dataContainer.postDelayed(() -> {
            PrivilegeDialogManager.checkPrivilegeUpdate(this, result -> {
                if (TextUtils.equals(result, "1")) {
                    hideAllWindows(false);
                    VideoController.pause(this);
                }
            });
        }, 2000);
    }

    public void hideAllWindows(boolean hideVideoDetail) {
        // Resets every deferred flag even when nothing is hidden. The video detail and the digger
        // page are hidden only when hideVideoDetail is true.
        isNewPlay = false;
        isOpenVideoPlayer = false;
        isShowCountrySubject = false;
        isShowMonkiStory = false;
        if (hideVideoDetail && videoDetailFragment != null) {
            videoDetailFragment.hide();
        }
        if (videoListFragment != null) {
            videoListFragment.hide();
        }
        FragmentController.removeFragment(getSupportFragmentManager(), SubjectListFragment.class.getName());
        FragmentController.removeFragment(getSupportFragmentManager(), MonkiInteractionFragment.class.getName());
        FragmentController.removeFragment(getSupportFragmentManager(), MonkiStoryDetailFragment.class.getName());
        FragmentController.hideDialogFragment(getSupportFragmentManager(), EarthProfileDialogFragment.class.getName());
        FragmentController.hideDialogFragment(getSupportFragmentManager(), HomesteadDialogFragment.class.getName());
        if (hideVideoDetail) {
            hideDiggerProfilePage();
        }
    }

    public void collapseVideo(boolean pause) {
        // Acts only on a detail in STATE_NORMAL. Other states and a null detail are left
        // unchanged.
        if (videoDetailFragment != null && videoDetailFragment.getState() == VideoDetailFragment.STATE_NORMAL) {
            if (pause) {
                VideoController.pause(this);
            }
            videoDetailFragment.collapse();
        }
    }

    private void checkVersion() {
        EarthVersionManager.getInstance().checkVersion(earthSystemUpgrade -> {
            // The dialog shows only when the activity is not finishing and the server version code
            // is greater than the installed one.
            if (isFinishing() || earthSystemUpgrade == null || earthSystemUpgrade.version <= EarthVersionManager.getInstance().getAppVersionCode()) {
                return;
            }
            EarthVersionManager.getInstance().showUpdateVersionDialog(this, earthSystemUpgrade);
        });
    }

    private void handleSchemeForward() {
        Logger.info("jiguang push 首页处理链接" + forwardUri);
        // Returns before the values are cleared, so they stay pending for onEnterHome.
        if (!isEarthWebPrepared) {
            return;
        }
        // A URI wins over the ids. A URI marked skip-login is processed even for guests.
        if (forwardUri != null) {
            if (EarthSchemaManager.isSkipLogin(forwardUri) || EarthLoginManager.getInstance().isLogin()) {
                EarthSchemaManager.process(new Host(this), forwardUri.toString());
            } else {
                showLoginGuideDialog();
            }
        } else {
            // Among the ids, video wins over game task, which wins over digger. Example: a video
            // id "abc" fails parseInt and only shows a toast.
            if (EarthLoginManager.getInstance().isLogin()) {
                if (!TextUtils.isEmpty(forwardVideoId)) {
                    try {
                        loadVideoDetailDataThenPlay(Integer.parseInt(forwardVideoId), "-1");
                    } catch (NumberFormatException e) {
                        CommonUtil.showToast(getApplicationContext(), "POIV ID配置错误");
                    }
                } else if (!TextUtils.isEmpty(forwardGameTaskId)) {
                    switchGameModeOn();
                } else if (!TextUtils.isEmpty(forwardDiggerId)) {
                    try {
                        showDiggerProfile(Integer.parseInt(forwardDiggerId));
                    } catch (NumberFormatException e) {
                        CommonUtil.showToast(getApplicationContext(), "迪格ID配置错误");
                    }
                }
            } else {
                showLoginGuideDialog();
            }
        }
        // Cleared even when the login guide was shown, so a refused deep link is not retried after
        // login.
        forwardUri = null;
        forwardVideoId = null;
        forwardGameTaskId = null;
        forwardDiggerId = null;
    }

    private boolean needSchemeForward() {
        return forwardUri != null || !TextUtils.isEmpty(forwardVideoId) || !TextUtils.isEmpty(forwardGameTaskId) || !TextUtils.isEmpty(forwardDiggerId);
    }

    private void showSearchPage(double longitude, double latitude, int searchType) {
        hideSearchingView();
        // The fragment is reused by tag. The result listener is attached only when it is first
        // created.
        SearchFragment searchFragment = (SearchFragment) getSupportFragmentManager().findFragmentByTag(SearchFragment.class.getName());
        if (searchFragment == null) {
            searchFragment = SearchFragment.getInstance();
            searchFragment.setOnSearchResultListener(new SearchFragment.OnSearchResultListener() {
                @Override
                public void onSelectedLocation(EarthSearchBean.AreaBean areaBean) {
                    // A chosen place closes search, shows the searching hint and clears the
                    // deferred flags, so the fly completion opens nothing else.
                    FragmentController.hideFragment(getSupportFragmentManager(), SearchFragment.class.getName());
                    showSearchingView();
                    isOpenVideoPlayer = false;
                    isNewPlay = false;
                    isShowCountrySubject = false;
                    isShowMonkiStory = false;
                    earthWebFragment.getAppCallJsClass().flyToSearchResult(areaBean);
                }

                @Override
                public void onSelectedVideo(EarthVideoBean videoBean) {
                    FragmentController.hideFragment(getSupportFragmentManager(), SearchFragment.class.getName());
                    isOpenVideoPlayer = false;
                    isNewPlay = false;
                    isShowCountrySubject = false;
                    isShowMonkiStory = false;
                    // A chosen video plays with source "7".
                    loadVideoDetailDataThenPlay(videoBean.getId(), "7");
                }
            });
        }
        searchFragment.setLongitude(longitude);
        searchFragment.setLatitude(latitude);
        searchFragment.setType(searchType);
        FragmentController.showFragment(getSupportFragmentManager(), searchFragment, R.id.fl_home_search_container);
    }

    private void showSearchingView() {
        collapseVideo(false);
        viewBinding.tvHomeSearching.setAlpha(0f);
        viewBinding.tvHomeSearching.setVisibility(View.VISIBLE);
        viewBinding.tvHomeSearching
                .animate()
                .alpha(1f)
                .setDuration(getResources().getInteger(R.integer.anim_time_short))
                .start();
        // Restarts the 5-second auto-hide. A fly completion can hide the hint sooner through
        // hideSearchingView.
        viewBinding.tvHomeSearching.removeCallbacks(searchingViewHideRunnable);
        viewBinding.tvHomeSearching.postDelayed(searchingViewHideRunnable, 5000);
    }

    private void hideSearchingView() {
        viewBinding.tvHomeSearching
                .animate()
                .alpha(0f)
                .setDuration(getResources().getInteger(R.integer.anim_time_short))
                .withEndAction(() -> viewBinding.tvHomeSearching.setVisibility(View.GONE))
                .start();
    }

    private void reloadGisWeb(String gisType) {
        String url = basicConfigViewModel.getEarthUrl();
        if (!TextUtils.isEmpty(gisType)) {
            // Empty or null gisType reloads the configured URL unchanged. Reloading also closes
            // windows and leaves game mode.
            url = StringUtil.replaceUrlQuery(url, "performance", gisType);
        }
        earthWebFragment.reloadUrl(url);
        hideAllWindows(true);
        switchGameModeOff();
    }

    private void reloadUserInfo() {
        if (EarthLoginManager.getInstance().isLogin()) {
            EarthAccountInfoManager.getInstance().loadUserInfoFromServer();
            // The privilege check needs both config data and the entered globe.
            if (isDataPrepared && isEarthWebPrepared) {
                checkPrivilegeUpdate();
            }
        }
    }

    private void showCountrySubject(int subjectId) {
        // A progress dialog covers the subject detail load. On success the subject is stored in
        // the view model before the detail page opens.
        showProgressDialog();
        subjectViewModel.loadSubjectDetail(subjectId).observe(this, response -> {
            hideProgressDialog();
            if (response.success()) {
                subjectViewModel.setSelectedSubjectBean(response.getData());
                FragmentController.showFragment(getSupportFragmentManager(), SubjectDetailFragment.getInstance());
            } else {
                CommonUtil.showToast(getApplicationContext(), response.getErrorMsg());
            }
        });
    }

    private void hideDiggerProfilePage() {
        FragmentController.removeFragment(getSupportFragmentManager(), DiggerProfileFragment.class.getName());
    }

    public void showRouteIntroductionDialog(int routeId,String enterType) {
        // Windows close only after a successful load, so a failed request leaves the screen as it
        // was.
        showProgressDialog();
        viewModelProcessor.getViewModel(RouteViewModel.class)
                .loadRouteIntroductionInfo(routeId)
                .observe(this, response -> {
                    hideProgressDialog();
                    if (response.success()) {
                        hideAllWindows(true);
                        FragmentController.showFragment(getSupportFragmentManager(), RouteIntroductionFragment.getInstance(response.getData(),enterType));
                    } else {
                        CommonUtil.showToast(getApplicationContext(), response.getErrorMsg());
                    }
                });
    }

    public void hideButtonEntrances(boolean hideGisPanel) {
        // The GIS panel stays visible when hideGisPanel is false, which GIS setting mode uses.
        viewBinding.flEarthHomePersonalAvatarContainer.setVisibility(View.GONE);
        viewBinding.tvHomeSearching.setVisibility(View.GONE);
        viewBinding.ivEarthHomeUpload.setVisibility(View.GONE);
        viewBinding.ivEarthHomeGeographyCourse.setVisibility(View.GONE);
        diggerFloatingWindowManager.hideFloatingWindow();
        if (hideGisPanel) {
            viewBinding.llEarthHomeGisPanel.setVisibility(View.GONE);
        }
        monkiEntranceManager.hideMonkiEntranceLogo();
    }

    public void showButtonEntrances() {
        // Not an exact mirror of hideButtonEntrances: the geography course shows only when the
        // config enables it, and the floating digger and Monki logo follow their own managers.
        viewBinding.flEarthHomePersonalAvatarContainer.setVisibility(View.VISIBLE);
        handleDiggerFloatingView();
        viewBinding.llEarthHomeGisPanel.setVisibility(View.VISIBLE);
        viewBinding.ivEarthHomeGeographyCourse.setVisibility(EarthConfigInfoManager.getInstance().getBasicDataConfigBean().isOpen_geography_class() ? View.VISIBLE : View.GONE);
        monkiEntranceManager.handleMonkiEntranceLogoShowing();
    }

    private void fillUserInfo() {
        if (EarthLoginManager.getInstance().isLogin()) {
            // Members get a different avatar frame. An empty avatar URL falls back to the default
            // picture.
            if (EarthAccountInfoManager.getInstance().isMember()) {
                viewBinding.ivEarthHomePersonalAvatarBg.setImageResource(R.drawable.earth_membership_avatar_bg);
            } else {
                viewBinding.ivEarthHomePersonalAvatarBg.setImageResource(R.drawable.earth_normal_avatar_bg);
            }
            EarthAccountInfoBean accountInfoBean = EarthAccountInfoManager.getInstance().getAccountInfoBean();
            if (TextUtils.isEmpty(accountInfoBean.user.avatar)) {
                viewBinding.ivEarthHomePersonalAvatar.setImageResource(R.drawable.user_default_avatar);
            } else {
                PictureLoadManager.loadPicture(new Host(this), accountInfoBean.user.avatar, "2", R.drawable.user_default_avatar, viewBinding.ivEarthHomePersonalAvatar);
            }
        } else{
            viewBinding.ivEarthHomePersonalAvatarBg.setImageResource(R.drawable.earth_normal_avatar_bg);
            viewBinding.ivEarthHomePersonalAvatar.setImageResource(R.drawable.user_default_avatar);
            // Guests never see the currency entrance.
            viewBinding.ivEarthHomeCurrency.setVisibility(View.GONE);
        }
    }

    /**
     * The homestead button's tag tells whether the user's homestead exists: only a successful
     * response with no data means it does not, as the profile panel decides. A guest has none.
     */
    private void handleEstablishHomesteadEntrance() {
        if (!EarthLoginManager.getInstance().isLogin()) {
            viewBinding.ivEarthHomeHomestead.setTag(false);
            return;
        }
        homesteadViewModel.loadHomesteadDetail("", false).observe(this, response ->
                viewBinding.ivEarthHomeHomestead.setTag(!(response.success() && response.getData() == null)));
    }

    private void handleCurrencyReceiveEntrance(List<CurrencyDetailBean> mineList){
        // Stores the list for handleReceiveCurrency. The entrance shows when the type 1 or the
        // type 3 entry is active with coins waiting, except on the channel checked by Build.
        currencyDetailList = mineList;
        CurrencyDetailBean buildingCurrencyBean = homesteadViewModel.filterCurrencyDetailBeanByType(mineList,1);
        CurrencyDetailBean checkInCurrencyBean = homesteadViewModel.filterCurrencyDetailBeanByType(mineList,3);
        boolean buildingCurrencyShow = buildingCurrencyBean != null && buildingCurrencyBean.isStateActive() && buildingCurrencyBean.wait_obtained_aec > 0;
        boolean checkInCurrencyShow = checkInCurrencyBean != null && checkInCurrencyBean.isStateActive() && checkInCurrencyBean.wait_obtained_aec > 0;
        if ((buildingCurrencyShow || checkInCurrencyShow) && !Build.isSeewoPublishChannel()) {
            viewBinding.ivEarthHomeCurrency.setVisibility(View.VISIBLE);
        } else {
            viewBinding.ivEarthHomeCurrency.setVisibility(View.GONE);
        }
    }

    /**
     * Claims the coins waiting in the entries that show the entrance. The claim posts
     * CurrencyReceivedEvent, which refreshes the entrance.
     */
    private void handleReceiveCurrency(){
        // Each active type with coins waiting is claimed with its own request. The dialog title
        // follows the loop's type.
        for (int type : new int[]{CurrencyDetailBean.TYPE_LOGIN, CurrencyDetailBean.TYPE_VIDEO}) {
            CurrencyDetailBean bean = homesteadViewModel.filterCurrencyDetailBeanByType(currencyDetailList, type);
            if (bean != null && bean.isStateActive() && bean.wait_obtained_aec > 0) {
                homesteadViewModel.receiveCurrency(bean.id).observe(this, response -> {
                    if (response.success()) {
                        PrivilegeDialogManager.handleShowEarnedCurrencyDialog(this, type == CurrencyDetailBean.TYPE_LOGIN ? "7天登录奖励" : "观看视频奖励", response.getData().aec, null, null, null, true, null);
                    } else {
                        CommonUtil.showToast(getApplicationContext(), response.getErrorMsg());
                    }
                });
            }
        }
    }

    private void showHomesteadPage(String homesteadId){
        showProgressDialog(R.string.common_loading);
        // Loads another user's homestead by id and shows it with check type "1".
        homesteadViewModel.loadHomesteadDetail(homesteadId,true).observe(this, response -> {
            hideProgressDialog();
            if (response.success()) {
                HomesteadDialogFragment homesteadDialogFragment = HomesteadDialogFragment.getInstance(response.getData(), "1");
                FragmentController.showDialogFragment(getSupportFragmentManager(), homesteadDialogFragment);
            } else {
                CommonUtil.showToast(getApplicationContext(), response.getErrorMsg());
            }
        });
    }

    public void showMyOwnHomesteadPage(String enterType,String checkEnterType) {
        showProgressDialog(R.string.common_loading);
        // An empty id loads the user's own homestead. Null data starts the establish flow;
        // otherwise the map flies to its center and the homestead dialog opens at once.
        homesteadViewModel.loadHomesteadDetail("",true).observe(this, response -> {
            hideProgressDialog();
            if (response.success()) {
                HomesteadDetailBean homesteadDetailBean = response.getData();
                if (homesteadDetailBean == null){
                    TaEventUtil.establishHomesteadEntranceClick(enterType);
                    homesteadViewModel.handleEstablishHomestead(this,null);
                } else {
                    // psn may be null. Then an empty position string is posted.
                    if (homesteadDetailBean.psn != null) {
                        homesteadDetailBean.psn.setType("center");
                    }
                    isOpenVideoPlayer = false;
                    isNewPlay = false;
                    isShowCountrySubject = false;
                    isShowMonkiStory = false;
                    EventBusUtil.post(new LoadWebJsEvent("flyToPosition", homesteadDetailBean.psn == null ? "" : JSON.toJSONString(homesteadDetailBean.psn)));
                    FragmentController.showDialogFragment(getSupportFragmentManager(), HomesteadDialogFragment.getInstance(homesteadDetailBean, checkEnterType));
                }
            } else {
                CommonUtil.showToast(getApplicationContext(), response.getErrorMsg());
            }
        });
    }

    public void showMonkiInteractionPage() {
        viewBinding.flHomeMonkiInteractionContainer.setVisibility(View.VISIBLE);
    }

    public void hideMonkiInteractionPage() {
        viewBinding.flHomeMonkiInteractionContainer.setVisibility(View.GONE);
    }

    /**
     * Reports visibility from the Monki container itself, which the two methods above toggle.
     */
    public boolean isMonkiInteractionPageShowing() {
        return this.viewBinding.flHomeMonkiInteractionContainer.getVisibility() == View.VISIBLE;
    }

    private void showMonkiStoryDetailPage(ShowMonkiStoryEvent storyEventBean,String enterType) {
        MonkiStoryDetailFragment fragment = MonkiStoryDetailFragment.getInstance(storyEventBean.getStoryDetailBean(),enterType,storyEventBean.getDataSet(),storyEventBean.getIndex());
        // Registered again on each call. The fragment manager keeps one listener per request key,
        // so the latest registration replaces the earlier one.
        getSupportFragmentManager().setFragmentResultListener("requestKeyFinish", this, (requestKey, result) -> EventBusUtil.post(new MonkiInteractionVisibilityEvent(true)));
        FragmentController.replaceFragment(getSupportFragmentManager(), fragment, R.id.fl_home_monki_story_container);
    }

    private void handleLevelUpgrade(){
        // The upgrade dialog shows only when the view model emits a non-null upgrade.
        homesteadViewModel.handleLevelUpgrade().observe(this, upgradeHomesteadLevelBean -> {
            if (upgradeHomesteadLevelBean != null){
                HomesteadLevelUpgradeDialogFragment homesteadLevelUpgradeDialogFragment = HomesteadLevelUpgradeDialogFragment.getInstance(upgradeHomesteadLevelBean);
                FragmentController.showDialogFragment(getSupportFragmentManager(), homesteadLevelUpgradeDialogFragment);
            }
        });
    }

    public void updateSearchIconState(boolean isHighLight){
        if (isHighLight){
            viewBinding.ivEarthHomeSearch.setImageResource(R.drawable.earth_home_search_highlight);
        }else {
            viewBinding.ivEarthHomeSearch.setImageResource(R.drawable.earth_home_search);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPurchaseCompleteEvent(PurchaseCompleteEvent event){
        // A finished purchase refreshes the account so membership changes take effect.
        reloadUserInfo();
    }

    private void handleAdvertisementDialog(){
        if (!EarthLoginManager.getInstance().isLogin()) {
            return;
        }
        // Compares the saved show time with today by year, month and day of month. Example: a show
        // saved earlier today blocks the dialog until the calendar date changes.
        long dateSaved = SharedPreferenceManager.getLong(getApplicationContext(), "advertisementDisplayedTime");
        Calendar savedCalendar = Calendar.getInstance();
        savedCalendar.setTimeInMillis(dateSaved);
        Calendar currentCalendar = Calendar.getInstance();
        boolean hasShowToday = savedCalendar.get(Calendar.YEAR) == currentCalendar.get(Calendar.YEAR) &&
                savedCalendar.get(Calendar.MONTH) == currentCalendar.get(Calendar.MONTH) &&
                savedCalendar.get(Calendar.DAY_OF_MONTH) == currentCalendar.get(Calendar.DAY_OF_MONTH);
        UserInfoBean userInfoBean = EarthAccountInfoManager.getInstance().getAccountInfoBean().user;
        // Shows only to logged-in unpaid users within their first-login window. The show time is
        // saved right away, so it appears at most once per day.
        if (!hasShowToday && userInfoBean.isUnpaidUser() && userInfoBean.isFirstLoginWithin7DaysExact()) {
            FragmentController.showDialogFragment(getSupportFragmentManager(), AdvertisementDialogFragment.getInstance());
            SharedPreferenceManager.putLong(getApplicationContext(), "advertisementDisplayedTime", System.currentTimeMillis());
        }
    }

    @Override
    protected ViewModelStoreOwner getViewModelStoreOwner() {
        // Returns the activity itself as the view model store owner.
        return this;
    }
}
