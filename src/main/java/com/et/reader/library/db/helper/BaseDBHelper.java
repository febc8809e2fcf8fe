/*
 * Opens the SQLite database "TOI_DB" at schema version 26 and creates five tables: feed, bookmark,
 * generic, read and segment. On any version change, up or down, only the feed, generic and segment
 * tables are dropped and rebuilt, so bookmark_table and read_table keep their rows. Each onCreate
 * run then adds any bookmark columns an older bookmark_table lacks. getDB opens one writable
 * handle on first use, keeps it in a static field and reopens it only after it has been closed.
 */
package com.et.reader.library.db.helper;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

/**
 * Abstract, so it is only used through subclasses, which inherit this schema and its version
 * handling.
 */
abstract class BaseDBHelper extends SQLiteOpenHelper {

    /**
     * Static, so every instance of this class shares one handle; closeDB on any instance closes it
     * for all of them.
     */
    private static SQLiteDatabase mDB;

    public BaseDBHelper(Context context) {
        // 26 is the schema version; if a device holds a lower version, onUpgrade runs, and if it
        // holds a higher one, onDowngrade runs.
        super(context, "TOI_DB", null, 26);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // UNIQUE ON CONFLICT REPLACE on feed_url means a new row with an existing URL replaces the
        // old row instead of failing.
        db.execSQL("CREATE TABLE IF NOT EXISTS feed_table (feed_id INTEGER PRIMARY KEY , "
                + "feed_url TEXT UNIQUE ON CONFLICT REPLACE, feed_content TEXT, feed_time_stamp TEXT, feed_user_type INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS bookmark_table (bookmark_id INTEGER PRIMARY KEY , bookmark_item TEXT , bookmark_time_stamp DATETIME DEFAULT CURRENT_TIMESTAMP )");
        db.execSQL("CREATE TABLE IF NOT EXISTS generic_table (generic_id INTEGER PRIMARY KEY , "
                + "generic_object_type TEXT, generic_object_string TEXT, feed_time_stamp TEXT, "
                + "generic_object TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS read_table (read_id INTEGER PRIMARY KEY )");
        db.execSQL("CREATE TABLE IF NOT EXISTS segment_table ( _id INTEGER PRIMARY KEY AUTOINCREMENT , article_tags VARCHAR , tag_count INTEGER "
                + ")");
        // Because IF NOT EXISTS leaves an existing bookmark_table untouched, this step brings a
        // table from an earlier schema up to the current columns; it also adds bookmark_string and
        // bookmark_type, which the CREATE above lacks.
        addBookmarksExtraColumns(db);
    }

    /**
     * To Add Required Columns in DB From onCreate Callback({@link #onCreate(SQLiteDatabase)})
     */
    private void addBookmarksExtraColumns(SQLiteDatabase db) {
        // Only column names are needed, and a cursor reports them even when the table is empty, so
        // LIMIT 1 avoids reading every row.
        String query = "SELECT * FROM bookmark_table LIMIT 1";
        Cursor cursor = db.rawQuery(query, null);
        String addBookmarkTimeStampColumn = null;
        String addBookmarkStringColumn = null;
        String addBookmarkType = null;
        // getColumnIndex returns -1 when the column is absent, and only then is an ALTER prepared;
        // columns that already exist leave their query null.
        if (cursor.getColumnIndex("bookmark_time_stamp") == -1) {
            addBookmarkTimeStampColumn = "ALTER TABLE bookmark_table ADD 'bookmark_time_stamp' DATETIME";
        }

        if (cursor.getColumnIndex("bookmark_string") == -1) {
            addBookmarkStringColumn = "ALTER TABLE bookmark_table ADD 'bookmark_string' TEXT";
        }

        if (cursor.getColumnIndex("bookmark_type") == -1) {
            addBookmarkType = "ALTER TABLE bookmark_table ADD 'bookmark_type' INTEGER NOT NULL DEFAULT (-1)";
        }

        cursor.close();
        // A null statement is skipped by executeQuery, so only the missing columns are added.
        executeQuery(db, addBookmarkTimeStampColumn);
        executeQuery(db, addBookmarkStringColumn);
        executeQuery(db, addBookmarkType);
    }

    /**
     * Runs the statement only when it is non-empty and swallows SQLException, so a failing ALTER
     * does not stop the following ones.
     */
    private void executeQuery(SQLiteDatabase db, String addBookmarkStringColumn) {
        try {
            if (!TextUtils.isEmpty(addBookmarkStringColumn)) {
                db.execSQL(addBookmarkStringColumn);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // bookmark_table and read_table are not dropped, so saved bookmarks survive a schema
        // change.
        db.execSQL("DROP TABLE IF EXISTS feed_table");
        db.execSQL("DROP TABLE IF EXISTS generic_table");
        db.execSQL("DROP TABLE IF EXISTS segment_table");
        onCreate(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS feed_table");
        db.execSQL("DROP TABLE IF EXISTS generic_table");
        db.execSQL("DROP TABLE IF EXISTS segment_table");
        onCreate(db);
    }

    public void closeDB() {
        if (mDB != null && mDB.isOpen()) {
            mDB.close();
        }
    }

    /**
     * Makesure that there will be only one instance
     *
     * @return instance of SQLite database {@link BaseDBHelper#mDB}
     */
    public synchronized SQLiteDatabase getDB() {
        // Reopens when the cached handle is missing or was closed by closeDB, so callers never
        // receive a closed database.
        if (mDB == null || !mDB.isOpen()) {
            mDB = getWritableDatabase();
        }
        return mDB;
    }
}
