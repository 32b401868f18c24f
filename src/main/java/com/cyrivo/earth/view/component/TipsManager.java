/*
 * Shows one tutorial bubble at a time over the activity's whole window, and counts in shared
 * preferences how often each category has been shown. showTips inflates the bubble, plays an enter
 * animation, fades the text in, and schedules hideTips after ten seconds or on close. hideTips
 * fades the text, plays an exit animation, then onTipsHide removes the view and clears
 * showingTipsCategory, which is the flag isTipsShowing tests. A one-thread scheduled executor
 * counts seconds with no video playing and asks the UI thread to show the search tip. It starts in
 * the constructor only while that tip has never been shown, and stops once it has been counted.
 */
package com.cyrivo.earth.view.component;

import cn.jzvd.Jzvd;
import android.animation.Animator;
import android.text.SpannableString;
import android.view.ViewGroup;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.cyrivo.earth.R;
import com.cyrivo.earth.databinding.ViewTipsBinding;
import com.cyrivo.earth.framework.Build;
import com.cyrivo.earth.framework.EarthApp;
import com.cyrivo.earth.listener.SimpleAnimatorListener;
import com.cyrivo.earth.util.SharedPreferenceManager;
import com.cyrivo.earth.util.StringUtil;
import com.cyrivo.earth.util.TaEventUtil;
import com.cyrivo.earth.view.activity.EarthHomeActivity;
import com.cyrivo.earth.view.widget.videoplayer.AhaschoolVideoPlayer;
import com.cyrivo.earth.view.widget.videoplayer.VideoController;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * 玩法教程管理器
 */
public class TipsManager {

    /**
     * Category codes serve as switch keys in generateTipsContent and as preference-key suffixes,
     * e.g. "tips_5.1" for search.
     */
    public static final String CATEGORY_ZOOM_EARTH = "1";
    public static final String CATEGORY_HOT_AIR_BALLOON = "2";
    public static final String CATEGORY_SEARCH = "5.1";
    public static final String CATEGORY_VIDEO_FULLSCREEN = "6";
    public static final String CATEGORY_VIDEO_TAGS = "7";

    /**
     * 视频播放静止多久时提示【搜索】的用法
     */
    private static final int VIDEO_PLAYER_PROCESS_SECOND = 30;

    /**
     * 气泡展示时长
     */
    private static final int TIPS_DISPLAY_DURATION = 10000;

    /**
     * sp key前缀
     */
    private static final String SP_KEY_PREFIX = "tips_";

    /**
     * Replaced on every showTips call; null until the first bubble is shown.
     */
    private ViewTipsBinding viewBinding;

    /**
     * The decor view, so the bubble is layered over the whole window.
     */
    private final ViewGroup parent;

    /**
     * 当前展示的是何种教程
     */
    private String showingTipsCategory;

    /**
     * 视频播放静止时间(秒)统计
     */
    private int videoPlayerSilenceTime;

    private final EarthHomeActivity activity;

    private ScheduledExecutorService videoPlayWatcher;

    /**
     * A single instance, so removeCallbacks can cancel exactly the task that was posted.
     */
    private final Runnable tipsHideTask = this::hideTips;

    public TipsManager(EarthHomeActivity activity) {
        this.activity = activity;
        this.parent = (ViewGroup) activity.getWindow().getDecorView();
        init();
    }

    /**
     * 查看某种教程被展示的次数
     */
    public int getTipsShowedCount(String category) {
        // Returns 0 for a category never shown, because of the default.
        return SharedPreferenceManager.getInt(EarthApp.getInstance().getApplicationContext(), SP_KEY_PREFIX + category, 0);
    }

    /**
     * 显示某种气泡，会自动累加次数。
     */
    public synchronized void showTips(String category) {
        showTips(category, false);
    }

