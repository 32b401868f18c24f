/*
 * Static helpers that configure a player view and control whichever player Jzvd holds as
 * CURRENT_JZVD. The setUp overloads chain into one, filling in no placeholder, a 16:9 ratio and
 * screen 0. pause and resume act only when the given context owns the current player, and pause
 * records the prior state in Jzvd.ON_PLAY_PAUSE_TMP_STATE for resume to read. Most queries return
 * false or 0 when there is no current player.
 */
package com.cyrivo.earth.view.widget.videoplayer;

import android.content.Context;
import android.text.TextUtils;

import cn.jzvd.JZUtils;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.cyrivo.earth.R;
import com.cyrivo.earth.base.Host;
import com.cyrivo.earth.business.bean.MediaBean;
import com.cyrivo.earth.util.PictureLoadManager;
import com.cyrivo.earth.util.SharedPreferenceManager;
import com.cyrivo.earth.util.log.Logger;

public class VideoController {

    public static void setUpOnList(AhaschoolVideoPlayer vp, MediaBean mediaBean, int positionInList) {
        setUpOnList(vp, mediaBean, positionInList, null);
    }

    /**
     * Sets up as usual, then records the item's list position on the view.
     */
    public static void setUpOnList(AhaschoolVideoPlayer vp, MediaBean mediaBean, int positionInList, Integer placeholder) {
        setUp(vp, mediaBean, placeholder);
        vp.positionInList = positionInList;
    }

    public static void setUp(AhaschoolVideoPlayer vp, MediaBean mediaBean) {
        setUp(vp, mediaBean, null);
    }

    public static void setUp(AhaschoolVideoPlayer vp, MediaBean mediaBean, Integer placeholder) {
        setUp(vp, mediaBean, placeholder, true);
    }

    public static void setUp(AhaschoolVideoPlayer vp, MediaBean mediaBean, Integer placeholder, boolean use16To9Ratio) {
        setUp(vp, mediaBean, placeholder, use16To9Ratio, 0);
    }

    public static void setUp(AhaschoolVideoPlayer vp, MediaBean mediaBean, Integer placeholder, boolean use16To9Ratio, int screen) {
        vp.setUp(mediaBean, screen);
        // With the flag false, the view's existing ratio fields are left untouched.
        if (use16To9Ratio) {
            vp.widthRatio = 16;
            vp.heightRatio = 9;
        }
        // A non-empty cover URL is loaded into the poster; otherwise the placeholder resource is
        // used, and with neither the poster is left as it was.
        if (!TextUtils.isEmpty(mediaBean.cover_url)) {
            PictureLoadManager.loadPictureWithoutPlaceholder(new Host(vp.getContext()), mediaBean.cover_url, "1", vp.posterImageView);
        } else if (placeholder != null) {
            vp.posterImageView.setImageResource(placeholder);
        }
    }

    public static void releaseAllVideos() {
        Logger.info("VideoController.videoPlayer.releaseAllVideos");
        // Back handling runs first, so fullscreen is dealt with before every player is released.
        VideoController.backPress();
        JzvdStd.releaseAllVideos();
    }

    public static void start(AhaschoolVideoPlayer vp) {
        Logger.info("VideoController.videoPlayer.start");
        if (vp != null) {
            // Clicks the start button so the view's own start logic runs.
            vp.startButton.performClick();
        }
    }

    public static void resume(Context context) {
        Logger.info("VideoController.videoPlayer.resume");
        Jzvd jzvd = Jzvd.CURRENT_JZVD;
        if (context != null && jzvd != null && jzvd.getContext() == context) {
            // 6: 暂停状态
            if (jzvd.state == Jzvd.STATE_PAUSE) {
                if (Jzvd.ON_PLAY_PAUSE_TMP_STATE == Jzvd.STATE_PAUSE) {
                    jzvd.onStatePause();
                    jzvd.mediaInterface.pause();
                } else {
                    jzvd.onStatePlaying();
                    jzvd.mediaInterface.start();
                }
                // Reset so a later resume does not act on a stale state.
                Jzvd.ON_PLAY_PAUSE_TMP_STATE = 0;
            }
        }
    }

    public static void pause(Context context) {
        Logger.info("VideoController.videoPlayer.pause");
        Jzvd jzvd = Jzvd.CURRENT_JZVD;
        if (context != null && jzvd != null && jzvd.getContext() == context) {
            // Completed, normal and error players are left alone, and their state is not recorded.
            if (jzvd.state != Jzvd.STATE_AUTO_COMPLETE &&
                    jzvd.state != Jzvd.STATE_NORMAL &&
                    jzvd.state != Jzvd.STATE_ERROR
            ) {
                // Stored so resume can tell an already paused player from one this call
                // interrupted.
                Jzvd.ON_PLAY_PAUSE_TMP_STATE = jzvd.state;
                jzvd.onStatePause();
                jzvd.mediaInterface.pause();
            }
        }
    }

