/*
 * Collects the title, category, cover and location for a video and submits them through
 * UploadVideoViewModel. State is shared through the EarthVideoUploadManager singleton. Intent
 * extras take priority and are written into it; otherwise values kept from an earlier visit are
 * reused, so the screen can be left to pick a location and then entered again. The activity
 * listens for compression and upload callbacks from initData until onDestroy and redraws the
 * progress area on the UI thread. A non-null uploadedVideoBean means an already uploaded video is
 * being edited, which skips the upload-state checks and changes where back and submit navigate.
 */
package com.cyrivo.earth.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.cyrivo.earth.R;
import com.cyrivo.earth.base.BaseAppActivity;
import com.cyrivo.earth.base.BaseAppDialogFragment;
import com.cyrivo.earth.base.FragmentController;
import com.cyrivo.earth.base.Host;
import com.cyrivo.earth.business.bean.MediaFileBean;
import com.cyrivo.earth.business.bean.UploadedVideoBean;
import com.cyrivo.earth.business.bean.VideoCategoryBean;
import com.cyrivo.earth.business.bean.VideoUploadPositionBean;
import com.cyrivo.earth.databinding.ActivityUploadVideoBinding;
import com.cyrivo.earth.event.LoadWebJsEvent;
import com.cyrivo.earth.framework.EarthPageExchange;
import com.cyrivo.earth.listener.OnConfirmationDialogButtonClickListener;
import com.cyrivo.earth.util.CommonUtil;
import com.cyrivo.earth.util.EarthConfigInfoManager;
import com.cyrivo.earth.util.EarthVideoUploadManager;
import com.cyrivo.earth.util.EventBusUtil;
import com.cyrivo.earth.util.JsonObjectBuilder;
import com.cyrivo.earth.util.PictureLoadManager;
import com.cyrivo.earth.util.TaEventUtil;
import com.cyrivo.earth.view.fragment.CommonConfirmationDialogFragment3;
import com.cyrivo.earth.view.fragment.VideoCategoryDialogFragment;
import com.cyrivo.earth.view.viewmodel.UploadVideoViewModel;
import com.alibaba.fastjson.JSON;

/**
 * The screen implements the manager's progress listener so that compression and upload events
 * reach handleUploadProgressViews.
 */
public class UploadVideoActivity extends BaseAppActivity<ActivityUploadVideoBinding> implements EarthVideoUploadManager.OnUploadProgressListener {

    public static final String ARG_POSITION_BEAN = "argPositionBean";
    public static final String ARG_UPLOADED_VIDEO_BEAN = "argUploadedVideoBean";
    /**
     * The text watcher cuts longer titles back to their first 16 characters.
     */
    private static final int MAX_TITLE_LENGTH = 16;
    /**
     * onActivityResult matches this code to reload the cover after the cover picker returns.
     */
    private static final int REQUEST_CHOOSE_COVER = 1;

    private VideoUploadPositionBean positionBean;
    private UploadedVideoBean uploadedVideoBean;
    private EarthVideoUploadManager videoUploadManager;
    private UploadVideoViewModel uploadVideoViewModel;
    /**
     * Loaded from the manager in initData and replaced by the category dialog. While it is null,
     * submission is refused.
     */
    private String videoCategoryId;
    /**
     * Set just before a submit request and cleared in its observer, so further taps while a
     * request is pending send nothing.
     */
    private boolean isSubmitting;

