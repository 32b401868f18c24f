/*
 * Previews one image or video handed over in the launching intent and, in selectable mode, returns
 * whether it should be selected. initPageArguments reads the bean and the two flags, initView sets
 * up the title-bar button from those flags, and initData reads the bean to choose between the
 * image view and the video player. The button is also how the page closes, so the result is set
 * there. onPause, onResume and onDestroy pass lifecycle changes to VideoController so playback
 * follows the page.
 */
package com.cyrivo.earth.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.cyrivo.earth.R;
import com.cyrivo.earth.base.BaseAppActivity;
import com.cyrivo.earth.base.Host;
import com.cyrivo.earth.business.bean.MediaBean;
import com.cyrivo.earth.business.bean.MediaFileBean;
import com.cyrivo.earth.databinding.ActivityMediaPreviewBinding;
import com.cyrivo.earth.util.PictureLoadManager;
import com.cyrivo.earth.util.log.Logger;
import com.cyrivo.earth.view.widget.videoplayer.VideoController;

/**
 * 图片或视频预览页面
 */
public class MediaPreviewActivity extends BaseAppActivity<ActivityMediaPreviewBinding> {

    /**
     * Intent keys: ARG_MEDIA_FILE_BEAN must hold a Serializable MediaFileBean, and both boolean
     * flags default to false when absent.
     */
    public static final String ARG_MEDIA_FILE_BEAN = "argMediaFileBean";
    public static final String ARG_IS_CAN_SELECT = "argIsCanSelect";
    public static final String ARG_IS_CHECKED = "argIsChecked";
    /**
     * Result key; the extra is only added in selectable mode when the item was not already
     * selected.
     */
    public static final String RESULT_MEDIA_FILE_BEAN = "resultMediaFileBean";

    private MediaFileBean mediaFileBean;
    private boolean isCanSelect;
    private boolean isChecked;

    @Override
    protected ActivityMediaPreviewBinding createViewBinding() {
        return ActivityMediaPreviewBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initPageArguments(Intent intent, Bundle savedInstanceState) {
        super.initPageArguments(intent, savedInstanceState);
        if (intent != null) {
            mediaFileBean = (MediaFileBean) intent.getSerializableExtra(ARG_MEDIA_FILE_BEAN);
            isCanSelect = intent.getBooleanExtra(ARG_IS_CAN_SELECT, false);
            isChecked = intent.getBooleanExtra(ARG_IS_CHECKED, false);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // Outside selectable mode the button only finishes, with no result set, so the caller gets
        // its default cancelled result.
        viewBinding.tvTitleBarRight.setOnClickListener(v -> {
            if (isCanSelect) {
                Intent data = new Intent();
                // The selected state starts as isChecked; an unselected item returns RESULT_OK
                // with the bean, while an already selected one returns RESULT_OK with an empty
                // intent, so the caller sees no bean.
                if (!viewBinding.tvTitleBarRight.isSelected()) {
                    //需要选中该媒体文件
                    data.putExtra(RESULT_MEDIA_FILE_BEAN, mediaFileBean);
                }
                setResult(Activity.RESULT_OK, data);
            }
            finish();
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Selectable mode shows a check drawable whose selected state mirrors isChecked; otherwise
        // the drawable is cleared and the button reads as a confirm action.
        if (isCanSelect) {
            viewBinding.tvTitleBarRight.setText(R.string.media_preview_select);
            viewBinding.tvTitleBarRight.setCompoundDrawablesWithIntrinsicBounds(R.drawable.media_check_title_bar_selector,
                    0, 0, 0);
            viewBinding.tvTitleBarRight.setSelected(isChecked);
        } else {
            viewBinding.tvTitleBarRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            viewBinding.tvTitleBarRight.setText(R.string.media_preview_confirm);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // Without a bean there is nothing to show, so the page closes, and the return stops the
        // path reads below.
        if (mediaFileBean == null) {
            finish();
            return;
        }
        if (mediaFileBean.isVideo) {
            viewBinding.imageView.setVisibility(View.GONE);
            viewBinding.videoPlayer.setVisibility(View.VISIBLE);
            // The file path is wrapped in a MediaBean for the player, and playback starts at once
            // without waiting for a tap.
            VideoController.setUp(viewBinding.videoPlayer, new MediaBean(mediaFileBean.path), null, false);
            viewBinding.videoPlayer.startVideo();
            Logger.info("视频预览链接：" + mediaFileBean.path);
        } else {
            viewBinding.imageView.setVisibility(View.VISIBLE);
            viewBinding.videoPlayer.setVisibility(View.GONE);
            // Images skip the player entirely, so only the video branch ever prepares a video.
            PictureLoadManager.loadPicture(new Host(this), mediaFileBean.path, null, viewBinding.imageView);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //视频已准备好才需要释放
        if (VideoController.isPrepared(viewBinding.videoPlayer)) {
            VideoController.releaseAllVideos();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // pause and resume run for image previews too; they take the activity rather than the
        // player view.
        VideoController.pause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        VideoController.resume(this);
    }
}
