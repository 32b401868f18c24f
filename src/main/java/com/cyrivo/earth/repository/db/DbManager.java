/*
 * Runs DbJob callbacks against one shared SQLite database opened through SqlHelper. Reads go
 * through executeQuery, and writes go through executeUpdate, which wraps them in a transaction.
 * Every call opens the database with getDb, which raises a reference count, and afterwards calls
 * closeDb, which lowers the count and closes the helper once it reaches zero. An exception from a
 * job is logged and the call returns null instead of throwing. The manager is a lazily created
 * singleton guarded by double-checked locking on a volatile field.
 */
package com.cyrivo.earth.repository.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.cyrivo.earth.util.log.Logger;

import java.util.concurrent.atomic.AtomicInteger;

public class DbManager {
    final private AtomicInteger dbReference = new AtomicInteger();
    private SqlHelper sqlHelper;
    private SQLiteDatabase db;

    public static DbManager getInstance() {
        if (instance == null) {
            synchronized (DbManager.class) {
                if (instance == null) {
                    instance = new DbManager();
                }
            }
        }
        return instance;
    }

    private DbManager() {
    }

    /**
     * Returns null when dbJob is null or when the job throws. A non-null job always opens and then
     * closes the database, even if the job fails.
     */
    public <T> T executeQuery(Context context, DbJob<T> dbJob) {
        T value = null;
        if (dbJob != null) {
            db = getDb(context);
            try {
                value = dbJob.doJob(db);
            } catch (Exception e) {
                Logger.error("sqlite", e);
            }
            closeDb();
        }
        return value;
    }

    public <T> T executeUpdate(Context context, DbJob<T> dbJob) {
        T value = null;
        if (dbJob != null) {
            db = getDb(context);
            try {
                // The transaction is marked successful only after doJob returns, so a throwing job
                // leaves it unmarked and endTransaction rolls its changes back.
                db.beginTransaction();

                value = dbJob.doJob(db);

                db.setTransactionSuccessful();
            } catch (Exception e) {
                Logger.error("sqlite", e);
            } finally {
                if (db != null && db.inTransaction()) {
                    db.endTransaction();
                }
            }
            closeDb();
        }
        return value;
    }

    @Override
    protected void finalize() throws Throwable {
        if (instance != null) {
            sqlHelper.close();
        }
        super.finalize();
    }

    private synchronized void initDbHelper(Context context) {
        if (sqlHelper == null) {
            sqlHelper = new SqlHelper(context, DB_NAME, null, DB_VERSION);
        }
    }


    private synchronized SQLiteDatabase getDb(Context context) {
        // Raises the open count and clamps it to at least 1. From 0 it becomes 1, and overlapping
        // callers push it to 2, 3 and so on.
        if (dbReference.incrementAndGet() < 2) {
            dbReference.set(1);
        }
        if (db == null || !db.isOpen()) {
            db = prepareDb(context);
        }
        return db;
    }

    private synchronized SQLiteDatabase prepareDb(Context context) {
        if (sqlHelper == null) {
            initDbHelper(context);
        }
        SQLiteDatabase db = sqlHelper.getWritableDatabase();
        if (db == null) {
            initDbHelper(context);
            db = sqlHelper.getWritableDatabase();
        }
        return db;
    }

    private synchronized void closeDb() {
        if (sqlHelper != null) {
            // Only the caller that brings the count to 0 closes the helper. For example, with a
            // count of 2 the first close leaves 1 and the database stays open.
            if (dbReference.decrementAndGet() <= 0) {
                dbReference.set(0);
                sqlHelper.close();
            }
        }
    }

    private static final String DB_NAME = "ahaschool.db";
    private static final int DB_VERSION = 3;
    private static volatile DbManager instance;
}
