/*
 * Callback that DbManager runs with an open database, returning whatever result the job produces.
 */
package com.cyrivo.earth.repository.db;

import android.database.sqlite.SQLiteDatabase;

public interface DbJob<T> {

    T doJob(SQLiteDatabase db);
}
