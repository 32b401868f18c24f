/*
 * Lets the user pick at most one local video from a grid and returns it to the caller as a
 * VideoFile extra under INTENT_RESULT. The grid's first cell starts the system video capture, and
 * every later cell is one loaded file. initView hands the shared data list to the adapter together
 * with a click callback and a select callback. initData shows the loading view and starts
 * loadData, whose loader callback refills data and resets the selection. After a successful
 * capture the list is loaded again so the new recording can appear.
 */
package com.cyrivo.earth.view.widget.fileselector;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.cyrivo.earth.base.BaseAppActivity;
import com.cyrivo.earth.base.Host;
import com.cyrivo.earth.databinding.ActivityVideoSelectorBinding;
import com.cyrivo.earth.framework.EarthPageExchange;
import com.cyrivo.earth.util.CommonUtil;
import com.cyrivo.earth.view.widget.fileselector.entity.Directory;
import com.cyrivo.earth.view.widget.fileselector.entity.VideoFile;
import com.yuyh.library.imgsel.widget.DividerGridItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class VideoSelectorActivity extends BaseAppActivity<ActivityVideoSelectorBinding> {

    public static final int REQUEST_CODE_TAKE_VIDEO = 0X201;
    public static final String ARG_DURATION_LIMIT = "argDurationLimit";
    public static final String INTENT_RESULT = "result";

    /**
     * Shared by reference with the adapter; loads clear and refill this same list in place, so the
     * adapter never needs a new list.
     */
    private List<VideoFile> data;
    private VideoSelectorListAdapter adapter;
    /**
     * Adapter position of the one selected video, or null when nothing is selected; because
     * position 0 is the capture cell, the selected file is data.get(selectPosition - 1).
     */
    private Integer selectPosition;
    /**
     * Longest allowed video in seconds; 0, which is also the value when the extra is absent, turns
     * the check off.
     */
    private int durationLimit;

    @Override
    protected ActivityVideoSelectorBinding createViewBinding() {
        return ActivityVideoSelectorBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initPageArguments(Intent intent, Bundle savedInstanceState) {
        super.initPageArguments(intent, savedInstanceState);
        if (intent != null) {
            durationLimit = intent.getIntExtra(ARG_DURATION_LIMIT, 0);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        viewBinding.titleBar.setOnRightClickListener(v -> {
            onSure();
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        viewBinding.recyclerView.setItemAnimator(null);
        data = new ArrayList<>();
        // The adapter reports taps on a whole cell to onItemClick and taps on the check icon to
        // handleSelect, with the arguments in opposite order.
        adapter = new VideoSelectorListAdapter(this, data,
                (file, position) -> onItemClick(file, position),
                (position, file) -> handleSelect(position, file));
        viewBinding.recyclerView.addItemDecoration(new DividerGridItemDecoration(this));
        viewBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        super.initData();
        // The loader callback hides this loading view once results arrive.
        loadingViewProcessor.showLoadingView();
        loadData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only a successful capture that returned an Intent triggers a reload; every other result
        // goes to the base class.
        if (requestCode == REQUEST_CODE_TAKE_VIDEO && resultCode == RESULT_OK && data != null) {
            loadData();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * 加载本地视频
     */
    private void loadData() {
        LoaderManager.getInstance(this).initLoader(1, null,
                new FileLoaderCallbacks(this,
                        result -> {
                            // Loaded directories are flattened into one list, so the files appear
                            // in directory order.
                            loadingViewProcessor.hideLoadingView();
                            // After a refill, old positions point at different files, so the
                            // selection is dropped.
                            selectPosition = null;
                            data.clear();
                            for (Directory videoDirectory : result) {
                                data.addAll(videoDirectory.files);
                            }
                            adapter.notifyDataSetChanged();
                        }, 1));
    }

    private void handleSelect(int position, VideoFile file) {
        if (file == null) {
            return;
        }
        // With no current selection the tapped file is checked unless it is too long; e.g. with a
        // 15 s limit, 15,900 ms gives 15 by integer division and passes, while 16,000 ms gives 16
        // and shows the toast.
        if (selectPosition == null) {
            // limit duration
            if (durationLimit > 0 && file.duration / 1000 > durationLimit) {
                CommonUtil.showToast(getApplicationContext(), "请选择小于" + durationLimit + "秒的视频～");
                return;
            }
            selectPosition = position;
            file.isSelected = true;
        } else {
            // A tap on a different file while one is selected only shows the one-video toast; a
            // tap on the selected file deselects it.
            if (position != selectPosition) {
                CommonUtil.showToast(getApplicationContext(), "最多选择一个视频～");
            } else {
                selectPosition = null;
                file.isSelected = false;
            }
        }
        // The adapter rebinds the row from file.isSelected, so the flag must be set before this
        // call.
        adapter.notifyItemChanged(position);
    }

    /**
     * 点击事件
     */
    private void onItemClick(VideoFile file, int position) {
        // Position 0 is the capture cell, where the adapter passes a null file; any other cell
        // with a file opens system playback of its path.
        if (position == 0) {
            // 视频拍摄
            EarthPageExchange.goSystemVideoCapture(new Host(this), REQUEST_CODE_TAKE_VIDEO);
        } else {
            if (file != null) {
                // 视频预览
                EarthPageExchange.goSystemVideoPlay(new Host(this), file.path);
            }
        }
    }

    /**
     * 选择确定
     */
    private void onSure() {
        // Confirming with nothing selected only shows a toast and keeps the screen open.
        if (selectPosition == null) {
            CommonUtil.showToast(getApplicationContext(), "请选择视频～");
            return;
        }
        if (data == null || selectPosition > data.size()) {
            return;
        }
        Intent intent = new Intent();
        // Adapter position is one past the list index, e.g. the first video at position 1 returns
        // data.get(0).
        intent.putExtra(INTENT_RESULT, data.get(selectPosition - 1));
        setResult(RESULT_OK, intent);
        finish();
    }
}