    @Override
    protected ActivityUploadVideoBinding createViewBinding() {
        return ActivityUploadVideoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initPageArguments and initData both dereference videoUploadManager, so it is assigned
        // before super.onCreate in case the base setup calls them.
        videoUploadManager = EarthVideoUploadManager.getInstance();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initPageArguments(Intent intent, Bundle savedInstanceState) {
        super.initPageArguments(intent, savedInstanceState);

        // With no intent, positionBean and uploadedVideoBean stay null and the screen acts as a
        // new upload without a location.
        if (intent != null) {
            positionBean = (VideoUploadPositionBean) intent.getSerializableExtra(ARG_POSITION_BEAN);
            // A supplied extra is stored in the manager for later visits. A missing extra falls
            // back to whatever the manager already holds.
            if (positionBean == null) {
                positionBean = videoUploadManager.getPositionBean();
            } else {
                videoUploadManager.setPositionBean(positionBean);
            }
            uploadedVideoBean = (UploadedVideoBean) intent.getSerializableExtra(ARG_UPLOADED_VIDEO_BEAN);
            if (uploadedVideoBean == null) {
                uploadedVideoBean = videoUploadManager.getUploadedVideoBean();
            } else {
                videoUploadManager.setUploadedVideoBean(uploadedVideoBean);
            }

            // When editing an existing video, the manager's title, category, cover and video URL
            // are overwritten with the stored values, and initData then displays them.
            if (uploadedVideoBean != null) {
                videoUploadManager.setVideoTitle(uploadedVideoBean.title);
                videoUploadManager.setVideoCategoryId(uploadedVideoBean.category_type);
                videoUploadManager.setCoverUrl(uploadedVideoBean.cover_image);
                videoUploadManager.setVideoUrl(uploadedVideoBean.getVideoUrl());
            }
        }
    }

    @Override
    protected void initView() {
        super.initView();

        uploadVideoViewModel = viewModelProcessor.getViewModel(UploadVideoViewModel.class);

        viewBinding.titleBar.setOnBackClickListener(v -> {
            onBackPressed();
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        viewBinding.titleBar.setOnRightClickListener(v -> {
            // Checks run in order: an empty title, then a missing category. Each failed check
            // shows a toast and stops.
            if (TextUtils.isEmpty(viewBinding.etUploadVideoTitle.getText())) {
                CommonUtil.showToast(getApplicationContext(), R.string.upload_video_wrong_title);
                ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (videoCategoryId == null) {
                CommonUtil.showToast(getApplicationContext(), R.string.upload_video_wrong_category);
                ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Title and category go into the manager before either branch, so they survive
            // finishing this screen to choose a location.
            videoUploadManager.setVideoTitle(viewBinding.etUploadVideoTitle.getText().toString());
            videoUploadManager.setVideoCategoryId(videoCategoryId);
            // Without a position, the next step is choosing a location. This screen finishes and
            // later relies on the manager state to restore its fields.
            if (positionBean == null) {
                goToChooseLocation(null);
            } else {
                // A new upload can be submitted only after the manager reports a finished,
                // successful upload. Editing an existing video skips this check.
                if (uploadedVideoBean == null) {
                    if (videoUploadManager.isVideoUploading()) {
                        CommonUtil.showToast(getApplicationContext(), R.string.upload_video_uploading_toast);
                        ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    } else if (!videoUploadManager.isVideoUploadSuccess()) {
                        CommonUtil.showToast(getApplicationContext(), R.string.upload_video_upload_fail_toast);
                        ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                }
                showProgressDialog(false);
                if (isSubmitting) {
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                isSubmitting = true;
                // Arguments are the existing video id (null for a new upload), the manager's video
                // id, the cover URL only when the cover was changed, then category, title and
                // position.
                uploadVideoViewModel.submitVideoUploadInfo(
                        uploadedVideoBean != null ? String.valueOf(uploadedVideoBean.id) : null,
                        videoUploadManager.getVideoId(),
                        videoUploadManager.isHasChangedCover() ? videoUploadManager.getCoverUrl() : null,
                        videoUploadManager.getVideoCategoryId(),
                        videoUploadManager.getVideoTitle(), videoUploadManager.getPositionBean()
                ).observe(this, response -> {
                    // The flag and the dialog are cleared on both success and failure, so a failed
                    // submit can be retried.
                    isSubmitting = false;
                    hideProgressDialog();
                    if (response.success()) {
                        TaEventUtil.exitUploadVideo("1");
                        CommonUtil.showToast(getApplicationContext(), R.string.upload_video_upload_success);
                        // reset is called only on success, so after a failure the shared state
                        // stays available for a retry.
                        videoUploadManager.reset();
                        finish();
                        if (uploadedVideoBean != null) {
                            EarthPageExchange.goUploadedVideoManageActivity(new Host(this), null);
                        }
                    } else {
                        CommonUtil.showToast(getApplicationContext(), response.getErrorMsg());
                    }
                });
            }
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });

        viewBinding.flUploadVideoCoverEditContainer.setOnClickListener(v -> {
            // The preview prefers the manager's local file. Otherwise it builds a video entry from
            // the manager's video URL, and an empty path shows the transcoding toast instead.
            MediaFileBean mediaFileBean = videoUploadManager.getVideoFileBean();
            if (mediaFileBean == null) {
                mediaFileBean = new MediaFileBean();
                mediaFileBean.isVideo = true;
                mediaFileBean.path = videoUploadManager.getVideoUrl();
            }
            if (TextUtils.isEmpty(mediaFileBean.path)) {
                CommonUtil.showToast(getApplicationContext(), R.string.uploaded_video_manage_transcoding);
                ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            EarthPageExchange.goMediaPreviewActivity(new Host(this), mediaFileBean, false, false, null);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });

        viewBinding.tvUploadVideoCoverEdit.setOnClickListener(v -> {
            MediaFileBean mediaFileBean = videoUploadManager.getVideoFileBean();
            // Unlike the preview, a substitute entry is built only when editing an existing video.
            // Its duration is video_duration times 1000, so 12 becomes 12000.
            if (mediaFileBean == null && uploadedVideoBean != null) {
                mediaFileBean = new MediaFileBean();
                mediaFileBean.isVideo = true;
                mediaFileBean.duration = uploadedVideoBean.video_duration * 1000;
                mediaFileBean.path = videoUploadManager.getVideoUrl();
            }
            if (mediaFileBean == null || TextUtils.isEmpty(mediaFileBean.path)) {
                CommonUtil.showToast(getApplicationContext(), R.string.uploaded_video_manage_transcoding);
                ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // The result comes back through onActivityResult with REQUEST_CHOOSE_COVER.
            EarthPageExchange.goChooseCoverActivity(new Host(this), mediaFileBean, true, REQUEST_CHOOSE_COVER);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });

        viewBinding.flUploadVideoProgressContainer.setOnClickListener(v -> {
            // A tap retries whichever step has not succeeded, compression first and then upload.
            // If both report success, nothing is started.
            if (!videoUploadManager.isVideoCompressSuccess()) {
                videoUploadManager.startVideoCompress();
            } else if (!videoUploadManager.isVideoUploadSuccess()) {
                videoUploadManager.startUpload();
            }
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });

        viewBinding.etUploadVideoTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Example: pasting 18 characters keeps the first 16. setText fires this watcher
                // again with length 16, which passes the check, so there is no loop. The cursor is
                // then moved to the end.
                if (s.length() > MAX_TITLE_LENGTH) {
                    viewBinding.etUploadVideoTitle.setText(s.subSequence(0, MAX_TITLE_LENGTH));
                    CommonUtil.showToast(getApplicationContext(), R.string.edit_username_length_limit_tips);
                    viewBinding.etUploadVideoTitle.setFocusable(true);
                    viewBinding.etUploadVideoTitle.requestFocus();
                    if (viewBinding.etUploadVideoTitle.getText().length() > 0) {
                        viewBinding.etUploadVideoTitle.setSelection(viewBinding.etUploadVideoTitle.getText().length());
                    }
                }
                // The counter is updated on every change, including after a cut.
                handleTitleInputLength();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Sets the counter once for the text present before any typing.
        handleTitleInputLength();

        viewBinding.tvUploadVideoCategory.setOnClickListener(v -> {
            VideoCategoryDialogFragment dialogFragment = VideoCategoryDialogFragment.getInstance(videoCategoryId);
            // The callback stores the chosen id and shows its name. initData restores that name
            // from the manager on re-entry.
            dialogFragment.setOnCheckedListeners(item -> {
                videoCategoryId = item.id;
                viewBinding.tvUploadVideoCategory.setText(item.name);
            });
            FragmentController.showDialogFragment(getSupportFragmentManager(), dialogFragment);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });

        viewBinding.tvUploadVideoLocation.setOnClickListener(v -> {
            // Passes the current position, or null if there is none, so the location step can
            // start from it.
            goToChooseLocation(videoUploadManager.getPositionBean());
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public void onBackPressed() {
        // Both the title bar's back button and system back come through here, and either one asks
        // for confirmation before leaving.
        CommonConfirmationDialogFragment3 dialogFragment = CommonConfirmationDialogFragment3.getInstance("",
                getString(R.string.upload_video_upload_exit_confirmation_text), getString(R.string.give_up), getString(R.string.cancel));
        dialogFragment.setOnButtonClickListener(new OnConfirmationDialogButtonClickListener() {
            @Override
            public void onPositiveClick(BaseAppDialogFragment<?> dialogFragment) {
                UploadVideoActivity.this.finish();
                // The exit event reports 4 when the location row is visible (a position exists)
                // and 3 otherwise. A successful submit reports 1.
                TaEventUtil.exitUploadVideo(viewBinding.clUploadVideoLocationContainer.getVisibility() == View.VISIBLE ? "4" : "3");
                // Giving up on a new upload returns to video selection. Giving up on an edit
                // returns to the uploaded-video management page.
                if (uploadedVideoBean == null) {
                    EarthPageExchange.goChooseVideoActivity(new Host(UploadVideoActivity.this));
                } else {
                    EarthPageExchange.goUploadedVideoManageActivity(new Host(UploadVideoActivity.this), null);
                }
            }
        });
        FragmentController.showDialogFragment(getSupportFragmentManager(), dialogFragment);
    }

    @Override
    protected void initData() {
        super.initData();

        // Fields are filled from the manager, which initPageArguments loaded from the extras or
        // from earlier state.
        String title = videoUploadManager.getVideoTitle();
        if (!TextUtils.isEmpty(title)) {
            viewBinding.etUploadVideoTitle.setText(title);
        }
        videoCategoryId = videoUploadManager.getVideoCategoryId();
        // The name is looked up in the basic config. If the id is unknown, the category text is
        // left unchanged.
        if (!TextUtils.isEmpty(videoCategoryId)) {
            VideoCategoryBean videoCategoryBean = EarthConfigInfoManager.getInstance().getBasicDataConfigBean().getVideoCategoryById(videoCategoryId);
            if (videoCategoryBean != null) {
                viewBinding.tvUploadVideoCategory.setText(videoCategoryBean.name);
            }
        }
        if (positionBean != null) {
            viewBinding.tvUploadVideoLocation.setText(positionBean.title);
        }
        // Registered here and removed in onDestroy, so callbacks stop reaching the activity once
        // it is destroyed.
        videoUploadManager.addOnUploadProgressListener(this);
        PictureLoadManager.loadPicture(new Host(this), videoUploadManager.getCoverUrl(), null, viewBinding.ivUploadVideoCover);
        // Draws the current state right away instead of waiting for the next callback.
        handleUploadProgressViews();
        // With a position, this is the last step and the button reads finish. Without one, the
        // button reads next, and if compression succeeded but the upload is neither running nor
        // successful, the upload starts here.
        if (positionBean != null) {
            viewBinding.clUploadVideoLocationContainer.setVisibility(View.VISIBLE);
            viewBinding.titleBar.setRightButtonText(getString(R.string.finish));
        } else {
            viewBinding.clUploadVideoLocationContainer.setVisibility(View.GONE);
            viewBinding.titleBar.setRightButtonText(getString(R.string.next));
            if (videoUploadManager.isVideoCompressSuccess() && !videoUploadManager.isVideoUploading() && !videoUploadManager.isVideoUploadSuccess()) {
                videoUploadManager.startUpload();
            }
        }
    }

    @Override
    protected void onDestroy() {
        videoUploadManager.removeOnUploadProgressListener(this);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The cover is reloaded from the manager's cover URL only when the picker returns
        // RESULT_OK.
        if (requestCode == REQUEST_CHOOSE_COVER && resultCode == Activity.RESULT_OK) {
            PictureLoadManager.loadPicture(new Host(this), videoUploadManager.getCoverUrl(), null, viewBinding.ivUploadVideoCover);
        }
    }

    /**
     * Branch order matters: editing mode, compressing, compression failed, uploading, upload
     * failed, done. Because compressing is tested first, a false isVideoCompressSuccess below it
     * means compression failed. The cover edit area appears only when editing or after a
     * successful upload.
     */
    private void handleUploadProgressViews() {
        if (uploadedVideoBean != null) {
            viewBinding.flUploadVideoProgressContainer.setVisibility(View.GONE);
            viewBinding.flUploadVideoCoverEditContainer.setVisibility(View.VISIBLE);
        } else if (videoUploadManager.isVideoCompressing()) {
            viewBinding.flUploadVideoProgressContainer.setVisibility(View.VISIBLE);
            viewBinding.flUploadVideoProgressText.setText(R.string.upload_video_upload_compressing);
            viewBinding.progressBar.setVisibility(View.GONE);
            viewBinding.flUploadVideoCoverEditContainer.setVisibility(View.GONE);
        } else if (!videoUploadManager.isVideoCompressSuccess()) {
            viewBinding.flUploadVideoProgressContainer.setVisibility(View.VISIBLE);
            viewBinding.flUploadVideoProgressText.setText(R.string.upload_video_upload_compress_fail);
            viewBinding.progressBar.setVisibility(View.GONE);
            viewBinding.flUploadVideoCoverEditContainer.setVisibility(View.GONE);
        } else if (videoUploadManager.isVideoUploading()) {
            viewBinding.flUploadVideoProgressContainer.setVisibility(View.VISIBLE);
            viewBinding.flUploadVideoProgressText.setText(R.string.upload_video_uploading);
            viewBinding.progressBar.setVisibility(View.VISIBLE);
            viewBinding.flUploadVideoCoverEditContainer.setVisibility(View.GONE);
        } else if (!videoUploadManager.isVideoUploadSuccess()) {
            viewBinding.flUploadVideoProgressContainer.setVisibility(View.VISIBLE);
            viewBinding.flUploadVideoProgressText.setText(R.string.upload_video_upload_fail);
            viewBinding.progressBar.setVisibility(View.GONE);
            viewBinding.flUploadVideoCoverEditContainer.setVisibility(View.GONE);
        } else {
            viewBinding.flUploadVideoProgressContainer.setVisibility(View.GONE);
            viewBinding.flUploadVideoCoverEditContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onVideoCompressBegin() {
    }

    @Override
    public void onVideoCompressEnd(boolean isSuccess, String outputPath) {
        // Views are changed through runOnUiThread, which also covers callbacks delivered off the
        // main thread. A successful compression starts the upload at once.
        runOnUiThread(this::handleUploadProgressViews);
        if (isSuccess) {
            videoUploadManager.startUpload();
        }
    }

    @Override
    public void onVideoUploadBegin() {
        runOnUiThread(this::handleUploadProgressViews);
    }

    @Override
    public void onVideoUploading(long totalSize, long currentSize) {
        runOnUiThread(() -> {
            // The percentage is computed in float and truncated. For example, 30 of 120 gives 0.25
            // * 100 = 25. The true flag animates the bar.
            viewBinding.progressBar.setProgress((int) (1.0f * currentSize / totalSize * 100), true);
        });
    }

    @Override
    public void onVideoUploadEnd(boolean isSuccess, String errorMsg) {
        runOnUiThread(this::handleUploadProgressViews);
    }

    private void handleTitleInputLength() {
        int length = viewBinding.etUploadVideoTitle.getText().length();
        // The counter shows the raw character count, which the watcher keeps at 16 or below.
        viewBinding.tvUploadVideoTitleInputCount.setText(String.valueOf(length));
    }

    private void goToChooseLocation(VideoUploadPositionBean positionBean) {
        // The static flag and both events are sent before finish. The position goes out as JSON,
        // or as an empty string when it is null.
        EarthHomeActivity.isResumeUploadVideo = true;
        EventBusUtil.post(new LoadWebJsEvent("switchGisSettingMode", new JsonObjectBuilder().put("mode", 1).toString()));
        EventBusUtil.post(new LoadWebJsEvent("gisEditInfo", positionBean != null ? JSON.toJSONString(positionBean) : ""));
        finish();
    }
}
