package com.cyrivo.earth.view.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import cn.jzvd.JZDataSource;
import cn.jzvd.JZUtils;
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.cyrivo.earth.R;
import com.cyrivo.earth.base.BaseAppActivity;
import com.cyrivo.earth.business.bean.EventPublicBean;
import com.cyrivo.earth.view.component.WebInteractiveManager;
import com.cyrivo.earth.business.bean.MediaBean;
import com.cyrivo.earth.business.bean.VideoCaptionBean;
import com.cyrivo.earth.databinding.ViewEarthVideoPlayerBinding;
import com.cyrivo.earth.event.LoadWebJsEvent;
import com.cyrivo.earth.framework.EarthApp;
import com.cyrivo.earth.util.CommonUtil;
import com.cyrivo.earth.util.EventBusUtil;
import com.cyrivo.earth.util.PictureLoadManager;
import com.cyrivo.earth.util.StringUtil;
import com.cyrivo.earth.util.log.Logger;
import com.cyrivo.earth.view.component.VideoCaptionManager;
import com.cyrivo.earth.view.widget.videoplayer.AhaschoolVideoPlayer;
import com.cyrivo.earth.view.widget.videoplayer.VideoSpeedViewProcessor;

public class EarthVideoPlayer extends AhaschoolVideoPlayer {
    /**
     * Static, so one caption on/off choice is shared by every instance of this player. The caption
     * button flips it, onProgress reads it to decide whether to draw caption text, and
     * fillVideoInfo reads it to pick the button icon.
     */
    public static boolean captionEnable;
    /**
     * When true, the control containers, captions and completion overlays stay hidden, and taps
     * only reach the listener without toggling the superclass controls.
     */
    private boolean isMiniMode = false;
    /**
     * Neighbour beans supplied by the host. A non-null nextMediaBean or routeStationBean makes
     * changeUiToComplete show the countdown overlay instead of the plain completion panel.
     */
    private MediaBean previousMediaBean;
    private MediaBean nextMediaBean;
    private MediaBean routeStationBean;
    /**
     * Countdown overlay content, created by the overridable generateGuideNextVideoContainer and
     * placed inside the binding's guide container during init.
     */
    protected View guideNextVideoContainer;
    private CountDownTimer nextVideoCountdownTimer;
    /**
     * Seconds still to display. Seeded from getNextVideoCountdown each time the overlay opens and
     * decremented once per timer tick after the text is set.
     */
    private int nextVideoCountdown;
    private OnOperationListener onOperationListener;
    protected ViewEarthVideoPlayerBinding viewBinding;
    /**
     * True from the moment handleIntroImageVisibility shows the intro image until introImageRn
     * starts fading it out. While true, onVideoSourcePrepared returns false and onStatePreparing
     * forces a pause, so the video cannot start underneath the image. It is paired with
     * introImageEnable, which allows the image at all, and isBusinessPrepared, which the host can
     * set false to hold the image longer.
     */
    private boolean isIntroImageShowing;
    //是否启用intro图片
    private boolean introImageEnable;
    //业务是否已经加载完毕
    private boolean isBusinessPrepared = true;
    /**
     * Read only when the fullscreen controls are laid out, so a change shows up the next time
     * fullscreen controls are drawn, not immediately.
     */
    private boolean collectionButtonEnable = true;
    private boolean shareButtonEnable = true;
    private boolean isRouteMode;
    private boolean isRouteStationVideo;
    /**
     * Public and non-final. It sets the delay before the first readiness check in introImageRn;
     * after that the runnable re-checks every 500 ms.
     */
    public static int INTRO_IMAGE_MIN_SHOW_TIME_MILLIS = 2000;
    /**
     * Location strings used by the slide animation: previousLocation is shown first, and
     * newLocation replaces it while the holder is off screen.
     */
    private String previousLocation, newLocation;
    /**
     * Slides the holder up by its own height over 400 ms, swaps the text to newLocation while it
     * is hidden, slides it back to 0 over another 400 ms, and then schedules hideLocationAnimRn
     * 2000 ms later. Counting the 500 ms delay in setLocationText, the holder stays visible for
     * about 500 + 400 + 400 + 2000 = 3300 ms.
     */
    private final Runnable startLocationAnimRn = new Runnable() {
        @Override
        public void run() {
            viewBinding.flEarthVideoPlayerLocationContainerAnimHolder
                    .animate()
                    .translationY(-viewBinding.flEarthVideoPlayerLocationContainerAnimHolder.getHeight())
            .setDuration(400).withEndAction(()-> {
                viewBinding.tvEarthVideoPlayerLocationAnimHolder.setText(newLocation);
                viewBinding.flEarthVideoPlayerLocationContainerAnimHolder.animate()
                        .setDuration(400)
                        .translationY(0)
                        .withEndAction(()->{
                            viewBinding.flEarthVideoPlayerLocationContainerAnimHolder.postDelayed(hideLocationAnimRn,2000);
                        }).start();
            }).start();
        }
    };

    /**
     * Final step of the location animation. setLocationText removes it again, so a new location
     * change is not cut short by an older hide.
     */
    private Runnable hideLocationAnimRn = new Runnable() {
        @Override
        public void run() {
            viewBinding.flEarthVideoPlayerLocationContainerAnimHolder.setVisibility(GONE);
        }
    };

    public EarthVideoPlayer(Context context) {
        super(context);
    }

    public EarthVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Supplies the player layout. init binds the view binding to this view's first child, so the
     * layout root must end up as child 0.
     */
    @Override
    public int getLayoutId() {
        return R.layout.view_earth_video_player;
    }

