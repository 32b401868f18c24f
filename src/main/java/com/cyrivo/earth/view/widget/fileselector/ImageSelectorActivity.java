/*
 * Hosts the image grid and collects what it reports through ImageSelectCallback. The config
 * arrives in the intent, falls back to builder defaults, and is passed on to
 * ImageSelectorFragment. Single picks and camera shots finish the page at once, while multi picks
 * build up in selectedPaths until the title bar's right button confirms. finishWithResult crops
 * each path when needCrop is set and returns the paths under INTENT_RESULT with RESULT_OK.
 */
package com.cyrivo.earth.view.widget.fileselector;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import com.cyrivo.earth.R;
import com.cyrivo.earth.base.BaseAppActivity;
import com.cyrivo.earth.databinding.ActivityImageSelectorBinding;
import com.cyrivo.earth.util.BitmapUtil;
import com.cyrivo.earth.util.FileUtil;
import com.yuyh.library.imgsel.config.ISListConfig;

import java.util.ArrayList;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

/**
 * The image selector: the device's images in a grid, by folder; with needCrop each pick is cut to
 * the configured size.
 */
public class ImageSelectorActivity extends BaseAppActivity<ActivityImageSelectorBinding> implements ImageSelectCallback {

    /**
     * Extra key of the returned ArrayList of file paths.
     */
    public static final String INTENT_RESULT = "result";

    private ISListConfig config;
    /**
     * Picks in the order they were made; filled only in multi-select, by the fragment's callbacks.
     */
    private final ArrayList<String> selectedPaths = new ArrayList<>();

    @Override
    protected ActivityImageSelectorBinding createViewBinding() {
        return ActivityImageSelectorBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initPageArguments(Intent intent, Bundle savedInstanceState) {
        super.initPageArguments(intent, savedInstanceState);
        config = (ISListConfig) intent.getSerializableExtra(ImageSelectorLauncher.ARG_CONFIG);
        if (config == null) {
            config = new ISListConfig.Builder().build();
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // The confirm button appears only in multi-select; single picks return without it.
        viewBinding.titleBar.setRightTextVisibility(config.multiSelect ? android.view.View.VISIBLE : android.view.View.GONE);
        viewBinding.titleBar.setOnRightClickListener(v -> {
            // Confirming with nothing picked does nothing.
            if (!selectedPaths.isEmpty()) {
                finishWithResult(selectedPaths);
            }
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        updateSelectedCount();
        getSupportFragmentManager().beginTransaction()
                .replace(viewBinding.fmImageList.getId(), ImageSelectorFragment.newInstance(config))
                .commit();
    }

    @Override
    public void onSingleImageSelected(String path) {
        ArrayList<String> paths = new ArrayList<>();
        paths.add(path);
        finishWithResult(paths);
    }

    @Override
    public void onImageSelected(String path) {
        selectedPaths.add(path);
        updateSelectedCount();
    }

    @Override
    public void onImageUnselected(String path) {
        selectedPaths.remove(path);
        updateSelectedCount();
    }

    @Override
    public void onCameraShot(Uri imageUri) {
        if (config.multiSelect) {
            // In multi-select a shot is added to the picks and ends the selection with all of
            // them.
            onImageSelected(imageUri.getPath());
            finishWithResult(selectedPaths);
        } else {
            onSingleImageSelected(imageUri.getPath());
        }
    }

    private void updateSelectedCount() {
        // Shows the label with the count and the limit; with 2 of 9 picked it reads the label
        // followed by "(2/9)".
        viewBinding.titleBar.setRightText(getString(R.string.confirmation) + "(" + selectedPaths.size() + "/" + config.maxNum + ")");
    }

    private void finishWithResult(ArrayList<String> paths) {
        ArrayList<String> result = new ArrayList<>();
        for (String path : paths) {
            // Cropping runs synchronously for every path before the activity finishes.
            result.add(config.needCrop ? crop(path) : path);
        }
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(INTENT_RESULT, result));
        finish();
    }

    /**
     * Cuts the middle of the image to aspectX:aspectY and scales it to outputX x outputY; the path
     * of the cut image, or the original's when it can't be read.
     */
    private String crop(String path) {
        Bitmap source = BitmapFactory.decodeFile(path);
        if (source == null) {
            return path;
        }
        int width = source.getWidth();
        // Takes the largest centered box of the aspect ratio. A 1000x800 image at 1:1 gets height
        // min(800, 1000)=800 and width 800, cut from x=100, y=0. An 800x1000 image gets 800x800
        // from y=100. Integer division truncates, and aspectX and aspectY must not be zero.
        int height = Math.min(source.getHeight(), width * config.aspectY / config.aspectX);
        width = height * config.aspectX / config.aspectY;
        Bitmap cut = Bitmap.createBitmap(source, (source.getWidth() - width) / 2, (source.getHeight() - height) / 2, width, height);
        Bitmap scaled = Bitmap.createScaledBitmap(cut, config.outputX, config.outputY, true);
        // The result goes to the cache directory under a crop_ name.
        return BitmapUtil.bitmap2File(scaled, FileUtil.getCachePath(this), "crop_" + FileUtil.generatePicFileName()).getAbsolutePath();
    }
}