    public static boolean backPress() {
        Logger.info("VideoController.videoPlayer.backPress");
        return AhaschoolVideoPlayer.backPress();
    }

    public static boolean isWifiConnected(Context context) {
        return JZUtils.isWifiConnected(context);
    }

    public static boolean isNetTipDialogShowed() {
        return AhaschoolVideoPlayer.WIFI_TIP_DIALOG_SHOWED;
    }

    public static boolean isFullScreen() {
        return getCurrentVideoPlayer() != null && getCurrentVideoPlayer().screen == Jzvd.SCREEN_FULLSCREEN;
    }

    public static boolean isPrepared(AhaschoolVideoPlayer vp) {
        // Counts preparing, URL-change preparing, playing, paused and completed players as
        // prepared, unlike isActive, which excludes completion and URL-change preparing.
        if (vp != null && (vp.state == Jzvd.STATE_PLAYING || vp.state == Jzvd.STATE_PREPARING ||
                vp.state == Jzvd.STATE_PREPARING_CHANGE_URL || vp.state == Jzvd.STATE_PAUSE
                || vp.state == Jzvd.STATE_AUTO_COMPLETE)) {
            return true;
        }
        return false;
    }

    public static boolean isPlaying(AhaschoolVideoPlayer vp) {
        // True only when vp's data source contains the current player's URL and vp itself is in
        // the playing state.
        return vp != null &&
                getCurrentVideoPlayer() != null &&
                vp.jzDataSource != null &&
                vp.jzDataSource.containsTheUrl(getCurrentVideoPlayer().jzDataSource.getCurrentUrl()) &&
                vp.state == Jzvd.STATE_PLAYING;
    }

    public static void setFullscreenOrientation(int orientation) {
        // Debounced to once per 2000 ms; e.g. calls 1500 ms apart drop the second, and the
        // timestamp advances only when a call is accepted.
        if ((System.currentTimeMillis() - AhaschoolVideoPlayer.lastAutoFullscreenTime) > 2000) {
            // The orientation is stored even when there is no current player.
            AhaschoolVideoPlayer.FULLSCREEN_ORIENTATION = orientation;
            if (getCurrentVideoPlayer() != null) {
                getCurrentVideoPlayer().gotoScreenFullscreen();
            }
            AhaschoolVideoPlayer.lastAutoFullscreenTime = System.currentTimeMillis();
        }
    }

    public static void seekTo(long time) {
        if (getCurrentVideoPlayer() != null) {
            getCurrentVideoPlayer().mediaInterface.seekTo(time);
        }
    }

    public static void saveSeekProgress(Context context, String url, long current) {
        // Null or empty URLs are skipped, since the URL keys the saved progress.
        if (!TextUtils.isEmpty(url)) {
            JZUtils.saveProgress(context, url, current);
        }
    }

    public static void clearSavedProgress(Context context, String url) {
        if (!TextUtils.isEmpty(url)) {
            JZUtils.clearSavedProgress(context, url);
        }
    }

    public static long getDuration() {
        return getCurrentVideoPlayer() != null ? getCurrentVideoPlayer().getDuration() : 0;
    }

    public static long getPosition() {
        return getCurrentVideoPlayer() != null ? getCurrentVideoPlayer().getCurrentPositionWhenPlaying() : 0;
    }

    public static AhaschoolVideoPlayer getCurrentVideoPlayer() {
        return Jzvd.CURRENT_JZVD instanceof AhaschoolVideoPlayer ? (AhaschoolVideoPlayer) Jzvd.CURRENT_JZVD : null;
    }

    public static int getClarityIdValueByText(Context context) {
        String clarityText = SharedPreferenceManager.getString(context.getApplicationContext(), "videoClarity", context.getString(R.string.video_clarity_standard));
        // Maps the stored clarity text to 1 for fluent, 3 for high and 2 for anything else,
        // including the standard default used when nothing is stored.
        return TextUtils.equals(clarityText, context.getString(R.string.video_clarity_fluent)) ? 1 : TextUtils.equals(clarityText, context.getString(R.string.video_clarity_high)) ? 3 : 2;
    }

    public static boolean isActive(AhaschoolVideoPlayer vp) {
        return vp != null && (vp.state == Jzvd.STATE_PREPARING || vp.state == Jzvd.STATE_PAUSE || vp.state == Jzvd.STATE_PLAYING);
    }
}