    /**
     * 显示某种气泡，会自动累加次数。
     *
     * @param forceShow 是否在后台时仍然强制显示
     */
    public synchronized void showTips(String category, boolean forceShow) {
        // Returns without showing or counting anything when this build check is true.
        if (Build.isSeewoPublishChannel()) {
            return;
        }
        // forceShow bypasses only the activity-active check; every other gate below still applies.
        boolean isActive = forceShow || activity.isActive();
        // The "ftuxFlag" preference defaults to false, so no tip appears until it has been set to
        // true.
        boolean ftuxFlag = SharedPreferenceManager.getBoolean(EarthApp.getInstance().getApplicationContext(), "ftuxFlag", false);

        // Keeps one bubble at a time, and suppresses bubbles in game or geography mode.
        if (isTipsShowing() || !isActive || !ftuxFlag || EarthHomeActivity.isInGameMode || EarthHomeActivity.isInGeographyMode) {
            return;
        }

        // Drops the previous bubble root, if any, before a fresh one is inflated and added.
        if (viewBinding != null) {
            parent.removeView(viewBinding.getRoot());
        }

        // 气泡容器初始化
        viewBinding = ViewTipsBinding.inflate(activity.getLayoutInflater(), parent, false);
        parent.addView(viewBinding.getRoot());
        viewBinding.ivTipsBg.setAnimation("tips_in_anim.json");
        // The text starts invisible and is faded in only when the enter animation ends.
        viewBinding.llTipsContentContainer.setAlpha(0);
        viewBinding.tvTipsContent.setText(generateTipsContent(category));
        viewBinding.ivTipsBg.addAnimatorListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                viewBinding.llTipsContentContainer.animate().alpha(1.f).setDuration(250).start();
            }
        });
        viewBinding.ivTipsBg.playAnimation();

        // Auto-hides after TIPS_DISPLAY_DURATION (10000 ms) unless closed earlier.
        viewBinding.getRoot().postDelayed(tipsHideTask, TIPS_DISPLAY_DURATION);

        viewBinding.ivTipsClose.setOnClickListener(v -> {
            // Cancels the pending auto-hide so a manual close does not trigger a second hide
            // later.
            viewBinding.getRoot().removeCallbacks(tipsHideTask);
            hideTips();
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });

        // 保存本次展示记录
        showingTipsCategory = category;
        // Read-then-write increment of the stored count, e.g. 0 becomes 1 on first show.
        SharedPreferenceManager.putInt(EarthApp.getInstance().getApplicationContext(),
                SP_KEY_PREFIX + category, getTipsShowedCount(category) + 1);
        // Runs after the increment, so showing the search tip itself stops the watcher.
        if (!isNeedVideoPlayWatcher()) {
            releaseVideoPlayWatcher();
        }
    }

    private boolean isTipsShowing() {
        return showingTipsCategory != null;
    }

    private void init() {
        if (isNeedVideoPlayWatcher()) {
            initVideoPlayWatcher();
        }
    }

    /**
     * 隐藏气泡
     */
    private void hideTips() {
        if (!isTipsShowing()) {
            return;
        }
        // The completion event is reported when hiding starts, for both auto-hide and close.
        TaEventUtil.tipsComplete(showingTipsCategory);
        // Order is 250 ms text fade-out, then exit animation, then onTipsHide.
        viewBinding.llTipsContentContainer.animate().alpha(0).setDuration(250).withEndAction(() -> {
            viewBinding.ivTipsBg.setAnimation("tips_out_anim.json");
            viewBinding.ivTipsBg.addAnimatorListener(
                    new SimpleAnimatorListener() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            onTipsHide();
                        }
                    });
            viewBinding.ivTipsBg.playAnimation();
        }).start();
    }

    /**
     * 气泡被隐藏后的事情
     */
    private void onTipsHide() {
        parent.removeView(viewBinding.getRoot());
        // Resets the idle-second counter, so the watcher needs another full 30 seconds after any
        // bubble.
        videoPlayerSilenceTime = 0;
        showingTipsCategory = null;
    }

    private SpannableString generateTipsContent(String category) {
        SpannableString spannableString;
        switch (category) {
            case CATEGORY_HOT_AIR_BALLOON:
                String s = activity.getString(R.string.tips_hot_air_balloon);
                spannableString = StringUtil.generateDrawableSpannableString(activity, R.drawable.tips_hot_air_balloon_icon,
                        null, null, s, 7, 8);
                break;
            case CATEGORY_SEARCH:
                String searchTips = activity.getString(R.string.tips_search);
                spannableString = StringUtil.generateDrawableSpannableString(activity, R.drawable.tips_search_icon,
                        null, null, searchTips, 3, 4);
                break;
            case CATEGORY_VIDEO_FULLSCREEN:
                spannableString = new SpannableString(activity.getString(R.string.tips_video_fullscreen));
                break;
            case CATEGORY_VIDEO_TAGS:
                spannableString = new SpannableString(activity.getString(R.string.tips_video_tags));
                break;
            case CATEGORY_ZOOM_EARTH:
                spannableString = new SpannableString(activity.getString(R.string.tips_zoom_earth));
                break;
            // An unknown category still shows a bubble, with empty text.
            default:
                spannableString = new SpannableString("");
        }
        return spannableString;
    }

    private void initVideoPlayWatcher() {
        // Shuts down any earlier executor first, so re-initialising never leaves two running.
        releaseVideoPlayWatcher();
        ScheduledExecutorService watcher = Executors.newScheduledThreadPool(1);
        videoPlayWatcher = watcher;
        // One-second initial delay and period, so each tick adds one second to
        // videoPlayerSilenceTime.
        videoPlayWatcher.scheduleAtFixedRate(() -> {
            if (activity.isFinishing() || activity.isDestroyed()) {
                // Shuts down the captured local executor, which still works if the field has since
                // been replaced or cleared.
                watcher.shutdown();
                return;
            }
            if (activity == null || activity.isFinishing() || !activity.isActive()) {
                // Only continuous foreground seconds count; going to the background restarts the
                // count.
                videoPlayerSilenceTime = 0;
                return;
            }
            AhaschoolVideoPlayer currentVideoPlayer = VideoController.getCurrentVideoPlayer();
            // 有播放器且不处于完成、空闲或初始状态时视为正在播放
            if (currentVideoPlayer != null && currentVideoPlayer.state != Jzvd.STATE_AUTO_COMPLETE && currentVideoPlayer.state != Jzvd.STATE_IDLE
                    && currentVideoPlayer.state != Jzvd.STATE_NORMAL) {
                // Any active playback restarts the idle count from zero.
                videoPlayerSilenceTime = 0;
                return;
            }

            videoPlayerSilenceTime++;
            // Example: on the 30th consecutive idle tick, if the zoom and balloon tips each have
            // count ≥ 1 and search has count 0, the search tip is requested.
            if (videoPlayerSilenceTime >= VIDEO_PLAYER_PROCESS_SECOND && getTipsShowedCount(CATEGORY_ZOOM_EARTH) > 0
                    && getTipsShowedCount(CATEGORY_HOT_AIR_BALLOON) > 0 && getTipsShowedCount(CATEGORY_SEARCH) < 1) {
                // Ticks past 30 keep requesting it, but showTips refuses while a bubble is
                // showing.
                activity.runOnUiThread(() -> showTips(CATEGORY_SEARCH));
            }

        }, 1000, 1000, TimeUnit.MILLISECONDS);
    }

    private void releaseVideoPlayWatcher() {
        if (videoPlayWatcher != null) {
            // Periodic ticks stop after shutdown by the executor's default policy.
            videoPlayWatcher.shutdown();
            videoPlayWatcher = null;
        }
    }

    private boolean isNeedVideoPlayWatcher() {
        // True until the search tip has been counted at least once.
        return getTipsShowedCount(CATEGORY_SEARCH) < 1;
    }
}
