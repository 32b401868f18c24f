/*
 * Runs a video detail panel around a single player that moves between normal, mini and hidden
 * display states, keeping the current state in a field that survives recreation through the saved
 * bundle. A video is loaded through the video and route view models, and setVideoUp then
 * configures the player: captions, resume position, intro timing, and the previous, next and
 * route-station neighbours. Player callbacks come back through the listener methods, which save
 * progress, upload play time, send analytics events and post web events on the event bus. A static
 * route-mode flag on the home activity changes which neighbours are offered, how the panel looks
 * and which map events are posted. initView must run before expand, collapse or playNew, because
 * those use the helper and view models it creates.
 */
package com.cyrivo.earth.view.fragment;

import cn.jzvd.Jzvd;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelStoreOwner;

import com.cyrivo.earth.R;
import com.cyrivo.earth.base.BaseAppActivity;
import com.cyrivo.earth.base.BaseAppDialogFragment;
import com.cyrivo.earth.base.BaseAppFragment;
import com.cyrivo.earth.base.FragmentController;
import com.cyrivo.earth.base.Host;
import com.cyrivo.earth.business.ViewModelResponse;
import com.cyrivo.earth.business.bean.EarthVideoBean;
import com.cyrivo.earth.business.bean.EarthVideoDetailBean;
import com.cyrivo.earth.business.bean.EventPublicBean;
import com.cyrivo.earth.view.component.WebInteractiveManager;
import com.cyrivo.earth.business.bean.MediaBean;
import com.cyrivo.earth.business.bean.VideoTagBean;
import com.cyrivo.earth.business.request.ShareRequest;
import com.cyrivo.earth.databinding.FragmentVideoDetailBinding;
import com.cyrivo.earth.event.LoadWebJsEvent;
import com.cyrivo.earth.framework.EarthAccountInfoManager;
import com.cyrivo.earth.framework.EarthLoginManager;
import com.cyrivo.earth.listener.OnConfirmationDialogButtonClickListener;
import com.cyrivo.earth.listener.OnRecyclerViewItemClickListener;
import com.cyrivo.earth.listener.SimpleAnimationListener;
import com.cyrivo.earth.repository.EarthVideoPlayTimeRepository;
import com.cyrivo.earth.util.CommonUtil;
import com.cyrivo.earth.util.EarthConfigInfoManager;
import com.cyrivo.earth.util.EarthEventAnalyticsUtil;
import com.cyrivo.earth.util.EventBusUtil;
import com.cyrivo.earth.util.JsonObjectBuilder;
import com.cyrivo.earth.util.PictureLoadManager;
import com.cyrivo.earth.util.SharedPreferenceManager;
import com.cyrivo.earth.util.TaEventUtil;
import com.cyrivo.earth.util.log.Logger;
import com.cyrivo.earth.view.activity.EarthHomeActivity;
import com.cyrivo.earth.view.adapter.RouteIndicatorRecyclerAdapter;
import com.cyrivo.earth.view.adapter.VideoAroundRecyclerAdapter;
import com.cyrivo.earth.view.component.SimpleViewHolder;
import com.cyrivo.earth.view.component.VideoDetailViewHelper;
import com.cyrivo.earth.view.viewmodel.EarthVideoViewModel;
import com.cyrivo.earth.view.viewmodel.RouteViewModel;
import com.cyrivo.earth.view.widget.EarthVideoPlayer;
import com.cyrivo.earth.view.widget.videoplayer.AhaschoolVideoPlayer;
import com.cyrivo.earth.view.widget.videoplayer.VideoController;
import com.alibaba.fastjson.JSON;

import java.util.List;

/**
 * Works as the player's status and operation listener. It also exposes its own listener interfaces
 * so the host activity can follow playback and changes of panel state.
 */
public class VideoDetailFragment extends BaseAppFragment<FragmentVideoDetailBinding> implements AhaschoolVideoPlayer.OnPlayerStatusChangedListener, EarthVideoPlayer.OnOperationListener {
    /**
     * Values kept in state and compared in expand, collapse, hide and handlerPanelViewVisibility.
     * Only these three values are ever assigned.
     */
    public final static int STATE_NORMAL = 1;
    public final static int STATE_MINI = 2;
    public final static int STATE_HIDDEN = 3;
    /**
     * Bundle key under which savePageArguments stores state and initPageArguments reads it back.
     */
    private static final String SAVED_STATE = "savedState";

    /**
     * Number of onPlayValidTime callbacks in normal state that must pass before
     * handlerPanelViewVisibility tries to show the fullscreen tag panel.
     */
    public static final int MIN_VALID_PLAY_TIME = 5;
    /**
     * Seconds before the end of the video during which tags are hidden, compared with (duration -
     * currentPosition) / 1000.
     */
    public static final int BEFORE_VIDEO_END_TIME = 10;

    /**
     * Starts hidden, so a fresh fragment resets its player in initView until expand or collapse is
     * called.
     */
    private int state = STATE_HIDDEN;

    private VideoDetailViewHelper videoViewHelper;
    private OnPlayerStatusChangedListener onPlayerStatusChangedListener;
    private View.OnClickListener onCloseClickListener;
    private OnViewStateChangedListener onViewStateChangedListener;

    private EarthHomeActivity activity;
    private EarthVideoViewModel videoViewModel;
    private RouteViewModel routeViewModel;
    private FullscreenVideoTagsFragment fullscreenVideoTagsFragment;
    private VideoAroundRecyclerAdapter videoAroundRecyclerAdapter;
    private RouteIndicatorRecyclerAdapter routeIndicatorRecyclerAdapter;
    /**
     * Rebuilt by setVideoUp for each new media; the fullscreen tag panel is shown only when this
     * list is non-empty.
     */
    private List<VideoTagBean> videoTags;
    /**
     * Counts onPlayValidTime callbacks since the last reset; onPrepared and hideTags set it back
     * to zero.
     */
    private int playedTimeForTags;
    /**
     * True from the time handlerPanelViewVisibility claims the tag panel until hideTags clears it,
     * so the panel is not added twice.
     */
    private boolean isPanelShowing;
    private boolean isRecommendationShowing;
    /**
     * Makes sure the valid-play report goes out once per media; setVideoUp clears it.
     */
    private boolean isReportedValidPlay;
    private OnVideoTagsShowListener onVideoTagsShowListener;
    /**
     * When false, the next onIntroImageHiding checks whether the stored resume position already
     * reaches the end and, if so, shows the completion views. onIntroImageHiding sets it back to
     * true.
     */
    private boolean isRestartInitProgressOver;
    /**
     * Set when playback returns to a route station from a video that is not a station; setVideoUp
     * then skips the station description and shortens the intro, and onRouteVideoPlay clears it.
     */
    private boolean isBackRouteStationFromNormal;
    /**
     * Code for the current playback phase, overwritten at each phase change and sent with the
     * exit-route click event.
     */
    private String routeProcessState;

    public static VideoDetailFragment getInstance() {
        return new VideoDetailFragment();
    }

