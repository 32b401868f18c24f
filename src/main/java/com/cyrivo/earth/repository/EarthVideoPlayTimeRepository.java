/*
 * Keeps the last playback position of each video lesson in the SQLite table "video_play_time".
 * Each position is keyed by a string that generateKey builds from a parent id and a media id.
 * update(String, Integer) wraps one pair in a list and delegates to update(List), which replaces
 * one row per pair inside DbManager.executeUpdate. get(key) returns the stored play time, or null
 * when no row matches, the handle is null, or the read fails.
 */
package com.cyrivo.earth.repository;

import android.content.ContentValues;
import android.database.Cursor;
import android.util.Pair;

import com.cyrivo.earth.framework.EarthApp;
import com.cyrivo.earth.repository.db.DbManager;
import com.cyrivo.earth.util.log.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频课最后一次播放时长数据
 */
public class EarthVideoPlayTimeRepository {

    public static final String TABLE_VIDEO_PLAY_TIME = "video_play_time";
    public static final String COLUMN_KEY = "key";
    public static final String COLUMN_PLAY_TIME = "play_time";

    public static void update(List<Pair<String, Integer>> videoData) {
        DbManager.getInstance().executeUpdate(EarthApp.getInstance().getApplicationContext(), db -> {
            if (db == null) {
                return null;
            }

            for (Pair<String, Integer> kv : videoData) {
                ContentValues cv = new ContentValues(2);
                cv.put(COLUMN_KEY, kv.first);
                cv.put(COLUMN_PLAY_TIME, kv.second);
                // Replacing rather than inserting lets each new position overwrite the previous
                // one for a key that has a unique constraint.
                db.replace(TABLE_VIDEO_PLAY_TIME, null, cv);
            }
            return null;
        });
    }

    public static void update(String key, Integer value) {
        List<Pair<String, Integer>> videoPlayTime= new ArrayList<>();
        videoPlayTime.add(new Pair<>(key, value));
        update(videoPlayTime);
    }

    public static Integer get(String key) {
        return DbManager.getInstance().executeQuery(EarthApp.getInstance().getApplicationContext(), db -> {
            Integer value = null;
            Cursor cursor = null;
            try {
                if (db != null) {
                    cursor = db.query(TABLE_VIDEO_PLAY_TIME, new String[] {
                            COLUMN_PLAY_TIME,
                    }, COLUMN_KEY + " = ?", new String[] {String.valueOf(key)}, null, null, null);
                    if (cursor != null) {
                        // If several rows match, the loop leaves the value of the last one.
                        while (cursor.moveToNext()){
                            value = cursor.getInt(0);
                        }
                    }
                }
            } catch (Exception e) {
                Logger.error("sqlite", e);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            return value;
        });
    }

    /**
     * For example, parent "12" and media "7" give the key "12.7". Null parts become the text
     * "null" through string concatenation.
     */
    public static String generateKey(String parentId,String mediaId) {
        return   parentId + "." +mediaId;
    }
}
