/*
 * A CursorLoader over the external video table with no selection, so every video row comes back,
 * sorted by DATE_ADDED descending.
 */
package com.cyrivo.earth.view.widget.fileselector;

import android.content.Context;
import android.provider.MediaStore;

import androidx.loader.content.CursorLoader;

/**
 * Loads the device's videos, newest first, with the columns FileLoaderCallbacks reads.
 */
public class VideoLoader extends CursorLoader {

    /**
     * Only these columns are fetched, so any column that a reader of the cursor needs has to be
     * listed here.
     */
    private static final String[] PROJECTION = {
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.TITLE,
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.SIZE,
            MediaStore.Video.Media.BUCKET_ID,
            MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Video.Media.DATE_ADDED,
            MediaStore.Video.Media.DURATION
    };

    public VideoLoader(Context context) {
        super(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, PROJECTION, null, null,
                MediaStore.Video.Media.DATE_ADDED + " DESC");
    }
}
