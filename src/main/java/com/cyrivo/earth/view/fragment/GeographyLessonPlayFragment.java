/*
 * Plays a geography lesson's main video and its extension videos in one player, and keeps a web
 * map in step by posting LoadWebJsEvent calls over EventBus. initData calls onPlayMainVideo, which
 * hides the view and asks the map to fly to the lesson's position. When the map reports
 * "flyToPositionComplete", fillData fills the header and setVideoUp starts the media. Tapping an
 * extension card loads that video's detail and goes through onPlayExtendVideo, fillData and
 * setVideoUp. When an extension video completes, playback returns to the main lesson. Playback
 * position is saved per account and media id in EarthVideoPlayTimeRepository and restored as the
 * media's last_play_time, and the mode flags below decide which bean each step reads.
 */
package com.cyrivo.earth.view.fragment;

import cn.jzvd.Jzvd;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.cyrivo.earth.R;
import com.cyrivo.earth.base.BaseAppActivity;
import com.cyrivo.earth.base.BaseAppDialogFragment;
import com.cyrivo.earth.base.BaseAppFragment;
import com.cyrivo.earth.base.FragmentController;
import com.cyrivo.earth.base.Host;
import com.cyrivo.earth.business.bean.EarthVideoBean;
import com.cyrivo.earth.business.bean.EarthVideoDetailBean;
import com.cyrivo.earth.business.bean.GeographyLessonBean;
import com.cyrivo.earth.business.bean.MediaBean;
import com.cyrivo.earth.databinding.FragmentGeographyLessonPlayBinding;
import com.cyrivo.earth.event.LoadWebJsEvent;
import com.cyrivo.earth.event.WebJsCallEvent;
import com.cyrivo.earth.framework.EarthAccountInfoManager;
import com.cyrivo.earth.listener.OnConfirmationDialogButtonClickListener;
import com.cyrivo.earth.repository.EarthVideoPlayTimeRepository;
import com.cyrivo.earth.util.CommonUtil;
import com.cyrivo.earth.util.EarthConfigInfoManager;
import com.cyrivo.earth.util.EarthEventAnalyticsUtil;
import com.cyrivo.earth.util.EventBusUtil;
import com.cyrivo.earth.util.PictureLoadManager;
import com.cyrivo.earth.util.SharedPreferenceManager;
import com.cyrivo.earth.util.TaEventUtil;
import com.cyrivo.earth.util.log.Logger;
import com.cyrivo.earth.view.activity.EarthHomeActivity;
import com.cyrivo.earth.view.component.GeographyLessonExtendVideoViewManager;
import com.cyrivo.earth.view.viewmodel.EarthVideoViewModel;
import com.cyrivo.earth.view.viewmodel.GeographyCourseViewModel;
import com.cyrivo.earth.view.widget.EarthVideoPlayer;
import com.cyrivo.earth.view.widget.videoplayer.AhaschoolVideoPlayer;
import com.cyrivo.earth.view.widget.videoplayer.VideoController;
import com.alibaba.fastjson.JSON;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the player's status and operation listener and as the extension card click listener, so
 * every player callback below runs against the media currently set up in viewBinding.videoPlayer.
 */
