/*
 * Video player view built on the library's standard player that plays a MediaBean in several
 * clarities, drives its own control overlays and reports each state change to an
 * OnPlayerStatusChangedListener. setUp(MediaBean, int) or changeToNewMedia stores the bean, and
 * buildJZDataSource turns it into a clarity-keyed data source, putting a downloaded local file
 * ahead of its remote URL. State callbacks from the parent (preparing, playing, pause, completion,
 * error, reset) update the overlays and forward to the listener. While enabled, a once-per-second
 * task posted to the UI thread counts valid play time. Progress callbacks record which seconds
 * were watched so that ticks on the seek bar fire only after continuous viewing. Call
 * setValidPlayTimeEnable before playback starts for the counter to run, and reset() stops the
 * counter and clears the session uuid.
 */
package com.cyrivo.earth.view.widget.videoplayer;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.jzvd.JZDataSource;
import cn.jzvd.JZMediaInterface;
import cn.jzvd.JZUtils;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.cyrivo.earth.R;
import com.cyrivo.earth.base.FragmentController;
import com.cyrivo.earth.business.bean.MediaBean;
import com.cyrivo.earth.business.bean.TickBean;
import com.cyrivo.earth.framework.Environment;
import com.cyrivo.earth.util.CommonUtil;
import com.cyrivo.earth.util.FileUtil;
import com.cyrivo.earth.util.ObjectUtil;
import com.cyrivo.earth.util.ScreenUtil;
import com.cyrivo.earth.util.SharedPreferenceManager;
import com.cyrivo.earth.util.log.Logger;

import java.io.File;
import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * 普通视频播放器
 */
public class AhaschoolVideoPlayer extends JzvdStd {
    /**
     * Delay in milliseconds, 10000 ms = 10 s, between entering the buffering state and firing
     * onLoadingTimeout; setBufferingState(false) cancels it if buffering ends sooner.
     */
    private static final int BUFFERING_TIME_OUT = 10000;

    /**
     * Static, so it is shared by every player instance: the length of one valid-play-time block in
     * ms, 3 * 60 * 1000 = 180000 by default; the setter ignores zero and negative values.
     */
    protected static int validPlayTimeBlockInterval = 3 * 60 * 1000;
    private static final long VALID_PLAY_TIME_TASK_INTERVAL = 1000; // 有效播放时长的定时器执行间隔
    /**
     * Speed choices in menu order; index 3 (1f) counts as normal speed in showVideoSpeedSelect and
     * handleVideoSpeedText.
     */
    public static final float[] VIDEO_SPEEDS = new float[]{2f, 1.5f, 1.25f, 1f, 0.75f};
    protected TextView tvRetryText;
    protected FrameLayout flInitViewContainer;
    protected ViewGroup vgClarityOptionsContainer;
    protected ViewGroup vgFullscreenControlViewContainer;
    protected ImageView ivPlay;
    protected FrameLayout flChangeClarityTipsContainer;
    protected TextView tvChangeClarityTips;
    protected OnPlayerStatusChangedListener onPlayerStatusChangedListener;
    protected OnTickActivationListener onTickActivationListener;
    private OnShowMobileNetTipsListener onShowMobileNetTipsListener;
    /**
     * Whole-second positions seen in progress callbacks; hasValidContinuousSeconds reads it, and
     * onStopTrackingTouch empties it so that a manual seek breaks the continuity ticks need.
     */
    private HashSet<Integer> currentContinuousSeconds; // 当前在连续看的秒数
    protected TextView tvValidPlayTime;

    /**
     * Created lazily by initValidPlayTimeService and shut down and set to null in reset; null
     * means no counter is running.
     */
    private ScheduledExecutorService validPlayTimeService;
    /**
     * Milliseconds added in 1000 ms steps, only on ticks where the state is playing and not
     * buffering.
     */
    private long validPlayTime; //　有效播放时长
    /**
     * Milliseconds counted toward validPlayTimeBlockInterval; only resetValidPlayTime sets it back
     * to 0, so once it reaches the interval the block-end callback repeats on every later tick.
     */
    private int currentValidPlayTimeBlockTime; //　当前有效播放时长时间块时间
    private boolean validPlayTimeEnable;
    /**
     * Playback session id: a fresh random UUID on each new setUp, restored in onStatePreparing if
     * empty, and set to null in reset.
     */
    private String uuid;
    protected MediaBean mediaBean;
    /**
     * True from onStatePreparing until the first onStatePlaying, so the resume seek to
     * last_play_time happens once per start.
     */
    protected boolean isInitBuffer;
    private OnClickMobileNetPlayListener onClickMobileNetPlayListener;
    /**
     * False after init and setUp; onVideoSourcePrepared sets it to true.
     */
    protected boolean isVideoSourcePrepared;
    /**
     * Null until a speed is chosen; kept even without a media interface so onVideoSourcePrepared
     * can apply it once the source is ready.
     */
    protected Float currentSpeed;
    /**
     * When false, startVideo does not touch the AudioManager at all.
     */
    private boolean isRequestAudioFocus = true;
    protected TextView tvSpeed;
    protected boolean isSpeedEnable = false;
    /**
     * Used only when useDefaultAudioFocus is false: onStatePlaying and setHasAudioFocus turn it
     * into volume 1 or 0.
     */
    protected boolean hasAudioFocus = false;
    /**
     * True makes startVideo request audio focus itself; false leaves focus to the caller through
     * setHasAudioFocus.
     */
    protected boolean useDefaultAudioFocus = true;
    /**
     * Set by onClickClarityItem and cleared in onStatePlaying; while it is true, changeUrl shows
     * the clarity tip and saves the chosen clarity.
     */
    protected boolean isClarityChanging;
    /**
     * Mirrors the buffering state; the valid-play-time task skips counting while it is true.
     */
    protected boolean isBuffering;
    /**
     * Posted with a BUFFERING_TIME_OUT delay by setBufferingState(true) and removed on the way out
     * of buffering, so it runs only if buffering lasts the full 10 s.
     */
    private Runnable bufferingRunnable = new Runnable() {
        @Override
        public void run() {
            Logger.info("videoPlayer.缓冲回调");
            if (onPlayerStatusChangedListener != null) {
                onPlayerStatusChangedListener.onLoadingTimeout();
            }
        }
    };

    public AhaschoolVideoPlayer(Context context) {
        super(context);
    }

