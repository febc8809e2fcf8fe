package com.et.search.database.Dao;

import androidx.room.RoomDatabase;

/**
 * The search module's Room database: one table, `searchitem`, reached through searchItemDao.
 * SearchDatabase_Impl supplies the instance.
 */
public abstract class SearchDatabase extends RoomDatabase {

    public abstract SearchItemDao searchItemDao();
}
