/*
 * Creates and maintains a local SQLite schema of feed, bookmark, generic, read and segment tables
 * through SQLiteOpenHelper callbacks. onCreate builds the tables with IF NOT EXISTS. It then
 * checks bookmark_table's columns and adds any of three bookmark columns that are absent, using
 * execIfNotEmpty. onUpgrade, and onDowngrade when mode is 0, drop the feed, generic and segment
 * tables and rerun onCreate. Each constructor records which one built the helper in mode, and mode
 * decides how a downgrade is handled.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

public abstract class FeedDatabaseHelper extends SQLiteOpenHelper {
    public final int mode;

    /**
     * Runs the statement only when it is non-null and non-empty, so callers pass null to mean no
     * work. An SQLException is printed and swallowed, so a failing ALTER does not abort onCreate.
     */
    public static void execIfNotEmpty(SQLiteDatabase sQLiteDatabase, String str) {
        try {
            if (!TextUtils.isEmpty(str)) {
                sQLiteDatabase.execSQL(str);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public void onCreate(SQLiteDatabase sQLiteDatabase) {
        // feed_url is UNIQUE ON CONFLICT REPLACE, so inserting a row with an existing url replaces
        // the older row instead of failing.
        sQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS feed_table (feed_id INTEGER PRIMARY KEY , feed_url TEXT UNIQUE ON CONFLICT REPLACE, feed_content TEXT, feed_time_stamp TEXT, feed_user_type INTEGER)");
        sQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS bookmark_table (bookmark_id INTEGER PRIMARY KEY , bookmark_item TEXT , bookmark_time_stamp DATETIME DEFAULT CURRENT_TIMESTAMP )");
        sQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS generic_table (generic_id INTEGER PRIMARY KEY , generic_object_type TEXT, generic_object_string TEXT, feed_time_stamp TEXT, generic_object TEXT)");
        sQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS read_table (read_id INTEGER PRIMARY KEY )");
        sQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS segment_table ( _id INTEGER PRIMARY KEY AUTOINCREMENT , article_tags VARCHAR , tag_count INTEGER )");
        // One row is enough to read the column layout. getColumnIndex returns -1 for a column the
        // table lacks, and since CREATE IF NOT EXISTS keeps an existing table, that table may lack
        // columns listed in the CREATE statement.
        Cursor rawQuery = sQLiteDatabase.rawQuery("SELECT * FROM bookmark_table LIMIT 1", null);
        execIfNotEmpty(sQLiteDatabase, rawQuery.getColumnIndex("bookmark_time_stamp") == -1 ? "ALTER TABLE bookmark_table ADD 'bookmark_time_stamp' DATETIME" : null);
        execIfNotEmpty(sQLiteDatabase, rawQuery.getColumnIndex("bookmark_string") == -1 ? "ALTER TABLE bookmark_table ADD 'bookmark_string' TEXT" : null);
        // The NOT NULL DEFAULT gives every existing row a bookmark_type of -1 when the column is
        // added.
        execIfNotEmpty(sQLiteDatabase, rawQuery.getColumnIndex("bookmark_type") == -1 ? "ALTER TABLE bookmark_table ADD 'bookmark_type' INTEGER NOT NULL DEFAULT (-1)" : null);
        rawQuery.close();
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public void onDowngrade(SQLiteDatabase sQLiteDatabase, int oldVersion, int newVersion) {
        // Only mode 0, from the four-argument constructor, recreates tables on downgrade. Modes 1
        // and 2 defer to SQLiteOpenHelper's default, which throws on any downgrade.
        switch (this.mode) {
            case 0:
                sQLiteDatabase.execSQL("DROP TABLE IF EXISTS feed_table");
                sQLiteDatabase.execSQL("DROP TABLE IF EXISTS generic_table");
                sQLiteDatabase.execSQL("DROP TABLE IF EXISTS segment_table");
                onCreate(sQLiteDatabase);
                return;
            default:
                super.onDowngrade(sQLiteDatabase, oldVersion, newVersion);
                return;
        }
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public void onUpgrade(SQLiteDatabase sQLiteDatabase, int oldVersion, int newVersion) {
        // bookmark_table and read_table are not dropped, so bookmarks and read ids survive an
        // upgrade while the other three tables are rebuilt empty.
        sQLiteDatabase.execSQL("DROP TABLE IF EXISTS feed_table");
        sQLiteDatabase.execSQL("DROP TABLE IF EXISTS generic_table");
        sQLiteDatabase.execSQL("DROP TABLE IF EXISTS segment_table");
        onCreate(sQLiteDatabase);
    }

    public FeedDatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory cursorFactory, int version) {
        super(context, name, cursorFactory, version);
        this.mode = 0;
    }

    public FeedDatabaseHelper(Context context, String name) {
        // An empty name becomes null, which makes SQLiteOpenHelper open an in-memory database. A
        // null name throws NullPointerException from equals. The version is fixed at 1.
        super(context, true == name.equals("") ? null : name, (SQLiteDatabase.CursorFactory) null, 1);
        this.mode = 1;
    }

    public FeedDatabaseHelper(Context context, String name, int version) {
        // Same empty-name-to-null rule as above, but the caller chooses the version.
        super(context, true != name.equals("") ? name : null, (SQLiteDatabase.CursorFactory) null, version);
        this.mode = 2;
    }
}
