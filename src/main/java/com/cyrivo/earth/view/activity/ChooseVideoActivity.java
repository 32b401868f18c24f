/*
 * First step of a video upload: the user picks a video in a video-only ChooseMediaFragment, and on
 * confirm checkVideoFile validates its duration and resolution. A video that passes is stored on
 * EarthVideoUploadManager together with a compress flag, and ChooseCoverActivity opens. When that
 * screen returns RESULT_OK, the upload page opens and this screen finishes. initData clears the
 * shared upload manager, and the fragment is only created once storage permission is granted.
 */
package com.cyrivo.earth.view.activity;

import android.content.Intent;
import android.text.TextUtils;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.cyrivo.earth.R;
import com.cyrivo.earth.base.BaseAppActivity;
import com.cyrivo.earth.base.FragmentController;
import com.cyrivo.earth.base.Host;
import com.cyrivo.earth.business.bean.FolderBean;
import com.cyrivo.earth.business.bean.MediaFileBean;
import com.cyrivo.earth.databinding.ActivityChooseVideoBinding;
import com.cyrivo.earth.framework.EarthPageExchange;
import com.cyrivo.earth.listener.OnMediaStatusChangedListener;
import com.cyrivo.earth.util.CommonUtil;
import com.cyrivo.earth.util.EarthVideoUploadManager;
import com.cyrivo.earth.util.TaEventUtil;
import com.cyrivo.earth.view.component.PermissionUtil;
import com.cyrivo.earth.view.fragment.ChooseMediaFragment;

public class ChooseVideoActivity extends BaseAppActivity<ActivityChooseVideoBinding> {
    /**
     * Request code for the cover screen. An OK result continues to the upload page.
     */
    private static final int REQUEST_CHOOSE_COVER = 1;
    /**
     * Stays null until storage permission is granted, which is why the click handlers check it for
     * null.
     */
    private ChooseMediaFragment chooseMediaFragment;
    /**
     * Durations are in milliseconds, and both limits are inclusive: 3000 ms passes, 2999 ms fails,
     * and 1,200,000 ms (20 minutes) passes.
     */
    private static final long MIN_VIDEO_DURATION = 3 * 1000;
    private static final long MAX_VIDEO_DURATION = 20 * 60 * 1000;
    private static final int MAX_RESOLUTION_WIDTH = 4096;
    private static final int MAX_RESOLUTION_HEIGHT = 2160;
    private static final int MIN_RESOLUTION_WIDTH = 320;
    private static final int MIN_RESOLUTION_HEIGHT = 240;
    /**
     * Videos larger than this in either dimension are flagged for compression. Videos at or below
     * it are not.
     */
    private static final int STANDARD_RESOLUTION_WIDTH = 1280;
    private static final int STANDARD_RESOLUTION_HEIGHT = 720;
    /**
     * Set as a side effect of a successful checkVideoFile and read right after it on the confirm
     * path.
     */
    private boolean isVideoNeedCompress;