    /**
     * Binds the layout, sets the inherited validPlayTimeBlockInterval to 30 * 1000 = 30000 ms,
     * hides the caption, title and station index until a video is filled in, and wires every
     * button. The completion, guide-confirm and route-station buttons forward through callOnClick
     * to the main previous/next buttons. That way the listener is reached only through those two
     * handlers, and each tap also records a click event for both the tapped view and the main
     * button.
     */
    @Override
    public void init(Context context) {
        super.init(context);
        //使用viewbinding
        viewBinding = ViewEarthVideoPlayerBinding.bind(this.getChildAt(0));

        //重写父类属性
        validPlayTimeBlockInterval = 30 * 1000;

        viewBinding.tvEarthVideoPlayerCaption.setVisibility(GONE);

        viewBinding.tvEarthVideoPlayerTitle.setVisibility(INVISIBLE);
        viewBinding.flEarthVideoPlayerRouteStationIndexContainer.setVisibility(GONE);
        // The retained valid-play-time label is null-checked here, unlike the binding views.
        if (tvValidPlayTime != null) {
            tvValidPlayTime.setVisibility(GONE);
        }

        viewBinding.ivEarthVideoPlayerPrevious.setOnClickListener((v) -> {
            if (onOperationListener != null) {
                onOperationListener.onPlayPrevious();
            }
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });

        // false marks a manual skip. The countdown's onFinish passes true for the automatic case.
        viewBinding.ivEarthVideoPlayerNext.setOnClickListener((v) -> {
            if (onOperationListener != null) {
                onOperationListener.onPlayNext(false);
            }
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Toggles the controls first; because onClickUiToggle already notifies the listener, the
        // listener receives onClickUiToggle and then onClickMore for one tap.
        viewBinding.ivEarthVideoPlayerMore.setOnClickListener((v) -> {
            onClickUiToggle();
            if (onOperationListener != null) {
                onOperationListener.onClickMore();
            }
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });

        // removeAllViews keeps exactly one overlay child in the container, even if init runs again
        // on the same binding.
        guideNextVideoContainer = generateGuideNextVideoContainer();
        viewBinding.clEarthVideoPlayerGuideNextVideoContainer.removeAllViews();
        viewBinding.clEarthVideoPlayerGuideNextVideoContainer.addView(guideNextVideoContainer);
        guideNextVideoContainer.findViewById(R.id.tv_earth_video_player_guide_next_video_confirm)
                .setOnClickListener((v) -> {
                    viewBinding.ivEarthVideoPlayerNext.callOnClick();
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                });
        // Cancelling goes through showCompletionViews, which stops the countdown timer before
        // showing the completion panel, so onPlayNext(true) does not fire afterwards.
        guideNextVideoContainer.findViewById(R.id.tv_earth_video_player_guide_next_video_cancel)
                .setOnClickListener((v -> {
                    showCompletionViews();
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                }));

        viewBinding.ivEarthVideoPlayerCompletionNext.setOnClickListener((v) -> {
            viewBinding.ivEarthVideoPlayerNext.callOnClick();
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        viewBinding.ivEarthVideoPlayerCompletionPrevious.setOnClickListener((v) -> {
            viewBinding.ivEarthVideoPlayerPrevious.callOnClick();
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The route-station containers replace the plain arrows when a route station video is
        // playing (see setNextMediaBean), but they lead to the same next/previous handlers.
        viewBinding.clEarthVideoPlayerRouteStationNextContainer.setOnClickListener((v)->{
            viewBinding.ivEarthVideoPlayerNext.callOnClick();
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        viewBinding.clEarthVideoPlayerRouteStationCompletionNextContainer.setOnClickListener((v)->{
            viewBinding.ivEarthVideoPlayerNext.callOnClick();
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        viewBinding.clEarthVideoPlayerRouteStationPreviousContainer.setOnClickListener(v -> {
            viewBinding.ivEarthVideoPlayerPrevious.callOnClick();
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        viewBinding.clEarthVideoPlayerRouteStationCompletionPreviousContainer.setOnClickListener((v) -> {
            viewBinding.ivEarthVideoPlayerPrevious.callOnClick();
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });

        // The listener hears about the replay before startVideo restarts playback from this view.
        viewBinding.ivEarthVideoPlayerCompletionReplay.setOnClickListener((v) -> {
            if (onOperationListener != null) {
                onOperationListener.onClickReplay();
            }
            startVideo();
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });

        // The disable cover is shown over the controls in mini mode after an error or completion.
        // Tapping it only forwards a UI toggle to the listener and does not touch the superclass
        // controls.
        viewBinding.ivEarthVideoPlayerControlPanelDisableCover.setOnClickListener((v)->{
            if (onOperationListener != null) {
                onOperationListener.onClickUiToggle();
            }
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Turning captions off hides the current line at once. Turning them on only changes the
        // icon; text appears at the next onProgress call that finds a caption for the position.
        // The static flag changes the setting for every player instance.
        viewBinding.ivEarthVideoPlayerCaption.setOnClickListener(v->{
            if (captionEnable) {
                captionEnable = false;
                viewBinding.tvEarthVideoPlayerCaption.setVisibility(GONE);
                viewBinding.ivEarthVideoPlayerCaption.setImageResource(R.drawable.earth_video_player_caption_disenable_icon);
                CommonUtil.showToast(EarthApp.getInstance().getApplicationContext(),"字幕关闭");
            }else{
                captionEnable = true;
                viewBinding.ivEarthVideoPlayerCaption.setImageResource(R.drawable.earth_video_player_caption_enable_icon);
                CommonUtil.showToast(EarthApp.getInstance().getApplicationContext(),"字幕打开");
            }
            if (onOperationListener != null) {
                onOperationListener.onClickCaption();
            }
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        viewBinding.ivEarthVideoPlayerShare.setOnClickListener(v->{
            if (onOperationListener != null) {
                onOperationListener.onClickShare();
            }
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Speed control is always on for this player; tapping the speed area opens the picker
        // attached to the activity window.
        setSpeedEnable(true);
        viewBinding.flEarthVideoPlayerSpeedContainer.setOnClickListener(v -> {
            showVideoSpeedSelect();
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Runs the superclass setup first, because fillVideoInfo and the intro image read
     * this.mediaBean. Clearing isIntroImageShowing and removing a pending introImageRn lets
     * handleIntroImageVisibility start a fresh intro with a single polling chain. The intro only
     * reappears while introImageEnable is still true; introImageRn sets that flag to false after
     * the first fade-out.
     */
    @Override
    public void setUp(JZDataSource jzDataSource, int screen) {
        super.setUp(jzDataSource, screen);
        //重试时，要显示intro图片
        isIntroImageShowing = false;
        viewBinding.clVideoPlayerIntroContainer.removeCallbacks(introImageRn);
        handleIntroImageVisibility();
        fillVideoInfo();
    }

    /**
     * Checks this.state before super changes it, so only a PAUSE to PLAYING change is reported as
     * onClickResume. That change also occurs when introImageRn starts playback after the forced
     * intro pause, not only after a user tap.
     */
    @Override
    public void onStatePlaying() {
        if (this.state == STATE_PAUSE) {
            if (onOperationListener != null) {
                onOperationListener.onClickResume();
            }
        }
        super.onStatePlaying();

    }

    @Override
    public void onStatePause() {
        // Mirror of onStatePlaying: only a PLAYING to PAUSE change is reported as onClickPause,
        // read before super updates the state.
        if (this.state == STATE_PLAYING) {
            if (onOperationListener != null) {
                onOperationListener.onClickPause();
            }
        }
        super.onStatePause();
    }

    @Override
    protected void showBufferingView() {
        // Hides every control, including the countdown overlay and completion panel, before
        // showing the custom loading container, so the loading view never appears on top of other
        // controls.
        hideAllControlView();
        viewBinding.llEarthVideoPlayerLoadingContainer.setVisibility(VISIBLE);
    }

    @Override
    protected void hideBufferingView() {
        // INVISIBLE rather than GONE keeps the loading container's space in the layout.
        viewBinding.llEarthVideoPlayerLoadingContainer.setVisibility(INVISIBLE);
    }

    @Override
    public void onCompletion() {
        super.onCompletion();
        // Hides the poster after super's completion handling, so the completion panels are shown
        // over the last frame instead of the cover image.
        posterImageView.setVisibility(GONE);
    }

    @Override
    public void setAllControlsVisiblity(int topCon, int bottomCon, int startBtn, int loadingPro, int posterImg, int bottomPro, int retryLayout) {
        //设置对应的ui可见性
        super.setAllControlsVisiblity(topCon, bottomCon, startBtn, loadingPro, posterImg, bottomPro, retryLayout);
        //隐藏默认的loading icon，改用自己的loading视图
        loadingProgressBar.setVisibility(GONE);
        // The superclass loading spinner is always hidden just above; the loadingPro flag is sent
        // to the custom buffering view instead.
        if (loadingPro == VISIBLE) {
            showBufferingView();
        }else {
            hideBufferingView();
        }
    }


    @Override
    public void onClickUiToggle() {
        // The listener is notified before the mini-mode check, so it hears taps even while mini
        // mode suppresses the superclass toggle.
        if (onOperationListener != null) {
            onOperationListener.onClickUiToggle();
        }
        if (this.isMiniMode) {
            return;
        }
        super.onClickUiToggle();
    }

    @Override
    protected void onEnterFullscreen() {
        // The resizing helpers below run after super, because they read this.screen to choose
        // sizes for the new screen mode.
        handleBackButtonVisibility();
        super.onEnterFullscreen();
        redrawNextVideoView();
        redrawViewsByScreenState();
    }

    @Override
    protected void onQuitFullscreen() {
        handleBackButtonVisibility();
        super.onQuitFullscreen();
        redrawNextVideoView();
        redrawViewsByScreenState();
        // The location animation only runs in fullscreen, and the speed panel is attached to the
        // activity's decor view, outside this player. Both are removed explicitly when leaving
        // fullscreen.
        viewBinding.flEarthVideoPlayerLocationContainerAnimHolder.setVisibility(GONE);
        hideVideoSpeedSelect();
    }

    @Override
    protected void onShowNonFullscreenControlView() {
        //小屏模式
        if (isMiniMode) {
            //如果是迷你模式，上下控制全部不显示
            vgFullscreenControlViewContainer.setVisibility(GONE);
            // Compact (non-fullscreen) layout: the play and replay buttons become 60dp squares;
            // previous/next become 80dp with 20dp padding on each side, leaving a 40dp icon;
            // margins shrink; time text drops to 12sp. The fullscreen method sets every one of
            // these properties to its own values, so edits here need a matching edit there.
            backButton.setVisibility(GONE);
        }else {
            vgFullscreenControlViewContainer.setVisibility(VISIBLE);
            fullscreenButton.setImageResource(R.drawable.earth_video_player_enter_fullscreen_icon);
            backButton.setVisibility(GONE);
            //隐藏上下的一些icon
            viewBinding.flEarthVideoPlayerLocationContainer.setVisibility(GONE);
            viewBinding.flEarthVideoPlayerLocationContainerAnimHolder.setVisibility(GONE);
            viewBinding.ivEarthVideoPlayerCollection.setVisibility(GONE);
            viewBinding.ivEarthVideoPlayerShare.setVisibility(GONE);
            viewBinding.flEarthVideoPlayerSpeedContainer.setVisibility(GONE);
            //重新定义视频播放按钮大小

            ViewGroup.LayoutParams startButtonLayoutParams = this.startButton.getLayoutParams();
            startButtonLayoutParams.width = CommonUtil.dip2px(getContext(), 60);
            startButtonLayoutParams.height = CommonUtil.dip2px(getContext(), 60);
            startButton.setLayoutParams(startButtonLayoutParams);
            //nextContainer中的startButton
            ViewGroup.LayoutParams ivPlayLayoutParams = ivPlay.getLayoutParams();
            ivPlayLayoutParams.width = CommonUtil.dip2px(getContext(), 60);
            ivPlayLayoutParams.height = CommonUtil.dip2px(getContext(), 60);
            ivPlay.setLayoutParams(ivPlayLayoutParams);
            //completionContainer中的Replay
            ViewGroup.LayoutParams ivCompletionReplayLayoutParams = viewBinding.ivEarthVideoPlayerCompletionReplay.getLayoutParams();
            ivCompletionReplayLayoutParams.width = CommonUtil.dip2px(getContext(), 60);
            ivCompletionReplayLayoutParams.height = CommonUtil.dip2px(getContext(), 60);
            viewBinding.ivEarthVideoPlayerCompletionReplay.setLayoutParams(ivCompletionReplayLayoutParams);
            //部分布局
            ViewGroup.MarginLayoutParams ivPreviousLayoutParams = (ViewGroup.MarginLayoutParams) viewBinding.ivEarthVideoPlayerPrevious.getLayoutParams();
            ivPreviousLayoutParams.width = CommonUtil.dip2px(getContext(), 80);
            ivPreviousLayoutParams.height = CommonUtil.dip2px(getContext(), 80);
            viewBinding.ivEarthVideoPlayerPrevious.setPadding(CommonUtil.dip2px(getContext(), 20),
                    CommonUtil.dip2px(getContext(), 20),
                    CommonUtil.dip2px(getContext(), 20),
                    CommonUtil.dip2px(getContext(), 20));
            viewBinding.ivEarthVideoPlayerPrevious.setLayoutParams(ivPreviousLayoutParams);
            //部分布局
            ViewGroup.MarginLayoutParams ivCompletionPreviousLayoutParams = (ViewGroup.MarginLayoutParams) viewBinding.ivEarthVideoPlayerCompletionPrevious.getLayoutParams();
            ivCompletionPreviousLayoutParams.width = CommonUtil.dip2px(getContext(), 80);
            ivCompletionPreviousLayoutParams.height = CommonUtil.dip2px(getContext(), 80);
            viewBinding.ivEarthVideoPlayerCompletionPrevious.setPadding(CommonUtil.dip2px(getContext(), 20),
                    CommonUtil.dip2px(getContext(), 20),
                    CommonUtil.dip2px(getContext(), 20),
                    CommonUtil.dip2px(getContext(), 20));
            viewBinding.ivEarthVideoPlayerCompletionPrevious.setLayoutParams(ivCompletionPreviousLayoutParams);
            //部分布局
            ViewGroup.MarginLayoutParams ivNextLayoutParams = (ViewGroup.MarginLayoutParams) viewBinding.ivEarthVideoPlayerNext.getLayoutParams();
            ivNextLayoutParams.width = CommonUtil.dip2px(getContext(), 80);
            ivNextLayoutParams.height = CommonUtil.dip2px(getContext(), 80);
            viewBinding.ivEarthVideoPlayerNext.setPadding(CommonUtil.dip2px(getContext(), 20),
                    CommonUtil.dip2px(getContext(), 20),
                    CommonUtil.dip2px(getContext(), 20),
                    CommonUtil.dip2px(getContext(), 20));
            viewBinding.ivEarthVideoPlayerNext.setLayoutParams(ivNextLayoutParams);
            //部分布局
            ViewGroup.MarginLayoutParams ivCompletionNextLayoutParams = (ViewGroup.MarginLayoutParams) viewBinding.ivEarthVideoPlayerCompletionNext.getLayoutParams();
            ivCompletionNextLayoutParams.width = CommonUtil.dip2px(getContext(), 80);
            ivCompletionNextLayoutParams.height = CommonUtil.dip2px(getContext(), 80);
            viewBinding.ivEarthVideoPlayerCompletionNext.setPadding(CommonUtil.dip2px(getContext(), 20),
                    CommonUtil.dip2px(getContext(), 20),
                    CommonUtil.dip2px(getContext(), 20),
                    CommonUtil.dip2px(getContext(), 20));
            viewBinding.ivEarthVideoPlayerCompletionNext.setLayoutParams(ivCompletionNextLayoutParams);
            //部分布局
            ViewGroup.MarginLayoutParams buttonLayoutParams = (ViewGroup.MarginLayoutParams) fullscreenButton.getLayoutParams();
            buttonLayoutParams.rightMargin = CommonUtil.dip2px(this.getContext(), 10);
            buttonLayoutParams.bottomMargin = CommonUtil.dip2px(this.getContext(), 1);
            fullscreenButton.setLayoutParams(buttonLayoutParams);
            ViewGroup.MarginLayoutParams captionButtonLayoutParams = (ViewGroup.MarginLayoutParams) viewBinding.ivEarthVideoPlayerCaption.getLayoutParams();
            captionButtonLayoutParams.rightMargin = CommonUtil.dip2px(this.getContext(), 10);
            viewBinding.ivEarthVideoPlayerCaption.setLayoutParams(captionButtonLayoutParams);
            //增加more按钮
            ViewGroup.MarginLayoutParams moreButtonLayoutParams = (ViewGroup.MarginLayoutParams) viewBinding.ivEarthVideoPlayerMore.getLayoutParams();
            moreButtonLayoutParams.rightMargin = CommonUtil.dip2px(this.getContext(), 10);
            viewBinding.ivEarthVideoPlayerMore.setLayoutParams(moreButtonLayoutParams);
            //部分布局
            viewBinding.tvEarthVideoPlayerTimeDivider.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            totalTimeTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            currentTimeTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            ViewGroup.MarginLayoutParams currentTimeLayoutParams = (ViewGroup.MarginLayoutParams) this.currentTimeTextView.getLayoutParams();
            currentTimeLayoutParams.leftMargin = CommonUtil.dip2px(this.getContext(), 10);
            currentTimeLayoutParams.bottomMargin = CommonUtil.dip2px(this.getContext(), 1);
            this.currentTimeTextView.setLayoutParams(currentTimeLayoutParams);
            //部分布局
            if (this.progressBar.getTag() == null || (Integer) this.progressBar.getTag() != R.drawable.earth_video_seekbar_progress_normal) {
                this.progressBar.setProgressDrawable(this.getResources().getDrawable(R.drawable.earth_video_seekbar_progress_normal));
                this.progressBar.setTag(R.drawable.earth_video_seekbar_progress_normal);
            }
            ViewGroup.MarginLayoutParams progressBarLayoutParams = (ViewGroup.MarginLayoutParams) this.progressBar.getLayoutParams();
            // The negative 5dp side margins let the seek bar reach slightly past its parent's
            // edges in the compact layout; fullscreen uses +5dp instead.
            progressBarLayoutParams.leftMargin = CommonUtil.dip2px(this.getContext(), -5);
            progressBarLayoutParams.rightMargin = CommonUtil.dip2px(this.getContext(), -5);
            progressBarLayoutParams.bottomMargin = CommonUtil.dip2px(this.getContext(), 12);
            this.progressBar.setLayoutParams(progressBarLayoutParams);
            //标题
            viewBinding.tvEarthVideoPlayerTitle.setVisibility(INVISIBLE);
            viewBinding.flEarthVideoPlayerRouteStationIndexContainer.setVisibility(GONE);

            //背景图片缩放处理
            int scaleDp = CommonUtil.dip2px(getContext(), 18);
            // 18dp padding here against 25dp in fullscreen scales the route-station badge
            // backgrounds down for the small player.
            viewBinding.clEarthVideoPlayerRouteStationNextContainer.setPadding(scaleDp,scaleDp,scaleDp,scaleDp);
            viewBinding.clEarthVideoPlayerRouteStationPreviousContainer.setPadding(scaleDp,scaleDp,scaleDp,scaleDp);
            viewBinding.clEarthVideoPlayerRouteStationCompletionNextContainer.setPadding(scaleDp,scaleDp,scaleDp,scaleDp);
            viewBinding.clEarthVideoPlayerRouteStationCompletionPreviousContainer.setPadding(scaleDp,scaleDp,scaleDp,scaleDp);
        }

    }


    @Override
    protected void onShowFullscreenControlView() {
        // The location animation holder is hidden whenever controls are redrawn; only
        // setLocationText shows it again.
        viewBinding.flEarthVideoPlayerLocationContainerAnimHolder.setVisibility(GONE);
        if (isMiniMode) {
            //如果是迷你模式，上下控制全部不显示
            vgFullscreenControlViewContainer.setVisibility(GONE);
            backButton.setVisibility(GONE);
        }else {
            vgFullscreenControlViewContainer.setVisibility(VISIBLE);
            fullscreenButton.setImageResource(R.drawable.earth_video_player_quit_fullscreen_icon);
            // Fullscreen layout: the back button is shown, play/replay and arrows go back to
            // wrap_content with 30dp padding, and margins and time text (14sp) grow. Collection
            // and share follow their enable flags; speed is always shown.
            backButton.setVisibility(VISIBLE);
            //显示上下的一些icon
            if (!isRouteMode) {
                // Route mode never shows the location label, matching setLocationText, which
                // ignores route mode.
                viewBinding.flEarthVideoPlayerLocationContainer.setVisibility(VISIBLE);
            }
            viewBinding.ivEarthVideoPlayerCollection.setVisibility(collectionButtonEnable ? VISIBLE : GONE);
            viewBinding.ivEarthVideoPlayerShare.setVisibility(shareButtonEnable ? VISIBLE : GONE);
            viewBinding.flEarthVideoPlayerSpeedContainer.setVisibility(VISIBLE);
            //重新定义视频播放按钮大小

            ViewGroup.LayoutParams startButtonLayoutParams = this.startButton.getLayoutParams();
            startButtonLayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            startButtonLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            startButton.setLayoutParams(startButtonLayoutParams);
            //nextContainer中的startButton
            ViewGroup.LayoutParams ivPlayLayoutParams = ivPlay.getLayoutParams();
            ivPlayLayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            ivPlayLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            ivPlay.setLayoutParams(ivPlayLayoutParams);
            //completionContainer中的Replay
            ViewGroup.LayoutParams ivCompletionReplayLayoutParams = viewBinding.ivEarthVideoPlayerCompletionReplay.getLayoutParams();
            ivCompletionReplayLayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            ivCompletionReplayLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            viewBinding.ivEarthVideoPlayerCompletionReplay.setLayoutParams(ivCompletionReplayLayoutParams);
            //部分布局
            ViewGroup.MarginLayoutParams ivPreviousLayoutParams = (ViewGroup.MarginLayoutParams) viewBinding.ivEarthVideoPlayerPrevious.getLayoutParams();
            ivPreviousLayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            ivPreviousLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            viewBinding.ivEarthVideoPlayerPrevious.setPadding(CommonUtil.dip2px(getContext(), 30),
                    CommonUtil.dip2px(getContext(), 30),
                    CommonUtil.dip2px(getContext(), 30),
                    CommonUtil.dip2px(getContext(), 30));
            viewBinding.ivEarthVideoPlayerPrevious.setLayoutParams(ivPreviousLayoutParams);
            //部分布局
            ViewGroup.MarginLayoutParams ivCompletionPreviousLayoutParams = (ViewGroup.MarginLayoutParams) viewBinding.ivEarthVideoPlayerCompletionPrevious.getLayoutParams();
            ivCompletionPreviousLayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            ivCompletionPreviousLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            viewBinding.ivEarthVideoPlayerCompletionPrevious.setPadding(CommonUtil.dip2px(getContext(), 30),
                    CommonUtil.dip2px(getContext(), 30),
                    CommonUtil.dip2px(getContext(), 30),
                    CommonUtil.dip2px(getContext(), 30));
            viewBinding.ivEarthVideoPlayerCompletionPrevious.setLayoutParams(ivCompletionPreviousLayoutParams);
            //部分布局
            ViewGroup.MarginLayoutParams ivNextLayoutParams = (ViewGroup.MarginLayoutParams) viewBinding.ivEarthVideoPlayerNext.getLayoutParams();
            ivNextLayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            ivNextLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            viewBinding.ivEarthVideoPlayerNext.setPadding(CommonUtil.dip2px(getContext(), 30),
                    CommonUtil.dip2px(getContext(), 30),
                    CommonUtil.dip2px(getContext(), 30),
                    CommonUtil.dip2px(getContext(), 30));
            viewBinding.ivEarthVideoPlayerNext.setLayoutParams(ivNextLayoutParams);
            //部分布局
            ViewGroup.MarginLayoutParams ivCompletionNextLayoutParams = (ViewGroup.MarginLayoutParams) viewBinding.ivEarthVideoPlayerCompletionNext.getLayoutParams();
            ivCompletionNextLayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            ivCompletionNextLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            viewBinding.ivEarthVideoPlayerCompletionNext.setPadding(CommonUtil.dip2px(getContext(), 30),
                    CommonUtil.dip2px(getContext(), 30),
                    CommonUtil.dip2px(getContext(), 30),
                    CommonUtil.dip2px(getContext(), 30));
            viewBinding.ivEarthVideoPlayerCompletionNext.setLayoutParams(ivCompletionNextLayoutParams);
            //部分布局
            ViewGroup.MarginLayoutParams buttonLayoutParams = (ViewGroup.MarginLayoutParams) fullscreenButton.getLayoutParams();
            buttonLayoutParams.rightMargin = CommonUtil.dip2px(this.getContext(), 20);
            buttonLayoutParams.bottomMargin = CommonUtil.dip2px(this.getContext(), 7);
            fullscreenButton.setLayoutParams(buttonLayoutParams);
            //部分布局
            ViewGroup.MarginLayoutParams captionButtonLayoutParams = (ViewGroup.MarginLayoutParams) viewBinding.ivEarthVideoPlayerCaption.getLayoutParams();
            captionButtonLayoutParams.rightMargin = CommonUtil.dip2px(this.getContext(), 15);
            viewBinding.ivEarthVideoPlayerCaption.setLayoutParams(captionButtonLayoutParams);
            //增加more按钮
            ViewGroup.MarginLayoutParams moreButtonLayoutParams = (ViewGroup.MarginLayoutParams) viewBinding.ivEarthVideoPlayerMore.getLayoutParams();
            moreButtonLayoutParams.rightMargin = CommonUtil.dip2px(this.getContext(), 20);
            viewBinding.ivEarthVideoPlayerMore.setLayoutParams(moreButtonLayoutParams);
            //部分布局
            viewBinding.tvEarthVideoPlayerTimeDivider.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            totalTimeTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            currentTimeTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            ViewGroup.MarginLayoutParams currentTimeLayoutParams = (ViewGroup.MarginLayoutParams) this.currentTimeTextView.getLayoutParams();
            currentTimeLayoutParams.leftMargin = CommonUtil.dip2px(this.getContext(), 20);
            currentTimeLayoutParams.bottomMargin = CommonUtil.dip2px(this.getContext(), 7);
            this.currentTimeTextView.setLayoutParams(currentTimeLayoutParams);
            //部分布局
            if (this.progressBar.getTag() == null || (Integer) this.progressBar.getTag() != R.drawable.earth_video_seekbar_progress_fullscreen) {
                this.progressBar.setProgressDrawable(this.getResources().getDrawable(R.drawable.earth_video_seekbar_progress_fullscreen));
                this.progressBar.setTag(R.drawable.earth_video_seekbar_progress_fullscreen);
            }
            ViewGroup.MarginLayoutParams progressBarLayoutParams = (ViewGroup.MarginLayoutParams) this.progressBar.getLayoutParams();
            progressBarLayoutParams.leftMargin = CommonUtil.dip2px(this.getContext(), 5);
            progressBarLayoutParams.rightMargin = CommonUtil.dip2px(this.getContext(), 5);
            progressBarLayoutParams.bottomMargin = CommonUtil.dip2px(this.getContext(), 26);
            this.progressBar.setLayoutParams(progressBarLayoutParams);
            //标题
            viewBinding.tvEarthVideoPlayerTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            ConstraintLayout.LayoutParams titleLayoutParams = (ConstraintLayout.LayoutParams) viewBinding.tvEarthVideoPlayerTitle.getLayoutParams();
            titleLayoutParams.topMargin = CommonUtil.dip2px(this.getContext(), 17);
            // goneLeftMargin is the ConstraintLayout margin used when the view the title is
            // anchored to is GONE; it gives 50dp instead of 5dp, so the title keeps its indent
            // when the back button is not shown.
            titleLayoutParams.goneLeftMargin = CommonUtil.dip2px(this.getContext(), 50);
            titleLayoutParams.leftMargin = CommonUtil.dip2px(this.getContext(), 5);
            viewBinding.tvEarthVideoPlayerTitle.setLayoutParams(titleLayoutParams);
            viewBinding.tvEarthVideoPlayerTitle.setVisibility(VISIBLE);
            // The station index badge appears only for a route station video within route mode,
            // the same condition fillVideoInfo uses for the station info panel.
            viewBinding.flEarthVideoPlayerRouteStationIndexContainer.setVisibility(isRouteMode && isRouteStationVideo ? VISIBLE : GONE);
            //背景图片缩放处理
            int scaleDp = CommonUtil.dip2px(getContext(), 25);
            viewBinding.clEarthVideoPlayerRouteStationNextContainer.setPadding(scaleDp,scaleDp,scaleDp,scaleDp);
            viewBinding.clEarthVideoPlayerRouteStationPreviousContainer.setPadding(scaleDp,scaleDp,scaleDp,scaleDp);
            viewBinding.clEarthVideoPlayerRouteStationCompletionNextContainer.setPadding(scaleDp,scaleDp,scaleDp,scaleDp);
            viewBinding.clEarthVideoPlayerRouteStationCompletionPreviousContainer.setPadding(scaleDp,scaleDp,scaleDp,scaleDp);
        }
    }

    @Override
    protected void updateStartImageOnPlaying() {
        super.updateStartImageOnPlaying();
        // The same fullscreen-sized pause icon is applied to both the main start button and
        // ivPlay, whatever the current screen mode.
        startButton.setImageResource(R.drawable.earth_video_player_pause_icon_fullscreen);
        ivPlay.setImageResource(R.drawable.earth_video_player_pause_icon_fullscreen);
    }

    @Override
    protected void updateStartImageOnComplete() {
        super.updateStartImageOnComplete();
        startButton.setImageResource(R.drawable.earth_video_player_play_icon_fullscreen);
        ivPlay.setImageResource(R.drawable.earth_video_player_play_icon_fullscreen);
    }

    @Override
    protected void updateStartImageOnOther() {
        super.updateStartImageOnOther();
        startButton.setImageResource(R.drawable.earth_video_player_play_icon_fullscreen);
        ivPlay.setImageResource(R.drawable.earth_video_player_play_icon_fullscreen);
    }

    @Override
    protected void hideAllControlView() {
        // The countdown overlay, disable cover and completion panel belong to this subclass, so
        // they are added to the superclass hide-all. Hiding the overlay also cancels its timer.
        super.hideAllControlView();
        backButton.setVisibility(GONE);
        hideGuideNextVideoViews();
        viewBinding.ivEarthVideoPlayerControlPanelDisableCover.setVisibility(GONE);
        viewBinding.clEarthVideoPlayerCompletionContainer.setVisibility(GONE);
    }

    @Override
    public void onStatePreparing() {
        // Case trace: with no intro showing, super prepares first, then handleIntroImageVisibility
        // may start the intro. If it does, the player is paused and prepared a second time. If the
        // intro was already showing (for example after setUp), the first super call is skipped and
        // only the pause-then-prepare path runs. With the intro disabled, only the first super
        // call happens.
        if (!isIntroImageShowing) {
            super.onStatePreparing();
        }
        handleIntroImageVisibility();
        if (isIntroImageShowing) {
            //需要先变成暂停，否则会在预加载完后自动播放
            onStatePause();
            super.onStatePreparing();
        }
    }


    //     视频资源准备完毕，可以播放了
    @Override
    public boolean onVideoSourcePrepared() {
        // Returning false while the intro image is up stops playback from starting when the source
        // is ready. introImageRn later starts mediaInterface itself once the other conditions also
        // hold.
        super.onVideoSourcePrepared();
        //intro图片显示期间不让视频播放
        return !isIntroImageShowing;
    }

    @Override
    public void changeUiToPreparing() {
        // A new preparation refills the title, location and caption state, cancels any running
        // countdown, and resizes captions and loading views for the current screen mode.
        super.changeUiToPreparing();
        fillVideoInfo();
        hideGuideNextVideoViews();
        redrawViewsByScreenState();
    }

    @Override
    public void changeUiToError() {
        // The back button is forced visible in fullscreen after the helpers run, so an error
        // screen in fullscreen always offers a way back.
        super.changeUiToError();
        //重试文本
        tvRetryText.setText(R.string.earth_video_player_retry_text);
        handleControlPanelCoverVisibility();
        handleBackButtonVisibility();
        viewBinding.tvEarthVideoPlayerCaption.setVisibility(GONE);
        if (this.screen == SCREEN_FULLSCREEN) {
            backButton.setVisibility(VISIBLE);
        }

    }

    @Override
    public void changeUiToComplete() {
        // The superclass's initial container is hidden and the caption line cleared, so only the
        // end-of-video panels remain. Mini mode stops here, with the disable cover set by
        // handleControlPanelCoverVisibility.
        super.changeUiToComplete();
        handleControlPanelCoverVisibility();
        handleBackButtonVisibility();
        flInitViewContainer.setVisibility(GONE);
        viewBinding.tvEarthVideoPlayerCaption.setVisibility(GONE);
        if (this.isMiniMode) {
            return;
        }
        // Either bean starts the countdown overlay. For example, nextMediaBean null with a
        // route-station bean set still shows the overlay, which setNextMediaBean filled from the
        // route-station bean.
        if (nextMediaBean != null || routeStationBean != null) {
            showGuideNextVideoViews();
        }else {
            hideGuideNextVideoViews();
            viewBinding.clEarthVideoPlayerCompletionContainer.setVisibility(VISIBLE);
        }

    }

    @Override
    public void reset() {
        super.reset();
        // Stops the countdown so a reset player cannot fire onPlayNext(true) later; the caption
        // data held by VideoCaptionManager is released as well.
        if (nextVideoCountdownTimer != null) {
            nextVideoCountdownTimer.cancel();
        }
        VideoCaptionManager.release();
    }

    @Override
    public void onProgress(int progress, long position, long duration) {
        super.onProgress(progress, position, duration);
        //字幕
        if (captionEnable && !this.isMiniMode) {
            // Looks up the caption line for the current position on each progress update. A gap
            // between lines hides the text, and when captions are off nothing here changes the
            // caption view.
            VideoCaptionBean videoCaptionBean = VideoCaptionManager.getSrt(position);
            if (videoCaptionBean != null) {
                viewBinding.tvEarthVideoPlayerCaption.setVisibility(VISIBLE);
                viewBinding.tvEarthVideoPlayerCaption.setText(videoCaptionBean.text);
            }else {
                viewBinding.tvEarthVideoPlayerCaption.setVisibility(GONE);
            }
        }
    }

    @Override
    public void showVolumeDialog(float deltaY, int volumePercent) {
        // The dialog is inflated once from this app's layout and reused on later swipes; the
        // fields it fills are inherited from the superclass.
        if (mVolumeDialog == null) {
            View localView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_video_player_volume, null);
            mDialogVolumeImageView = localView.findViewById(R.id.iv_video_player_volume_image_tip);
            mDialogVolumeTextView = localView.findViewById(R.id.tv_video_player_volume);
            mDialogVolumeProgressBar = localView.findViewById(R.id.pb_video_player_volume_progressbar);
            mVolumeDialog = createDialogWithView(localView);
        }
        if (!mVolumeDialog.isShowing()) {
            mVolumeDialog.show();
        }
        // The mute or volume icon is chosen from the raw percent before clamping, so any value at
        // or below 0 shows the closed-volume icon.
        if (volumePercent <= 0) {
            mDialogVolumeImageView.setBackgroundResource(cn.jzvd.R.drawable.jz_close_volume);
        } else {
            mDialogVolumeImageView.setBackgroundResource(cn.jzvd.R.drawable.jz_add_volume);
        }
        // Clamped to 0..100 for the label and bar; for example 130 shows "100%" and -5 shows "0%".
        if (volumePercent > 100) {
            volumePercent = 100;
        } else if (volumePercent < 0) {
            volumePercent = 0;
        }
        mDialogVolumeTextView.setText(volumePercent + "%");
        mDialogVolumeProgressBar.setProgress(volumePercent);
        onCLickUiToggleToClear();
    }

    @Override
    public void showBrightnessDialog(int brightnessPercent) {
        // Same pattern as the volume dialog: inflate once, show if hidden, clamp the percent to
        // 0..100, then update the text and bar.
        if (mBrightnessDialog == null) {
            View localView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_video_player_brightness, null);
            mDialogBrightnessTextView = localView.findViewById(R.id.tv_video_player_brightness);
            mDialogBrightnessProgressBar = localView.findViewById(R.id.pb_video_player_brightness_progressbar);
            mBrightnessDialog = createDialogWithView(localView);
        }
        if (!mBrightnessDialog.isShowing()) {
            mBrightnessDialog.show();
        }
        if (brightnessPercent > 100) {
            brightnessPercent = 100;
        } else if (brightnessPercent < 0) {
            brightnessPercent = 0;
        }
        mDialogBrightnessTextView.setText(brightnessPercent + "%");
        mDialogBrightnessProgressBar.setProgress(brightnessPercent);
        onCLickUiToggleToClear();
    }

    @Override
    public void showProgressDialog(float deltaX, String seekTime, long seekTimePosition, String totalTime, long totalTimeDuration) {
        if (mProgressDialog == null) {
            View localView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_video_player_progress, null);
            mDialogProgressBar = localView.findViewById(R.id.pb_video_player_progress_duration_progressbar);
            mDialogSeekTime = localView.findViewById(R.id.tv_video_player_progress_current);
            mDialogTotalTime = localView.findViewById(R.id.tv_video_player_progress_duration);
            mDialogIcon = localView.findViewById(R.id.iv_video_player_progress_duration_image_tip);
            mProgressDialog = createDialogWithView(localView);
        }
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
        mDialogSeekTime.setText(seekTime);
        mDialogTotalTime.setText(" / " + totalTime);
        // Computed in long before the cast to int, with a guard for a zero or negative duration.
        // For example 45000 of 180000 gives 45000 * 100 / 180000 = 25.
        mDialogProgressBar.setProgress(totalTimeDuration <= 0 ? 0 : (int) (seekTimePosition * 100 / totalTimeDuration));
        // A positive horizontal drag shows the forward icon; zero or negative shows the backward
        // icon.
        if (deltaX > 0) {
            mDialogIcon.setBackgroundResource(cn.jzvd.R.drawable.jz_forward_icon);
        } else {
            mDialogIcon.setBackgroundResource(cn.jzvd.R.drawable.jz_backward_icon);
        }
        onCLickUiToggleToClear();
    }

    @Override
    public void changeToNewMedia(MediaBean mediaBean) {
        // The old location is captured before super replaces this.mediaBean, so the animation can
        // slide from the old place name to the new one. If there was no previous media, the field
        // keeps whatever location it last held. The argument must be non-null because its location
        // is read afterwards.
        if (this.mediaBean != null) {
            previousLocation = this.mediaBean.location;
        }
        super.changeToNewMedia(mediaBean);
        setLocationText(previousLocation, mediaBean.location);
    }

    /**
     * Stores the bean and chooses the arrow style: plain arrows unless both isRouteMode and
     * isRouteStationVideo are true, in which case the numbered badges show mediaBean.order. It
     * reads those flags at call time, so they must be set first. A null bean hides all four
     * previous controls.
     */
    public void setPreviousMediaBean(MediaBean mediaBean) {
        this.previousMediaBean = mediaBean;
        if (mediaBean != null) {
            if (!this.isRouteMode || !this.isRouteStationVideo) {
                viewBinding.ivEarthVideoPlayerPrevious.setVisibility(VISIBLE);
                viewBinding.clEarthVideoPlayerRouteStationPreviousContainer.setVisibility(INVISIBLE);
                viewBinding.ivEarthVideoPlayerCompletionPrevious.setVisibility(VISIBLE);
                viewBinding.clEarthVideoPlayerRouteStationCompletionPreviousContainer.setVisibility(INVISIBLE);
            }else {
                viewBinding.ivEarthVideoPlayerPrevious.setVisibility(INVISIBLE);
                viewBinding.clEarthVideoPlayerRouteStationPreviousContainer.setVisibility(VISIBLE);
                viewBinding.tvEarthVideoPlayerRouteStationPreviousIndex.setText(String.valueOf(mediaBean.order));

                viewBinding.ivEarthVideoPlayerCompletionPrevious.setVisibility(INVISIBLE);
                viewBinding.clEarthVideoPlayerRouteStationCompletionPreviousContainer.setVisibility(VISIBLE);
                viewBinding.tvEarthVideoPlayerRouteStationCompletionPreviousIndex.setText(String.valueOf(mediaBean.order));
                //已经完成了
                if (mediaBean.complete) {
                    viewBinding.tvEarthVideoPlayerRouteStationPreviousIndex.setTextColor(Color.WHITE);
                    viewBinding.tvEarthVideoPlayerRouteStationCompletionPreviousIndex.setTextColor(Color.WHITE);
                    viewBinding.ivEarthVideoPlayerRouteStationPreviousIndexBg.setImageResource(R.drawable.route_station_video_previous_index_bg_fullscreen);
                    viewBinding.ivEarthVideoPlayerRouteStationCompletionPreviousIndexBg.setImageResource(R.drawable.route_station_video_previous_index_bg_fullscreen);
                }else {
                    viewBinding.tvEarthVideoPlayerRouteStationPreviousIndex.setTextColor(ContextCompat.getColor(this.getContext(),R.color.earth_blue2));
                    viewBinding.tvEarthVideoPlayerRouteStationCompletionPreviousIndex.setTextColor(ContextCompat.getColor(this.getContext(),R.color.earth_blue2));
                    viewBinding.ivEarthVideoPlayerRouteStationPreviousIndexBg.setImageResource(R.drawable.route_station_video_next_index_bg_fullscreen);
                    viewBinding.ivEarthVideoPlayerRouteStationCompletionPreviousIndexBg.setImageResource(R.drawable.route_station_video_next_index_bg_fullscreen);
                }

            }
        }else {
            viewBinding.ivEarthVideoPlayerPrevious.setVisibility(INVISIBLE);
            viewBinding.ivEarthVideoPlayerCompletionPrevious.setVisibility(INVISIBLE);
            viewBinding.clEarthVideoPlayerRouteStationPreviousContainer.setVisibility(INVISIBLE);
            viewBinding.clEarthVideoPlayerRouteStationCompletionPreviousContainer.setVisibility(INVISIBLE);
        }
    }

    /**
     * Same as the two-argument form with no route-station fallback, which also clears any
     * routeStationBean set earlier.
     */
    public void setNextMediaBean(MediaBean mediaBean) {
        setNextMediaBean(mediaBean,null);
    }

    /**
     * Stores both beans, sets the next arrows or station badges in the same way as
     * setPreviousMediaBean, and fills the countdown overlay. A null next bean hides every next
     * control, yet the overlay can still be filled from routeStationBean. The overlay's route
     * views are null-checked because a subclass can inflate a different overlay layout.
     */
    public void setNextMediaBean(MediaBean nextMediaBean, MediaBean routeStationBean) {
        this.nextMediaBean = nextMediaBean;
        this.routeStationBean = routeStationBean;
        if (nextMediaBean != null) {
            if (!this.isRouteMode || !this.isRouteStationVideo) {

                viewBinding.ivEarthVideoPlayerNext.setVisibility(VISIBLE);
                viewBinding.clEarthVideoPlayerRouteStationNextContainer.setVisibility(INVISIBLE);
                viewBinding.ivEarthVideoPlayerCompletionNext.setVisibility(VISIBLE);
                viewBinding.clEarthVideoPlayerRouteStationCompletionNextContainer.setVisibility(INVISIBLE);
            }else {
                viewBinding.tvEarthVideoPlayerRouteStationNextIndex.setVisibility(VISIBLE);
                viewBinding.tvEarthVideoPlayerRouteStationNextIndex.setText(String.valueOf(nextMediaBean.order));
                viewBinding.ivEarthVideoPlayerNext.setVisibility(INVISIBLE);
                viewBinding.clEarthVideoPlayerRouteStationNextContainer.setVisibility(VISIBLE);

                viewBinding.ivEarthVideoPlayerCompletionNext.setVisibility(INVISIBLE);
                viewBinding.clEarthVideoPlayerRouteStationCompletionNextContainer.setVisibility(VISIBLE);
                viewBinding.tvEarthVideoPlayerRouteStationCompletionNextIndex.setText(String.valueOf(nextMediaBean.order));
                if (nextMediaBean.complete) {
                    viewBinding.tvEarthVideoPlayerRouteStationCompletionNextIndex.setTextColor(Color.WHITE);
                    viewBinding.tvEarthVideoPlayerRouteStationNextIndex.setTextColor(Color.WHITE);
                    viewBinding.ivEarthVideoPlayerRouteStationCompletionNextIndexBg.setImageResource(R.drawable.route_station_video_previous_index_bg_fullscreen);
                    viewBinding.ivEarthVideoPlayerRouteStationNextIndexBg.setImageResource(R.drawable.route_station_video_previous_index_bg_fullscreen);
                }else {
                    viewBinding.tvEarthVideoPlayerRouteStationCompletionNextIndex.setTextColor(ContextCompat.getColor(this.getContext(),R.color.earth_blue2));
                    viewBinding.tvEarthVideoPlayerRouteStationNextIndex.setTextColor(ContextCompat.getColor(this.getContext(),R.color.earth_blue2));
                    viewBinding.ivEarthVideoPlayerRouteStationCompletionNextIndexBg.setImageResource(R.drawable.route_station_video_next_index_bg_fullscreen);
                    viewBinding.ivEarthVideoPlayerRouteStationNextIndexBg.setImageResource(R.drawable.route_station_video_next_index_bg_fullscreen);
                }
            }
        }else {
            viewBinding.ivEarthVideoPlayerNext.setVisibility(INVISIBLE);
            viewBinding.ivEarthVideoPlayerCompletionNext.setVisibility(INVISIBLE);
            viewBinding.clEarthVideoPlayerRouteStationNextContainer.setVisibility(INVISIBLE);
            viewBinding.clEarthVideoPlayerRouteStationCompletionNextContainer.setVisibility(INVISIBLE);
        }
        // Only the local parameter is reassigned; the field stays null, so getNextMediaBean still
        // returns null while the overlay shows the route-station bean's icon and title. If both
        // beans are null, the overlay keeps its previous contents.
        if (nextMediaBean == null) {
            nextMediaBean = routeStationBean;
        }
        if (nextMediaBean != null) {
            PictureLoadManager.loadPictureInList(nextMediaBean.icon,"2",(ImageView)guideNextVideoContainer.findViewById(R.id.iv_earth_video_player_guide_next_video_image));
            ((TextView)guideNextVideoContainer.findViewById(R.id.tv_earth_video_player_guide_next_video_title)).setText(nextMediaBean.title);

            ImageView ivGuideNextVideoRouteStationLine  = guideNextVideoContainer.findViewById(R.id.iv_earth_video_player_guide_next_video_route_station_line);
            ImageView ivGuideNextVideoRouteIndexBg  = guideNextVideoContainer.findViewById(R.id.iv_earth_video_player_guide_next_video_route_index_bg);
            TextView tvGuideNextVideoRouteIndex = guideNextVideoContainer.findViewById(R.id.tv_earth_video_player_guide_next_video_route_index);
            if (isRouteMode) {
                if (ivGuideNextVideoRouteStationLine != null) {
                    ivGuideNextVideoRouteStationLine.setVisibility(VISIBLE);
                }
                if (ivGuideNextVideoRouteIndexBg != null) {
                    ivGuideNextVideoRouteIndexBg.setVisibility(VISIBLE);
                }
                if (tvGuideNextVideoRouteIndex != null) {
                    tvGuideNextVideoRouteIndex.setVisibility(VISIBLE);
                    tvGuideNextVideoRouteIndex.setText(String.valueOf(nextMediaBean.order));
                }
            }else {
                if (ivGuideNextVideoRouteStationLine != null) {
                    ivGuideNextVideoRouteStationLine.setVisibility(INVISIBLE);
                }
                if (ivGuideNextVideoRouteIndexBg != null) {
                    ivGuideNextVideoRouteIndexBg.setVisibility(INVISIBLE);
                }
                if (tvGuideNextVideoRouteIndex != null) {
                    tvGuideNextVideoRouteIndex.setVisibility(INVISIBLE);
                }
                // Outside route mode the bar's station index text is also hidden, even though the
                // route-station container is not shown then.
                viewBinding.tvEarthVideoPlayerRouteStationNextIndex.setVisibility(INVISIBLE);
            }
        }
    }

    /**
     * May return null while the countdown overlay is showing, when only a route-station bean was
     * supplied.
     */
    public MediaBean getNextMediaBean() {
        return nextMediaBean;
    }

    public MediaBean getPreviousMediaBean() {
        return previousMediaBean;
    }

    public MediaBean getRouteStationBean() {
        return routeStationBean;
    }

    public void setMiniMode(boolean isMiniMode) {
        // Entering mini mode hides controls, captions and the countdown (which cancels its timer).
        // Leaving it restores the back button and, if playback had finished, the completion panel;
        // the countdown overlay is not restarted. The cover update runs in both cases.
        this.isMiniMode = isMiniMode;
        if (isMiniMode) {
            vgFullscreenControlViewContainer.setVisibility(GONE);
            flInitViewContainer.setVisibility(GONE);
            backButton.setVisibility(GONE);
            viewBinding.tvEarthVideoPlayerCaption.setVisibility(GONE);
            hideGuideNextVideoViews();
        }else {
            handleBackButtonVisibility();
            if (state == STATE_AUTO_COMPLETE){
                viewBinding.clEarthVideoPlayerCompletionContainer.setVisibility(VISIBLE);
            }
        }
        handleControlPanelCoverVisibility();
    }

    /**
     * Shared by the overlay's cancel button and the countdown's onFinish. Hiding the overlay
     * cancels the timer first, so the countdown cannot fire twice.
     */
    public void showCompletionViews() {
        hideGuideNextVideoViews();
        viewBinding.clEarthVideoPlayerCompletionContainer.setVisibility(VISIBLE);
        if (onOperationListener != null) {
            onOperationListener.onShowCompletionViews();
        }
    }

    public void setOnOperationClickListener(OnOperationListener onOperationListener) {
        this.onOperationListener = onOperationListener;
    }

    public void setLocationText(String previousLocation,String newLocation) {
        // Route mode leaves the location label untouched. Outside fullscreen only the static label
        // updates. In fullscreen, pending animation steps are removed and the holder is reset to
        // the previous text, so a quick series of changes restarts the slide instead of stacking
        // runnables.
        if (this.isRouteMode) {
            return;
        }
        viewBinding.tvEarthVideoPlayerLocation.setText(newLocation);
        if (this.screen != SCREEN_FULLSCREEN) {
            return;
        }
        this.previousLocation = previousLocation;
        this.newLocation = newLocation;
        viewBinding.tvEarthVideoPlayerLocationAnimHolder.setText(previousLocation);
        viewBinding.flEarthVideoPlayerLocationContainerAnimHolder.clearAnimation();
        viewBinding.flEarthVideoPlayerLocationContainerAnimHolder.removeCallbacks(startLocationAnimRn);
        viewBinding.flEarthVideoPlayerLocationContainerAnimHolder.removeCallbacks(hideLocationAnimRn);
        viewBinding.flEarthVideoPlayerLocationContainerAnimHolder.setVisibility(VISIBLE);
        viewBinding.flEarthVideoPlayerLocationContainerAnimHolder.postDelayed(startLocationAnimRn,500);
    }

    /**
     * Read by handleIntroImageVisibility, so it must be set before setUp or preparation.
     * introImageRn sets it back to false after the image fades, so each enable covers a single
     * intro.
     */
    public void setIntroImageEnable(boolean enable) {
        this.introImageEnable = enable;
    }

    public boolean isIntroImageEnable() {
        return introImageEnable;
    }

    public boolean isIntroImageShowing() {
        return isIntroImageShowing;
    }

    public boolean isCollectionButtonEnable() {
        return collectionButtonEnable;
    }

    public void setCollectionButtonEnable(boolean enable) {
        collectionButtonEnable = enable;
    }

    public boolean isShareButtonEnable() {
        return shareButtonEnable;
    }

    public void setShareButtonEnable(boolean enable) {
        shareButtonEnable = enable;
    }

    /**
     * Defaults to true. While false, introImageRn keeps the intro image up and re-checks every 500
     * ms, so the host must set it true again or the video never starts from the intro.
     */
    public void setBusinessPrepared(boolean businessPrepared) {
        this.isBusinessPrepared = businessPrepared;
    }

    public ImageView getIvCollection() {
        return viewBinding.ivEarthVideoPlayerCollection;
    }

    public boolean isRouteMode() {
        return isRouteMode;
    }

    /**
     * Only read by later calls (control layout, bean setters, fillVideoInfo, setLocationText);
     * existing badges and labels are not redrawn when it changes.
     */
    public void setRouteMode(boolean isRouteMode) {
        this.isRouteMode = isRouteMode;
    }

    public boolean isRouteStationVideo() {
        return isRouteStationVideo;
    }

    public void setRouteStationVideo(boolean isRouteStationVideo) {
        this.isRouteStationVideo = isRouteStationVideo;
    }

    /**
     * Sets the fallback bean without refreshing the countdown overlay, unlike setNextMediaBean; it
     * still affects whether changeUiToComplete shows the overlay.
     */
    public void setRouteStationBean(MediaBean routeStationBean) {
        this.routeStationBean = routeStationBean;
    }

    /**
     * Callbacks from the player to its host. Several fire from state changes as well as from taps,
     * as noted at each method.
     */
    public interface OnOperationListener {
        /**
         * 显示完成页时触发的事件
         */
        void onShowCompletionViews();
        /**
         * Fired on any PLAYING to PAUSE change in onStatePause, including the forced pause when
         * the intro image is shown during preparation.
         */
        void onClickPause();
        /**
         * Fired on any PAUSE to PLAYING change, including the automatic start after the intro
         * image fades.
         */
        void onClickResume();
        void onClickReplay();
        /**
         * 播放下一个，倒计时结束自动切换时isAutoPlayNext为true
         */
        void onPlayNext(boolean isAutoPlayNext);
        void onPlayPrevious();

        /**
         * Reached from onClickUiToggle (including in mini mode), the more button via that toggle,
         * and the mini-mode disable cover.
         */
        void onClickUiToggle();
        void onClickMore();

        void onClickCaption();
        void onClickShare();
        /**
         * Called after the countdown timer has started and the web event has been posted.
         */
        void onShowGuideNextViews();

        //true表示拦截，不需要视频自己播放
        //false表示不拦截，需要视频自己播放
        boolean onIntroImageHiding();
    }

    protected View generateGuideNextVideoContainer() {
        // attachToRoot is false so init can clear the guide container and add this view itself. An
        // override must still provide the confirm, cancel, title and countdown ids, which are
        // looked up without null checks.
        return LayoutInflater.from(getContext()).inflate(R.layout.view_earth_video_player_guide_next_video, viewBinding.clEarthVideoPlayerGuideNextVideoContainer,false);
    }

    /**
     * 根据屏幕状态调整下一个视频的引导视图
     */
    protected void redrawNextVideoView() {
        //这里只处理title,其他暂时不处理
        TextView title = guideNextVideoContainer.findViewById(R.id.tv_earth_video_player_guide_next_video_title);
        // Only the title width changes with screen mode: 144dp in fullscreen, 96dp otherwise, so
        // longer titles get more room in fullscreen.
        ViewGroup.LayoutParams layoutParams = title.getLayoutParams();
        layoutParams.width = CommonUtil.dip2px(getContext(), screen==SCREEN_FULLSCREEN ? 144: 96);
        title.setLayoutParams(layoutParams);
    }

    private void handleControlPanelCoverVisibility() {
        // In mini mode the cover is shown after an error or completion; in any other state it is
        // left as it was. Outside mini mode it is hidden.
        if (this.isMiniMode) {
            if (this.state == STATE_ERROR || this.state == STATE_AUTO_COMPLETE) {
                viewBinding.ivEarthVideoPlayerControlPanelDisableCover.setVisibility(VISIBLE);
            }
        }else {
            viewBinding.ivEarthVideoPlayerControlPanelDisableCover.setVisibility(GONE);
        }
    }

    private void handleBackButtonVisibility() {
        // Acts only in the error and completion states; in any other state the back button is left
        // as it is.
        if (this.state == STATE_ERROR || this.state == STATE_AUTO_COMPLETE) {
            if (this.screen == SCREEN_FULLSCREEN) {
                backButton.setVisibility(VISIBLE);
            }else {
                backButton.setVisibility(GONE);
            }
        }
    }

    /**
     * 设置下一个视频的倒计时提示，子类可以重写
     */
    protected void setNextVideoCountdownText(TextView tvCountDown,int countDown) {
        // Fills the countdown string resource with the remaining seconds as text. Subclasses can
        // override this to change the wording or format.
        tvCountDown.setText(getResources().getString(R.string.earth_video_player_countdown,String.valueOf(countDown)));
    }

    private void showGuideNextVideoViews() {
        // Cancels any earlier timer before creating a new one, so reopening the overlay never
        // leaves two countdowns running.
        redrawNextVideoView();
        viewBinding.clEarthVideoPlayerGuideNextVideoContainer.setVisibility(VISIBLE);
        viewBinding.clEarthVideoPlayerCompletionContainer.setVisibility(GONE);
        if (nextVideoCountdownTimer != null) {
            nextVideoCountdownTimer.cancel();
        }
        nextVideoCountdown = getNextVideoCountdown();
        // Total length is the countdown times 1000 ms with one tick per second; with the default
        // of 3 that is a 3000 ms timer. The displayed number comes from the field, not from
        // millisUntilFinished.
        nextVideoCountdownTimer = new CountDownTimer(nextVideoCountdown * 1000,1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                //已在主线程中进行了
                setNextVideoCountdownText((TextView) guideNextVideoContainer.findViewById(R.id.tv_earth_video_player_guide_next_video_countdown),nextVideoCountdown);
                // Decremented after the text is set, so each tick shows the current value and the
                // next tick shows one less.
                nextVideoCountdown --;
            }

            @Override
            public void onFinish() {
                // When the timer ends, the completion panel is shown before onPlayNext(true), so
                // the host can switch videos from a settled screen.
                showCompletionViews();
                if (onOperationListener != null) {
                    onOperationListener.onPlayNext(true);
                }
            }
        };
        nextVideoCountdownTimer.start();

        // Publishes the countdown event to the web layer through the event bus as a
        // LoadWebJsEvent, in addition to notifying the listener.
        EventBusUtil.post(new LoadWebJsEvent("eventPub", EventPublicBean.toJsonString(WebInteractiveManager.EventPublic.VIDEO_PLAYER_NEXT_COUNTDOWN)));
        if (this.onOperationListener != null) {
            onOperationListener.onShowGuideNextViews();
        }
    }

    private void hideGuideNextVideoViews() {
            if (nextVideoCountdownTimer != null) {
                nextVideoCountdownTimer.cancel();
            }
            // Hiding always cancels the timer first, so any path that hides the overlay
            // (preparing, hide-all, mini mode, completion panel) also stops the automatic move to
            // the next video.
            viewBinding.clEarthVideoPlayerGuideNextVideoContainer.setVisibility(GONE);

    }

    protected int getNextVideoCountdown() {
        // Countdown length in seconds; subclasses can override it. It is multiplied by 1000 to set
        // the timer length.
        return 3;
    }


    private void redrawViewsByScreenState() {
        // Fullscreen uses an 18sp caption with 120dp side margins and a 40dp loading animation;
        // other modes use 12sp with 10dp margins and 35dp. New LinearLayout params replace the
        // loading animation's params, dropping any margins or gravity it had.
        if (this.screen == SCREEN_FULLSCREEN) {
            viewBinding.tvEarthVideoPlayerCaption.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            ViewGroup.MarginLayoutParams captionLp = (ViewGroup.MarginLayoutParams) viewBinding.tvEarthVideoPlayerCaption.getLayoutParams();
            captionLp.rightMargin = CommonUtil.dip2px(getContext(), 120);
            captionLp.leftMargin = CommonUtil.dip2px(getContext(), 120);
            captionLp.bottomMargin = CommonUtil.dip2px(getContext(), 40);
            viewBinding.tvEarthVideoPlayerCaption.setLayoutParams(captionLp);
            //设置loading控件
            viewBinding.lavEarthVideoPlayerLoading.setLayoutParams(new android.widget.LinearLayout.LayoutParams(CommonUtil.dip2px(getContext(), 40),CommonUtil.dip2px(getContext(), 40)));
            viewBinding.llEarthVideoPlayerLoadingContainer.setPadding(CommonUtil.dip2px(getContext(), 20),CommonUtil.dip2px(getContext(), 12),CommonUtil.dip2px(getContext(), 20),CommonUtil.dip2px(getContext(), 12));
            viewBinding.tvEarthVideoPlayerLoadingText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        }else {
            viewBinding.tvEarthVideoPlayerCaption.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            ViewGroup.MarginLayoutParams captionLp = (ViewGroup.MarginLayoutParams) viewBinding.tvEarthVideoPlayerCaption.getLayoutParams();
            captionLp.rightMargin = CommonUtil.dip2px(getContext(), 10);
            captionLp.leftMargin = CommonUtil.dip2px(getContext(), 10);
            captionLp.bottomMargin = CommonUtil.dip2px(getContext(), 10);
            viewBinding.tvEarthVideoPlayerCaption.setLayoutParams(captionLp);
            viewBinding.lavEarthVideoPlayerLoading.setLayoutParams(new android.widget.LinearLayout.LayoutParams(CommonUtil.dip2px(getContext(), 35),CommonUtil.dip2px(getContext(), 35)));
            viewBinding.llEarthVideoPlayerLoadingContainer.setPadding(CommonUtil.dip2px(getContext(), 15),CommonUtil.dip2px(getContext(), 8),CommonUtil.dip2px(getContext(), 15),CommonUtil.dip2px(getContext(), 8));
            viewBinding.tvEarthVideoPlayerLoadingText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        }

    }

    /**
     * 简单的填充
     */
    private void fillVideoInfo() {

        //回复默认的状态
        viewBinding.tvEarthVideoPlayerTitle.setText(mediaBean.title);
        // Reads this.mediaBean, which must already be set (setUp and changeUiToPreparing call this
        // after super). The caption line is cleared so no text from the previous video stays on
        // screen.
        viewBinding.tvEarthVideoPlayerLocation.setText(mediaBean.location);
        viewBinding.tvEarthVideoPlayerCaption.setVisibility(GONE);



        // The caption button is shown and captions are loaded only when the media has a caption
        // URL. The icon follows the shared captionEnable flag, so a choice made on another player
        // carries over.
        if (TextUtils.isEmpty(this.mediaBean.captionUrl)){
            viewBinding.ivEarthVideoPlayerCaption.setVisibility(GONE);
        }else {
            viewBinding.ivEarthVideoPlayerCaption.setVisibility(VISIBLE);
            VideoCaptionManager.load(this.mediaBean.captionUrl);
            if (captionEnable) {
                viewBinding.ivEarthVideoPlayerCaption.setImageResource(R.drawable.earth_video_player_caption_enable_icon);
            }else {
                viewBinding.ivEarthVideoPlayerCaption.setImageResource(R.drawable.earth_video_player_caption_disenable_icon);
            }

        }

        // Route station videos replace the plain intro title with a station panel showing the
        // order number, the converted station label, an optional quoted description and an
        // optional avatar.
        if (this.isRouteMode && this.isRouteStationVideo) {
            viewBinding.tvEarthVideoPlayerIntroTitle.setVisibility(GONE);
            viewBinding.clEarthVideoPlayerRouteStationInfoContainer.setVisibility(VISIBLE);
            viewBinding.tvEarthVideoPlayerRouteStationIndex.setText(String.valueOf(this.mediaBean.order));
            viewBinding.tvEarthVideoPlayerRouteStationIndexText.setText("第" + StringUtil.cvt(mediaBean.order,true) + "站");
            // INVISIBLE rather than GONE keeps the panel's layout stable when a station has no
            // description.
            if (TextUtils.isEmpty(this.mediaBean.routeStationDescription)) {
                viewBinding.tvEarthVideoPlayerRouteStationDescription.setVisibility(INVISIBLE);
                viewBinding.ivEarthVideoPlayerRouteStationDescriptionQuotationMarks1.setVisibility(INVISIBLE);
                viewBinding.ivEarthVideoPlayerRouteStationDescriptionQuotationMarks2.setVisibility(INVISIBLE);
            }else {
                viewBinding.tvEarthVideoPlayerRouteStationDescription.setText(this.mediaBean.routeStationDescription);
                viewBinding.tvEarthVideoPlayerRouteStationDescription.setVisibility(VISIBLE);
                viewBinding.ivEarthVideoPlayerRouteStationDescriptionQuotationMarks1.setVisibility(VISIBLE);
                viewBinding.ivEarthVideoPlayerRouteStationDescriptionQuotationMarks2.setVisibility(VISIBLE);
            }

            if (TextUtils.isEmpty(this.mediaBean.diggerAvatar)) {
                viewBinding.ivEarthVideoIntroRouteStationAvatar.setVisibility(INVISIBLE);
                viewBinding.ivEarthVideoIntroRouteStationAvatarBg.setVisibility(INVISIBLE);
            }else {
                viewBinding.ivEarthVideoIntroRouteStationAvatar.setVisibility(VISIBLE);
                viewBinding.ivEarthVideoIntroRouteStationAvatarBg.setVisibility(VISIBLE);
                PictureLoadManager.loadPictureInList(this.mediaBean.diggerAvatar,"5",viewBinding.ivEarthVideoIntroRouteStationAvatar);
            }
        }else {
            viewBinding.tvEarthVideoPlayerIntroTitle.setVisibility(VISIBLE);
            viewBinding.tvEarthVideoPlayerIntroTitle.setText(mediaBean.title);
            viewBinding.clEarthVideoPlayerRouteStationInfoContainer.setVisibility(GONE);
        }
    }

    private void handleIntroImageVisibility() {
        // Returns early if the image is already showing, so repeated calls during preparation do
        // not reload it or queue extra runnables. The alpha is reset to 1 because introImageRn
        // fades the container to 0. With the intro disabled, the container is hidden and the
        // showing flag cleared.
        if (introImageEnable) {
            Logger.info("要处理intro图片" + (isIntroImageShowing));
            if (isIntroImageShowing) {
                return;
            }
            isIntroImageShowing = true;
            //显示intro图片
            viewBinding.clVideoPlayerIntroContainer.setAlpha(1);
            viewBinding.clVideoPlayerIntroContainer.setVisibility(VISIBLE);
            PictureLoadManager.loadPictureInList(this.mediaBean.intro_image,"1",R.drawable.video_player_intro_image_placeholder,viewBinding.ivEarthVideoPlayerIntroImage);
            // The first readiness check runs after the minimum display time, so the image stays up
            // at least that long even if the video is ready earlier.
            viewBinding.clVideoPlayerIntroContainer.postDelayed(introImageRn,INTRO_IMAGE_MIN_SHOW_TIME_MILLIS);
            Logger.info("处理intro图片:加载时间：" + INTRO_IMAGE_MIN_SHOW_TIME_MILLIS);
        }else{
            Logger.info("不要处理intro图片");
            isIntroImageShowing = false;
            viewBinding.clVideoPlayerIntroContainer.setVisibility(GONE);
        }
    }
    private Runnable introImageRn = new Runnable() {
        @Override
        public void run() {
            // Starts playback only when the source is prepared, the host reports business ready,
            // and the state is PAUSE, PREPARING or NORMAL. Otherwise it re-checks every 500 ms
            // until the state becomes IDLE. For example, with a 2000 ms minimum and a source ready
            // at 3200 ms, the checks run at 2000, 2500, 3000 and 3500 ms, and the fade starts at
            // 3500.
            Logger.info("处理intro图片--" + isVideoSourcePrepared + "--" + isBusinessPrepared + ":" + state);
            //视频资源以及业务需要都准备完毕，并且视频还没有在播放，才进行处理
            if ( isVideoSourcePrepared && isBusinessPrepared && (state == STATE_PAUSE || state == STATE_PREPARING || state == STATE_NORMAL)) {
                viewBinding.clVideoPlayerIntroContainer.animate().alpha(0).setDuration(250).withEndAction(()->{
                    viewBinding.clVideoPlayerIntroContainer.setVisibility(GONE);
                }).start();
                // Both flags are cleared at the start of the 250 ms fade rather than at its end,
                // so onVideoSourcePrepared and onStatePreparing stop blocking at once, and later
                // setUp calls do not show the intro again.
                isIntroImageShowing = false;
                introImageEnable = false;
                //监听方未拦截且页面未停止时，由视频自己开始播放
                if ((onOperationListener == null || !onOperationListener.onIntroImageHiding()) && !((BaseAppActivity)JZUtils.scanForActivity(getContext())).isStopped ) {
                    // Playback starts here only if the listener does not intercept and the host
                    // activity is not stopped. The activity found from the context must be a
                    // BaseAppActivity because of the cast. onStatePlaying then reports
                    // onClickResume if the player was paused.
                    mediaInterface.start();
                    onStatePlaying();
                }

            }else if(state != STATE_IDLE){
                //还未准备完毕，稍后重新检测
                viewBinding.clVideoPlayerIntroContainer.postDelayed(introImageRn,500);
            }
        }
    };



    /**
     * 设置视频的速度
     */
    @Override
    public void setVideoSpeed(float videoSpeed) {
        // The speed at VIDEO_SPEEDS[3], or no speed yet, is treated as the default and shown as
        // the icon. Any other speed is shown as text with an "X" suffix.
        super.setVideoSpeed(videoSpeed);
        if (currentSpeed == null || currentSpeed == VIDEO_SPEEDS[3]) {
            viewBinding.ivEarthVideoPlayerSpeed.setVisibility(VISIBLE);
            viewBinding.tvEarthVideoPlayerSpeed.setVisibility(GONE);
        }else {
            viewBinding.ivEarthVideoPlayerSpeed.setVisibility(GONE);
            viewBinding.tvEarthVideoPlayerSpeed.setVisibility(VISIBLE);
            viewBinding.tvEarthVideoPlayerSpeed.setText(currentSpeed + "X");
        }
    }

    @Override
    public void showVideoSpeedSelect() {
        // The picker is attached to the activity's decor view so it can overlay the whole window.
        // Any existing picker is removed first, so only one is ever attached. The list is 200dp
        // wide and preselects the current speed, or VIDEO_SPEEDS[3] when none is set.
        Activity activity = JZUtils.scanForActivity(this.getContext());
        if (activity == null) {
            return;
        }
        hideVideoSpeedSelect();
        ViewGroup container = (ViewGroup) activity.getWindow().getDecorView();
        VideoSpeedViewProcessor videoSpeedViewProcessor = new VideoSpeedViewProcessor(container);
        ViewGroup.LayoutParams layoutParams = videoSpeedViewProcessor.getDataContainer().getLayoutParams();
        layoutParams.width = CommonUtil.dip2px(getContext(),200);
        videoSpeedViewProcessor.getDataContainer().setLayoutParams(layoutParams);
        videoSpeedViewProcessor.getDataContainer().setBackgroundResource(R.drawable.common_left_to_right_shadow_bg);
        videoSpeedViewProcessor.process(VIDEO_SPEEDS,currentSpeed == null ? VIDEO_SPEEDS[3] : currentSpeed);
        // Choosing a speed removes the panel, applies the speed through setVideoSpeed (which also
        // updates the icon or label), and shows a toast with the new speed.
        videoSpeedViewProcessor.setOnVideoSpeedSelectedListener(videoSpeed -> {
            hideVideoSpeedSelect();
            setVideoSpeed(videoSpeed);
            CommonUtil.showToast(getContext(), "已切换至" + currentSpeed + "倍速播放");
        });
    }

    @Override
    public void hideVideoSpeedSelect() {
        // Without an activity there is no decor view to search, so nothing happens. Otherwise it
        // removes the first view with the picker's root id, which is the single panel
        // showVideoSpeedSelect attaches.
        Activity activity = JZUtils.scanForActivity(this.getContext());
        if (activity == null) {
            return;
        }

        ViewGroup container = (ViewGroup) activity.getWindow().getDecorView();
        View viewById = container.findViewById(R.id.fl_video_speed_select_root);
        if (viewById != null) {
            container.removeView(viewById);
        }
    }
}
