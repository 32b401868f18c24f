package com.cyrivo.earth;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The device's MediaStore for tests: the videos a test adds, and the pictures the app inserts, each
 * kept as a file.
 */
public class TestMediaStore extends ContentProvider {
    /**
     * Video rows newest first, read in this order by query.
     */
    private final List<ContentValues> videos = new ArrayList<>();
    /**
     * Picture ids mapped to their cache file; an entry lives from insert until delete.
     */
    private final Map<Long, File> pictures = new HashMap<>();
    /**
     * Shared by videos and pictures, so no video id ever equals a picture id.
     */
    private long nextId = 1;
    /** True: the device's storage is full, so a picture can't be inserted. */
    public boolean full;

    /** Installs it, with the app granted all-files access to the device's storage. */
    public static TestMediaStore install() {
        // Registers an external directory and all-files access before the provider exists, so the
        // app sees readable storage when it scans.
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        return Robolectric.setupContentProvider(TestMediaStore.class, MediaStore.AUTHORITY);
    }

    /** A video file of a few bytes on the device, listed newest first. */
    public File addVideo(String name, long durationMillis, String resolution) throws IOException {
        // The file holds 200 * 1024 zero bytes, so SIZE records 204800.
        File file = new File(getContext().getExternalFilesDir(null), "DCIM/" + name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[200 * 1024]);
        }
        ContentValues row = new ContentValues();
        // The id is read before the increment. For the first video, _ID is 1 and DATE_ADDED is 2.
        row.put(MediaStore.Video.Media._ID, nextId++);
        row.put(MediaStore.Video.Media.DATA, file.getAbsolutePath());
        row.put(MediaStore.Video.Media.DISPLAY_NAME, name);
        row.put(MediaStore.Video.Media.TITLE, name);
        row.put(MediaStore.Video.Media.SIZE, file.length());
        row.put(MediaStore.Video.Media.RESOLUTION, resolution);
        row.put(MediaStore.Video.Media.DURATION, durationMillis);
        row.put(MediaStore.Video.Media.BUCKET_ID, "1");
        row.put(MediaStore.Video.Media.BUCKET_DISPLAY_NAME, "DCIM");
        row.put(MediaStore.Video.Media.DATE_ADDED, nextId);
        // Inserting at the head means a later video is listed before an earlier one.
        videos.add(0, row);
        return file;
    }

    /**
     * Looks the picture up by the id at the end of the URI; returns null for a video id, an
     * unknown id or a deleted picture.
     */
    public File picture(Uri uri) {
        return pictures.get(ContentUris.parseId(uri));
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Any URI whose path lacks "/video/" gets an empty cursor with the requested columns.
        MatrixCursor cursor = new MatrixCursor(projection);
        if (uri.getPath().contains("/video/")) {
            for (ContentValues row : videos) {
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    // A column the row doesn't hold comes back as null.
                    values[i] = row.get(projection[i]);
                }
                cursor.addRow(values);
            }
        }
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        if (full) {
            // A null URI is the app's only sign that the insert failed.
            return null;
        }
        long id = nextId++;
        // Only the path is reserved here; the file is made when the app writes through openFile.
        pictures.put(id, new File(getContext().getCacheDir(), "media-" + id + ".jpg"));
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        File file = picture(uri);
        if (file == null) {
            // Opening is refused for any id that insert did not hand out, or that was already
            // deleted.
            throw new FileNotFoundException(uri.toString());
        }
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        File file = pictures.remove(ContentUris.parseId(uri));
        // Reports 1 only when the id was known and its file existed and could be removed. A slot
        // that was never written yields 0, but it is still dropped from the map.
        return file != null && file.delete() ? 1 : 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Rows never change here, so every update reports zero rows.
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