    public AhaschoolVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Non-positive values are ignored, so the interval always stays above zero.
     */
    public static void setValidPlayTimeBlockInterval(int validPlayTimeBlockInterval) {
        if (validPlayTimeBlockInterval > 0) {
            AhaschoolVideoPlayer.validPlayTimeBlockInterval = validPlayTimeBlockInterval;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_base_video_player;
    }

    @Override
    public void init(Context context) {
        // The parent sets up its own views first; the lookups below rely on the layout returned by
        // getLayoutId.
        super.init(context);

        flInitViewContainer = findViewById(R.id.fl_video_player_init_view_container);
        vgFullscreenControlViewContainer = findViewById(R.id.vg_video_player_control_view_container);
        ivPlay = findViewById(R.id.iv_video_player_play);
        ivPlay.setOnClickListener(this);
        // Back clicks go through onBackClick so subclasses can change them, and each click is also
        // reported to the analytics helper.
        backButton.setOnClickListener(v -> {
            onBackClick();
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        vgClarityOptionsContainer = getClarityOptionsContainer();
        // Returning true consumes every touch on the clarity overlay, and a press anywhere on it
        // closes the menu; the clickable column built in showClarityOptionsView takes its own
        // touches, so only taps outside the column close it.
        vgClarityOptionsContainer.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                hideClarityOptionsView();
            }
            return true;
        });
        findViewById(R.id.iv_video_player_change_clarity_tips_close).setOnClickListener(this);
        flChangeClarityTipsContainer = findViewById(R.id.fl_video_player_change_clarity_tips_container);
        tvChangeClarityTips = findViewById(R.id.tv_video_player_change_clarity_tips);

        clarity.setOnClickListener(v -> {
            showClarityOptionsView();
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });

        tvRetryText = findViewById(R.id.retry_text);

        // Clears the click handling on the bottom bar.
        bottomContainer.setOnClickListener(null);
        bottomContainer.setClickable(false);
        bottomContainer.setFocusable(false);

        ConstraintLayout clRootContainer = findViewById(R.id.cl_video_player_root_container);
        // Clicks and touches on the whole root layout are redirected to the texture container in
        // onClick and onTouch, so tap and swipe gestures work across the full player area.
        clRootContainer.setOnClickListener(this);
        clRootContainer.setOnTouchListener(this);
        currentContinuousSeconds = new HashSet<>();
        // The valid-play-time label is found and shown only when the environment is not the
        // product one; otherwise the field stays null and the counter skips updating it.
        if (!Environment.isProduct()) {
            tvValidPlayTime = findViewById(R.id.tv_video_player_valid_play_time);
            tvValidPlayTime.setVisibility(VISIBLE);
        }
        isVideoSourcePrepared = false;

        // The speed label is optional in the layout, so each later use checks it for null.
        TextView tvSpeed = findViewById(R.id.tv_video_player_speed);
        this.tvSpeed = tvSpeed;
        if (tvSpeed != null) {
            tvSpeed.setOnClickListener(this);
        }
        // The speed button stays hidden until a caller calls setSpeedEnable(true).
        setSpeedEnable(false);
    }

    public void setUp(MediaBean mediaBean, int screen) {
        // The bean must be stored first, because buildJZDataSource reads it and does not check it
        // for null.
        this.mediaBean = mediaBean;
        setUp(buildJZDataSource(), screen);
    }

    @Override
    public void setUp(JZDataSource jzDataSource, int screen) {
        Logger.info("videoPlayer.setUp");
        // If the current source already contains the new source's current URL, the call returns
        // early, so setting up the same media again neither restarts playback nor changes the
        // uuid.
        if (this.jzDataSource != null && jzDataSource.getCurrentUrl() != null && this.jzDataSource.containsTheUrl(jzDataSource.getCurrentUrl())) {
            return;
        }
        setUuid(UUID.randomUUID().toString());
        // The media interface class is always ExoPlayer for this player.
        super.setUp(jzDataSource, screen, ExoPlayer.class);
        // Cleared after super because the new source has not been prepared yet.
        isVideoSourcePrepared = false;
    }

    /**
     * 构建JZDataSource
     */
    protected JZDataSource buildJZDataSource() {
        // Keys go in as high, standard, fluent; LinkedHashMap keeps that order, which is the index
        // order used by currentUrlIndex and the clarity menu.
        LinkedHashMap<String, String> videoClarityMap = new LinkedHashMap<>(5);
        Integer localVideoFileClarityId = null;
        String localVideoFileUrl = null;
        // A cached download replaces the remote URL of its own clarity (id 3 high, 2 standard, 1
        // fluent) with the local file URL and gets the "(已下载)" suffix on its label.
        if (mediaBean.videoCacheBean != null) {
            localVideoFileClarityId = mediaBean.videoCacheBean.clarityId;
            localVideoFileUrl = FileUtil.formatVideoCacheFileUrl(mediaBean.videoCacheBean.fileDirectory, mediaBean.videoCacheBean.fileName);
        }
        // Ends up holding the label to select: the cached label if there is one, otherwise the
        // saved preference read below.
        String videoClarity = null;
        // 高清
        if (ObjectUtil.equals(localVideoFileClarityId, 3)) {
            videoClarity = getContext().getString(R.string.video_clarity_high) + "(已下载)";
            videoClarityMap.put(videoClarity, localVideoFileUrl);
        } else {
            if (!TextUtils.isEmpty(mediaBean.getHighVideoUrl())) {
                videoClarityMap.put(getContext().getString(R.string.video_clarity_high), mediaBean.getHighVideoUrl());
            }
        }
        // 标清
        if (ObjectUtil.equals(localVideoFileClarityId, 2)) {
            videoClarity = getContext().getString(R.string.video_clarity_standard) + "(已下载)";
            videoClarityMap.put(videoClarity, localVideoFileUrl);
        } else {
            if (!TextUtils.isEmpty(mediaBean.getVideoUrl())) {
                videoClarityMap.put(getContext().getString(R.string.video_clarity_standard), mediaBean.getVideoUrl());
            }
        }
        // 流畅
        if (ObjectUtil.equals(localVideoFileClarityId, 1)) {
            videoClarity = getContext().getString(R.string.video_clarity_fluent) + "(已下载)";
            videoClarityMap.put(videoClarity, localVideoFileUrl);
        } else {
            if (!TextUtils.isEmpty(mediaBean.getFluentVideoUrl())) {
                videoClarityMap.put(getContext().getString(R.string.video_clarity_fluent), mediaBean.getFluentVideoUrl());
            }
        }

        // The data source gets an empty title.
        JZDataSource jzDataSource = new JZDataSource(videoClarityMap, "");
        // 当前清晰度
        int currentUrlIndex = 0;
        // Without a cache, the last clarity saved by changeUrl under "videoClarity" is used, with
        // standard as the default. With a cache whose id is not 1, 2 or 3, videoClarity stays null
        // and index 0 is chosen.
        if (localVideoFileClarityId == null) {
            videoClarity = SharedPreferenceManager.getString(getContext().getApplicationContext(), "videoClarity",
                    getContext().getString(R.string.video_clarity_standard));
        }
        Integer videoClarityIndex = null;
        int index = 0;
        for (Map.Entry<String, String> entry : videoClarityMap.entrySet()) {
            if (TextUtils.equals(videoClarity, entry.getKey())) {
                videoClarityIndex = index;
                break;
            }
            index++;
        }

        // Example: the map holds only high and standard and the saved choice is fluent, so there
        // is no match; the fluent branch picks size - 1 = 1, standard, the lowest clarity present.
        // Any other miss keeps index 0.
        if (videoClarityIndex != null) {
            currentUrlIndex = videoClarityIndex;
        } else if (TextUtils.equals(getContext().getString(R.string.video_clarity_fluent), videoClarity)) {
            currentUrlIndex = videoClarityMap.size() -1;
        }

        jzDataSource.currentUrlIndex = currentUrlIndex;
        return jzDataSource;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Touches on the root container are handed to the parent as if they hit the texture
        // container, which drives the parent's seek, volume and brightness gestures.
        int id = v.getId();
        if (id == R.id.cl_video_player_root_container) {
            return super.onTouch(textureViewContainer, event);
        }
        return super.onTouch(v, event);
    }

