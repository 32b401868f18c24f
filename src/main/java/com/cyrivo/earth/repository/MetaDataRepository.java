/*
 * Key/value store for metadata strings in the SQLite table "meta", whose table and column names
 * stay private to this class. All three update overloads funnel into update(List), which replaces
 * one row per pair inside a DbManager update. Integer values are saved as their decimal text.
 * getValueByKey reads a value back as a string and returns null when it is absent or the read
 * fails. KEY_TEST_EARTH_URL is one of the keys kept here.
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
 * 存在服务端返回的一些元数据内容
 */
public class MetaDataRepository {

    private static final String TABLE_META = "meta";
    private static final String COLUMN_KEY = "key";
    private static final String COLUMN_VALUE = "value";

    /**验证切换的环境数据*/
    public static final String KEY_TEST_EARTH_URL = "key_test_earth_url";

    /**
     * 更新指定的meta数据
     *
     * @param kvs 用于更新的KV数据对
     */
    public static void update(List<Pair<String, String>> kvs) {
        // A null database handle skips every pair without any error reaching the caller.
        DbManager.getInstance().executeUpdate(EarthApp.getInstance().getApplicationContext(), db -> {
            if (db == null) {
                return null;
            }

            for (Pair<String, String> kv : kvs) {
                ContentValues cv = new ContentValues(2);
                cv.put(COLUMN_KEY, kv.first);
                cv.put(COLUMN_VALUE, kv.second);
                // replace means that writing an existing key again overrides a row that conflicts
                // on a unique key instead of aborting the write.
                db.replace(TABLE_META, null, cv);
            }
            return null;
        });
    }

    /**
     * 更新指定的meta数据
     *
     * @param key 用于更新的Key
     * @param value 用于更新的Value
     */
    public static void update(String key, String value) {
        List<Pair<String, String>> kvs = new ArrayList<>();
        kvs.add(new Pair<>(key, value));
        update(kvs);
    }

    /**
     * 更新指定的meta数据
     */
    public static void update(String key, Integer value) {
        // A null Integer throws NullPointerException here before any database access. For example,
        // 42 is stored as "42" and read back as that string.
        update(key,value.toString());
    }

    /**
     * 根据key查meta数据
     *
     * @param key 用于查询的Key
     * @return 对应Key值的Value
     */
    public static String getValueByKey(String key) {
        return DbManager.getInstance().executeQuery(EarthApp.getInstance().getApplicationContext(), db -> {
            String value = null;
            Cursor cursor = null;

            try {
                if (db != null) {
                    cursor = db.query(TABLE_META, new String[] {
                            COLUMN_VALUE,
                    }, COLUMN_KEY + " = ?", new String[] {String.valueOf(key)}, null, null, null);
                    if (cursor != null) {
                        // If more than one row matches, the value from the last row wins.
                        while (cursor.moveToNext()){
                            value = cursor.getString(0);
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
}