    @Override
    protected ActivityChooseVideoBinding createViewBinding() {
        return ActivityChooseVideoBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onBackPressed() {
        // Back is offered to the fragments first. The activity closes only when none of them
        // consumes it.
        if (FragmentController.onBackPressed(getSupportFragmentManager())) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void initView() {
        super.initView();
        viewBinding.tvChooseVideoTitle.setOnClickListener(view -> {
            if (chooseMediaFragment != null) {
                chooseMediaFragment.showFolderList();
            }
            ThinkingDataAutoTrackHelper.trackViewOnClick(view);
        });

        viewBinding.titleBar.setOnRightClickListener(v -> {
            // The duration event starts on every confirm tap, before validation, so failed
            // attempts also start it.
            TaEventUtil.startDurationExitUploadVideo();
            if (chooseMediaFragment != null) {
                MediaFileBean mediaFileBean = chooseMediaFragment.getSelectedMediaFileBean();
                if (!checkVideoFile(mediaFileBean)) {
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // The compress flag must come from the checkVideoFile call just above, which
                // evaluated this same file.
                EarthVideoUploadManager.getInstance().setVideoFileBean(mediaFileBean, isVideoNeedCompress);
                EarthPageExchange.goChooseCoverActivity(new Host(this), mediaFileBean, false, REQUEST_CHOOSE_COVER);
            }
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        boolean hasPermission = PermissionUtil.requestStoragePermissions(this, dialog -> {
            finish();
        });
        if (hasPermission) {
            initChooseMediaFragment();
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // Clears the upload manager, a shared singleton, so state from any earlier flow does not
        // leak into this one.
        EarthVideoUploadManager.getInstance().reset();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        handleStoragePermissionResult();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Only the cover request continues the flow. The upload page is opened with two null
            // arguments.
            if (requestCode == REQUEST_CHOOSE_COVER) {
                EarthPageExchange.goUploadVideoActivity(new Host(this), null, null);
                finish();
            }
        }
        if (requestCode == PermissionUtil.REQUEST_PERMISSION_STORAGE) {
            handleStoragePermissionResult();
        }
    }

    private void handleStoragePermissionResult() {
        boolean isGranted = PermissionUtil.isGrantedStoragePermissions(this);
        if (isGranted) {
            initChooseMediaFragment();
        } else {
            CommonUtil.showToast(getApplicationContext(), R.string.system_permission_storage_deny);
            finish();
        }
    }

    private void setTitleText(String text) {
        viewBinding.tvChooseVideoTitle.setText(text);
    }

    private void setTitleChecked(boolean isChecked) {
        if (isChecked) {
            viewBinding.tvChooseVideoTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.earth_title_bar_top_arrow, 0);
        } else {
            viewBinding.tvChooseVideoTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.earth_title_bar_bottom_arrow, 0);
        }
    }

    /**
     * Builds the video-only picker. Folder-list show and hide flip the title arrow, and picking a
     * folder sets the title text. The per-file callback is left empty because the selection is
     * read from the fragment on confirm.
     */
    private void initChooseMediaFragment() {
        chooseMediaFragment = ChooseMediaFragment.getInstance(ChooseMediaFragment.ID_VIDEO);
        chooseMediaFragment.setOnMediaFolderChangedListener(new OnMediaStatusChangedListener() {
            @Override
            public void onMediaFolderShow() {
                setTitleChecked(true);
            }

            @Override
            public void onMediaFolderHide() {
                setTitleChecked(false);
            }

            @Override
            public void onMediaFolderSelected(FolderBean folderBean) {
                setTitleText(folderBean.name);
            }

            @Override
            public void onSelectedMediaFile(MediaFileBean mediaFileBean) {

            }
        });
        FragmentController.initFragment(getSupportFragmentManager(), chooseMediaFragment, R.id.fl_choose_video_fragment_container);
    }

    /**
     * Runs the checks in order: null, duration, resolution text, then dimensions. The first
     * failure shows its toast and returns false. For example, "1920x1080" splits into 1920 and
     * 1080, passes both bounds, and sets isVideoNeedCompress because 1920 > 1280.
     */
    private boolean checkVideoFile(MediaFileBean mediaFileBean) {
        if (mediaFileBean == null) {
            CommonUtil.showToast(getApplicationContext(), R.string.choose_video_title_error);
            return false;
        }

        if (mediaFileBean.duration < MIN_VIDEO_DURATION) {
            CommonUtil.showToast(getApplicationContext(), R.string.choose_video_min_duration_error);
            return false;
        }

        if (mediaFileBean.duration > MAX_VIDEO_DURATION) {
            CommonUtil.showToast(getApplicationContext(), R.string.choose_video_max_duration_error);
            return false;
        }

        String resolutionString = mediaFileBean.resolution;
        if (TextUtils.isEmpty(resolutionString)) {
            CommonUtil.showToast(getApplicationContext(), R.string.choose_video_resolution_error);
            return false;
        }

        String[] widthAndHeight = null;
        // The "×" sign is tried before the ASCII letter x. A string with neither leaves the array
        // null and is rejected.
        if (resolutionString.contains("×")) {
            widthAndHeight = resolutionString.split("×");
        } else if (resolutionString.contains("x")) {
            widthAndHeight = resolutionString.split("x");
        }
        // Catches inputs such as "1920x": split drops trailing empty strings and returns only
        // {"1920"}.
        if (widthAndHeight == null || widthAndHeight.length < 2) {
            CommonUtil.showToast(getApplicationContext(), R.string.choose_video_resolution_error);
            return false;
        }
        String widthStr = widthAndHeight[0];
        String heightStr = widthAndHeight[1];
        // Catches a leading separator, such as "x720", whose first part is empty.
        if (TextUtils.isEmpty(widthStr) || TextUtils.isEmpty(heightStr)) {
            CommonUtil.showToast(getApplicationContext(), R.string.choose_video_resolution_error);
            return false;
        }
        int width = Integer.parseInt(widthStr);
        int height = Integer.parseInt(heightStr);
        // Each dimension is checked on its own, so 1280x200 is rejected for its height alone.
        if (width < MIN_RESOLUTION_WIDTH || height < MIN_RESOLUTION_HEIGHT) {
            CommonUtil.showToast(getApplicationContext(), R.string.choose_video_resolution_too_low);
            return false;
        }
        if (width > MAX_RESOLUTION_WIDTH || height > MAX_RESOLUTION_HEIGHT) {
            CommonUtil.showToast(getApplicationContext(), R.string.choose_video_resolution_too_high);
            return false;
        }
        // Exactly 1280x720 is not compressed. 1280x721 is, because either dimension exceeding its
        // standard is enough.
        isVideoNeedCompress = width > STANDARD_RESOLUTION_WIDTH || height > STANDARD_RESOLUTION_HEIGHT;
        return true;
    }
}
