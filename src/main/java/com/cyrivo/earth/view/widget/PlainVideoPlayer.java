/*
 * A reduced variant of the app's video player. After the base setup it hides the previous, next,
 * more and route-station controls, makes the control overlay transparent and turns a tap on the
 * video into a play/pause toggle. In fullscreen it also hides the collection button and location
 * containers. On completion it runs its own sequence instead of the base one, keeps the screen
 * awake and reports the current orientation to the status listener.
 */
package com.cyrivo.earth.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.WindowManager;

import cn.jzvd.JZUtils;
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.cyrivo.earth.util.ScreenUtil;
import com.cyrivo.earth.util.log.Logger;

public class PlainVideoPlayer extends EarthVideoPlayer {

    public PlainVideoPlayer(Context context) {
        super(context);
    }

    public PlainVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        // Base setup runs first, so the visibility and listener changes below override whatever it
        // applied.
        super.init(context);

        viewBinding.ivEarthVideoPlayerMore.setVisibility(GONE);
        viewBinding.ivEarthVideoPlayerPrevious.setVisibility(GONE);
        viewBinding.ivEarthVideoPlayerNext.setVisibility(GONE);
        viewBinding.ivEarthVideoPlayerCompletionPrevious.setVisibility(GONE);
        viewBinding.ivEarthVideoPlayerCompletionNext.setVisibility(GONE);

        viewBinding.clEarthVideoPlayerRouteStationPreviousContainer.setVisibility(GONE);
        viewBinding.clEarthVideoPlayerRouteStationNextContainer.setVisibility(GONE);
        viewBinding.clEarthVideoPlayerRouteStationCompletionPreviousContainer.setVisibility(GONE);
        viewBinding.clEarthVideoPlayerRouteStationCompletionNextContainer.setVisibility(GONE);

        // Zero is a fully transparent color, so the video shows through the control overlay.
        viewBinding.vgVideoPlayerControlViewContainer.setBackgroundColor(0);

        // Removes any touch listener on the surface container so touches are not consumed before
        // the click listener below; in any state other than playing or paused a tap only gets
        // tracked.
        viewBinding.surfaceContainer.setOnTouchListener(null);
        viewBinding.surfaceContainer.setOnClickListener(v -> {
            // tap toggles between playing (5) and paused (6)
            if (state == STATE_PLAYING){
                goOnPlayOnPause();
            }else if (state == STATE_PAUSE){
                goOnPlayOnResume();
            }
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void onShowFullscreenControlView() {
        // The base shows the fullscreen controls first, so hiding these views afterwards keeps
        // them gone.
        super.onShowFullscreenControlView();

        viewBinding.ivEarthVideoPlayerCollection.setVisibility(GONE);

        viewBinding.flEarthVideoPlayerLocationContainer.setVisibility(GONE);
        viewBinding.flEarthVideoPlayerLocationContainerAnimHolder.setVisibility(GONE);
    }

    @Override
    public void changeUiToError() {
        super.changeUiToError();
    }

    @Override
    public void changeUiToComplete() {
        super.changeUiToComplete();
    }

    @Override
    public void onCompletion() {
        Logger.info("videoPlayer.onCompletion");
        cancelProgressTimer();
        dismissBrightnessDialog();
        dismissProgressDialog();
        dismissVolumeDialog();
        onStateAutoComplete();

        posterImageView.setVisibility(GONE);
        JZUtils.scanForActivity(getContext()).getWindow().addFlags(WindowManager.LayoutParams.
                FLAG_KEEP_SCREEN_ON);
        if (onPlayerStatusChangedListener != null) {
            onPlayerStatusChangedListener.onPlayAutoComplete(ScreenUtil.isLandscapeOrientation(getContext()));
        }
    }

    @Override
    public void reset() {
        super.reset();
        // Set after the base reset, so the window ends the reset with the screen kept on.
        JZUtils.scanForActivity(getContext()).getWindow().addFlags(WindowManager.LayoutParams.
                FLAG_KEEP_SCREEN_ON);
    }
}
