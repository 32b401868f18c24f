/*
 * Records search keywords with a millisecond timestamp in the table "search_history" and returns
 * them newest first without repeats. update writes one row per call and leaves the key column to
 * the table definition. getKeywordsHistory sorts by update_time in descending order and removes
 * duplicate keywords in Java. This means the list comes out unique even if the table holds several
 * rows with the same text.
 */
package com.cyrivo.earth.repository;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import com.cyrivo.earth.framework.EarthApp;
import com.cyrivo.earth.repository.db.DbManager;
import com.cyrivo.earth.util.log.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * 历史搜索关键词数据
 */
public class SearchHistoryRepository {

    public static final String TABLE_SEARCH_HISTORY = "search_history";
    public static final String COLUMN_KEY = "key";
    public static final String COLUMN_TEXT = "text";
    public static final String COLUMN_UPDATE_TIME = "update_time";

    /**
     * 更新历史搜索关键词数据
     *
     * @param keyword 历史搜索关键词
     */
    public static void update(String keyword) {
        DbManager.getInstance().executeUpdate(EarthApp.getInstance().getApplicationContext(), db -> {
            if (db == null) {
                return null;
            }

            // The key column is not set, so its value comes from how the table defines it.
            ContentValues cv = new ContentValues(2);
            cv.put(COLUMN_TEXT, keyword);
            // The wall-clock time in milliseconds is the only field that orders the history when
            // it is read.
            cv.put(COLUMN_UPDATE_TIME, System.currentTimeMillis());
            db.replace(TABLE_SEARCH_HISTORY, null, cv);
            return null;
        });
    }

    /**
     * 获取历史查询关键词列表（按更新时间倒序，去重）
     *
     * @return  历史查询关键词列表
     */
    public static List<String> getKeywordsHistory() {
        return DbManager.getInstance().executeQuery(EarthApp.getInstance().getApplicationContext(), db -> {
            // Starts as an empty list, so callers get an empty list rather than null when the
            // handle is null. If an exception stops the read partway, the rows collected so far
            // are returned.
            List<String> keywordsList = new ArrayList<>();

            Cursor cursor = null;
            try {
                if (db != null) {
                    cursor = db.query(TABLE_SEARCH_HISTORY, new String[] {
                            COLUMN_KEY,
                            COLUMN_TEXT,
                            COLUMN_UPDATE_TIME
                    }, null, null, null, null, COLUMN_UPDATE_TIME + " DESC");
                    if (cursor != null) {
                        // Rows arrive newest first, so the first copy kept is the most recent one.
                        // For example, rows "map"(300), "sea"(200) and "map"(100) yield ["map",
                        // "sea"]. Each row is checked against the whole list, so the cost grows
                        // with the square of the row count.
                        while (cursor.moveToNext()){
                            String keyword = cursor.getString(1);
                            boolean isExistSame = false;
                            for(String savedKeyword: keywordsList){
                                // TextUtils.equals treats two nulls as equal, so at most one null
                                // keyword is kept.
                                if(TextUtils.equals(savedKeyword,keyword)){
                                    isExistSame = true;
                                    break;
                                }
                            }
                            if(!isExistSame){
                                keywordsList.add(keyword);
                            }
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
            return keywordsList;
        });
    }

}
