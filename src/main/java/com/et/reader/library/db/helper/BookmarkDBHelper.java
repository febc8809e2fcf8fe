/*
 * Stores bookmarks in bookmark_table as serialized strings keyed by bookmark_id, and reads them
 * back through Serializer, unwrapping news and photo wrappers into BusinessObject instances. Each
 * read first runs an unordered probe query to learn whether bookmark_time_stamp exists, then
 * reruns the query ordered newest first when it does. Every method goes through getDB, which
 * caches a static handle separate from the base class's handle; getSharedDB and setSharedDB read
 * and replace that handle. Both inserts write UTC time stamps in "yyyy-MM-dd HH:mm:ss" form, which
 * parseTimestamp reads back.
 */
package com.et.reader.library.db.helper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;

import com.et.reader.bookmarks.room.BusinessObjectWithTimeStamp;
import com.et.reader.library.util.Serializer;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.NewNewsItems;
import com.et.reader.models.PhotoItem;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class BookmarkDBHelper extends BaseDBHelper {
    /**
     * Separate from the base class's private field; getDB and closeDB here are overridden to use
     * this one.
     */
    private static SQLiteDatabase mDB;

    public BookmarkDBHelper(Context context) {
        super(context);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        super.onCreate(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        super.onUpgrade(db, oldVersion, newVersion);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        super.onDowngrade(db, oldVersion, newVersion);
    }

    /**
     * Looks the row up by primary key; any exception, including one from a null object or id, is
     * swallowed and reported as not existing.
     */
    public boolean checkIfExist(BusinessObject object) {
        boolean isExist = false;
        try {
            Cursor cursor = getDB().rawQuery("Select * from bookmark_table where bookmark_id = ?", new String[]{object.getId()});
            if (cursor.getCount() > 0)
                isExist = true;
            cursor.close();
        } catch (Exception ignored) {

        }

        return isExist;
    }

    /**
     * On SQLiteException setTransactionSuccessful is skipped, so endTransaction rolls the delete
     * back and the error is swallowed.
     */
    public void delete(String id) {
        SQLiteDatabase db = null;
        try {
            db = getDB();
            db.beginTransaction();
            db.delete("bookmark_table", "bookmark_id=?", new String[]{id});
            db.setTransactionSuccessful();
        } catch (SQLiteException ex) {
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Deletes every listed id in one statement inside a transaction, rolling back on
     * SQLiteException.
     */
    public void delete(ArrayList<String> ids) {
        SQLiteDatabase db = null;
        try {
            db = getDB();
            db.beginTransaction();

            int size = ids.size();
            String[] selectionArgs = new String[size];
            selectionArgs = ids.toArray(selectionArgs);
            // One "?" per id keeps the values bound rather than spliced into SQL; for ids [a, b,
            // c] the clause becomes "bookmark_id IN ( ?,?,? ) ".
            String[] placeHolders = new String[size];
            for (int i = 0; i < size; i++) {
                placeHolders[i] = "?";
            }
            db.delete("bookmark_table", "bookmark_id IN ( " + TextUtils.join(",", placeHolders) + " ) ", selectionArgs);
            db.setTransactionSuccessful();
        } catch (SQLiteException ex) {
        } finally {
            db.endTransaction();
        }
    }

    public void clearData() {
        SQLiteDatabase db = getDB();
        db.execSQL("DROP TABLE IF EXISTS bookmark_table");
        // onCreate recreates the table and then adds bookmark_string and bookmark_type, so the
        // emptied table has the full current columns.
        onCreate(db);
    }

    /**
     * Elements are cast to BusinessObject; null elements and those with an empty id are skipped.
     */
    public void updateDB(ArrayList<?> objects) {
        SQLiteDatabase db = getDB();
        for (int i = 0; i < objects.size(); i++) {
            BusinessObject object = (BusinessObject) objects.get(i);
            if (object != null && !TextUtils.isEmpty(object.getId())) {
                updateDBRow(db, object, object.getId());
            }
        }
    }

    /**
     * Updates an existing row only, so an id with no row changes nothing; errors are printed and
     * swallowed, so one bad row does not stop updateDB's loop.
     */
    private void updateDBRow(SQLiteDatabase db, BusinessObject object, String id) {
        try {
            ContentValues values = new ContentValues();
            values.put("bookmark_item", Serializer.serialize(object));
            db.update("bookmark_table", values, "bookmark_id=?", new String[]{id});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Closes this class's static handle; the next getDB call opens a new one.
     */
    @Override
    public void closeDB() {
        if (mDB != null && mDB.isOpen()) {
            mDB.close();
        }
    }

    /**
     * Returns bookmarks of every type, newest first when the time-stamp column exists, otherwise
     * in the table's own order.
     */
    public ArrayList<BusinessObject> getAllBookmarks() {
        String SELECT_ALL_FROM_BOOKMARK = "SELECT * FROM bookmark_table";
        SQLiteDatabase db = getDB();
        Cursor cursor = null;
        ArrayList<BusinessObject> bookmarks = new ArrayList<>();
        try {
            cursor = db.rawQuery(SELECT_ALL_FROM_BOOKMARK, null);
            // The first query only probes for the column; the real query is chosen from the result
            // and run after the probe cursor is closed.
            if (cursor.getColumnIndex("bookmark_time_stamp") != -1) {
                SELECT_ALL_FROM_BOOKMARK = "SELECT * FROM bookmark_table ORDER BY bookmark_time_stamp DESC";
            }
            cursor.close();
            cursor = db.rawQuery(SELECT_ALL_FROM_BOOKMARK, null);
            if (cursor.moveToFirst()) {
                while (!cursor.isAfterLast()) {
                    String bookmarkItem = cursor.getString(cursor.getColumnIndex("bookmark_item"));
                    // NewsItem is unwrapped with getNewNewsItem and PhotoItem with
                    // getSlideShowItems; any other BusinessObject is added as-is, and null or
                    // other types are dropped.
                    Object item = Serializer.deserializeBookmark(bookmarkItem);
                    if (item instanceof NewNewsItems.NewsItem) {
                        NewNewsItems.NewsItem newsItem = (NewNewsItems.NewsItem) item;
                        if (newsItem != null) {
                            bookmarks.add(newsItem.getNewNewsItem());
                        }
                    } else if (item instanceof PhotoItem) {
                        bookmarks.add(((PhotoItem) item).getSlideShowItems());
                    } else if (item instanceof BusinessObject) {
                        BusinessObject object = (BusinessObject) item;
                        if (object != null) {
                            bookmarks.add(object);
                        }
                    }

                    cursor.moveToNext();
                }
            }
        } catch (SQLiteException ex) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return bookmarks;
    }

    /**
     * Same decoding as the unfiltered version, limited to one bookmark_type.
     */
    public ArrayList<BusinessObject> getAllBookmarks(int bookmarkType) {

        SQLiteDatabase db = getDB();
        Cursor cursor = null;
        ArrayList<BusinessObject> bookmarks = new ArrayList<>();
        try {
            cursor = db.rawQuery("SELECT * FROM bookmark_table", null);

            String SELECT_ALL_FROM_BOOKMARK;
            if (cursor.getColumnIndex("bookmark_time_stamp") == -1) {
                // bookmarkType is an int, so it is concatenated without quotes; type 2 gives
                // "WHERE bookmark_type = 2". Rows from the two-argument insert carry -1 and match
                // only -1.
                SELECT_ALL_FROM_BOOKMARK = "SELECT * FROM bookmark_table WHERE bookmark_type = " + bookmarkType;
            } else {
                SELECT_ALL_FROM_BOOKMARK = "SELECT * FROM bookmark_table WHERE bookmark_type = " + bookmarkType + " ORDER BY bookmark_time_stamp DESC";
            }
            cursor.close();
            cursor = db.rawQuery(SELECT_ALL_FROM_BOOKMARK, null);
            if (cursor.moveToFirst()) {
                while (!cursor.isAfterLast()) {


                    String bookmarkItem = cursor.getString(cursor.getColumnIndex("bookmark_item"));
                    Object item = Serializer.deserializeBookmark(bookmarkItem);
                    if (item instanceof NewNewsItems.NewsItem) {
                        NewNewsItems.NewsItem newsItem = (NewNewsItems.NewsItem) item;
                        if (newsItem != null) {
                            bookmarks.add(newsItem.getNewNewsItem());
                        }
                    } else if (item instanceof PhotoItem) {
                        bookmarks.add(((PhotoItem) item).getSlideShowItems());
                    } else if (item instanceof BusinessObject) {
                        BusinessObject object = (BusinessObject) item;
                        if (object != null) {
                            bookmarks.add(object);
                        }
                    }
                    cursor.moveToNext();
                }
            }
        } catch (SQLiteException ex) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return bookmarks;
    }

    /**
     * Returns the stored serialized strings undecoded and unordered.
     */
    public ArrayList<String> getRawBookmarks() {
        String SELECT_ALL_FROM_BOOKMARK = "SELECT * FROM bookmark_table";
        SQLiteDatabase db = getDB();
        Cursor cursor = null;
        ArrayList<String> bookmarks = new ArrayList<>();
        try {
            cursor = db.rawQuery(SELECT_ALL_FROM_BOOKMARK, null);
            if (cursor.moveToFirst()) {
                while (!cursor.isAfterLast()) {
                    bookmarks.add(cursor.getString(cursor.getColumnIndex("bookmark_item")));
                    cursor.moveToNext();
                }
            }
        } catch (SQLiteException ex) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return bookmarks;
    }

    /**
     * bookmark_type is written inline as an int, and the other three values are bound. SQLite's
     * CURRENT_TIMESTAMP is UTC text in the same shape getDateTime produces, so ordering by
     * bookmark_time_stamp stays consistent across both inserts. A duplicate id breaks the primary
     * key and execSQL throws.
     */
    public void insert(String bookmarksItem, String bookmarks_string, String id, int bookmark_type) {
        SQLiteDatabase db = getDB();
        String query = "INSERT INTO bookmark_table ("
                + "bookmark_id,"
                + "bookmark_item,"
                + "bookmark_string,"
                + "bookmark_type,bookmark_time_stamp)" + " VALUES("
                + "?,"
                + "?,"
                + "?,"
                + bookmark_type + ",CURRENT_TIMESTAMP" + ")";
        db.execSQL(query, new Object[]{id, bookmarksItem, bookmarks_string});
    }

    public void insert(String bookmarksItem, String id) {
        SQLiteDatabase db = getDB();
        ContentValues values = new ContentValues();
        values.put("bookmark_item", bookmarksItem);
        values.put("bookmark_id", id);
        // This stamp is in UTC, matching the other insert.
        // bookmark_type is not set here, so the row gets the column default of -1.
        values.put("bookmark_time_stamp", getDateTime());
        // Unlike execSQL, SQLiteDatabase.insert reports a failed insert, such as a duplicate id,
        // by returning -1 instead of throwing; here the return value is ignored.
        db.insert("bookmark_table", "bookmark_id", values);
    }

    /**
     * Locale.US keeps the digits ASCII, so the text sorts and parses as expected.
     */
    public static String getDateTime() {
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss", Locale.US);
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date date = new Date();
        return dateFormat.format(date);
    }

    @Override
    public synchronized SQLiteDatabase getDB() {
        if (mDB == null || !mDB.isOpen()) {
            mDB = getWritableDatabase();
        }
        return mDB;
    }

    /**
     * The shared handle that getDB opens and reuses.
     */
    public static SQLiteDatabase getSharedDB() {
        return mDB;
    }

    public static void setSharedDB(SQLiteDatabase db) {
        mDB = db;
    }

    /**
     * Delegates to parseTimestamp so each row's stored text becomes a Date.
     */
    private Date getDateTime(String stringDate) {
        return parseTimestamp(stringDate);
    }

    /**
     * Reads text in the format getDateTime writes, as UTC. Unparseable text yields the current
     * time instead of failing.
     */
    public static Date parseTimestamp(String stringDate) {
        DateFormat dateFormat = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return dateFormat.parse(stringDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return new Date();
        }
    }

    /**
     * Decodes like getAllBookmarks but pairs each object with the Date parsed from its row's
     * bookmark_time_stamp.
     */
    public ArrayList<BusinessObjectWithTimeStamp> getAllBookmarksWithTimeStamp() {
        String SELECT_ALL_FROM_BOOKMARK = "SELECT * FROM bookmark_table";
        SQLiteDatabase db = getDB();
        Cursor cursor = null;
        ArrayList<BusinessObjectWithTimeStamp> bookmarks = new ArrayList<>();
        try {
            cursor = db.rawQuery(SELECT_ALL_FROM_BOOKMARK, null);
            if (cursor.getColumnIndex("bookmark_time_stamp") != -1) {
                SELECT_ALL_FROM_BOOKMARK = "SELECT * FROM bookmark_table ORDER BY bookmark_time_stamp DESC";
            }
            cursor.close();
            cursor = db.rawQuery(SELECT_ALL_FROM_BOOKMARK, null);
            if (cursor.moveToFirst()) {
                while (!cursor.isAfterLast()) {
                    String bookmarkItem = cursor.getString(cursor.getColumnIndex("bookmark_item"));
                    String bookmarkTimeStamp = cursor.getString(cursor.getColumnIndex("bookmark_time_stamp"));
                    Object item = Serializer.deserializeBookmark(bookmarkItem);
                    if (item instanceof NewNewsItems.NewsItem) {
                        NewNewsItems.NewsItem newsItem = (NewNewsItems.NewsItem) item;
                        if (newsItem != null) {
                            bookmarks.add(new BusinessObjectWithTimeStamp(newsItem.getNewNewsItem(), getDateTime(bookmarkTimeStamp)));
                        }
                    } else if (item instanceof PhotoItem) {
                        PhotoItem photoItem = (PhotoItem) item;
                        bookmarks.add(new BusinessObjectWithTimeStamp(photoItem.getSlideShowItems(), getDateTime(bookmarkTimeStamp)));
                    } else if (item instanceof BusinessObject) {
                        BusinessObject photoItem = (BusinessObject) item;
                        if (photoItem != null) {
                            bookmarks.add(new BusinessObjectWithTimeStamp(photoItem, getDateTime(bookmarkTimeStamp)));
                        }
                    }

                    cursor.moveToNext();
                }
            }
        } catch (SQLiteException ex) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return bookmarks;
    }

    /**
     * Collects the ids of rows whose stored item deserializes to null, that is, rows whose object
     * could not be rebuilt; these can be rewritten through updateDB.
     */
    public ArrayList<String> getUnUpdatedMSID(int bookmarkType) {
        SQLiteDatabase db = getDB();
        Cursor cursor = null;
        ArrayList<String> unUpdatedMsids = new ArrayList<>();
        try {
            cursor = db.rawQuery("SELECT * FROM bookmark_table", null);

            String SELECT_ALL_FROM_BOOKMARK;
            if (cursor.getColumnIndex("bookmark_time_stamp") == -1) {
                SELECT_ALL_FROM_BOOKMARK = "SELECT * FROM bookmark_table WHERE bookmark_type = " + bookmarkType;
            } else {
                SELECT_ALL_FROM_BOOKMARK = "SELECT * FROM bookmark_table WHERE bookmark_type = " + bookmarkType + " ORDER BY bookmark_time_stamp DESC";
            }
            cursor.close();
            cursor = db.rawQuery(SELECT_ALL_FROM_BOOKMARK, null);
            if (cursor.moveToFirst()) {
                while (!cursor.isAfterLast()) {

                    String bookmarkItem = cursor.getString(cursor.getColumnIndex("bookmark_item"));
                    String msid = cursor.getString(cursor.getColumnIndex("bookmark_id"));
                    BusinessObject object = (BusinessObject) Serializer.deserializeBookmark(bookmarkItem);
                    // Rows with an empty id are left out.
                    if (object == null && !TextUtils.isEmpty(msid)) {
                        unUpdatedMsids.add(msid);
                    }
                    cursor.moveToNext();
                }
            }
        } catch (SQLiteException ex) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return unUpdatedMsids;
    }
}
