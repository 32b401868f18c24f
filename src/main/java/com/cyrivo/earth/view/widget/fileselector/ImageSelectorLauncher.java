/*
 * Holds one shared image loader and starts ImageSelectorActivity for a result, with the
 * ISListConfig carried as the ARG_CONFIG extra. A caller sets the loader once through init on the
 * single instance, and getImageLoader hands it back to whoever needs it later. toListActivity uses
 * the Fragment or the Activity form of startActivityForResult, so the answer reaches whichever of
 * the two asked.
 */
package com.cyrivo.earth.view.widget.fileselector;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.yuyh.library.imgsel.common.ImageLoader;
import com.yuyh.library.imgsel.config.ISListConfig;

/**
 * Opens the image selector; the picked paths come back to onActivityResult as the "result" string
 * list.
 */
public class ImageSelectorLauncher {

    /**
     * Key under which the config travels in the launch intent; the selector activity has to read
     * it back under this same key.
     */
    public static final String ARG_CONFIG = "argConfig";

    private static final ImageSelectorLauncher INSTANCE = new ImageSelectorLauncher();

    /**
     * Null until init is called; nothing here checks it before handing it out.
     */
    private ImageLoader imageLoader;

    public static ImageSelectorLauncher getInstance() {
        return INSTANCE;
    }

    /**
     * The loader that the selector shows its images with.
     */
    public void init(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    /**
     * source is the Fragment or Activity that receives the result.
     */
    public void toListActivity(Object source, ISListConfig config, int requestCode) {
        // Fragment is tested first, so a fragment's own onActivityResult gets the answer rather
        // than its host's. Any other kind of source starts nothing, without an error.
        if (source instanceof Fragment) {
            Fragment fragment = (Fragment) source;
            fragment.startActivityForResult(new Intent(fragment.getContext(), ImageSelectorActivity.class)
                    .putExtra(ARG_CONFIG, config), requestCode);
        } else if (source instanceof Activity) {
            Activity activity = (Activity) source;
            activity.startActivityForResult(new Intent(activity, ImageSelectorActivity.class)
                    .putExtra(ARG_CONFIG, config), requestCode);
        }
    }
}