    @Override
    public void onClick(View v) {
        try {
            // The parent handles its own view ids first. Any exception from either part is caught
            // and only printed, so a bad click never propagates.
            super.onClick(v);
            int id = v.getId();
            if (id == R.id.iv_video_player_play) {
                startButton.performClick();
            } else if (id == R.id.cl_video_player_root_container) {
                textureViewContainer.performClick();
            } else if (id == R.id.iv_video_player_change_clarity_tips_close) {
                flChangeClarityTipsContainer.setVisibility(GONE);
            } else if (id == R.id.tv_video_clarity_text) {
                // The tag is the clarity index set by showClarityOptionsView.
                onClickClarityItem((Integer) v.getTag());
                hideClarityOptionsView();
            } else if (id == R.id.tv_video_player_speed) {
                showVideoSpeedSelect();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onClickUiToggle() {
        // Replaces the parent's toggle. Whether controls count as shown depends only on the
        // control container's visibility, and the clarity label is refreshed just before they
        // appear.
        if (!isControlViewVisibility()) {
            setSystemTimeAndBattery();
            if (jzDataSource.getCurrentKey() != null)
                clarity.setText(jzDataSource.getCurrentKey().toString());
        }
        // Only the preparing, playing and pause states react; in normal, error and complete states
        // a tap does nothing here.
        if (state == STATE_PREPARING) {
            changeUiToPreparing();
        } else if (state == STATE_PLAYING) {
            if (isControlViewVisibility()) {
                changeUiToPlayingClear();
            } else {
                changeUiToPlayingShow();
            }
        } else if (state == STATE_PAUSE) {
            if (isControlViewVisibility()) {
                changeUiToPauseClear();
            } else {
                changeUiToPauseShow();
            }
        }
    }

    @Override
    public void onCLickUiToggleToClear() {
        // After the parent clears its UI, this player hides its own controls as well, but only if
        // they are currently visible.
        super.onCLickUiToggleToClear();
        if (state == STATE_PREPARING) {
            if (isControlViewVisibility()) {
                changeUiToPreparing();
            }
        } else if (state == STATE_PLAYING) {
            if (isControlViewVisibility()) {
                changeUiToPlayingClear();
            }
        } else if (state == STATE_PAUSE) {
            if (isControlViewVisibility()) {
                changeUiToPauseClear();
            }
        } else if (state == STATE_AUTO_COMPLETE) {
            if (isControlViewVisibility()) {
                changeUiToComplete();
            }
        }
    }

    @Override
    public void updateStartImage() {
        // Each state goes to a protected hook so subclasses can restyle single states; any state
        // not listed uses updateStartImageOnOther.
        if (state == STATE_PLAYING) {
            updateStartImageOnPlaying();
        } else if (state == STATE_ERROR) {
            updateStartImageOnError();
        } else if (state == STATE_AUTO_COMPLETE) {
            updateStartImageOnComplete();
        } else if (state == STATE_PAUSE) {
            updateStartImageOnPause();
        } else {
            updateStartImageOnOther();
        }
    }

    protected void onBackClick() {
        backPress();
    }

    protected void updateStartImageOnPlaying() {
        startButton.setVisibility(VISIBLE);
        startButton.setImageResource(R.drawable.video_list_pause_icon);
        ivPlay.setImageResource(R.drawable.video_pause_icon);
        replayTextView.setVisibility(GONE);
    }

    protected void updateStartImageOnError() {
        startButton.setVisibility(INVISIBLE);
        replayTextView.setVisibility(GONE);
    }

    protected void updateStartImageOnComplete() {
        startButton.setVisibility(VISIBLE);
        startButton.setImageResource(R.drawable.video_list_play_icon);
        ivPlay.setImageResource(R.drawable.video_play_icon);
        replayTextView.setVisibility(VISIBLE);
    }

    protected void updateStartImageOnOther() {
        startButton.setImageResource(R.drawable.video_list_play_icon);
        ivPlay.setImageResource(R.drawable.video_play_icon);
        replayTextView.setVisibility(GONE);
    }

    protected void updateStartImageOnPause() {
        updateStartImageOnOther();
        // Pause shows the play icons but hides the centre start button.
        startButton.setVisibility(INVISIBLE);
    }

    @Override
    public void startVideo() {
        // Reimplements the parent's start sequence so that audio focus can be made optional.
        Log.d(TAG, "startVideo [" + this.hashCode() + "] ");
        setCurrentJzvd(this);
        try {
            // The media interface is built by reflection through a constructor taking Jzvd; any
            // failure is only printed and leaves mediaInterface unchanged.
            Constructor<JZMediaInterface> constructor = mediaInterfaceClass.getConstructor(Jzvd.class);
            this.mediaInterface = constructor.newInstance(this);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        addTextureView();

        if (isRequestAudioFocus) {
            mAudioManager = (AudioManager) getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
            // In manual focus mode no request is made; volume follows setHasAudioFocus instead.
            if (useDefaultAudioFocus) {
                mAudioManager.requestAudioFocus(onAudioFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
            }
        }

        // Keeps the screen awake by adding the flag to the host activity's window.
        JZUtils.scanForActivity(getContext()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        onStatePreparing();
        registerWifiListener(getApplicationContext());
    }

    @Override
    public void onStatePreparing() {
        Logger.info("videoPlayer.onStatePreparing");
        // Set before super, so the first onStatePlaying after this call may resume at
        // last_play_time.
        isInitBuffer = true;
        super.onStatePreparing();
        // Gives the session a new id if reset() cleared it earlier.
        if (TextUtils.isEmpty(uuid)) {
            setUuid(UUID.randomUUID().toString());
        }
        fullscreenButton.setImageResource(ScreenUtil.isLandscapeOrientation(getContext()) ? R.drawable.video_quit_fullscreen_icon : R.drawable.video_start_fullscreen_icon);
        // The counter starts only when enabled; initValidPlayTimeService does nothing if one is
        // already running.
        if (validPlayTimeEnable) {
            initValidPlayTimeService();
        }
        if (onPlayerStatusChangedListener != null) {
            onPlayerStatusChangedListener.onPrepared(this);
        }
    }

    @Override
    public void onStatePlaying() {
        Logger.info("videoPlayer.onStatePlaying");
        // Only on the first move out of prepared or preparing: a pending seekToInAdvance, such as
        // one from a clarity change, takes priority; otherwise on the first buffer the player
        // resumes at last_play_time seconds, e.g. 90 becomes seekTo(90000).
        if (state == STATE_PREPARED || state == STATE_PREPARING) {
            if (seekToInAdvance != 0) {
                mediaInterface.seekTo(seekToInAdvance);
                seekToInAdvance = 0;
            } else if (isInitBuffer && isValidLastPlayTime()) {
                mediaInterface.seekTo(mediaBean.last_play_time * 1000);
            }
            isInitBuffer = false;
        }
        // Does not call super; it sets the state, starts the progress timer and updates the UI
        // itself.
        state = STATE_PLAYING;
        startProgressTimer();
        changeUiToPlayingClear();
        flChangeClarityTipsContainer.setVisibility(GONE);
        hideBufferingView();
        // A clarity change counts as finished once playback resumes, and clearing buffering
        // cancels the pending timeout.
        isClarityChanging = false;
        setBufferingState(false);
        if (onPlayerStatusChangedListener != null) {
            onPlayerStatusChangedListener.onPlaying(this);
        }
        // In manual focus mode the volume is reapplied on each play, because setVolumes does
        // nothing before a media interface exists.
        if (!useDefaultAudioFocus) {
            setVolumes(hasAudioFocus ? 1f : 0f);
        }
    }

    @Override
    public void onStatePause() {
        Logger.info("videoPlayer.onStatePause");
        super.onStatePause();
        if (onPlayerStatusChangedListener != null) {
            onPlayerStatusChangedListener.onPausing(this);
        }
    }

    @Override
    public void gotoScreenNormal() {
        Logger.info("videoPlayer.gotoScreenNormal");
        try {
            super.gotoScreenNormal();
            // After the parent leaves fullscreen, onQuitFullscreen restores non-fullscreen
            // controls and tick mode; exceptions are only printed.
            onQuitFullscreen();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void clearFloatScreen() {
        Logger.info("videoPlayer.clearFloatScreen");
        try {
            super.clearFloatScreen();
            // Same handling as gotoScreenNormal for leaving float mode.
            onQuitFullscreen();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void gotoNormalCompletion() {
        Logger.info("videoPlayer.gotoNormalCompletion");
        try {
            super.gotoNormalCompletion();
            // Same handling as gotoScreenNormal for completing while in fullscreen.
            onQuitFullscreen();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCompletion() {
        Logger.info("videoPlayer.onCompletion");
        if (onPlayerStatusChangedListener != null) {
            // A listener returning false makes this method finish completion itself: the timer is
            // cancelled, the gesture dialogs are closed, and the player moves straight to
            // auto-complete, skipping super.onCompletion. The default answer true keeps the
            // parent's path.
            boolean playValidVideoTime = onPlayerStatusChangedListener.onPlayAutoComplete(ScreenUtil.isLandscapeOrientation(getContext()));
            if (!playValidVideoTime) {
                cancelProgressTimer();
                dismissBrightnessDialog();
                dismissProgressDialog();
                dismissVolumeDialog();
                onStateAutoComplete();
                return;
            }
        }
        super.onCompletion();
    }

    @Override
    public void onStateAutoComplete() {
        Logger.info("videoPlayer.onStateAutoComplete");
        if (mediaBean != null) {
            // Zeroed so the next start begins from the start instead of seeking to the old resume
            // point.
            mediaBean.last_play_time = 0;
        }
        super.onStateAutoComplete();
        hideClarityOptionsView();
        hideVideoSpeedSelect();
    }

    @Override
    public void onStateError() {
        super.onStateError();
        if (onPlayerStatusChangedListener != null) {
            onPlayerStatusChangedListener.onError();
        }
    }

    @Override
    public void reset() {
        // Order matters: the listener sees onRelease while the session is still intact, then menus
        // close, the counter stops, the uuid is cleared, the parent resets, and onReleaseAfter
        // comes last.
        Logger.info("videoPlayer.reset");
        if (onPlayerStatusChangedListener != null) {
            onPlayerStatusChangedListener.onRelease();
        }
        hideClarityOptionsView();
        hideVideoSpeedSelect();
        releaseValidPlayTimeService();
        setUuid(null);
        super.reset();
        if (onPlayerStatusChangedListener != null) {
            onPlayerStatusChangedListener.onReleaseAfter();
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        super.onProgressChanged(seekBar, progress, fromUser);
        if (onPlayerStatusChangedListener != null) {
            onPlayerStatusChangedListener.onSeekbarProgressChanged(progress, fromUser);
        }
    }

    public void onLoading() {
        Logger.info("videoPlayer.onLoading");
        // Ignored while paused. Otherwise the timeout is armed, the spinner is shown and the
        // listener is told.
        if (state == STATE_PAUSE) {
            return;
        }
        setBufferingState(true);
        showBufferingView();
        if (onPlayerStatusChangedListener != null) {
            onPlayerStatusChangedListener.onLoading();
        }
    }

    public void onDurationChange() {
        long duration = getDuration();
        Logger.info("videoPlayer.onDurationChange-" + duration);
        // Unknown or zero durations are not forwarded.
        if (onPlayerStatusChangedListener != null && duration > 0) {
            onPlayerStatusChangedListener.onDurationChange(duration);
        }
    }

    protected void showBufferingView() {
        loadingProgressBar.setVisibility(VISIBLE);
    }

    protected void hideBufferingView() {
        loadingProgressBar.setVisibility(GONE);
    }

    protected void onEnterFullscreen() {
        // Controls are redrawn only when playing or paused, and they start their auto-dismiss
        // timer.
        if (state == STATE_PLAYING) {
            hideAllControlView();
            changeUiToPlayingShow();
            startDismissControlViewTimer();
            onShowFullscreenControlView();
        } else if (state == STATE_PAUSE) {
            hideAllControlView();
            changeUiToPauseShow();
            startDismissControlViewTimer();
            onShowFullscreenControlView();
        }

        // The tick seek bar uses mode "2" in fullscreen and "1" outside it.
        if (progressBar instanceof AhaschoolTickSeekBar) {
            ((AhaschoolTickSeekBar) progressBar).setTickDisplayMode("2");
        }

        if (onPlayerStatusChangedListener != null) {
            onPlayerStatusChangedListener.onFullscreen();
        }

        // The result is ignored; in this class the hook always returns false.
        isStartProtectMode();
    }

    protected void onQuitFullscreen() {
        if (state == STATE_PLAYING) {
            hideAllControlView();
            changeUiToPlayingShow();
            startDismissControlViewTimer();
            onShowNonFullscreenControlView();
        } else if (state == STATE_PAUSE) {
            hideAllControlView();
            changeUiToPauseShow();
            startDismissControlViewTimer();
            onShowNonFullscreenControlView();
        }

        if (progressBar instanceof AhaschoolTickSeekBar) {
            ((AhaschoolTickSeekBar) progressBar).setTickDisplayMode("1");
        }
        if (onPlayerStatusChangedListener != null) {
            onPlayerStatusChangedListener.onQuitFullscreen();
        }
        isStartProtectMode();
    }

    @Override
    public void showWifiDialog() {
        if (onShowMobileNetTipsListener != null) {
            // A listener returning true takes over the mobile-network prompt, and the default
            // dialog is skipped.
            boolean validCallBack = onShowMobileNetTipsListener.onShowMobileNetTips();
            if (validCallBack) return;
        }
        // The cast assumes the host activity is an AppCompatActivity; with no activity found,
        // nothing is shown.
        AppCompatActivity fragmentActivity = (AppCompatActivity) JZUtils.scanForActivity(getContext());
        if (fragmentActivity == null) {
            return;
        }
        DialogNonWifiPlayTipsFragment dialogFragment = DialogNonWifiPlayTipsFragment.getInstance(getResources().getString(cn.jzvd.R.string.tips_not_wifi_confirm),
                getResources().getString(cn.jzvd.R.string.tips_not_wifi_cancel));
        dialogFragment.setOnConfirmClickListener(v -> {
            dialogFragment.dismiss();
            // Setting the static flag stops the parent from asking again; a paused player resumes
            // through the start button, any other state restarts, unless a listener handles the
            // confirm click.
            WIFI_TIP_DIALOG_SHOWED = true;
            if (onClickMobileNetPlayListener == null) {
                if (state == STATE_PAUSE) {
                    startButton.performClick();
                } else {
                    startVideo();
                }
            } else {
                onClickMobileNetPlayListener.onClickMobileNetPlay();
            }
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        dialogFragment.setOnCancelClickListener(v -> {
            dialogFragment.dismiss();
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        FragmentController.showDialogFragment(fragmentActivity.getSupportFragmentManager(), dialogFragment);
    }

    @Override
    public void showVolumeDialog(float deltaY, int volumePercent) {
        // The dialog is inflated once and reused on later swipes.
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
        // The icon is chosen before clamping, so a negative value shows the mute icon and then
        // reads 0%; 130 is shown as 100%.
        if (volumePercent <= 0) {
            mDialogVolumeImageView.setBackgroundResource(cn.jzvd.R.drawable.jz_close_volume);
        } else {
            mDialogVolumeImageView.setBackgroundResource(cn.jzvd.R.drawable.jz_add_volume);
        }
        if (volumePercent > 100) {
            volumePercent = 100;
        } else if (volumePercent < 0) {
            volumePercent = 0;
        }
        mDialogVolumeTextView.setText(volumePercent + "%");
        mDialogVolumeProgressBar.setProgress(volumePercent);
        // Showing a gesture dialog also hides the controls.
        onCLickUiToggleToClear();
    }

    @Override
    public void showBrightnessDialog(int brightnessPercent) {
        // Inflated once and reused; the percentage is clamped to 0..100 before display.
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
    public void showProgressDialog(float deltaX,
                                   String seekTime, long seekTimePosition,
                                   String totalTime, long totalTimeDuration) {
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
        // Percentage = position * 100 / total, e.g. 30000 of 120000 ms gives 25; a total of 0 or
        // less shows 0 instead of dividing by zero.
        mDialogProgressBar.setProgress(totalTimeDuration <= 0 ? 0 : (int) (seekTimePosition * 100 / totalTimeDuration));
        // A positive deltaX shows the forward icon; zero or a negative value shows the backward
        // icon.
        if (deltaX > 0) {
            mDialogIcon.setBackgroundResource(cn.jzvd.R.drawable.jz_forward_icon);
        } else {
            mDialogIcon.setBackgroundResource(cn.jzvd.R.drawable.jz_backward_icon);
        }
        onCLickUiToggleToClear();
    }

    @Override
    public void changeUiToNormal() {
        Logger.info("videoPlayer.changeUiToNormal");
        super.changeUiToNormal();
        hideAllControlView();
        // The normal state shows the initial view container over the hidden controls.
        flInitViewContainer.setVisibility(VISIBLE);
        hideBufferingView();
    }

    @Override
    public void changeUiToPreparing() {
        super.changeUiToPreparing();
        Logger.info("videoPlayer.changeUiToPreparing");
        // The initial view is hidden as soon as preparing starts.
        flInitViewContainer.setVisibility(GONE);
    }

    @Override
    public void changeUiToPlayingShow() {
        Logger.info("videoPlayer.changeUiToPlayingShow");
        super.changeUiToPlayingShow();
        progressControlContainerShow();
    }

    @Override
    public void changeUiToPlayingClear() {
        Logger.info("videoPlayer.changeUiToPlayingClear");
        super.changeUiToPlayingClear();
        hideAllControlView();
    }

    @Override
    public void changeUiToPauseShow() {
        Logger.info("videoPlayer.changeUiToPauseShow");
        super.changeUiToPauseShow();
        progressControlContainerShow();
        hideBufferingView();
    }

    @Override
    public void changeUiToPauseClear() {
        Logger.info("videoPlayer.changeUiToPauseClear");
        super.changeUiToPauseClear();
        hideAllControlView();
    }

    @Override
    public void changeUiToComplete() {
        Logger.info("videoPlayer.changeUiToComplete");
        super.changeUiToComplete();
        // Completion falls back to the normal layout, so the initial view is shown again.
        changeUiToNormal();
    }

    @Override
    public void changeUiToError() {
        Logger.info("videoPlayer.changeUiToError");
        super.changeUiToError();
        hideAllControlView();
        hideBufferingView();
        flChangeClarityTipsContainer.setVisibility(GONE);
        // When the current URL is a local cache file that no longer exists, the cache-specific
        // message is shown and the retry button is hidden; any other error shows the generic
        // message with retry.
        if (isPlayVideoFileCache() && mediaBean != null && mediaBean.videoCacheBean != null
                && !new File(mediaBean.videoCacheBean.fileDirectory, mediaBean.videoCacheBean.fileName).exists()) {
            tvRetryText.setText(R.string.video_error_tips_video_cache);
            mRetryBtn.setVisibility(GONE);
        } else {
            tvRetryText.setText(R.string.video_error_tips);
            mRetryBtn.setVisibility(VISIBLE);
        }
    }

    @Override
    public void gotoScreenFullscreen() {
        Logger.info("videoPlayer.gotoScreenFullscreen");
        // Already in fullscreen: only the fullscreen orientation is applied again.
        if (screen == SCREEN_FULLSCREEN) {
            JZUtils.setRequestedOrientation(JZUtils.scanForActivity(getContext()), FULLSCREEN_ORIENTATION);
        } else {
            // Menus and gesture dialogs are closed before the parent moves the view, then the
            // stored screen size is swapped to landscape.
            hideClarityOptionsView();
            hideVideoSpeedSelect();
            dismissDialogs();
            super.gotoScreenFullscreen();
            initScreenSize(FULLSCREEN_ORIENTATION);
            onEnterFullscreen();
        }
    }

    @Override
    public void dissmissControlView() {
        if (state != STATE_NORMAL
                && state != STATE_ERROR
                && state != STATE_AUTO_COMPLETE) {
            // Posted so the view changes run on the UI thread; the thin bottom progress bar
            // appears instead, except on the tiny screen.
            post(() -> {
                hideAllControlView();
                if (screen != SCREEN_TINY) {
                    bottomProgressBar.setVisibility(VISIBLE);
                }
            });
        }
    }

    @Override
    public void changeUrl(JZDataSource jzDataSource, long seekToInAdvance) {
        Logger.info("videoPlayer.changeUrl");
        super.changeUrl(jzDataSource, seekToInAdvance);
        dissmissControlView();
        // Only a switch made from the clarity menu shows the tip and saves the key under
        // "videoClarity", which buildJZDataSource reads on the next setUp.
        if (isClarityChanging) {
            flChangeClarityTipsContainer.setVisibility(VISIBLE);
            tvChangeClarityTips.setText(getContext().getString(R.string.video_change_clarity_des, jzDataSource.getCurrentKey()));
            SharedPreferenceManager.putString(getContext().getApplicationContext(), "videoClarity", (String) jzDataSource.getCurrentKey());
        }
        if (onPlayerStatusChangedListener != null) {
            onPlayerStatusChangedListener.onChangeUrl(this);
        }
    }

    public void changeToNewMedia(MediaBean mediaBean) {
        this.mediaBean = mediaBean;
        // A new media always starts at position 0.
        changeUrl(buildJZDataSource(), 0L);
    }

    @Override
    public void onProgress(int progress, long position, long duration) {
        super.onProgress(progress, position, duration);
        // The extra tick and listener handling runs after the parent updates its own progress UI.
        handleProgress(progress, position, duration);
    }

    @Override
    public long getDuration() {
        // Reports 0 before a media interface exists instead of asking the parent.
        if (mediaInterface == null) {
            return 0;
        }
        return super.getDuration();
    }

    public boolean onVideoSourcePrepared() {
        isVideoSourcePrepared = true;
        // A speed chosen before the source was ready is applied now. The method always returns
        // true.
        if (currentSpeed != null) {
            setVideoSpeed(currentSpeed);
        }
        return true;
    }

    public void setBufferProgress(int bufferProgress, long bufferPosition) {
        super.setBufferProgress(bufferProgress);
        if (onPlayerStatusChangedListener != null) {
            long duration = getDuration();
            // An unknown duration is passed as 0.
            onPlayerStatusChangedListener.onBufferProgress(bufferProgress, bufferPosition, duration > 0 ? duration : 0);
        }
    }

    protected void hideAllControlView() {
        vgFullscreenControlViewContainer.setVisibility(GONE);
        flInitViewContainer.setVisibility(GONE);
        if (onPlayerStatusChangedListener != null) {
            // The listener learns whether the thin progress bar should stay visible, which is any
            // state except normal.
            onPlayerStatusChangedListener.onControlViewHide(state != STATE_NORMAL);
        }
    }

    protected void onShowFullscreenControlView() {
        vgFullscreenControlViewContainer.setVisibility(VISIBLE);
        fullscreenButton.setImageResource(R.drawable.video_quit_fullscreen_icon);
    }

    protected void onShowNonFullscreenControlView() {
        vgFullscreenControlViewContainer.setVisibility(GONE);
        fullscreenButton.setImageResource(R.drawable.video_start_fullscreen_icon);
    }

    protected boolean isControlViewVisibility() {
        // This container's visibility is what the UI toggle methods treat as the controls being
        // shown.
        return vgFullscreenControlViewContainer.getVisibility() == VISIBLE;
    }

    /**
     * Left empty so the battery level is never shown.
     */
    @Override
    public void setBatteryLevel() {
        // 去掉电量
    }

    /**
     * Left empty so the system time and battery are never shown.
     */
    @Override
    public void setSystemTimeAndBattery() {
        // 去掉系统时间、电量
    }

    public void setVolumes(float volume) {
        // Does nothing without a media interface.
        if (mediaInterface != null) {
            mediaInterface.setVolume(volume, volume);
        }
    }

    public void onFullscreenOrientationToggle() {
        // Simulates a tap so the parent's own fullscreen toggle logic runs.
        fullscreenButton.performClick();
    }

    public void setTopPadding(int paddingTop) {
        topContainer.setPadding(0, paddingTop, 0, 0);
    }

    public void setTicks(List<TickBean> ticks) {
        // Stored on the bean so handleProgress can check them; only the tick seek bar draws them.
        if (mediaBean != null) {
            mediaBean.ticks = ticks;
        }
        if (progressBar instanceof AhaschoolTickSeekBar) {
            ((AhaschoolTickSeekBar) progressBar).setTicks(ticks);
        }
    }

    public void setOnClickMobileNetPlayListener(OnClickMobileNetPlayListener onClickMobileNetPlayListener) {
        this.onClickMobileNetPlayListener = onClickMobileNetPlayListener;
    }

    public void setOnPlayerStatusChangedListener(OnPlayerStatusChangedListener onPlayerStatusChangedListener) {
        this.onPlayerStatusChangedListener = onPlayerStatusChangedListener;
    }

    public void setOnTickActivationListener(OnTickActivationListener onTickActivationListener) {
        this.onTickActivationListener = onTickActivationListener;
    }

    public void setOnShowMobileNetTipsListener(OnShowMobileNetTipsListener onShowMobileNetTipsListener) {
        this.onShowMobileNetTipsListener = onShowMobileNetTipsListener;
    }

    protected void onClickClarityItem(int currentUrlIndex) {
        // The chosen index is applied to the current source and playback continues at the current
        // position through changeUrl.
        jzDataSource.currentUrlIndex = currentUrlIndex;
        isClarityChanging = true;
        changeUrl(jzDataSource, getCurrentPositionWhenPlaying());
        clarity.setText(jzDataSource.getCurrentKey().toString());
    }

    protected void showClarityOptionsView() {
        // Rebuilt on every open from the data source, so the list always matches the current URLs.
        vgClarityOptionsContainer.removeAllViews();

        LinearLayout vgClarityContainer = new LinearLayout(getContext());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.END;
        vgClarityContainer.setLayoutParams(params);
        vgClarityContainer.setGravity(Gravity.CENTER);
        vgClarityContainer.setOrientation(LinearLayout.VERTICAL);
        // The column is clickable so taps on it stay inside it and do not reach the overlay touch
        // listener that closes the menu.
        vgClarityContainer.setClickable(true);
        vgClarityContainer.setFocusable(true);
        vgClarityContainer.setBackgroundColor(getResources().getColor(R.color.option_transparent_bg));
        vgClarityOptionsContainer.addView(vgClarityContainer);
        for (int index = 0; index < jzDataSource.urlsMap.size(); index++) {
            String clarityString = jzDataSource.getKeyFromDataSource(index);
            TextView tvClarity = (TextView) View.inflate(getContext(), R.layout.item_video_clarity, null);
            tvClarity.setText(clarityString);
            // The tag carries the index that onClick passes to onClickClarityItem; the current
            // clarity is shown in blue.
            tvClarity.setTag(index);
            vgClarityContainer.addView(tvClarity, index);
            tvClarity.setOnClickListener(this);
            if (index == jzDataSource.currentUrlIndex) {
                tvClarity.setTextColor(getResources().getColor(R.color.blue_not_transparent));
            } else {
                tvClarity.setTextColor(Color.WHITE);
            }
        }
        vgClarityOptionsContainer.setVisibility(VISIBLE);
    }

    protected void hideClarityOptionsView() {
        vgClarityOptionsContainer.setVisibility(GONE);
    }

    public void setValidPlayTimeEnable(boolean validPlayTimeEnable) {
        this.validPlayTimeEnable = validPlayTimeEnable;
    }

    public long getValidPlayTime() {
        return validPlayTime;
    }

    public void resetValidPlayTime() {
        // Also called whenever the counter service starts.
        this.validPlayTime = 0L;
        this.currentValidPlayTimeBlockTime = 0;
    }

    public MediaBean getMediaBean() {
        return mediaBean;
    }

    public void setMediaBean(MediaBean mediaBean) {
        this.mediaBean = mediaBean;
    }

    protected ViewGroup getClarityOptionsContainer() {
        // Overridable lookup, used once in init.
        return findViewById(R.id.fl_video_player_clarity_options_container);
    }

    protected void dismissDialogs() {
        if (mBrightnessDialog != null) {
            mBrightnessDialog.dismiss();
        }
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
        if (mVolumeDialog != null) {
            mVolumeDialog.dismiss();
        }
    }

    /**
     * The listener gets every progress call. Tick checks run only when the bean has ticks: the
     * current second is recorded, and the first unchecked tick whose progressLocation equals the
     * percent is activated if the preceding seconds were watched without a break.
     */
    public synchronized void handleProgress(int progress, long position, long duration) {
        if (onPlayerStatusChangedListener != null) {
            onPlayerStatusChangedListener.onProgress(this, progress, position, duration);
        }
        if (mediaBean == null || mediaBean.ticks == null || mediaBean.ticks.isEmpty()) {
            return;
        }
        currentContinuousSeconds.add((int) (position / 1000));
        for (TickBean tick : mediaBean.ticks) {
            if (tick.checked) continue;
            if (tick.progressLocation != progress) continue;
            if (hasValidContinuousSeconds(position)) {
                // Marking a tick checked stops it from firing again, and the loop activates at
                // most one tick per call.
                tick.checked = true;
                onTickActivation(tick);
                break;
            }
        }
    }

    protected void onTickActivation(TickBean tickBean) {
        if (onTickActivationListener != null) {
            onTickActivationListener.onTickActivation(tickBean.id);
        }
    }

    protected boolean isValidLastPlayTime() {
        // last_play_time is in seconds and is compared with the duration in whole seconds: with
        // 120500 ms the limit is 120, so a value of 120 is rejected.
        return mediaBean != null && mediaBean.last_play_time > 0 && getDuration() > 0
                && mediaBean.last_play_time < getDuration() / 1000;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        super.onStopTrackingTouch(seekBar);
        // After a drag ends, ticks need a fresh run of continuous seconds.
        currentContinuousSeconds.clear();
        if (onPlayerStatusChangedListener != null) {
            onPlayerStatusChangedListener.onSeekbarStopTrackingTouch();
        }
    }

    public boolean isPlayVideoFileCache() {
        // A local cache URL is recognised by its "file" prefix.
        return jzDataSource != null && jzDataSource.getCurrentUrl() != null
                && jzDataSource.getCurrentUrl().toString().startsWith("file");
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        Logger.info("videoPlayer.setUuid-" + uuid);
        this.uuid = uuid;
    }

    public void setRequestAudioFocus(boolean requestAudioFocus) {
        isRequestAudioFocus = requestAudioFocus;
    }

    protected synchronized void setBufferingState(boolean buffering) {
        // The runnable is posted or removed only when the state actually changes, so repeated
        // onLoading calls do not restart the 10 s countdown or stack more runnables.
        if (this.isBuffering != buffering) {
            if (buffering) {
                boolean b = postDelayed(bufferingRunnable, BUFFERING_TIME_OUT);
                Logger.info("videoPlayer.缓冲添加" + b);
            } else {
                boolean b = removeCallbacks(bufferingRunnable);
                Logger.info("videoPlayer.缓冲移除" + b);
            }
        }
        this.isBuffering = buffering;
    }

    private boolean hasValidContinuousSeconds(long position) {
        if (mediaBean == null) {
            return false;
        }
        // Example: with tickActivationSeconds 5 and position 65400 ms, second 65 needs seconds 60
        // to 64 to have been recorded; the current second itself is not checked, and a value of 0
        // or less always passes.
        int currentPositionSeconds = (int) (position / 1000);
        int currentContinuousSecond;
        for (int index = 1; index <= mediaBean.tickActivationSeconds; index++) {
            currentContinuousSecond = currentPositionSeconds - index;
            if (!currentContinuousSeconds.contains(currentContinuousSecond)) {
                return false;
            }
        }
        return true;
    }

    private void initScreenSize(int normalOrientation) {
        int screenWidth = ScreenUtil.getScreenWidth(getApplicationContext());
        int screenHeight = ScreenUtil.getScreenHeight(getApplicationContext());
        // For fullscreen, width and height are swapped to the landscape size.
        if (normalOrientation == NORMAL_ORIENTATION) {
            mScreenWidth = screenWidth;
            mScreenHeight = screenHeight;
        } else {
            mScreenWidth = screenHeight;
            mScreenHeight = screenWidth;
        }
    }

    protected void progressControlContainerShow() {
        // Chooses the fullscreen or normal control layout to match the current screen mode, then
        // tells the listener.
        if (screen == SCREEN_FULLSCREEN) {
            onShowFullscreenControlView();
        } else {
            onShowNonFullscreenControlView();
        }
        if (onPlayerStatusChangedListener != null) {
            onPlayerStatusChangedListener.onControlViewShow();
        }
    }

    private synchronized void initValidPlayTimeService() {
        // Only one counter runs per player; starting it also zeroes both totals.
        if (validPlayTimeService == null) {
            resetValidPlayTime();
            validPlayTimeService = Executors.newScheduledThreadPool(4);
            // Scheduled threads only post the body to the UI thread, so state, fields and views
            // are read there. The first tick comes after 1 s, then one each second.
            validPlayTimeService.scheduleAtFixedRate(() -> post(() -> {
                if (state == STATE_PLAYING && !isBuffering) {
                    validPlayTime += VALID_PLAY_TIME_TASK_INTERVAL;
                    if (tvValidPlayTime != null) {
                        tvValidPlayTime.setText("观看" + validPlayTime / 1000 + "秒");
                    }
                    if (onPlayerStatusChangedListener != null) {
                        onPlayerStatusChangedListener.onPlayValidTime(getDuration(), getCurrentPositionWhenPlaying());
                    }
                }
                // The block timer advances even while paused or buffering, but only while a
                // listener is set; e.g. 180 ticks reach 180000 ms and the block ends.
                if (onPlayerStatusChangedListener == null) {
                    return;
                }
                currentValidPlayTimeBlockTime += VALID_PLAY_TIME_TASK_INTERVAL;
                if (currentValidPlayTimeBlockTime >= validPlayTimeBlockInterval) {
                    onPlayerStatusChangedListener.onPlayValidTimeBlockEnd();
                }
            }), VALID_PLAY_TIME_TASK_INTERVAL, VALID_PLAY_TIME_TASK_INTERVAL, TimeUnit.MILLISECONDS);
        }
    }

    private void releaseValidPlayTimeService() {
        if (this.validPlayTimeService != null) {
            // Shutting down stops further scheduled runs; bodies already posted may still run
            // once.
            validPlayTimeService.shutdown();
            this.validPlayTimeService = null;
        }
    }

    public void setSpeedEnable(boolean speedEnable) {
        isSpeedEnable = speedEnable;
        if (tvSpeed != null) {
            tvSpeed.setVisibility(speedEnable ? VISIBLE : GONE);
        }
    }

    protected void showVideoSpeedSelect() {
        FrameLayout videoSpeedOptionsContainer = findViewById(R.id.fl_video_player_speed_options_container);
        if (videoSpeedOptionsContainer == null) {
            return;
        }
        videoSpeedOptionsContainer.removeAllViews();
        // The processor fills the container and highlights the current speed, or 1f when none has
        // been chosen.
        VideoSpeedViewProcessor processor = new VideoSpeedViewProcessor(videoSpeedOptionsContainer);
        processor.process(VIDEO_SPEEDS, currentSpeed == null ? VIDEO_SPEEDS[3] : currentSpeed);
        processor.setOnVideoSpeedSelectedListener(videoSpeed -> {
            hideVideoSpeedSelect();
            setVideoSpeed(videoSpeed);
            // The toast reads currentSpeed after setVideoSpeed, so it shows the new value.
            CommonUtil.showToast(getContext(), "已切换至" + currentSpeed + "倍速播放");
        });
    }

    protected void hideVideoSpeedSelect() {
        FrameLayout videoSpeedOptionsContainer = findViewById(R.id.fl_video_player_speed_options_container);
        if (videoSpeedOptionsContainer != null) {
            // Hiding works by clearing the option views.
            videoSpeedOptionsContainer.removeAllViews();
        }
    }

    private void handleVideoSpeedText() {
        if (tvSpeed == null) {
            return;
        }
        // Normal speed or no choice shows the generic "倍速" label; other speeds show as e.g.
        // "1.5X".
        if (currentSpeed == null || currentSpeed == VIDEO_SPEEDS[3]) {
            tvSpeed.setText("倍速");
        } else {
            tvSpeed.setText(currentSpeed + "X");
        }
    }

    public void setVideoSpeed(float videoSpeed) {
        // The listener is told before the speed changes; the value is kept even without a media
        // interface.
        if (onPlayerStatusChangedListener != null) {
            onPlayerStatusChangedListener.onVideoSpeedChange();
        }
        this.currentSpeed = videoSpeed;
        if (mediaInterface != null) {
            mediaInterface.setSpeed(this.currentSpeed);
        }
        handleVideoSpeedText();
    }

    public Float getCurrentVideoSpeed() {
        // Reports 1f while no speed has been chosen.
        return currentSpeed == null ? 1f : currentSpeed;
    }

    public void setHasAudioFocus(boolean hasAudioFocus) {
        this.hasAudioFocus = hasAudioFocus;
        // Volume changes at once if a media interface exists; onStatePlaying reapplies it
        // otherwise.
        if (hasAudioFocus) {
            setVolumes(1f);
        } else {
            setVolumes(0f);
        }
    }

    public void setUseDefaultAudioFocus(boolean useDefaultAudioFocus) {
        this.useDefaultAudioFocus = useDefaultAudioFocus;
    }

    /**
     * Left empty so the parent cannot resize the start button.
     */
    @Override
    public void changeStartButtonSize(int size) {
    }

    /**
     * Hook for subclasses; this class always returns false.
     */
    protected boolean isRecordProtectTime() {
        return false;
    }

    /**
     * Hook called on entering and leaving fullscreen; this class always returns false.
     */
    protected boolean isStartProtectMode() {
        return false;
    }

    /**
     * Replaces the default confirm behaviour of the mobile-network dialog when set.
     */
    public interface OnClickMobileNetPlayListener extends Serializable {
        /**
         * 设置流媒体非wifi播放的“继续播放”按钮“点击”回调事件
         */
        void onClickMobileNetPlay();
    }

    public interface OnShowMobileNetTipsListener extends Serializable {
        /**
         * 显示流媒体非wifi播放的Tips
         *
         * @return 是否被拦截，值为true则不再执行显示Tips后续操作, false反之
         */
        boolean onShowMobileNetTips();
    }

    /**
     * Every method has an empty default, so implementers override only the events they need.
     */
    public interface OnPlayerStatusChangedListener extends Serializable {

        /**
         * 当清晰度被切换时调用
         */
        default void onChangeUrl(AhaschoolVideoPlayer player) {

        }

        default void onProgress(AhaschoolVideoPlayer player, int progress, long position, long duration) {

        }

        /**
         * 当播放开始/暂停时调用
         */
        default void onPrepared(AhaschoolVideoPlayer player) {

        }

        default void onPlaying(AhaschoolVideoPlayer player) {

        }

        default void onPausing(AhaschoolVideoPlayer player) {

        }

        /**
         * 当控制UI显示/隐藏时调用
         */
        default void onControlViewHide(boolean displayProgressBar) {

        }

        default void onControlViewShow() {

        }

        /**
         * 当全屏/退出全屏时调用
         */
        default void onFullscreen() {

        }

        default void onQuitFullscreen() {

        }

        default void onError() {

        }

        default void onRelease() {

        }

        default void onReleaseAfter() {

        }

        default void onLoading() {

        }

        default void onDurationChange(long duration) {

        }

        default void onLoadingTimeout() {
            //缓冲超时（卡顿超时）
        }

        default void onBufferProgress(int bufferProgress, long bufferPosition, long duration) {

        }

        default void onSeekbarStopTrackingTouch() {

        }

        default void onSeekbarProgressChanged(int progress, boolean fromUser) {

        }

        /**
         * The default true lets completion follow the parent's normal path; false makes
         * onCompletion finish playback itself.
         */
        default boolean onPlayAutoComplete(boolean fullScreen) {
            return true;
        }

        default void onPlayValidTime(long duration, long currentPosition) {
        }

        default void onPlayValidTimeBlockEnd() {
        }

        default void onProtectEyeTime() {
        }

        default void onVideoSpeedChange() {
        }
    }

    /**
     * onTickActivation receives the id of the tick that fired; this class never calls the two
     * animation methods.
     */
    public interface OnTickActivationListener {
        void onTickActivation(String tickId);

        default void onTickActiveAnimStart() {

        }

        default void onTickActiveAnimEnd() {

        }
    }
}
