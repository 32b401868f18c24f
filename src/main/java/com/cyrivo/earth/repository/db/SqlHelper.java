/*
 * Creates and upgrades the app's SQLite schema, which has four tables: key/value metadata, video
 * play time per key, subject version and read flag, and search history. SQLiteOpenHelper calls
 * onCreate on a new database file and onUpgrade when the stored version is lower than the one
 * passed to the constructor. Both paths end in createTable.
 */
package com.cyrivo.earth.repository.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.cyrivo.earth.util.log.Logger;

public class SqlHelper extends SQLiteOpenHelper {

    /**
     * Create a helper object to create, open, and/or manage a database. This
     * method always returns very quickly. The database is not actually created or
     * opened until one of {@link  #getWritableDatabase} or
     * {@link #getReadableDatabase} is called.
     *
     * @param context to use to open or create the database
     * @param name    of the database file, or null for an in-memory database
     * @param factory to use for creating cursor objects, or null for the default
     * @param version number of the database (starting at 1); if the database is older,
     *                onUpgrade will be used to upgrade the database; if the database is
     *                newer, onDowngrade will be used to downgrade the database
     */
    public SqlHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        createTable(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // dropTable issues no statements, so an upgrade keeps existing tables and rows and only
        // adds tables that are missing, because every CREATE uses IF NOT EXISTS.
        Logger.error("SqlHelper onUpgrade, oldVersion = " + oldVersion);

        dropTable(db);

        createTable(db);
    }

    /**
     * Does nothing for a null or closed database. Because every statement uses IF NOT EXISTS,
     * running it again leaves existing tables and their data unchanged.
     */
    private void createTable(SQLiteDatabase db) {
        if (db != null && db.isOpen()) {
            db.execSQL("CREATE TABLE IF NOT EXISTS \"meta\" (\"key\" TEXT PRIMARY KEY NOT NULL, \"value\" TEXT)");

            // Play time is keyed by a text key, and inserting a duplicate key fails unless the
            // caller uses a replace or conflict strategy.
            db.execSQL("CREATE TABLE IF NOT EXISTS \"video_play_time\" (\"key\" TEXT PRIMARY KEY NOT NULL, \"play_time\" INTEGER)");

            // Here key is an INTEGER PRIMARY KEY, so in SQLite it is the rowid itself.
            db.execSQL("CREATE TABLE IF NOT EXISTS \"subject\" (\"key\" INTEGER PRIMARY KEY NOT NULL, \"version_code\" INTEGER, \"is_read\" INTEGER)");

            // 搜索记录
            db.execSQL("CREATE TABLE IF NOT EXISTS \"search_history\" (\"key\" INTEGER PRIMARY KEY AUTOINCREMENT, \"text\" TEXT, \"update_time\" LONG)");
        }
    }

    private void dropTable(SQLiteDatabase db) {
        if (db != null) {
            if (db.isOpen()) {

            }
        }
    }
}