public class GeographyLessonPlayFragment extends BaseAppFragment<FragmentGeographyLessonPlayBinding>
        implements AhaschoolVideoPlayer.OnPlayerStatusChangedListener,
        EarthVideoPlayer.OnOperationListener,
        GeographyLessonExtendVideoViewManager.OnExtendVideoClickListener {
    private GeographyCourseViewModel viewModel;
    private EarthVideoViewModel videoViewModel;
    private GeographyLessonExtendVideoViewManager extendVideoViewManager;
    /**
     * True while the main lesson is shown and false while an extension video is shown; fillData,
     * setVideoUp, onPlayAutoComplete and the close button all branch on it.
     */
    private boolean isMainLessonPlaying;
    /**
     * Tracks whether the extension card list is expanded; each fillData resets it to false along
     * with the collapse icon.
     */
    private boolean isExtendVideoListShowing;
    /**
     * Keeps the valid-play report to once per media; setVideoUp clears it for each new media.
     */
    private boolean isReportedValidPlay;
    /**
     * Read by onDurationChange: when false, the freshly set up media is reset to its poster
     * instead of playing. It is set back to true after each duration change.
     */
    private boolean isVideoAutoStart;
    /**
     * Set from VideoController.isFullScreen() before a switch, and forced true when returning to
     * the main lesson. When true, the view is not hidden, data is filled without waiting for the
     * map, and the player swaps media with changeToNewMedia instead of a full set-up.
     */
    private boolean isContinuousPlay;
    /**
     * Set only by onBackToMainLesson and consumed by the next onDurationChange, which checks
     * whether the saved position already reaches the end of the main video.
     */
    private boolean isBackToMainLesson;

    public static GeographyLessonPlayFragment getInstance() {
        return new GeographyLessonPlayFragment();
    }

    @Override
    protected FragmentGeographyLessonPlayBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentGeographyLessonPlayBinding.inflate(inflater, container, false);
    }

    /**
     * Offers the hosting activity as the store owner; videoViewModel in initView is instead
     * created against this fragment itself.
     */
    @Override
    protected ViewModelStoreOwner getViewModelStoreOwner() {
        return getActivity();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes playback tied to this context when the fragment returns to the foreground.
        VideoController.resume(getContext());
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pauses in onStop, so the video also pauses when the screen is merely covered.
        VideoController.pause(getContext());
    }

    @Override
    public void onDestroyView() {
        // Unregisters before the view goes away, so no WebJsCallEvent reaches a destroyed binding;
        // this balances the register in initView.
        EventBusUtil.unregister(this);
        super.onDestroyView();
        // Releases every player after the view is torn down; onRelease below then saves progress
        // and uploads play time for the current media.
        VideoController.releaseAllVideos();
    }

    @Override
    public void initView(View view) {
        // Registering here means web callbacks are received only while a view exists.
        EventBusUtil.register(this);
        viewModel = viewModelProcessor.getViewModel(GeographyCourseViewModel.class);
        videoViewModel = new ViewModelProvider(this).get(EarthVideoViewModel.class);
        // On the main lesson, close asks whether to leave for the lesson list; on an extension
        // video, it asks whether to go back to the main lesson.
        viewBinding.ivGeographyLessonPlayClose.setOnClickListener(v -> {
            if (isMainLessonPlaying) {
                showBackToLessonListDialog();
            } else {
                showBackToMainLessonDialog();
            }
        });
        extendVideoViewManager = new GeographyLessonExtendVideoViewManager(this, viewBinding.flGeographyLessonPlayExtendVideoCardsContainer);
        extendVideoViewManager.setOnExtendVideoClickListener(this);
        viewBinding.ivGeographyLessonPlayExpendVideoButton.setOnClickListener(v -> {
            // Taps during the card animation are ignored, so the flag and the button icon cannot
            // get out of step with what is on screen.
            if (extendVideoViewManager.isAnimating()) {
                return;
            }

            if (isExtendVideoListShowing) {
                extendVideoViewManager.hideExtendVideoCards();
                viewBinding.ivGeographyLessonPlayExpendVideoButton.setImageResource(R.drawable.geography_lesson_play_extend_video_btn_collapse);
                isExtendVideoListShowing = false;
            } else {
                // The flag takes whatever showExtendVideoCards reports, so it stays false if the
                // cards did not open.
                isExtendVideoListShowing = extendVideoViewManager.showExtendVideoCards();
                viewBinding.ivGeographyLessonPlayExpendVideoButton.setImageResource(R.drawable.geography_lesson_play_extend_video_btn_expand);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // Resets the mode flags, so the first play takes the non-continuous path that waits for
        // the map.
        isExtendVideoListShowing = false;
        isContinuousPlay = false;
        isBackToMainLesson = false;

        // Starts without a fade. The view is hidden until the map finishes flying, and the
        // flyToPositionComplete handler then starts playback with autoStart true.
        onPlayMainVideo(false, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWebJsCallEvent(WebJsCallEvent event) {
        if (TextUtils.isEmpty(event.methodName)) {
            return;
        }

        switch (event.methodName) {
            case "flyToPositionComplete":
                // Acts only for a non-continuous main lesson, because continuous switches and
                // extension videos already filled their data without waiting for the map.
                if (isMainLessonPlaying && !isContinuousPlay) {
                    fillData(true);

                    viewBinding.getRoot().setVisibility(View.VISIBLE);
                    // Fades the root back in over 250 ms, matching the 250 ms fade-out in
                    // onPlayMainVideo.
                    viewBinding.getRoot().animate().alpha(1f).setDuration(250).start();
                }
                break;
        }
    }

    /**
     * animate chooses a 250 ms fade-out over an instant hide. autoStart is used only on the
     * continuous path; the non-continuous path always starts with autoStart true once the map
     * arrives.
     */
    private void onPlayMainVideo(boolean animate, boolean autoStart) {
        isMainLessonPlaying = true;
        GeographyLessonBean lessonDetailBean = viewModel.getLessonDetailBean();
        // Without lesson detail or its poiv detail there is nothing to play, so the fragment
        // closes itself and shows the course and lesson screens again.
        if (lessonDetailBean == null || lessonDetailBean.poiv_detail == null) {
            finishItself();
            return;
        }

        if (!isContinuousPlay) {
            // Resetting the player before hiding keeps the old media from playing behind the map
            // animation.
            viewBinding.videoPlayer.reset();
            if (animate) {
                viewBinding.getRoot().animate().alpha(0f).withEndAction(() -> viewBinding.getRoot().setVisibility(View.GONE)).setDuration(250).start();
            } else {
                viewBinding.getRoot().setVisibility(View.GONE);
            }
        }

        // The three map calls go out in this order: start the point, show its location info, then
        // fly to its position; the fly-to completion is what brings the view back.
        EventBusUtil.post(new LoadWebJsEvent("startPlayPoiv", JSON.toJSONString(viewModel.getLessonDetailBean().poiv_detail)));
        EventBusUtil.post(new LoadWebJsEvent("showLocationInfo", JSON.toJSONString(lessonDetailBean.poiv_detail)));
        EventBusUtil.post(new LoadWebJsEvent("flyToPosition", JSON.toJSONString(lessonDetailBean.poiv_detail.getPsn())));

        // In continuous mode the player stays on screen, so data is filled at once instead of
        // waiting for the map.
        if (isContinuousPlay) {
            fillData(autoStart);
        }
    }

    /**
     * Extension videos never wait for the map: after the same three calls, data is filled and
     * playback is set up at once.
     */
    private void onPlayExtendVideo(boolean autoStart) {
        isMainLessonPlaying = false;
        // The video detail is expected to be in videoViewModel by now, after
        // loadExtendLessonDetail's request succeeded.
        EarthVideoDetailBean currentValidVideo = videoViewModel.getCurrentValidVideo();
        if (currentValidVideo == null) {
            return;
        }

        EventBusUtil.post(new LoadWebJsEvent("startPlayPoiv", JSON.toJSONString(currentValidVideo.getPoiv_detail())));
        EventBusUtil.post(new LoadWebJsEvent("showLocationInfo", JSON.toJSONString(currentValidVideo.getPoiv_detail())));
        EventBusUtil.post(new LoadWebJsEvent("flyToPosition", JSON.toJSONString(currentValidVideo.getPoiv_detail().getPsn())));

        fillData(autoStart);
    }

    private void fillData(boolean autoStart) {
        if (isMainLessonPlaying) {
            GeographyLessonBean lessonDetailBean = viewModel.getLessonDetailBean();
            if (lessonDetailBean == null || lessonDetailBean.poiv_detail == null) {
                finishItself();
                return;
            }

            if (!TextUtils.isEmpty(lessonDetailBean.label)) {
                // The label holds a tag text and a tag colour separated by "|". For example
                // "Volcano|#FF8800" gives the tag text "Volcano", and "#FF8800" goes to
                // Color.parseColor for the tag background; a missing second part leaves the
                // background unchanged.
                String[] labels = lessonDetailBean.label.split("\\|");
                if (labels.length > 0 && labels[0] != null) {
                    viewBinding.tvGeographyLessonPlayTag.setText(labels[0]);
                }

                if (labels.length > 1 && labels[1] != null) {
                    viewBinding.vGeographyLessonPlayTagBg.setBackgroundColor(Color.parseColor(labels[1]));
                }
            }
            viewBinding.flGeographyLessonPlayTagContainer.setVisibility(View.VISIBLE);
            viewBinding.ivGeographyLessonExtendVideoTag.setVisibility(View.GONE);
            viewBinding.tvGeographyLessonPlayTitle.setText(lessonDetailBean.name);
            // Shows "course name  >  lesson description" with two spaces on each side of the
            // arrow.
            viewBinding.tvGeographyLessonPlayCourseInfo.setText(viewModel.getCourseDetailBean().name + "  >  " + lessonDetailBean.describe);
            viewBinding.tvGeographyLessonPlayCourseInfo.setVisibility(View.VISIBLE);
            viewBinding.tvGeographyLessonPlayLocation.setText(lessonDetailBean.poiv_detail.getLocation());

            // INVISIBLE rather than GONE keeps the button's space in the layout when there are no
            // extension lessons.
            if (viewModel.getExtendLessonList() == null || viewModel.getExtendLessonList().isEmpty()) {
                viewBinding.ivGeographyLessonPlayExpendVideoButton.setVisibility(View.INVISIBLE);
            } else {
                viewBinding.ivGeographyLessonPlayExpendVideoButton.setVisibility(View.VISIBLE);
            }
            viewBinding.ivGeographyLessonPlayExpendVideoButton.setImageResource(R.drawable.geography_lesson_play_extend_video_btn_collapse);
            isExtendVideoListShowing = false;

            // Gives the cards the current lesson's extension list; the extension branch below
            // passes null to clear it.
            extendVideoViewManager.setData(viewModel.getExtendLessonList());

            viewBinding.videoPlayer.setHasExtendVideos(viewModel.getExtendLessonList() != null && !viewModel.getExtendLessonList().isEmpty());
        } else {
            // The extension header has a title from the selected extension lesson and a location
            // from the video's poiv detail; the course tag and course line are hidden, and the
            // extension badge is shown.
            EarthVideoDetailBean currentValidVideo = videoViewModel.getCurrentValidVideo();
            EarthVideoBean videoBean = currentValidVideo.getPoiv_detail();
            viewBinding.tvGeographyLessonPlayTitle.setText(viewModel.getExtendLessonDetailBean().name);
            viewBinding.tvGeographyLessonPlayLocation.setText(videoBean.getLocation());
            viewBinding.flGeographyLessonPlayTagContainer.setVisibility(View.GONE);
            viewBinding.tvGeographyLessonPlayCourseInfo.setVisibility(View.GONE);
            viewBinding.ivGeographyLessonExtendVideoTag.setVisibility(View.VISIBLE);
            viewBinding.ivGeographyLessonPlayExpendVideoButton.setVisibility(View.INVISIBLE);
            isExtendVideoListShowing = false;

            extendVideoViewManager.setData(null);

            // Always true here, since an extension video only exists because extension videos
            // exist.
            viewBinding.videoPlayer.setHasExtendVideos(true);
        }

        // Header first, then the player, so setVideoUp reads the same mode flag that fillData just
        // used.
        setVideoUp(autoStart);
    }

    private void setVideoUp(boolean isVideoAutoStart) {
        // The parameter shadows the field of the same name; storing it lets onDurationChange
        // decide later whether to stop at the poster.
        this.isVideoAutoStart = isVideoAutoStart;
        isReportedValidPlay = false;
        // A newly set up media never starts with the fullscreen card overlay left over from the
        // previous completion.
        extendVideoViewManager.hideExtendVideoCardsFullscreen();
        if (viewBinding.videoPlayer.getMediaBean() != null) {
            // A stop event is sent for the outgoing media unless the player has completed, is idle
            // or has an error.
            if (viewBinding.videoPlayer.state != Jzvd.STATE_AUTO_COMPLETE
                    && viewBinding.videoPlayer.state != Jzvd.STATE_IDLE
                    && viewBinding.videoPlayer.state != Jzvd.STATE_ERROR) {
                TaEventUtil.videoStop(String.valueOf(viewBinding.videoPlayer.getMediaBean().id), false, false);
            }
        }

        // Re-registers this fragment as listener and turns off intro image, route mode, collect
        // and share, and resets speed to 1.0, for every media.
        viewBinding.videoPlayer.setValidPlayTimeEnable(true);
        viewBinding.videoPlayer.setOnPlayerStatusChangedListener(this);
        viewBinding.videoPlayer.setOnOperationClickListener(this);
        viewBinding.videoPlayer.setIntroImageEnable(false);
        viewBinding.videoPlayer.setRouteMode(false);
        viewBinding.videoPlayer.setCollectionButtonEnable(false);
        viewBinding.videoPlayer.setShareButtonEnable(false);
        viewBinding.videoPlayer.setVideoSpeed(1.0f);

        // The poiv detail comes from the lesson bean for the main lesson and from the loaded video
        // detail for an extension video.
        EarthVideoBean poiv_detail = isMainLessonPlaying ? viewModel.getLessonDetailBean().poiv_detail : videoViewModel.getCurrentValidVideo().getPoiv_detail();
        // The caption setting defaults to "2" (captions on); "3" turns them off, and any other
        // value follows the video's own show_caption flag. captionEnable is static, so the choice
        // applies to the player class as a whole.
        String captionSetting = SharedPreferenceManager.getString(getContext(), "captionSetting", "2");
        if (TextUtils.equals(captionSetting, "3")) {
            EarthVideoPlayer.captionEnable = false;
        } else if (TextUtils.equals(captionSetting, "2")) {
            EarthVideoPlayer.captionEnable = true;
        } else {
            EarthVideoPlayer.captionEnable = poiv_detail.isShow_caption();
        }

        MediaBean mediaBean = poiv_detail.toMediaBean();
        // The key combines the account's user id with the media id, so each account has its own
        // resume point for each video.
        Integer saveVideoPlayProgress = EarthVideoPlayTimeRepository.get(EarthVideoPlayTimeRepository.generateKey(EarthAccountInfoManager.getInstance().getUserId(), mediaBean.id));
        Logger.info("读取进度saveVideoPlayProgress===" + saveVideoPlayProgress);
        Logger.info("播放开始进度===" + isContinuousPlay + "----" + isVideoAutoStart);
        // The stored value is in whole seconds (see saveVideoPlayProgress); with nothing stored,
        // playback starts from 0.
        mediaBean.last_play_time = saveVideoPlayProgress != null ? saveVideoPlayProgress : 0;
        mediaBean.captionUrl = poiv_detail.getCaption();

        // In continuous mode the media is swapped inside the running player, which keeps a
        // fullscreen player in place; otherwise the player is set up afresh and started.
        if (isContinuousPlay) {
            viewBinding.videoPlayer.changeToNewMedia(mediaBean);
        } else {
            VideoController.setUp(viewBinding.videoPlayer, mediaBean);
            viewBinding.videoPlayer.startVideo();
        }

        if (isMainLessonPlaying) {
            // Neighbour lessons are handed to the player as minimal MediaBeans with media_type "2"
            // and the lesson's poiv_id as id. When there is no neighbour, the player gets null and
            // shows no previous or next entry.
            GeographyLessonBean previousLesson = viewModel.findPreviousLesson();
            MediaBean previousLessonBean = null;
            if (previousLesson != null) {
                previousLessonBean = new MediaBean();
                previousLessonBean.id = String.valueOf(previousLesson.poiv_id);
                previousLessonBean.title = previousLesson.name;
                previousLessonBean.cover_url = previousLesson.icon;
                previousLessonBean.icon = previousLesson.icon;
                previousLessonBean.media_type = "2";
            }
            viewBinding.videoPlayer.setPreviousMediaBean(previousLessonBean);

            GeographyLessonBean nextLesson = viewModel.findNextLesson();
            if (nextLesson != null) {
                MediaBean nextLessonBean = new MediaBean();
                nextLessonBean.id = String.valueOf(nextLesson.poiv_id);
                nextLessonBean.title = nextLesson.name;
                nextLessonBean.cover_url = nextLesson.icon;
                nextLessonBean.icon = nextLesson.icon;
                nextLessonBean.media_type = "2";
                // The next-lesson subtitle uses single spaces ("course > description"), unlike the
                // header line, and passes the lesson's raw label along.
                viewBinding.videoPlayer.setNextMediaBean(nextLessonBean,
                        viewModel.getCourseDetailBean().name + " > " + nextLesson.describe, nextLesson.label);
            } else {
                viewBinding.videoPlayer.setNextMediaBean(null);
            }

            // Reports the start of the lesson (false); onPlayAutoComplete reports the same id with
            // true on completion.
            viewModel.onLessonPlay(viewModel.getLessonDetailBean().id, false);
        } else {
            // Extension videos get no previous or next navigation.
            viewBinding.videoPlayer.setPreviousMediaBean(null);
            viewBinding.videoPlayer.setNextMediaBean(null);

            viewModel.onExtendLessonPlay(viewModel.getExtendLessonDetailBean().id, false);
        }
    }

    /**
     * 保存视频播放进度
     */
    private void saveVideoPlayProgress(boolean onCompletion) {
        MediaBean mediaBean = viewBinding.videoPlayer.getMediaBean();
        if(mediaBean == null){
            return;
        }
        // After completion the position is not saved, except for the completion call.
        if(!onCompletion && viewBinding.videoPlayer.state == Jzvd.STATE_AUTO_COMPLETE){
            return;
        }
        // The position is converted from milliseconds and truncated to seconds, so 83,950 ms is
        // stored as 83.
        int second = (int) (viewBinding.videoPlayer.getCurrentPositionWhenPlaying()/1000L);
        Logger.info("保存进度saveVideoPlayProgress---"+second);
        EarthVideoPlayTimeRepository.update(EarthVideoPlayTimeRepository.generateKey(EarthAccountInfoManager.getInstance().getUserId(), mediaBean.id), second);
    }

    /**
     * Loads the lesson detail and then its extension list, one after the other. The beans in the
     * view model are replaced only when both requests succeed; a failure at either step shows its
     * error message and leaves the current lesson playing.
     */
    private void loadMainLessonDetail(int lessonId) {
        showProgressDialog(R.string.video_detail_loading_tips);
        viewModel.loadGeographyLessonDetail(lessonId).observe(this, response -> {
            if (response.success()) {
                viewModel.loadGeographyExtendLessonList(lessonId).observe(this, response1 -> {
                    hideProgressDialog();
                    if (response1.success()) {
                        viewModel.setLessonDetailBean(response.getData());
                        viewModel.setExtendLessonList(response1.getData());
                        // Whether the player is fullscreen is read before the switch; a fullscreen
                        // switch swaps media in place instead of hiding the view for the map.
                        isContinuousPlay = VideoController.isFullScreen();
                        // Progress is saved while the player still holds the outgoing media, which
                        // is why this comes before onPlayMainVideo.
                        saveVideoPlayProgress(false);
                        onPlayMainVideo(true,true);
                    } else {
                        CommonUtil.showToast(getContext(), response1.getErrorMsg());
                    }
                });
            } else {
                hideProgressDialog();
                CommonUtil.showToast(getContext(), response.getErrorMsg());
            }
        });
    }

    /**
     * The dialog is hidden as soon as the single detail request returns, whatever the outcome.
     */
    private void loadExtendLessonDetail(Integer videoId) {
        if (videoId == null) {
            return;
        }

        showProgressDialog(R.string.video_detail_loading_tips);
        videoViewModel.loadVideoDetail(videoId).observe(this, response -> {
            hideProgressDialog();

            // The click is reported before the success check, with an empty category when the
            // detail or its poiv detail is missing.
            TaEventUtil.videoClick(String.valueOf(videoId), "13",
                    response.getData() == null || response.getData().getPoiv_detail() == null ? "" : response.getData().getPoiv_detail().getCategory_type());

            // Reads the extension lesson bean that onExtendVideoClick stored before calling this
            // method.
            TaEventUtil.geographyExtendLessonClick(String.valueOf(viewModel.getCourseDetailBean().id),
                    viewModel.getLessonDetailBean().describe, String.valueOf(viewModel.getLessonDetailBean().id),
                    String.valueOf(viewModel.getExtendLessonDetailBean().id), String.valueOf(videoId));

            if (response.success()) {
                // With permission, the same sequence as a main lesson switch runs: note
                // fullscreen, save the outgoing progress, then play. Without permission, the host
                // activity, cast to EarthHomeActivity, shows its purchase dialog.
                if (response.getData().isPermission()) {
                    isContinuousPlay = VideoController.isFullScreen();
                    saveVideoPlayProgress(false);
                    onPlayExtendVideo(true);
                } else {
                    EarthHomeActivity activity = (EarthHomeActivity) getActivity();
                    activity.showPurchaseDialog(null, null, null, "2");
                }
            } else {
                CommonUtil.showToast(getContext(), response.getErrorMsg());
            }
        });
    }

    @Override
    public void onPrepared(AhaschoolVideoPlayer player) {
        if (player.getMediaBean() != null) {
            // The play event carries the "playSource" preference, which next, previous and replay
            // set to "5" before loading.
            TaEventUtil.videoPlay(player.getMediaBean().id, SharedPreferenceManager.getString(getContext(), "playSource"), player.getMediaBean().categoryType);
        }
    }

    @Override
    public void onDurationChange(long duration) {
        // Posted to the player's queue so the checks run after the player finishes handling the
        // new duration.
        viewBinding.videoPlayer.post(() -> {
            // On a return to the main lesson, a saved position at or past the end counts as
            // finished. For example, a 125,400 ms duration gives 125 s, so a saved 125 shows
            // completion views instead of replaying the last second.
            boolean playCompletion = isBackToMainLesson && isMainLessonPlaying && viewBinding.videoPlayer.getMediaBean() != null
                    && viewBinding.videoPlayer.getMediaBean().last_play_time >= (duration / 1000);
            Logger.info("进度，onPrepared +++ " + isBackToMainLesson + "--" + duration + "--" + viewBinding.videoPlayer.getMediaBean().last_play_time);
            if (playCompletion) {
                viewBinding.videoPlayer.reset();
                viewBinding.videoPlayer.onCompletion();
                viewBinding.videoPlayer.showCompletionViews();
            } else {
                // When auto-start was off (the return to the main lesson), the player is reset to
                // its cover image in the normal state, so the user taps to resume.
                if (!isVideoAutoStart) {
                    viewBinding.videoPlayer.reset();
                    PictureLoadManager.loadPictureWithoutPlaceholder(new Host(getContext()), viewBinding.videoPlayer.getMediaBean().cover_url, "1", viewBinding.videoPlayer.posterImageView);
                    viewBinding.videoPlayer.onStateNormal();
                }
            }

            // Both flags are one-shot, so later duration changes of the same media neither show
            // completion again nor stop playback.
            isBackToMainLesson = false;
            isVideoAutoStart = true;
        });
    }

    @Override
    public boolean onPlayAutoComplete(boolean notComplete) {
        // Play time is uploaded before any switch, so it is credited to the media that just ended.
        uploadVideoPlayTime();
        // Progress is saved only if playback moved. The completion flag lets it be saved even
        // after completion.
        if (viewBinding.videoPlayer.getCurrentPositionWhenPlaying() > 0) {
            saveVideoPlayProgress(true);
        }
        if (viewBinding.videoPlayer.getMediaBean() != null) {
            TaEventUtil.videoStop(viewBinding.videoPlayer.getMediaBean().id, true, false);
        }

        // A finished extension video is marked complete, leaves fullscreen, and hands back to the
        // main lesson, paused at its saved position. A finished main lesson is marked complete and
        // opens the extension cards, also as an overlay when fullscreen.
        if (!isMainLessonPlaying) {
            viewModel.onExtendLessonPlay(viewModel.getExtendLessonDetailBean().id, true);
            VideoController.backPress();
            onBackToMainLesson();
        } else {
            viewModel.onLessonPlay(viewModel.getLessonDetailBean().id, true);
            isExtendVideoListShowing = extendVideoViewManager.showExtendVideoCards();
            if (VideoController.isFullScreen()) {
                extendVideoViewManager.showExtendVideoCardsFullscreen();
            }
        }
        return false;
    }

    @Override
    public void onPlayValidTime(long validPlayTime, long totalPlayTime) {
        if (!isReportedValidPlay) {
            if (viewBinding.videoPlayer.getMediaBean() != null) {
                // The config threshold is in seconds and is multiplied by 1000, so a value of 10
                // becomes 10000 and is compared with the player's getValidPlayTime(). Once it is
                // reached, the media id is parsed to an int and reported, and isReportedValidPlay
                // blocks repeats.
                long validPlayTimeThreshold = EarthConfigInfoManager.getInstance().getBasicDataConfigBean().getPoiv_play_effective_threshold() * 1000;
                if (viewBinding.videoPlayer.getValidPlayTime() >= validPlayTimeThreshold) {
                    videoViewModel.videoValidPlay(Integer.parseInt(viewBinding.videoPlayer.getMediaBean().id));
                    isReportedValidPlay = true;
                }
            }
        }
    }

    @Override
    public void onPlayValidTimeBlockEnd() {
        // Uploads accumulated play time at the end of each timing block; uploadVideoPlayTime
        // resets the counter, so blocks are not counted twice.
        uploadVideoPlayTime();
    }

    @Override
    public void onVideoSpeedChange() {
        // Uploads on a speed change, so the time gathered so far is sent in a separate upload with
        // its own speed label.
        uploadVideoPlayTime();
    }

    @Override
    public boolean onIntroImageHiding() {
        return false;
    }

    @Override
    public void onShowCompletionViews() {

    }

    @Override
    public void onFullscreen() {
        if (viewBinding.videoPlayer.getMediaBean() != null) {
            TaEventUtil.videoEnterFullscreen(viewBinding.videoPlayer.getMediaBean().id);
        }
    }

    @Override
    public void onQuitFullscreen() {
        if (viewBinding.videoPlayer.getMediaBean() != null) {
            TaEventUtil.videoQuitFullscreen(viewBinding.videoPlayer.getMediaBean().id);
        }
        // Removes the fullscreen card overlay, which only onPlayAutoComplete shows, and only in
        // fullscreen.
        extendVideoViewManager.hideExtendVideoCardsFullscreen();
    }

    @Override
    public void onRelease() {
        if (viewBinding.videoPlayer.getMediaBean() != null) {
            // Progress is saved on release only while playing or paused. Play time is uploaded in
            // every state.
            if (viewBinding.videoPlayer.state == Jzvd.STATE_PLAYING
                    || viewBinding.videoPlayer.state == Jzvd.STATE_PAUSE) {
                saveVideoPlayProgress(false);
            }
            uploadVideoPlayTime();
        }
    }

    @Override
    public void onPlayNext(boolean isAutoPlay) {
        // The source is set before loading, so the next lesson's onPrepared reports it.
        SharedPreferenceManager.putString(getContext(), "playSource", "5");
        GeographyLessonBean nextLesson = viewModel.findNextLesson();
        if (nextLesson != null) {
            // The click events use the next MediaBean that setVideoUp gave the player, while the
            // load uses the lesson id from the view model.
            MediaBean nextMediaBean = viewBinding.videoPlayer.getNextMediaBean();
            TaEventUtil.videoClick(nextMediaBean.id, "5", nextMediaBean.categoryType);
            TaEventUtil.nextVideo(viewBinding.videoPlayer.getMediaBean().id, nextMediaBean.id);

            loadMainLessonDetail(nextLesson.id);
        }
    }

    @Override
    public void onPlayPrevious() {
        // Works the same way as onPlayNext, for the previous lesson.
        SharedPreferenceManager.putString(getContext(), "playSource", "5");
        GeographyLessonBean previousLesson = viewModel.findPreviousLesson();
        if (previousLesson != null) {
            MediaBean previousMediaBean = viewBinding.videoPlayer.getPreviousMediaBean();
            TaEventUtil.videoClick(previousMediaBean.id, "5", previousMediaBean.categoryType);
            TaEventUtil.previousVideo(viewBinding.videoPlayer.getMediaBean().id, previousMediaBean.id);
            loadMainLessonDetail(previousLesson.id);
        }
    }

    @Override
    public void onClickUiToggle() {

    }

    @Override
    public void onClickReplay() {
        // Clears any completion overlay before the replay starts, and asks the map to replay the
        // point's animation; the call takes no arguments.
        extendVideoViewManager.hideExtendVideoCardsFullscreen();
        SharedPreferenceManager.putString(getContext(), "playSource", "5");
        if (viewBinding.videoPlayer.getMediaBean() != null) {
            TaEventUtil.videoClick(viewBinding.videoPlayer.getMediaBean().id, "5", viewBinding.videoPlayer.getMediaBean().categoryType);
            TaEventUtil.videoReplay(viewBinding.videoPlayer.getMediaBean().id);

            EventBusUtil.post(new LoadWebJsEvent("repeatPlayPoiv", null));
        }
    }

    @Override
    public void onClickMore() {
        // The more panel gets the media id as an int and whether the player is not fullscreen; its
        // speed option opens the player's own speed selector.
        VideoPlayerMoreFragment fragment = VideoPlayerMoreFragment.getInstance(Integer.parseInt(viewBinding.videoPlayer.getMediaBean().id), !VideoController.isFullScreen());
        fragment.setOnSpeedClickListener(v -> {
            viewBinding.videoPlayer.showVideoSpeedSelect();
        });
        FragmentController.showFragmentInDecorView((BaseAppActivity) getActivity(), fragment);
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
        // Reports opening or closing captions according to the static flag's value when the
        // callback runs.
        if (EarthVideoPlayer.captionEnable) {
            TaEventUtil.videoOpenSubtitle(viewBinding.videoPlayer.getMediaBean().id);
        } else {
            TaEventUtil.videoCloseSubtitle(viewBinding.videoPlayer.getMediaBean().id);
        }
    }

    @Override
    public void onClickShare() {

    }

    @Override
    public void onShowGuideNextViews() {
        // Reported when the player shows its prompt for the next lesson, using the bean set in
        // setVideoUp.
        MediaBean nextMediaBean = viewBinding.videoPlayer.getNextMediaBean();
        if (nextMediaBean != null) {
            TaEventUtil.videoShow(nextMediaBean.id, "5", nextMediaBean.categoryType);
        }
    }

    @Override
    public void onExtendVideoClick(GeographyLessonBean lessonBean) {
        // After completion the switch happens at once. Otherwise the user confirms first, and the
        // negative button is the one that proceeds.
        if (viewBinding.videoPlayer.state == Jzvd.STATE_AUTO_COMPLETE) {
            // The extension lesson is stored before loading because loadExtendLessonDetail and
            // fillData both read it from the view model.
            viewModel.setExtendLessonDetailBean(lessonBean);
            loadExtendLessonDetail(lessonBean.poiv_id);
        } else {
            CommonConfirmationDialogFragment3 fragment = CommonConfirmationDialogFragment3.getInstance(null,
                    getString(R.string.video_play_another_tips),
                    getString(R.string.cancel),
                    getString(R.string.sure));
            fragment.setOnButtonClickListener(new OnConfirmationDialogButtonClickListener() {
                @Override
                public boolean onNegativeClick(BaseAppDialogFragment<?> fragment) {
                    fragment.dismissAllowingStateLoss();
                    viewModel.setExtendLessonDetailBean(lessonBean);
                    loadExtendLessonDetail(lessonBean.poiv_id);
                    return true;
                }

                @Override
                public void onPositiveClick(BaseAppDialogFragment<?> fragment) {
                    fragment.dismissAllowingStateLoss();
                }
            });
            FragmentController.showDialogFragment(getChildFragmentManager(), fragment);
        }
    }

    /**
     * As in the extension prompt, the negative callback confirms and closes the player, and the
     * positive one only dismisses.
     */
    private void showBackToLessonListDialog() {
        CommonConfirmationDialogFragment3 fragment = CommonConfirmationDialogFragment3.getInstance(null,
                getString(R.string.video_exit_tips),
                getString(R.string.cancel),
                getString(R.string.sure));
        fragment.setOnButtonClickListener(new OnConfirmationDialogButtonClickListener() {
            @Override
            public boolean onNegativeClick(BaseAppDialogFragment<?> fragment) {
                fragment.dismissAllowingStateLoss();
                finishItself();
                return true;
            }

            @Override
            public void onPositiveClick(BaseAppDialogFragment<?> fragment) {
                fragment.dismissAllowingStateLoss();
            }
        });
        FragmentController.showDialogFragment(getChildFragmentManager(), fragment);
    }

    /**
     * Confirming saves the extension video's position before the main lesson takes over the
     * player.
     */
    private void showBackToMainLessonDialog() {
        CommonConfirmationDialogFragment3 fragment = CommonConfirmationDialogFragment3.getInstance(null,
                getString(R.string.video_play_another_tips),
                getString(R.string.cancel),
                getString(R.string.sure));
        fragment.setOnButtonClickListener(new OnConfirmationDialogButtonClickListener() {
            @Override
            public boolean onNegativeClick(BaseAppDialogFragment<?> fragment) {
                fragment.dismissAllowingStateLoss();
                saveVideoPlayProgress(false);
                onBackToMainLesson();
                return true;
            }

            @Override
            public void onPositiveClick(BaseAppDialogFragment<?> fragment) {
                fragment.dismissAllowingStateLoss();
            }
        });
        FragmentController.showDialogFragment(getChildFragmentManager(), fragment);
    }

    /**
     * Continuous mode keeps the player on screen and swaps media in place. isBackToMainLesson lets
     * onDurationChange show completion for an already finished lesson, and autoStart false leaves
     * the lesson paused at its poster otherwise.
     */
    private void onBackToMainLesson() {
        isContinuousPlay = true;
        isBackToMainLesson = true;

        onPlayMainVideo(false, false);
    }

    private void uploadVideoPlayTime() {
        if (viewBinding.videoPlayer.getMediaBean() != null) {
            // Nothing is sent when no valid time has built up since the last upload.
            if (viewBinding.videoPlayer.getValidPlayTime() > 0) {
                MediaBean mediaBean = viewBinding.videoPlayer.getMediaBean();
                // The same valid time, player uuid and speed label (for example "1.0X") go to both
                // analytics sinks; the counter is then reset, so the next upload starts from zero.
                EarthEventAnalyticsUtil.videoPlayTimeToSd(Integer.parseInt(mediaBean.id),
                        viewBinding.videoPlayer.getValidPlayTime(), viewBinding.videoPlayer.getUuid(), viewBinding.videoPlayer.getCurrentVideoSpeed() + "X");
                TaEventUtil.videoPlayTime(mediaBean.id, viewBinding.videoPlayer.getValidPlayTime(),
                        viewBinding.videoPlayer.getUuid(), viewBinding.videoPlayer.getCurrentVideoSpeed() + "X");
                viewBinding.videoPlayer.resetValidPlayTime();
            }
        }
    }

    /**
     * The course and lesson fragments are shown again by class name only while the activity is
     * alive; this fragment finishes either way.
     */
    private void finishItself() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            FragmentController.showFragment(getActivity().getSupportFragmentManager(), GeographyCourseFragment.class.getName());
            FragmentController.showFragment(getActivity().getSupportFragmentManager(), GeographyLessonFragment.class.getName());
        }
        finish();
    }
}
