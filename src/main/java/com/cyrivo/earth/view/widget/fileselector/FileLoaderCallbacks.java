/*
 * Runs a LoaderManager query for device videos and groups the resulting rows by folder.
 * onCreateLoader builds the loader for the configured type. onLoadFinished hands the cursor to
 * onVideoResult, which turns each row into a VideoFile, places it in a Directory and passes the
 * whole list to the result callback once per delivered cursor. The Context is held weakly so these
 * callbacks do not keep it alive.
 */
package com.cyrivo.earth.view.widget.fileselector;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.cyrivo.earth.view.widget.fileselector.entity.Directory;
import com.cyrivo.earth.view.widget.fileselector.entity.VideoFile;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class FileLoaderCallbacks implements LoaderManager.LoaderCallbacks<Cursor> {

    public static final int TYPE_VIDEO = 1;

    private WeakReference<Context> context;
    private CursorLoader loader;

    private FileSelectorResultCallback<VideoFile> resultCallback;

    private int type;

    public FileLoaderCallbacks(Context context, FileSelectorResultCallback<VideoFile> resultCallback, int type) {
        this.context = new WeakReference<>(context);
        this.resultCallback = resultCallback;
        this.type = type;
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        switch (type) {
            case TYPE_VIDEO:
                // Only TYPE_VIDEO creates a loader; for any other type the field is returned
                // unchanged, which is null on the first call.
                loader = new VideoLoader(context.get());
                break;
        }
        return loader;
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        // A null cursor ends here without calling the result callback.
        if (data == null) return;

        switch (type) {
            case TYPE_VIDEO:
                onVideoResult(data);
                break;
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {

    }

    private void onVideoResult(Cursor data) {
        List<Directory<VideoFile>> directories = new ArrayList<>();

        VideoFile videoFile;
        String bucketId;
        String bucketDisplayName;
        // A cursor delivered again after being read sits past its last row; rewinding to before
        // the first row lets moveToNext start from row one.
        if (data.getPosition() != -1) {
            data.moveToPosition(-1);
        }
        while (data.moveToNext()) {
            videoFile = new VideoFile();
            videoFile.id = data.getLong(data.getColumnIndexOrThrow(MediaStore.Video.Media._ID));
            videoFile.name = data.getString(data.getColumnIndexOrThrow(MediaStore.Video.Media.TITLE));
            videoFile.path = data.getString(data.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
            videoFile.size = data.getLong(data.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE));
            bucketId = data.getString(data.getColumnIndexOrThrow(MediaStore.Video.Media.BUCKET_ID));
            videoFile.bucketId = bucketId;
            bucketDisplayName = data.getString(data.getColumnIndexOrThrow(MediaStore.Video.Media.BUCKET_DISPLAY_NAME));
            videoFile.bucketName = bucketDisplayName;
            videoFile.date = data.getLong(data.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_ADDED));
            videoFile.duration = data.getLong(data.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION));

            // group videos by their containing folder
            Directory<VideoFile> bucket = new Directory<>();
            bucket.id = bucketId;
            bucket.name = bucketDisplayName;
            // The folder path is everything before the last slash, e.g. /a/b/c.mp4 gives /a/b; a
            // path with no slash makes lastIndexOf return -1 and substring throw.
            bucket.path = videoFile.path.substring(0, videoFile.path.lastIndexOf("/"));

            // contains and indexOf rely on Directory's equality to find an existing folder. On a
            // match the file joins that folder and the fresh bucket is dropped, so folders keep
            // the order of their first row.
            if (!directories.contains(bucket)){
                bucket.files.add(videoFile);
                directories.add(bucket);
            }else {
                directories.get(directories.indexOf(bucket)).files.add(videoFile);
            }
        }

        if (resultCallback != null){
            resultCallback.onResult(directories);
        }
    }
}