    /**
     * The binding is inflated unattached (false) so the fragment framework adds the root view to
     * the container itself.
     */
    @Override
    protected FragmentVideoDetailBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentVideoDetailBinding.inflate(inflater, container, false);
    }

    @Override
    protected ViewModelStoreOwner getViewModelStoreOwner() {
        return getActivity();
    }

    /**
     * When there is no saved bundle or no key, state keeps its default of hidden.
     */
    @Override
    protected void initPageArguments(Bundle arguments, Bundle savedState) {
        super.initPageArguments(arguments, savedState);
        if (savedState != null) {
            state = savedState.getInt(SAVED_STATE, STATE_HIDDEN);
        }
    }

    @Override
    protected void savePageArguments(Bundle outState) {
        super.savePageArguments(outState);
        if (outState != null) {
            outState.putInt(SAVED_STATE, state);
        }
    }

    /**
     * Wires the panel in a fixed order: layout measuring, the helper, the view models, the
     * restored display state, then click handlers.
     */
    @Override
    public void initView(View view) {
        // Records the container's measured size once into static fields of the helper, then
        // removes itself so later layouts do not overwrite those values.
        viewBinding.clVideoPlayerFrameContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                VideoDetailViewHelper.normalVideoContainerWidth = viewBinding.clVideoPlayerFrameContainer.getMeasuredWidth();
                VideoDetailViewHelper.normalVideoContainerHeight = viewBinding.clVideoPlayerFrameContainer.getMeasuredHeight();
                viewBinding.clVideoPlayerFrameContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        // A listener registered before the view existed is handed to the new helper here;
        // setOnViewStateChangedListener covers the opposite order.
        videoViewHelper = new VideoDetailViewHelper(this);
        if (onViewStateChangedListener != null) {
            videoViewHelper.setOnStateChangedListener(onViewStateChangedListener);
        }
        videoViewModel = viewModelProcessor.getViewModel(EarthVideoViewModel.class);
        routeViewModel = viewModelProcessor.getViewModel(RouteViewModel.class);

        // Restores the helper's display mode from the restored state; any other value resets the
        // player and hides the panel.
        if (state == STATE_MINI) {
            videoViewHelper.setToMiniMode();
        } else if (state == STATE_NORMAL) {
            videoViewHelper.setToNormalMode();
        } else {
            viewBinding.videoPlayer.reset();
            videoViewHelper.setToHideMode();
        }

        // Turns on the player's valid play time accounting, which onPlayValidTime and
        // uploadVideoPlayTime read back through getValidPlayTime.
        viewBinding.videoPlayer.setValidPlayTimeEnable(true);
        viewBinding.videoPlayer.setOnPlayerStatusChangedListener(this);
        viewBinding.videoPlayer.setOnOperationClickListener(this);
        // The mini-mode button acts on the player state: playing pauses it, paused resumes it, and
        // completed or error restarts the video. Idle or preparing states are ignored.
        viewBinding.ivVideoDetailMiniModePlay.setOnClickListener(v -> {
            switch (viewBinding.videoPlayer.state) {
                case Jzvd.STATE_PLAYING:
                    VideoController.pause(getContext());
                    break;
                case Jzvd.STATE_PAUSE:
                    VideoController.resume(getContext());
                    break;
                case Jzvd.STATE_AUTO_COMPLETE:
                case Jzvd.STATE_ERROR:
                    viewBinding.videoPlayer.startVideo();
                    break;
            }
        });
        viewBinding.ivVideoDetailCollapse.setOnClickListener(v -> collapse());
        viewBinding.ivVideoDetailMiniModeCollapse.setOnClickListener(v -> expand());
        // Shared by both close buttons. It hides first, which resets the player, and then passes
        // the click on to the external close listener.
        View.OnClickListener closeListener = v -> {
            hide();
            if (onCloseClickListener != null) {
                onCloseClickListener.onClick(v);
            }
        };
        viewBinding.ivVideoDetailClose.setOnClickListener(closeListener);
        viewBinding.ivVideoDetailMiniModeClose.setOnClickListener(closeListener);
        // A null item animator turns off RecyclerView change animations, so notifyDataSetChanged
        // on the around list redraws without cross-fades.
        viewBinding.rvVideoDetailAround.setItemAnimator(null);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.activity = (EarthHomeActivity) getActivity();
    }

    /**
     * Resumes playback on return, except while the intro image is on screen; onStop pauses under
     * the same condition.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!viewBinding.videoPlayer.isIntroImageShowing()) {
            VideoController.resume(getContext());
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (!viewBinding.videoPlayer.isIntroImageShowing()) {
            VideoController.pause(getContext());
        }
    }

    /**
     * Releases every player once the view is gone, so no playback continues without a surface.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        VideoController.releaseAllVideos();
    }

    /**
     * Returns the window container's visible screen rectangle as four x,y corner pairs: top-left,
     * top-right, bottom-right, bottom-left. Example: rect (10,20,110,220) gives
     * [10,20,110,20,110,220,10,220].
     */
    public int[] getVideoWindowPosition() {
        int[] location = new int[8];
        Rect rect = new Rect();
        viewBinding.clVideoDetailWindowContainer.getGlobalVisibleRect(rect);
        location[0] = rect.left;
        location[1] = rect.top;
        location[2] = rect.right;
        location[3] = rect.top;
        location[4] = rect.right;
        location[5] = rect.bottom;
        location[6] = rect.left;
        location[7] = rect.bottom;
        return location;
    }

    /**
     * Does nothing when the panel is already normal or no current video is loaded. From mini it
     * first hides and switches to normal in the animation callback; from hidden it switches
     * directly and posts the intro-image event. state changes at once, before any animation ends.
     */
    public void expand() {
        if (state == STATE_NORMAL || !isDataPrepared()) return;
        if (state == STATE_MINI) {
            hide(animation -> videoViewHelper.setToNormalModeWithAnimation(false), false);
        } else {
            videoViewHelper.setToNormalModeWithAnimation(EarthHomeActivity.isInRouteMode);
            EventBusUtil.post(new LoadWebJsEvent("eventPub", EventPublicBean.toJsonString(WebInteractiveManager.EventPublic.INTRO_IMAGE_IN_NORMAL_MODE)));
        }
        state = STATE_NORMAL;
        EventBusUtil.post(new LoadWebJsEvent("eventPub", EventPublicBean.toJsonString(WebInteractiveManager.EventPublic.VIDEO_PLAYER_NORMAL)));
    }

    /**
     * Mirrors expand. From normal it hides, then animates to mini in the callback; from hidden it
     * animates straight to mini. The mini-screen event is sent only when a current video exists.
     */
    public void collapse() {
        if (state == STATE_MINI || !isDataPrepared()) return;

        if (state == STATE_NORMAL) {
            hide(animation -> videoViewHelper.setToMiniModeWithAnimation(), false);
        } else {
            videoViewHelper.setToMiniModeWithAnimation();
        }
        state = STATE_MINI;
        if (videoViewModel.getCurrentValidVideo() != null) {
            TaEventUtil.videoMiniScreen(String.valueOf(videoViewModel.getCurrentValidVideo().getPoiv_detail().getId()));
        }
        EventBusUtil.post(new LoadWebJsEvent("eventPub", EventPublicBean.toJsonString(WebInteractiveManager.EventPublic.VIDEO_PLAYER_MINI)));
    }

    /**
     * Public hide always resets the player, and it passes true so the private hide also sets
     * playback speed back to 1.
     */
    public void hide() {
        viewBinding.videoPlayer.reset();
        hide(null, true);
    }

    public int getState() {
        return state;
    }

    /**
     * Stored for later, and forwarded at once if the helper already exists.
     */
    public void setOnViewStateChangedListener(OnViewStateChangedListener onViewStateChangedListener) {
        this.onViewStateChangedListener = onViewStateChangedListener;
        if (videoViewHelper != null) {
            videoViewHelper.setOnStateChangedListener(onViewStateChangedListener);
        }
    }

    /**
     * Starts the view model's current video. In route mode with the panel already normal, the
     * media is swapped in place. Otherwise the old players are released, the video is set up
     * fresh, the panel expands, and the info views drop to alpha 0 so onIntroImageHiding fades
     * them in.
     */
    public void playNew() {
        if (EarthHomeActivity.isInRouteMode) {
            if (state == STATE_NORMAL) {
                isRestartInitProgressOver = true;
                setVideoUp(true);
            } else {
                VideoController.releaseAllVideos();
                // False here makes the first intro hide check whether the stored progress has
                // already reached the end of the video.
                isRestartInitProgressOver = false;
                setVideoUp(false);
                expand();
                hideTags(true);
                viewBinding.vVideoDetailVideoInfoBg.setAlpha(0f);
                viewBinding.llVideoDetailVideoTitleContainer.setAlpha(0f);
                viewBinding.llVideoDetailAroundContainer.setAlpha(0f);
            }
            onRouteVideoPlay();
        } else {
            // Outside route mode the close and collapse controls come back and every route-only
            // element is hidden.
            VideoController.releaseAllVideos();
            isRestartInitProgressOver = true;
            setVideoUp(false);
            expand();
            hideTags(true);
            viewBinding.ivVideoDetailClose.setVisibility(View.VISIBLE);
            viewBinding.ivVideoDetailCollapse.setVisibility(View.VISIBLE);
            viewBinding.flVideoDetailRouteIndicatorContainer.setVisibility(View.GONE);
            hideRouteIntroductionText();
            hideRouteIntroductionTitle();
        }
    }

    @Override
    public void onPrepared(AhaschoolVideoPlayer player) {
        viewBinding.ivVideoDetailMiniModePlay.setImageResource(R.drawable.earth_video_player_mini_mode_play_icon);
        playedTimeForTags = 0;
        if (videoViewModel.getCurrentValidVideo() != null) {
            TaEventUtil.videoPlay(String.valueOf(videoViewModel.getCurrentValidVideo().getPoiv_detail().getId()),
                    SharedPreferenceManager.getString(getContext(), "playSource"),
                    videoViewModel.getCurrentValidVideo().getPoiv_detail().getCategory_type());
        }
    }

    @Override
    public void onPlaying(AhaschoolVideoPlayer player) {
        viewBinding.ivVideoDetailMiniModePlay.setImageResource(R.drawable.earth_video_player_mini_mode_pause_icon);
        if (onPlayerStatusChangedListener != null) {
            onPlayerStatusChangedListener.onPlaying();
        }
    }

    /**
     * Each pause ends a block of play time, so it is uploaded here.
     */
    @Override
    public void onPausing(AhaschoolVideoPlayer player) {
        viewBinding.ivVideoDetailMiniModePlay.setImageResource(R.drawable.earth_video_player_mini_mode_play_icon);
        uploadVideoPlayTime();
        if (onPlayerStatusChangedListener != null) {
            onPlayerStatusChangedListener.onPausing();
        }
    }

    @Override
    public boolean onPlayAutoComplete(boolean isExited) {
        FragmentController.hideDialogFragment(getActivity().getSupportFragmentManager(), EarthShareDialogFragment.class.getName());
        viewBinding.ivVideoDetailMiniModePlay.setImageResource(R.drawable.earth_video_player_mini_mode_replay_icon);
        uploadVideoPlayTime();
        // Saves the position at completion. When that saved value reaches the duration,
        // onIntroImageHiding can show the completion views the next time this video is set up with
        // the check enabled.
        if (viewBinding.videoPlayer.getCurrentPositionWhenPlaying() > 0) {
            saveVideoPlayProgress("0");
        }
        activity.handleDiggerFloatingView();
        if (videoViewModel.getCurrentValidVideo() != null) {
            Logger.info("进度onPlayAutoComplete：");
            String videoId = String.valueOf(videoViewModel.getCurrentValidVideo().getPoiv_detail().getId());
            boolean isRouteStation = routeViewModel.isRouteStationVideo(Integer.parseInt(videoId));
            if (isRouteStation) {
                routeViewModel.reportRouteStationVideoCompletion(routeViewModel.getRouteDetailBean().id,Integer.parseInt(videoId));
            }
            TaEventUtil.videoStop(videoId, true, isVideoInDiggerSubject(videoId));
            // Tells the web layer which video finished; type 1 marks a route station and 2 any
            // other video.
            if (EarthHomeActivity.isInRouteMode) {
                String jsonStr = new JsonObjectBuilder()
                        .put("type", isRouteStation ? 1 : 2)
                        .put("id", videoViewModel.getCurrentValidVideo().getPoiv_detail().getId())
                        .toString();
                EventBusUtil.post(new LoadWebJsEvent("travelPoivFinish", jsonStr));
                // After the last station the player leaves fullscreen and the route finish dialog
                // loads, with no guide handling.
                if (routeViewModel.isLastRouteStation(Integer.parseInt(videoId))){
                    VideoController.backPress();
                    showRouteFinishDialog();
                    return false;
                }
            }
        }
        return handleGuideVideoFinish(true, "0");
    }

    @Override
    public void onPlayValidTime(long duration, long currentPosition) {
        handlerPanelViewVisibility(duration, currentPosition);

        if (!isReportedValidPlay && viewBinding.videoPlayer.getMediaBean() != null && viewBinding.videoPlayer.getValidPlayTime() >= EarthConfigInfoManager.getInstance().getBasicDataConfigBean().getPoiv_play_effective_threshold() * 1000) {
            videoViewModel.videoValidPlay(Integer.parseInt(viewBinding.videoPlayer.getMediaBean().id));
            isReportedValidPlay = true;
        }
    }

    @Override
    public void onPlayValidTimeBlockEnd() {
        uploadVideoPlayTime();
    }

    @Override
    public void onVideoSpeedChange() {
        uploadVideoPlayTime();
    }

    @Override
    public void onFullscreen() {
        hideTags(false);
        if (onViewStateChangedListener != null) {
            onViewStateChangedListener.onStateFullscreen();
        }
        TaEventUtil.videoEnterFullscreen(viewBinding.videoPlayer.getMediaBean().id);
        EventBusUtil.post(new LoadWebJsEvent("eventPub", EventPublicBean.toJsonString(WebInteractiveManager.EventPublic.VIDEO_PLAYER_FULLSCREEN)));
    }

    @Override
    public void onQuitFullscreen() {
        hideTags(false);
        if (onViewStateChangedListener != null) {
            onViewStateChangedListener.onStateNormal();
        }
        TaEventUtil.videoQuitFullscreen(viewBinding.videoPlayer.getMediaBean().id);
    }

    @Override
    public void onError() {
        viewBinding.ivVideoDetailMiniModePlay.setImageResource(R.drawable.earth_video_player_mini_mode_play_icon);
        activity.handleDiggerFloatingView();
    }

    @Override
    public void onRelease() {
        if (viewBinding.videoPlayer.getMediaBean() != null) {
            // Progress is saved only while playing or paused. Play time is uploaded whenever a
            // media bean exists.
            if (viewBinding.videoPlayer.state == Jzvd.STATE_PLAYING || viewBinding.videoPlayer.state == Jzvd.STATE_PAUSE) {
                saveVideoPlayProgress("1");
            }
            uploadVideoPlayTime();
        }
        viewBinding.ivVideoDetailMiniModePlay.setImageResource(R.drawable.earth_video_player_mini_mode_play_icon);
    }

    @Override
    public void onReleaseAfter() {
        activity.handleDiggerFloatingView();
    }

    @Override
    public void onSeekbarProgressChanged(int progress, boolean fromUser) {
        if (fromUser) {
            hideTags(true);
            if (viewBinding.videoPlayer.screen != Jzvd.SCREEN_FULLSCREEN) {
                EventBusUtil.post(new LoadWebJsEvent("eventPub", EventPublicBean.toJsonString(WebInteractiveManager.EventPublic.VIDEO_PLAYER_NORMAL_TOUCH_SEEKBAR)));
            }
        }
    }

    @Override
    public void onPlayNext(boolean isAutoPlay) {
        if (EarthHomeActivity.isInRouteMode && VideoController.isFullScreen()) {
            VideoController.backPress();
        }
        if (!activity.isActive()) {
            viewBinding.videoPlayer.showCompletionViews();
            return;
        }
        SharedPreferenceManager.putString(getContext(), "playSource", "5");
        MediaBean mediaBean = viewBinding.videoPlayer.getNextMediaBean();
        if (mediaBean == null) {
            mediaBean = viewBinding.videoPlayer.getRouteStationBean();
            isBackRouteStationFromNormal = true;
            // Returning to a route station in route mode turns on the stored-progress completion
            // check for its intro.
            if (EarthHomeActivity.isInRouteMode && mediaBean != null && routeViewModel.isRouteStationVideo(Integer.parseInt(mediaBean.id))){
                isRestartInitProgressOver = false;
            }
        }
        if (mediaBean != null) {
            TaEventUtil.videoClick(mediaBean.id, "5", mediaBean.categoryType);
            TaEventUtil.nextVideo(viewBinding.videoPlayer.getMediaBean().id, mediaBean.id);
            if (routeViewModel.isRouteStationVideo(Integer.parseInt(mediaBean.id))) {
                TaEventUtil.routeStationVideoClick(String.valueOf(routeViewModel.getRouteDetailBean().id), String.valueOf(mediaBean.order),mediaBean.id, VideoController.isPlaying(viewBinding.videoPlayer),"2");
            }
            loadVideoDetailData(Integer.parseInt(mediaBean.id));
        }
    }

    @Override
    public void onPlayPrevious() {
        if (EarthHomeActivity.isInRouteMode && VideoController.isFullScreen()){
            VideoController.backPress();
        }
        // The previous video comes from the view model rather than the player. Its stored-progress
        // completion check is skipped.
        SharedPreferenceManager.putString(getContext(), "playSource", "5");
        EarthVideoBean earthVideoBean = videoViewModel.findPreviousVideo();
        if (earthVideoBean != null) {
            TaEventUtil.videoClick(String.valueOf(earthVideoBean.getId()), "5", earthVideoBean.getCategory_type());
            TaEventUtil.previousVideo(viewBinding.videoPlayer.getMediaBean().id, String.valueOf(earthVideoBean.getId()));
            isRestartInitProgressOver = true;
            loadVideoDetailData(earthVideoBean.getId());
        }
    }

    @Override
    public void onClickReplay() {
        SharedPreferenceManager.putString(getContext(), "playSource", "5");
        TaEventUtil.videoClick(viewBinding.videoPlayer.getMediaBean().id, "5", viewBinding.videoPlayer.getMediaBean().categoryType);
        TaEventUtil.videoReplay(viewBinding.videoPlayer.getMediaBean().id);
        EventBusUtil.post(new LoadWebJsEvent("repeatPlayPoiv", null));

    }

    @Override
    public void onClickUiToggle() {

    }

    @Override
    public void onClickMore() {
        showMoreFragment();
    }

    @Override
    public void onClickPause() {
        TaEventUtil.videoPause(viewBinding.videoPlayer.getMediaBean().id);
    }

    @Override
    public void onClickResume() {
        TaEventUtil.videoResume(viewBinding.videoPlayer.getMediaBean().id);
    }

    @Override
    public void onClickCaption() {
        if (EarthVideoPlayer.captionEnable) {
            TaEventUtil.videoOpenSubtitle(viewBinding.videoPlayer.getMediaBean().id);
        } else {
            TaEventUtil.videoCloseSubtitle(viewBinding.videoPlayer.getMediaBean().id);
        }
    }

    @Override
    public void onClickShare() {
        showShareDialog(true);
    }

    @Override
    public boolean onIntroImageHiding() {
        boolean isCompleteWithoutNextViews = false;
        if (viewBinding.vVideoDetailVideoInfoBg.getAlpha() == 0) {
            ValueAnimator animator = ObjectAnimator.ofFloat(0f, 1f);
            animator.setDuration(getResources().getInteger(R.integer.anim_time_long));
            animator.addUpdateListener(animation -> {
                Float alpha = (Float) animation.getAnimatedValue();
                viewBinding.flVideoDetailRouteIndicatorContainer.setAlpha(alpha);
                viewBinding.vVideoDetailVideoInfoBg.setAlpha(alpha);
                viewBinding.llVideoDetailVideoTitleContainer.setAlpha(alpha);
                viewBinding.llVideoDetailAroundContainer.setAlpha(alpha);
            });
            animator.start();
        }
        videoViewHelper.onVideoIntroImageHiding();
        activity.handleDiggerFloatingView();
        routeProcessState = routeViewModel.isRouteStationVideo(videoViewModel.getCurrentValidVideo().getPoiv_detail().getId()) ? "2" : "6";
        if (!isRestartInitProgressOver && viewBinding.videoPlayer.getDuration() > 0 && viewBinding.videoPlayer.getMediaBean().last_play_time >= viewBinding.videoPlayer.getDuration() / 1000) {
            VideoController.pause(getActivity());
            viewBinding.videoPlayer.onCompletion();
            viewBinding.videoPlayer.showCompletionViews();
            isCompleteWithoutNextViews = true;
        }
        isRestartInitProgressOver = true;
        return isCompleteWithoutNextViews;
    }
    @Override
    public void onShowGuideNextViews() {
        routeProcessState = routeViewModel.isRouteStationVideo(videoViewModel.getCurrentValidVideo().getPoiv_detail().getId()) ? "3" : "7";
        MediaBean mediaBean;
        if (viewBinding.videoPlayer.getNextMediaBean() != null) {
            mediaBean = viewBinding.videoPlayer.getNextMediaBean();
        } else {
            mediaBean = viewBinding.videoPlayer.getRouteStationBean();
        }
        if (mediaBean != null) {
            if (routeViewModel.isRouteStationVideo(Integer.parseInt(mediaBean.id))){
                TaEventUtil.routeStationVideoShow(String.valueOf(mediaBean.routeId),String.valueOf(mediaBean.order),mediaBean.id,"2");
            } else {
                TaEventUtil.videoShow(mediaBean.id,"5", mediaBean.categoryType);
            }
        }
    }

    @Override
    public void onShowCompletionViews() {
        routeProcessState = routeViewModel.isRouteStationVideo(videoViewModel.getCurrentValidVideo().getPoiv_detail().getId()) ? "4" : "8";
    }

    /**
     * The tag counter is reset even when no panel is showing. A true argument hides the panel with
     * animation; false removes it at once.
     */
    public void hideTags(boolean hideByDragProgress) {
        playedTimeForTags = 0;
        if (!isPanelShowing) return;

        isPanelShowing = false;
        hideFullscreenTags(hideByDragProgress);
    }

    public boolean isRecommendationShowing() {
        return isRecommendationShowing;
    }

    public void setOnVideoTagsShowListener(OnVideoTagsShowListener onVideoTagsShowListener) {
        this.onVideoTagsShowListener = onVideoTagsShowListener;
    }

    /**
     * On first entry the panel is hidden and every info view is set to alpha 0, so the first intro
     * hide fades them in. The title, exit dialog and title-click handlers are rebound on every
     * call.
     */
    public void switchRouteModeOn(boolean isFirstTime) {
        if (isFirstTime) {
            isRestartInitProgressOver = true;
            hide();
            viewBinding.flVideoDetailRouteIndicatorContainer.setAlpha(0f);
            viewBinding.vVideoDetailVideoInfoBg.setAlpha(0f);
            viewBinding.llVideoDetailVideoTitleContainer.setAlpha(0f);
            viewBinding.llVideoDetailAroundContainer.setAlpha(0f);
        }
        viewBinding.tvVideoDetailRouteTitle.setText(routeViewModel.getRouteDetailBean().title);
        showRouteIntroductionTitle();

        // 点击退出
        viewBinding.ivVideoDetailRouteExit.setOnClickListener(v -> {
            CommonConfirmationDialogFragment3 fragment = CommonConfirmationDialogFragment3.getInstance(null,
                    getString(R.string.route_exit_tips),
                    getString(R.string.cancel),
                    getString(R.string.exit));
            // The positive button only dismisses the dialog and stays in route mode. The negative
            // button reports the exit and leaves route mode.
            fragment.setOnButtonClickListener(new OnConfirmationDialogButtonClickListener() {
                @Override
                public void onPositiveClick(BaseAppDialogFragment<?> dialogFragment) {
                    dialogFragment.dismissAllowingStateLoss();
                }

                @Override
                public boolean onNegativeClick(BaseAppDialogFragment<?> dialogFragment) {
                    if (routeViewModel.getRouteDetailBean() != null) {
                        TaEventUtil.exitRouteMode(String.valueOf(routeViewModel.getRouteDetailBean().id), "1");
                    }
                    switchRouteModeOff();
                    dialogFragment.dismissAllowingStateLoss();
                    return true;
                }
            });
            FragmentController.showDialogFragment(getChildFragmentManager(), fragment);
            TaEventUtil.exitRouteModeConfirmationDialogShow();
            TaEventUtil.exitRouteCloseClick(String.valueOf(routeViewModel.getRouteDetailBean().id), routeProcessState);
        });

        // 点击行程标题
        viewBinding.tvVideoDetailRouteTitle.setOnClickListener(v -> {
            TaEventUtil.routeTitleGuideClick(String.valueOf(routeViewModel.getRouteDetailBean().id));
            showRouteIntroductionDialog();
        });

        // The introduction bubble is shown on first entry or when the route has no last played
        // video; both cases set the phase code to "0".
        if(isFirstTime||routeViewModel.getRouteDetailBean().last_play_poiv_id==null){
            routeProcessState = "0";
            showRouteIntroductionText(routeViewModel.getRouteDetailBean().bubble_text);
        }
    }

    /**
     * Dropping the indicator adapter makes onRouteVideoPlay build a fresh one next time. The info
     * views return to alpha 1 so later intros do not fade, and the activity is notified last.
     */
    public void switchRouteModeOff() {
        hide();
        hideRouteIntroductionTitle();
        hideRouteIntroductionText();
        viewBinding.rvVideoDetailRouteIndicator.setAdapter(null);
        routeIndicatorRecyclerAdapter = null;
        videoViewModel.getAroundVideoDataSet().clear();
        viewBinding.flVideoDetailRouteIndicatorContainer.setAlpha(1f);
        viewBinding.vVideoDetailVideoInfoBg.setAlpha(1f);
        viewBinding.llVideoDetailVideoTitleContainer.setAlpha(1f);
        viewBinding.llVideoDetailAroundContainer.setAlpha(1f);
        activity.switchRouteModeOff();
    }

    /**
     * Releases the playback hold that setVideoUp places in route mode, and schedules the
     * introduction text to hide after 3000 ms.
     */
    public void onRouteGisChangeComplete() {
        viewBinding.videoPlayer.setBusinessPrepared(true);
        viewBinding.llVideoDetailIntroductionTextContainer.postDelayed(hideRouteIntroductionTextRunnable, 1000 * 3);
    }

    /**
     * Kept as a single field instance so showRouteIntroductionText can cancel the delayed hide
     * with removeCallbacks.
     */
    private Runnable hideRouteIntroductionTextRunnable = this::hideRouteIntroductionText;

    /**
     * Cancels any pending delayed hide first. Empty or null text fades the container out;
     * otherwise it sets the text and avatar, and fades in from 0 only when the container was not
     * visible.
     */
    private void showRouteIntroductionText(String introductionText) {
        viewBinding.llVideoDetailIntroductionTextContainer.removeCallbacks(hideRouteIntroductionTextRunnable);
        if (TextUtils.isEmpty(introductionText)) {
            if (viewBinding.llVideoDetailIntroductionTextContainer.getVisibility() == View.VISIBLE) {
                viewBinding.llVideoDetailIntroductionTextContainer.animate()
                        .alpha(0f)
                        .withEndAction(() -> viewBinding.llVideoDetailIntroductionTextContainer.setVisibility(View.GONE))
                        .setDuration(getResources().getInteger(R.integer.anim_time_long))
                        .start();
            }
        } else {
            viewBinding.tvVideoDetailIntroductionText.setText(introductionText);
            PictureLoadManager.loadPicture(new Host(this),
                    routeViewModel.getRouteDetailBean().avatar,
                    "5",
                    viewBinding.ivVideoDetailIntroductionAvatar);
            if (viewBinding.llVideoDetailIntroductionTextContainer.getVisibility() != View.VISIBLE) {
                viewBinding.llVideoDetailIntroductionTextContainer.setAlpha(0f);
                viewBinding.llVideoDetailIntroductionTextContainer.setVisibility(View.VISIBLE);
                viewBinding.llVideoDetailIntroductionTextContainer.animate()
                        .alpha(1f)
                        .setDuration(getResources().getInteger(R.integer.anim_time_long))
                        .start();
            }
        }
    }

    private void hideRouteIntroductionText() {
        if (viewBinding.llVideoDetailIntroductionTextContainer.getVisibility() == View.VISIBLE) {
            viewBinding.llVideoDetailIntroductionTextContainer.animate()
                    .alpha(0f)
                    .setDuration(getResources().getInteger(R.integer.anim_time_long))
                    .withEndAction(() -> viewBinding.llVideoDetailIntroductionTextContainer.setVisibility(View.GONE))
                    .start();
        }
    }

    private void showRouteIntroductionTitle() {
        viewBinding.clVideoDetailRouteTitleContainer.setVisibility(View.VISIBLE);
    }

    private void hideRouteIntroductionTitle() {
        viewBinding.clVideoDetailRouteTitleContainer.setVisibility(View.GONE);
    }

    /**
     * Speed is reset even when the panel is already hidden, but the rest runs only from the normal
     * or mini state. It sends a stop event marked as not completed.
     */
    private void hide(SimpleAnimationListener animationListener, boolean isPlayerReset) {
        if (isPlayerReset) {
            viewBinding.videoPlayer.setVideoSpeed(1);
        }
        if (state == STATE_HIDDEN) return;

        hideTags(false);
        videoViewHelper.setToHideModeWithAnimation(animationListener, isPlayerReset);
        state = STATE_HIDDEN;
        if (videoViewModel.getCurrentValidVideo() != null) {
            String videoId = String.valueOf(videoViewModel.getCurrentValidVideo().getPoiv_detail().getId());
            TaEventUtil.videoStop(videoId, false, isVideoInDiggerSubject(videoId));
        }
    }

    /**
     * true swaps media in the running player; false does a full setUp and start. Both paths then
     * rebuild the neighbours, the collection and share handlers, the tags, the titles and the
     * around list.
     */
    private void setVideoUp(boolean isNewMedia) {
        isReportedValidPlay = false;
        // A stop event is sent for the outgoing media only when the player has not completed, is not
        // idle and has no error.
        if (viewBinding.videoPlayer.getMediaBean() != null && viewBinding.videoPlayer.state != Jzvd.STATE_AUTO_COMPLETE && viewBinding.videoPlayer.state != Jzvd.STATE_IDLE && viewBinding.videoPlayer.state != Jzvd.STATE_ERROR) {
            MediaBean mediaBean = viewBinding.videoPlayer.getMediaBean();
            TaEventUtil.videoStop(String.valueOf(mediaBean.id), false, isVideoInDiggerSubject(String.valueOf(mediaBean.id)));
        }
        // 特殊情况，导览片播放的时候不显示片头
        viewBinding.videoPlayer.setIntroImageEnable(!videoViewModel.isGuidePlaySource());
        // Route mode holds playback until onRouteGisChangeComplete. The branches below lift the
        // hold for returning stations and for route videos that are not stations.
        viewBinding.videoPlayer.setBusinessPrepared(!EarthHomeActivity.isInRouteMode);
        EarthVideoBean earthVideoBean = videoViewModel.getCurrentValidVideo().getPoiv_detail();
        // The setting defaults to "2". "3" turns captions off, "2" turns them on, and any other
        // value follows the video's own show_caption flag.
        String captionSetting = SharedPreferenceManager.getString(getContext(), "captionSetting", "2");
        if (TextUtils.equals(captionSetting, "3")) {
            EarthVideoPlayer.captionEnable = false;
        } else if (TextUtils.equals(captionSetting, "2")) {
            EarthVideoPlayer.captionEnable = true;
        } else {
            EarthVideoPlayer.captionEnable = earthVideoBean.isShow_caption();
        }
        MediaBean mediaBean = earthVideoBean.toMediaBean();
        // Resume position in seconds from the play time repository, or 0 when nothing is stored.
        Integer videoPlayProgress = getVideoPlayProgress();
        mediaBean.last_play_time = videoPlayProgress != null ? videoPlayProgress : 0;
        mediaBean.captionUrl = earthVideoBean.getCaption();
        boolean isRouteStationVideo = routeViewModel.isRouteStationVideo(earthVideoBean.getId());
        // Minimum intro time: 6000 ms for a station, 1000 ms when returning to a station or for a
        // route video that is not a station, and 2000 ms outside route mode.
        if (isRouteStationVideo) {
            EarthVideoPlayer.INTRO_IMAGE_MIN_SHOW_TIME_MILLIS = 6000;
            // Station order is one-based. Example: station index 0 shows as 1.
            mediaBean.order = routeViewModel.getRouteStationIndex(earthVideoBean.getId()) + 1;
            if (!isBackRouteStationFromNormal) {
                mediaBean.routeStationDescription = videoViewModel.getCurrentValidVideo().getRecommend_text();
                mediaBean.diggerAvatar = routeViewModel.getRouteDetailBean().avatar;
            } else {
                viewBinding.videoPlayer.setBusinessPrepared(true);
                EarthVideoPlayer.INTRO_IMAGE_MIN_SHOW_TIME_MILLIS = 1000;
            }
        } else if (EarthHomeActivity.isInRouteMode) {
            viewBinding.videoPlayer.setBusinessPrepared(true);
            EarthVideoPlayer.INTRO_IMAGE_MIN_SHOW_TIME_MILLIS = 1000;
        } else {
            EarthVideoPlayer.INTRO_IMAGE_MIN_SHOW_TIME_MILLIS = 2000;
        }
        viewBinding.videoPlayer.setRouteMode(EarthHomeActivity.isInRouteMode);
        viewBinding.videoPlayer.setRouteStationVideo(isRouteStationVideo);
        // Before swapping, the outgoing media's position is saved unless it had already completed.
        if (isNewMedia) {
            if (viewBinding.videoPlayer.state != Jzvd.STATE_AUTO_COMPLETE) {
                saveVideoPlayProgress("2");
            }
            viewBinding.videoPlayer.changeToNewMedia(mediaBean);
        } else {
            VideoController.setUp(viewBinding.videoPlayer, mediaBean);
            VideoController.start(viewBinding.videoPlayer);
        }
        MediaBean pMediaBean = null;
        // Outside route mode, or for a station, the player gets view-model neighbours. A route
        // video that is not a station gets neither, only the way back to the current station
        // below.
        if (!EarthHomeActivity.isInRouteMode || isRouteStationVideo) {
            EarthVideoBean pEarthVideoBean = videoViewModel.findPreviousVideo();
            if (pEarthVideoBean != null) {
                pMediaBean = pEarthVideoBean.toMediaBean();
                pMediaBean.order = routeViewModel.getRouteStationIndex(pEarthVideoBean.getId()) + 1;
            }
        }
        viewBinding.videoPlayer.setPreviousMediaBean(pMediaBean);

        MediaBean nMediaBean = null;
        if (!EarthHomeActivity.isInRouteMode || isRouteStationVideo) {
            EarthVideoBean nEarthVideoBean = videoViewModel.findNextVideo();
            if (nEarthVideoBean != null) {
                nMediaBean = nEarthVideoBean.toMediaBean();
                nMediaBean.order = routeViewModel.getRouteStationIndex(nEarthVideoBean.getId()) + 1;
            }
        }

        MediaBean rsMediaBean = null;
        // The route station bean gives a video that is not a station a way back to the current
        // station, carrying that route's id for the show event.
        if (EarthHomeActivity.isInRouteMode && !isRouteStationVideo && routeViewModel.getCurrentRouteStationVideoBean() != null) {
            EarthVideoBean rsEarthVideoBean = routeViewModel.getCurrentRouteStationVideoBean().getPoiv_detail();
            if (rsEarthVideoBean != null) {
                rsMediaBean = rsEarthVideoBean.toMediaBean();
                rsMediaBean.order = routeViewModel.getRouteStationIndex(rsEarthVideoBean.getId()) + 1;
                rsMediaBean.routeId = routeViewModel.getRouteDetailBean().id;
            }
        }

        viewBinding.videoPlayer.setNextMediaBean(nMediaBean,rsMediaBean);


        // The player's own collection icon delegates to the panel button, so both icons and the
        // request always change together. Login is required.
        viewBinding.videoPlayer.getIvCollection().setSelected(earthVideoBean.isIs_like());
        viewBinding.videoPlayer.getIvCollection().setOnClickListener(v -> {
            viewBinding.ivVideoDetailNormalModeCollection.callOnClick();
        });
        viewBinding.ivVideoDetailNormalModeCollection.setSelected(earthVideoBean.isIs_like());
        viewBinding.ivVideoDetailNormalModeCollection.setOnClickListener(v -> {
            if (!EarthLoginManager.getInstance().isLogin()) {
                activity.showLoginGuideDialog();
                return;
            }
            if (viewBinding.ivVideoDetailNormalModeCollection.isSelected()) {
                viewBinding.ivVideoDetailNormalModeCollection.setSelected(false);
                viewBinding.videoPlayer.getIvCollection().setSelected(false);
                videoViewModel.collectVideo(earthVideoBean.getId(), false);
                CommonUtil.showToast(getContext(), R.string.collection_video_unliked);
                TaEventUtil.unCollectVideo(String.valueOf(earthVideoBean.getId()));
            } else {
                viewBinding.ivVideoDetailNormalModeCollection.setSelected(true);
                viewBinding.videoPlayer.getIvCollection().setSelected(true);
                videoViewModel.collectVideo(earthVideoBean.getId(), true);
                CommonUtil.showToast(getContext(), R.string.collection_video_liked);
                TaEventUtil.collectVideo(String.valueOf(earthVideoBean.getId()));
            }
        });
        viewBinding.ivVideoDetailNormalModeShare.setOnClickListener(v -> {
            showShareDialog(false);
        });

        videoTags = videoViewModel.generateVideoTags();
        viewBinding.tvVideoDetailNormalModeTitle.setText(earthVideoBean.getTitle());
        viewBinding.tvVideoDetailMiniModeTitle.setText(earthVideoBean.getTitle());
        viewBinding.vVideoDetailVideoInfoBg.setBackgroundResource(isRouteStationVideo ? R.drawable.video_frame_bg_route : R.drawable.video_frame_bg);
        // Phase code for a video that is not a station; stations get "1".
        String tempRouteProcessState = "5";
        if (isRouteStationVideo) {
            viewBinding.ivVideoDetailCategory.setVisibility(View.GONE);
            viewBinding.flVideoDetailRouteStationIndexContainer.setVisibility(View.VISIBLE);
            viewBinding.tvVideoDetailRouteStationIndex.setText(String.valueOf(routeViewModel.getRouteStationIndex(earthVideoBean.getId()) + 1));
        } else {
            viewBinding.ivVideoDetailCategory.setVisibility(View.VISIBLE);
            viewBinding.flVideoDetailRouteStationIndexContainer.setVisibility(View.GONE);
            PictureLoadManager.loadPictureWithoutPlaceholder(new Host(this),
                    EarthConfigInfoManager.getInstance()
                            .getBasicDataConfigBean()
                            .getVideoCategoryImageUrlById(earthVideoBean.getCategory_type()),
                    "5",
                    viewBinding.ivVideoDetailCategory);
        }

        setAroundVideos();
        routeProcessState = isRouteStationVideo ? "1" : tempRouteProcessState;
    }

    /**
     * In route mode, for a video that is not a station, the existing list is kept and only the
     * highlighted id changes. Otherwise the dataset is refilled from the recommendations, a new
     * adapter is attached, the header item is rewired, and show events are delayed 500 ms until
     * items are laid out.
     */
    private void setAroundVideos() {
        EarthVideoBean earthVideoBean = videoViewModel.getCurrentValidVideo().getPoiv_detail();
        boolean isRouteStationVideo = routeViewModel.isRouteStationVideo(earthVideoBean.getId());
        if (EarthHomeActivity.isInRouteMode && !isRouteStationVideo && videoAroundRecyclerAdapter != null) {
            videoAroundRecyclerAdapter.setCurrentVideoId(earthVideoBean.getId());
            videoAroundRecyclerAdapter.notifyDataSetChanged();
        } else {
            videoViewModel.getAroundVideoDataSet().clear();
            if (videoViewModel.getCurrentValidVideo().getRecommend_poivs() != null) {
                videoViewModel.getAroundVideoDataSet().addAll(videoViewModel.getCurrentValidVideo().getRecommend_poivs());
            }
            videoAroundRecyclerAdapter = new VideoAroundRecyclerAdapter(new Host(this),
                    routeViewModel,
                    videoViewModel.getAroundVideoDataSet(),
                    (bean, itemViewType) -> onClickAroundVideo(bean));
            videoAroundRecyclerAdapter.setCurrentVideoId(earthVideoBean.getId());
            viewBinding.rvVideoDetailAround.setAdapter(videoAroundRecyclerAdapter);
            viewBinding.vVideoDetailAroundFirstItem.vVideoAroundDistanceLineLeft.setVisibility(View.INVISIBLE);
            viewBinding.vVideoDetailAroundFirstItem.tvVideoAroundDistance.setVisibility(View.INVISIBLE);
            // The header item stands for the first recommendation and does nothing when the list
            // is empty.
            viewBinding.vVideoDetailAroundFirstItem.getRoot().setOnClickListener(v -> {
                if (videoViewModel.getAroundVideoDataSet() == null || videoViewModel.getAroundVideoDataSet().isEmpty())
                    return;
                onClickAroundVideo(videoViewModel.getAroundVideoDataSet().get(0));
            });
            viewBinding.rvVideoDetailAround.postDelayed(() -> {
                handleAroundVideoListVisibility();
                if (videoViewModel.getAroundVideoDataSet() == null || videoViewModel.getAroundVideoDataSet().isEmpty())
                    return;
                EarthVideoBean firstRecommendationVideo = videoViewModel.getAroundVideoDataSet().get(0);
                if (firstRecommendationVideo != null) {
                    if (routeViewModel.isRouteStationVideo(firstRecommendationVideo.getId())) {
                        TaEventUtil.routeStationVideoShow(String.valueOf(routeViewModel.getRouteDetailBean().id),
                                String.valueOf(routeViewModel.getRouteStationIndex(firstRecommendationVideo.getId()) + 1),
                                String.valueOf(firstRecommendationVideo.getId()),
                                "1");
                    } else {
                        TaEventUtil.videoShow(String.valueOf(firstRecommendationVideo.getId()), EarthHomeActivity.isInRouteMode ? "10" : "9", firstRecommendationVideo.getCategory_type());
                    }
                }
            }, 500);
        }
        // Fills the header item from the first recommendation, using whichever adapter is current.
        if (videoViewModel.getAroundVideoDataSet() != null && !videoViewModel.getAroundVideoDataSet().isEmpty()) {
            EarthVideoBean firstRecommendationVideo = videoViewModel.getAroundVideoDataSet().get(0);
            if (firstRecommendationVideo != null) {
                videoAroundRecyclerAdapter.fillItemData(viewBinding.vVideoDetailAroundFirstItem, firstRecommendationVideo);
            }
        }
    }

    /**
     * Requires login. Route mode uses the route endpoint for stations and the plain detail
     * endpoint otherwise; outside route mode the response includes the next video and only getSelf
     * is used. Results are observed with this fragment as the lifecycle owner.
     */
    private void loadVideoDetailData(int videoId) {
        if (!EarthLoginManager.getInstance().isLogin()) {
            activity.showLoginGuideDialog();
            return;
        }
        hideTags(true);
        activity.progressDialogProcessor.showProgressDialog(R.string.video_detail_loading_tips, false);
        if (EarthHomeActivity.isInRouteMode) {
            Observer<ViewModelResponse<EarthVideoDetailBean>> observer = response -> {
                activity.progressDialogProcessor.hideProgressDialog();
                if (response.success() && response.getData() != null) {
                    loadVideoDetailDataSuccessful(response.getData());
                } else {
                    CommonUtil.showToast(getContext(), response.getErrorMsg());
                }
            };
            if (routeViewModel.isRouteStationVideo(videoId)) {
                videoViewModel.loadVideoDetailOfRoute(routeViewModel.getRouteDetailBean().id, videoId).observe(this, observer);
            }else {
                videoViewModel.loadVideoDetail(videoId).observe(this, observer);
            }
        } else {
            videoViewModel.loadVideoDetailIncludeNext(videoId).observe(this, response -> {
                activity.progressDialogProcessor.hideProgressDialog();
                if (response.success() && response.getData() != null) {
                    loadVideoDetailDataSuccessful(response.getData().getSelf());
                } else {
                    CommonUtil.showToast(getContext(), response.getErrorMsg());
                }
            });
        }
    }

    /**
     * Without permission a purchase dialog opens and nothing plays. In route mode, or in
     * fullscreen, the media is swapped in place; otherwise the activity drives the move to the
     * next video.
     */
    private void loadVideoDetailDataSuccessful(EarthVideoDetailBean response) {
        if (response.isPermission()) {
            if (EarthHomeActivity.isInRouteMode) {
                if (routeViewModel.isRouteStationVideo(response.getPoiv_detail().getId())){
                    routeViewModel.setCurrentRouteStationVideoBean(response);
                }
                setVideoUp(true);
                onRouteVideoPlay();
            } else if (viewBinding.videoPlayer.screen == Jzvd.SCREEN_FULLSCREEN) {
                setVideoUp(true);
                activity.locateToCurrentVideo(true, false, true);
            } else {
                activity.transformToNextVideo();
            }
        } else {
            activity.showPurchaseDialog(response.getPoiv_detail().getId(), null, null, "0");
        }
    }

    /**
     * Stores the position in whole seconds, truncated. Example: 65432 ms is stored as 65. Station
     * keys get an "r" suffix, so station and plain progress for the same id stay separate; the
     * same key rule is used by getVideoPlayProgress.
     */
    private void saveVideoPlayProgress(String type) {
        if (viewBinding.videoPlayer.getMediaBean() == null) return;
        int playTime = (int) (viewBinding.videoPlayer.getCurrentPositionWhenPlaying() / 1000);
        //记录播放进度
        StringBuilder keyBuilder = new StringBuilder();
        String mediaId = viewBinding.videoPlayer.getMediaBean().id;
        keyBuilder.append(mediaId);
        if (routeViewModel.isRouteStationVideo(Integer.parseInt(mediaId))){
            routeViewModel.reportRouteStationVideoPosition(routeViewModel.getRouteDetailBean().id, Integer.parseInt(mediaId), playTime);
            keyBuilder.append("r");
        }
        EarthVideoPlayTimeRepository.update(EarthVideoPlayTimeRepository.generateKey(EarthAccountInfoManager.getInstance().getUserId(), keyBuilder.toString()), playTime);
    }

    /**
     * Returns null when nothing is stored; setVideoUp turns null into 0.
     */
    private Integer getVideoPlayProgress() {
        StringBuilder keyBuilder = new StringBuilder();
        int videoId = videoViewModel.getCurrentValidVideo().getPoiv_detail().getId();
        keyBuilder.append(videoId);
        if (routeViewModel.isRouteStationVideo(videoId)){
            keyBuilder.append("r");
        }
        return EarthVideoPlayTimeRepository.get(EarthVideoPlayTimeRepository.generateKey(EarthAccountInfoManager.getInstance().getUserId(), keyBuilder.toString()));
    }

    /**
     * Skips empty blocks. It sends the same block to both analytics sinks, with the speed followed
     * by "X", then resets the counter so the next block starts from zero.
     */
    private void uploadVideoPlayTime() {
        if (viewBinding.videoPlayer.getMediaBean() != null && viewBinding.videoPlayer.getValidPlayTime() > 0) {
            MediaBean mediaBean = viewBinding.videoPlayer.getMediaBean();
            //视频停留时长上报
            EarthEventAnalyticsUtil.videoPlayTimeToSd(Integer.parseInt(mediaBean.id), viewBinding.videoPlayer.getValidPlayTime(), viewBinding.videoPlayer.getUuid(),viewBinding.videoPlayer.getCurrentVideoSpeed() + "X");
            TaEventUtil.videoPlayTime(mediaBean.id, viewBinding.videoPlayer.getValidPlayTime(), viewBinding.videoPlayer.getUuid(),viewBinding.videoPlayer.getCurrentVideoSpeed() + "X");
            viewBinding.videoPlayer.resetValidPlayTime();
        }
    }

    private void showMoreFragment() {
        // The second argument is true when the player is not in fullscreen.
        VideoPlayerMoreFragment fragment = VideoPlayerMoreFragment.getInstance(videoViewModel.getCurrentValidVideo().getPoiv_detail().getId(), !VideoController.isFullScreen());
        fragment.setOnSpeedClickListener(v -> {
            viewBinding.videoPlayer.showVideoSpeedSelect();
        });
        FragmentController.showFragmentInDecorView((BaseAppActivity) getActivity(), fragment);
    }

    /**
     * Guards expand and collapse until a current video has been loaded.
     */
    private boolean isDataPrepared() {
        return videoViewModel != null && videoViewModel.getCurrentValidVideo() != null;
    }

    /**
     * Only the guide play source is affected. It leaves fullscreen, optionally removes both
     * recommendation fragments and hides the panel, then tells the activity the type of finish.
     * Returns whether it handled the completion.
     */
    private boolean handleGuideVideoFinish(boolean isHide, String guideVideoPlayType) {
        if (videoViewModel.isGuidePlaySource()) {
            VideoController.backPress();
            if (isHide) {
                FragmentController.removeFragment(activity.getSupportFragmentManager(), VideoRecommendationNormalFragment.class.getName());
                FragmentController.removeFragment(activity.getSupportFragmentManager(), VideoRecommendationFullscreenFragment.class.getName());
                hide();
            }
            activity.onGuideVideoPlayFinish(guideVideoPlayType);
            return true;
        }
        return false;
    }

    /**
     * When the speed selector is already in the decor view at an index above 0, that index is
     * passed as the container's position; otherwise the container is added without an index. A new
     * tags fragment is created on every call.
     */
    private void showFullscreenTags() {
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        View videoSpeedSelectView = decorView.findViewById(R.id.fl_video_speed_select_root);
        if (videoSpeedSelectView != null && decorView.indexOfChild(videoSpeedSelectView) > 0) {
            FragmentController.addFragmentContainerToDecorView(activity,
                    R.id.fl_decor_view_fullscreen_video_tags_fragment_container,
                    decorView.indexOfChild(videoSpeedSelectView));
        } else {
            FragmentController.addFragmentContainerToDecorView(activity, R.id.fl_decor_view_fullscreen_video_tags_fragment_container);
        }
        fullscreenVideoTagsFragment = FullscreenVideoTagsFragment.getInstance();
        fullscreenVideoTagsFragment.setOnTagClickListener(this::onClickVideoTag);
        FragmentController.initFragment(activity.getSupportFragmentManager(), fullscreenVideoTagsFragment, R.id.fl_decor_view_fullscreen_video_tags_fragment_container);
    }

    /**
     * With animation, removal waits for the fragment's hide animation and needs a fragment to
     * exist; without it, removal is immediate.
     */
    private void hideFullscreenTags(boolean isHideTags) {
        if (isHideTags) {
            if (fullscreenVideoTagsFragment != null) {
                fullscreenVideoTagsFragment.hideTagsWithAnimation(animation -> {
                    FragmentController.removeFragment(activity.getSupportFragmentManager(), fullscreenVideoTagsFragment);
                });
            }
        } else {
            FragmentController.removeFragment(activity.getSupportFragmentManager(), fullscreenVideoTagsFragment);
        }
    }

    /**
     * Runs only in normal state, once per onPlayValidTime. Inside the last 10 seconds it hides
     * tags unless recommendations are open. Otherwise, every 5th call resets the counter and
     * claims the panel once. The panel is claimed even when the fullscreen conditions fail, so no
     * new attempt is made until hideTags clears it.
     */
    private void handlerPanelViewVisibility(long duration, long currentPosition) {
        if (state == STATE_NORMAL) {
            playedTimeForTags++;
            if ((duration - currentPosition) / 1000 <= BEFORE_VIDEO_END_TIME) {
                if (!isRecommendationShowing()) {
                    hideTags(true);
                }
            } else if (playedTimeForTags >= MIN_VALID_PLAY_TIME) {
                playedTimeForTags = 0;
                if (isPanelShowing) return;

                isPanelShowing = true;
                boolean isDiggerShowing = videoTags != null && !videoTags.isEmpty();
                if (!EarthHomeActivity.isInRouteMode && VideoController.isFullScreen() && isDiggerShowing) {
                    showFullscreenTags();
                    if (onVideoTagsShowListener != null) {
                        onVideoTagsShowListener.onVideoTagsShow();
                    }
                }
            }
        }
    }

    /**
     * The flag is set before anything is shown. The fullscreen page clears it on close or on a
     * video click; a video click also removes both recommendation fragments and loads that video.
     */
    private void showRecommendationPage(VideoTagBean videoTagBean) {
        isRecommendationShowing = true;
        View.OnClickListener closeClickListener = v -> {
            isRecommendationShowing = false;
        };
        OnRecyclerViewItemClickListener<EarthVideoBean> videoItemClickListener = (bean, itemViewType) -> {
            isRecommendationShowing = false;
            FragmentController.removeFragment(activity.getSupportFragmentManager(), VideoRecommendationNormalFragment.class.getName());
            FragmentController.removeFragment(activity.getSupportFragmentManager(), VideoRecommendationFullscreenFragment.class.getName());
            onClickRecommendationVideo(bean);
        };
        if (VideoController.isFullScreen()) {
            VideoRecommendationFullscreenFragment fragment = VideoRecommendationFullscreenFragment.getInstance(videoTagBean);
            fragment.setOnCloseClickListener(closeClickListener);
            fragment.setOnVideoClickListener(videoItemClickListener);
            FragmentController.showFragmentInDecorView(activity, fragment);
        }
        EventBusUtil.post(new LoadWebJsEvent("eventPub", EventPublicBean.toJsonString(WebInteractiveManager.EventPublic.VIDEO_RECOMMENDATION)));
    }

    private void onClickVideoTag(VideoTagBean tagBean, int positionInDiggerPanel) {
        showRecommendationPage(tagBean);
        TaEventUtil.tagClick(String.valueOf(videoViewModel.getCurrentValidVideo().getPoiv_detail().getId()), tagBean.getTagText(), String.valueOf(positionInDiggerPanel));
    }

    /**
     * The guide finish runs without hiding the panel. Play source "4" is saved and the completion
     * check is skipped.
     */
    private void onClickRecommendationVideo(EarthVideoBean videoBean) {
        TaEventUtil.videoClick(String.valueOf(videoBean.getId()), "4", videoBean.getCategory_type());
        handleGuideVideoFinish(false, "2");
        SharedPreferenceManager.putString(getContext(), "playSource", "4");
        isRestartInitProgressOver = true;
        loadVideoDetailData(videoBean.getId());
    }

    /**
     * True when the activity's current subject lists a positive id equal to videoId with non-empty
     * digger text.
     */
    private boolean isVideoInDiggerSubject(String videoId) {
        if (activity.getCurrentDiggerSubject() != null && activity.getCurrentDiggerSubject().getPoivs() != null) {
            for (EarthVideoBean earthVideoBean : activity.getCurrentDiggerSubject().getPoivs()) {
                if (earthVideoBean.getId() > 0 && TextUtils.equals(String.valueOf(earthVideoBean.getId()), videoId) && !TextUtils.isEmpty(earthVideoBean.getDigger_text())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Posts a map change with type, id and position, plus the full detail for stations. It then
     * hides the close and collapse controls, builds the indicator list only once, highlights
     * stations, and scrolls after 500 ms so the list has laid out.
     */
    private void onRouteVideoPlay() {
        JsonObjectBuilder object = new JsonObjectBuilder();
        EarthVideoBean earthVideoBean = videoViewModel.getCurrentValidVideo().getPoiv_detail();
        object.put("type", routeViewModel.isRouteStationVideo(earthVideoBean.getId()) ? 1 : 2);
        object.put("id", earthVideoBean.getId());
        object.put("psn", JSON.toJSONString(earthVideoBean.getPsn()));
        EventBusUtil.post(new LoadWebJsEvent("travelGisChange", object.toString()));

        if (routeViewModel.isRouteStationVideo(earthVideoBean.getId())) {
            EventBusUtil.post(new LoadWebJsEvent("travelPoivDetail", JSON.toJSONString(videoViewModel.getCurrentValidVideo())));
        }

        viewBinding.ivVideoDetailClose.setVisibility(View.INVISIBLE);
        viewBinding.ivVideoDetailCollapse.setVisibility(View.INVISIBLE);
        viewBinding.flVideoDetailRouteIndicatorContainer.setVisibility(View.VISIBLE);
        if (routeIndicatorRecyclerAdapter == null) {
            routeIndicatorRecyclerAdapter = new RouteIndicatorRecyclerAdapter(routeViewModel.getCurrentRouteStationList());
            viewBinding.rvVideoDetailRouteIndicator.setAdapter(routeIndicatorRecyclerAdapter);
        }
        // 选中当前视频
        if (routeViewModel.isRouteStationVideo(earthVideoBean.getId())) {
            routeIndicatorRecyclerAdapter.setCurrentRouteStationVideoId(earthVideoBean.getId());
        }
        routeIndicatorRecyclerAdapter.notifyDataSetChanged();
        // 滚动到当前选中项
        viewBinding.rvVideoDetailRouteIndicator.postDelayed(() -> viewBinding.rvVideoDetailRouteIndicator.smoothScrollToPosition(routeIndicatorRecyclerAdapter.getCurrentVideoIndex()), 500);
        routeViewModel.isRouteStationVideo(earthVideoBean.getId());
        isBackRouteStationFromNormal = false;
        hideRouteIntroductionText();
    }

    /**
     * The local view model shadows the field; the route id still comes from the field's route
     * detail.
     */
    private void showRouteFinishDialog() {
        showProgressDialog();
        RouteViewModel routeViewModel = viewModelProcessor.getViewModel(RouteViewModel.class);
        routeViewModel.loadRouteIntroductionInfo(this.routeViewModel.getRouteDetailBean().id).observe(this, response -> {
            hideProgressDialog();
            if (response.success()) {
                FragmentController.showDialogFragment(getChildFragmentManager(), RouteFinishDialogFragment.getInstance(response.getData()));
            } else {
                CommonUtil.showToast(getContext(), response.getErrorMsg());
            }
        });
    }

    /**
     * Plain recommendations send one show event each, and only after their bound item is at least
     * 40% visible; the read flag stops repeats. Station items send their event on every call,
     * whether visible or not.
     */
    private void handleAroundVideoListVisibility() {
        if (viewBinding.rvVideoDetailAround.getLayoutManager() == null || videoViewModel.getCurrentValidVideo() == null || videoViewModel.getCurrentValidVideo().getRecommend_poivs() == null)
            return;
        for (int i = 0; i < videoViewModel.getCurrentValidVideo().getRecommend_poivs().size(); i++) {
            EarthVideoBean earthVideoBean = videoViewModel.getCurrentValidVideo().getRecommend_poivs().get(i);
            if (!routeViewModel.isRouteStationVideo(earthVideoBean.getId())){
                SimpleViewHolder viewHolder = (SimpleViewHolder) viewBinding.rvVideoDetailAround.findViewHolderForAdapterPosition(i);
                if (viewHolder != null) {
                    if (!earthVideoBean.isRead() && CommonUtil.isItemViewVisible(viewHolder.itemView, 0.4f, false)) {
                        earthVideoBean.setRead(true);
                        TaEventUtil.videoShow(String.valueOf(earthVideoBean.getId()), EarthHomeActivity.isInRouteMode ? "10" : "9", earthVideoBean.getCategory_type());
                    }
                }
            }else {
                TaEventUtil.routeStationVideoShow(String.valueOf(routeViewModel.getRouteDetailBean().id),String.valueOf(routeViewModel.getRouteStationIndex(earthVideoBean.getId())+1),String.valueOf(earthVideoBean.getId()),"1");
            }
        }
    }

    /**
     * Clicking the current video only moves the map to its position. A route station in route mode
     * enables the progress check and the returning flag; any other video skips the check.
     */
    private void onClickAroundVideo(EarthVideoBean earthVideoBean) {
        if (!routeViewModel.isRouteStationVideo(earthVideoBean.getId())) {
            SharedPreferenceManager.putString(getContext(), "playSource", "9");
            TaEventUtil.videoClick(String.valueOf(earthVideoBean.getId()), EarthHomeActivity.isInRouteMode ? "10" : "9", earthVideoBean.getCategory_type());
        }else {
            TaEventUtil.routeStationVideoClick(String.valueOf(routeViewModel.getRouteDetailBean().id),String.valueOf(routeViewModel.getRouteStationIndex(earthVideoBean.getId())+1),String.valueOf(earthVideoBean.getId()), VideoController.isPlaying(viewBinding.videoPlayer),"1");
        }
        if (earthVideoBean.getId() == videoViewModel.getCurrentValidVideo().getPoiv_detail().getId()) {
            activity.locateToSpotlightPosition(videoViewModel.getCurrentValidVideo().getPoiv_detail().getPsn());
        } else {
            if (EarthHomeActivity.isInRouteMode && routeViewModel.isRouteStationVideo(earthVideoBean.getId())) {
                isRestartInitProgressOver = false;
                isBackRouteStationFromNormal = true;
            } else {
                isRestartInitProgressOver = true;
            }
            loadVideoDetailData(earthVideoBean.getId());
        }
    }

    /**
     * Share info loads asynchronously. The subtitle replaces the content only when it is
     * non-empty. Channel codes map for the event as "0" to "0", "1" to "1", "4" to "2", and
     * anything else to an empty string.
     */
    private void showShareDialog(boolean isFullscreenVideoPlayer) {
        if (videoViewModel.getCurrentValidVideo() == null) return;

        showProgressDialog();
        EarthVideoBean videoBean = videoViewModel.getCurrentValidVideo().getPoiv_detail();
        TaEventUtil.shareButtonClick(String.valueOf(videoBean.getId()), EarthHomeActivity.isInRouteMode ? "1" : "0", isFullscreenVideoPlayer);
        videoViewModel.loadVideoShareInfo(videoBean.getId()).observe(this, videoShareInfoBeanViewModelResponse -> {
            hideProgressDialog();
            if (videoShareInfoBeanViewModelResponse.success() && videoShareInfoBeanViewModelResponse.getData() != null) {
                ShareRequest shareRequest = new ShareRequest();
                shareRequest.title = videoBean.getTitle();
                String shareContentText = EarthConfigInfoManager.getInstance().getBasicDataConfigBean().getPoiv_share_subtitle();
                if (!TextUtils.isEmpty(shareContentText)) {
                    shareRequest.content = shareContentText;
                }
                shareRequest.imageUrl = videoBean.getIcon();
                shareRequest.videoUrl = videoShareInfoBeanViewModelResponse.getData().share_url;
                EarthShareDialogFragment fragment = EarthShareDialogFragment.getInstance(shareRequest);
                fragment.setOnClickShareListener(channel -> {
                    String channelTypeForTaEvent = "0";
                    if (!TextUtils.equals(channel, "0")) {
                        channelTypeForTaEvent = "1";
                        if (!TextUtils.equals(channel, "1")) {
                            if (TextUtils.equals(channel, "4")) {
                                channelTypeForTaEvent = "2";
                            } else {
                                channelTypeForTaEvent = "";
                            }
                        }
                    }
                    TaEventUtil.shareChannelClick(String.valueOf(videoBean.getId()), channelTypeForTaEvent);
                });
                FragmentController.showDialogFragment(getActivity().getSupportFragmentManager(), fragment);
            } else {
                CommonUtil.showToast(getContext(), videoShareInfoBeanViewModelResponse.getErrorMsg());
            }
        });
    }

    public void showRouteIntroductionDialog() {
        showProgressDialog();
        RouteViewModel routeViewModel = viewModelProcessor.getViewModel(RouteViewModel.class);
        routeViewModel.loadRouteIntroductionInfo(this.routeViewModel.getRouteDetailBean().id).observe(this, response -> {
            hideProgressDialog();
            if (response.success()) {
                FragmentController.showFragment(getActivity().getSupportFragmentManager(),
                        RouteIntroductionFragment.getInstance(response.getData(),"2"));
            } else {
                CommonUtil.showToast(getContext(), response.getErrorMsg());
            }
        });
    }

    public void setOnCloseClickListener(View.OnClickListener onCloseClickListener) {
        this.onCloseClickListener = onCloseClickListener;
    }

    /**
     * Called when handlerPanelViewVisibility actually adds the fullscreen tag panel.
     */
    public interface OnVideoTagsShowListener {
        void onVideoTagsShow();
    }

    public void setOnPlayerStatusChangedListener(OnPlayerStatusChangedListener onPlayerStatusChangedListener) {
        this.onPlayerStatusChangedListener = onPlayerStatusChangedListener;
    }

    /**
     * The default no-op methods let a listener implement only the callbacks it needs.
     */
    public interface OnPlayerStatusChangedListener {
        default void onPlaying() {
        }

        default void onPausing() {
        }
    }

    /**
     * This fragment itself calls onStateFullscreen and onStateNormal on fullscreen changes; the
     * whole listener is also handed to the view helper.
     */
    public interface OnViewStateChangedListener {
        default void onStateHide(boolean isFirstTime) {
        }

        default void onStateMini() {
        }

        default void onStateNormal() {
        }

        default void onStateFullscreen() {
        }

    }
}
