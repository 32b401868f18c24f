/*
 * Decides when a recommended-videos tag fragment appears over the player, and adds or removes it.
 * The player calls onVideoPlayValidTime repeatedly with the duration and current position. Each
 * call made while enabled bumps a counter; once the counter reaches MIN_VALID_PLAY_TIME the
 * fragment is shown. Near the end of the video the fragment is hidden unless its recommendations
 * are up. isShowing guards against adding or removing twice, and show, hide and setEnable all zero
 * the counter.
 */
package com.cyrivo.earth.view.component;

import androidx.fragment.app.FragmentManager;

import com.cyrivo.earth.R;
import com.cyrivo.earth.base.BaseAppActivity;
import com.cyrivo.earth.view.fragment.VideoTagsFragment;
import com.zenrelin.ahaschool.basic.base.ActivityStackManager;
import com.zenrelin.ahaschool.basic.business.earth.bean.EarthVideoBean;
import com.zenrelin.ahaschool.basic.framework.FragmentController;
import com.zenrelin.ahaschool.basic.view.adapter.component.OnRecyclerViewItemClickListener;
import com.zenrelin.ahaschool.basic.widget.videoplayer.VideoController;

public class VideoTagManager {

    /**
     * Compared with the remaining time after it has been divided by 1000, not with raw positions.
     */
    public static final int BEFORE_VIDEO_END_TIME = 10;
    /**
     * Counted in calls to onVideoPlayValidTime, not in time units.
     */
    public static final int MIN_VALID_PLAY_TIME = 10;
    private FragmentManager fragmentManager;
    private VideoTagsFragment videoTagsFragment;
    private boolean isShowing;
    private boolean enable;
    private OnRecyclerViewItemClickListener<EarthVideoBean> onVideoClickListener;
    private long videoDuration;
    private long videoCurrent;
    /**
     * Number of progress calls since the last reset. It is zeroed by show and hide even when they
     * return early.
     */
    private int playedTime;

    public VideoTagManager(FragmentManager fragmentManager, OnRecyclerViewItemClickListener<EarthVideoBean> onVideoClickListener) {
        this.fragmentManager = fragmentManager;
        this.onVideoClickListener = onVideoClickListener;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
        reset();
        //没有启用推荐显示功能，检查是否需要取消其显示
        if (!enable) {
            hide(false);
        }
    }

    public void reset() {
        playedTime = 0;
    }

    public void onVideoPlayValidTime(long videoDuration, long videoCurrent) {
        this.videoDuration = videoDuration;
        this.videoCurrent = videoCurrent;
        handlerTagsViewVisibility();
    }

    public void hide(boolean useAnimation) {
        reset();
        if (!isShowing) {
            return;
        }
        isShowing = false;
        if (videoTagsFragment != null) {
            FragmentController.removeFragment(fragmentManager, videoTagsFragment);
        }
    }

    public void show() {
        reset();
        if (isShowing) {
            return;
        }
        isShowing = true;
        boolean isFullScreen = VideoController.isFullScreen();
        // 2: full screen player mode, 1: normal player mode
        videoTagsFragment = VideoTagsFragment.getInstance(isFullScreen ? 2 : 1);
        // Closing the tags removes the current fragment and immediately builds a fresh one,
        // because hide clears isShowing before show runs.
        videoTagsFragment.setOnCloseTagListener(() -> {
            hide(true);
            show();
        });
        videoTagsFragment.setOnVideoClickListener((bean, position) -> {
            if (onVideoClickListener != null) {
                onVideoClickListener.onRecyclerViewClick(bean, position);
            }
        });
        if (isFullScreen) {
            // Full-screen mode needs a container attached to the current activity's decor view,
            // and that activity must be a BaseAppActivity for the cast to hold.
            FragmentController.addFragmentContainerToDecorView((BaseAppActivity) ActivityStackManager.getInstance().currentActivity());
            FragmentController.initFragment(fragmentManager, videoTagsFragment, R.id.fl_decor_view_fragment_container);
        } else {
            FragmentController.initFragment(fragmentManager, videoTagsFragment, R.id.fl_home_video_tag_container);
        }
    }

    private boolean isRecommendationShowing() {
        return videoTagsFragment != null && videoTagsFragment.isRecommendationShowing();
    }


    //视频播放到指定位置后，显示推荐内容
    private void handlerTagsViewVisibility() {
        if (!enable) {
            return;
        }
        playedTime++;
        // Integer division truncates: a duration of 125000 and a position of 117000 give 8, which
        // is within BEFORE_VIDEO_END_TIME.
        long videoRemainingDuration = (videoDuration - videoCurrent) / 1000;
        if (videoRemainingDuration <= BEFORE_VIDEO_END_TIME) {
            //视频临播放完成，保持当前状态显示或隐藏
            if (!isRecommendationShowing()) {
                hide(true);
            }
        } else {
            // Because show resets the counter, an already visible fragment is reached here only
            // every tenth call, and show then returns without changes.
            if (playedTime >= MIN_VALID_PLAY_TIME) {
                show();
            }
        }
    }
}
