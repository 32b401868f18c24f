/*
 * Stores and reads per-subject records, each holding an id, an update version and a read flag, in
 * the SQLite table "subject" through DbManager, using the application context from EarthApp. Every
 * write goes through update(List): the single-bean overload wraps its argument in a one-element
 * list and delegates to it. get(id) queries that table by key and rebuilds a bean from the first
 * matching row.
 */
package com.cyrivo.earth.repository;

import android.content.ContentValues;
import android.database.Cursor;

import com.cyrivo.earth.business.bean.EarthSubjectBean;
import com.cyrivo.earth.framework.EarthApp;
import com.cyrivo.earth.repository.db.DbManager;
import com.cyrivo.earth.util.log.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * 成就专题模块数据
 */
public class EarthSubjectRepository {

    public static final String TABLE_SUBJECT = "subject";
    public static final String COLUMN_KEY = "key";
    public static final String COLUMN_VERSION_CODE = "version_code";
    public static final String COLUMN_IS_READ = "is_read";

    /**
     * Runs inside DbManager.executeUpdate; when the database handle is null the whole batch is
     * skipped without any signal to the caller.
     */
    public static void update(List<EarthSubjectBean> SubjectBean) {
        DbManager.getInstance().executeUpdate(EarthApp.getInstance().getApplicationContext(), db -> {
            if (db == null) {
                return null;
            }

            for (EarthSubjectBean SubjectData : SubjectBean) {
                ContentValues cv = new ContentValues(3);
                cv.put(COLUMN_KEY, SubjectData.getId());
                cv.put(COLUMN_VERSION_CODE, SubjectData.getUpdate_version());
                // SQLite has no boolean type, so the read flag is stored as 1 or 0.
                cv.put(COLUMN_IS_READ, SubjectData.isRead() ? 1 : 0);
                // replace is INSERT OR REPLACE, so saving a subject again with a newer version or
                // read flag swaps out a row that conflicts on a unique column rather than failing.
                db.replace(TABLE_SUBJECT, null, cv);
            }
            return null;
        });
    }

    public static void update(EarthSubjectBean subjectBean) {
        List<EarthSubjectBean> SubjectBean = new ArrayList<>();
        SubjectBean.add(subjectBean);
        update(SubjectBean);
    }

    /**
     * Returns null when the database handle or cursor is null, or when the query throws. When no
     * row matches, it returns a bean with default fields, so a non-null result does not prove a
     * row exists.
     */
    public static EarthSubjectBean get(int  id) {
        return DbManager.getInstance().executeQuery(EarthApp.getInstance().getApplicationContext(), db -> {
            EarthSubjectBean data = null;
            Cursor cursor = null;
            try {
                if (db != null) {
                    cursor = db.query(TABLE_SUBJECT, new String[] {
                            COLUMN_KEY,
                            COLUMN_VERSION_CODE,
                            COLUMN_IS_READ,
                    }, COLUMN_KEY + " = ?", new String[] {String.valueOf(id)}, null, null, null);
                    if (cursor != null) {
                        data = new EarthSubjectBean();
                        // Only the first matching row is read; any further rows are ignored.
                        if (cursor.moveToNext()){
                            data.setId(cursor.getInt(0));
                            data.setUpdate_version(cursor.getInt(1));
                            // Any stored value other than 1 reads back as unread.
                            data.setRead(cursor.getInt(2)==1);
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
            return data;
        });
    }
}
