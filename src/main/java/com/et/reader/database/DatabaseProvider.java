/*
 * Serves one SQLite table, multi_line_notifications, through a content provider with a single
 * authority path. Every operation first checks the URI against the matcher, then works on the
 * writable database from the DatabaseHelper singleton, then tells content resolver observers of
 * the change. Cursors returned by query are registered on the request URI, so observers of that
 * URI hear about later inserts, updates and deletes. bulkInsert wraps all rows in one transaction,
 * so a batch is kept whole or not at all.
 */
package com.et.reader.database;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;

import java.sql.SQLException;


public class DatabaseProvider extends ContentProvider {

    /**
     * Knows one path, which maps to code 2; every other URI matches as UriMatcher.NO_MATCH.
     */
    public static final UriMatcher uriMatcher;

    static {
        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

        uriMatcher.addURI("com.et.reader.activities.provider", "multi_line_notifications", 2);
    }

    /**
     * Guard run by each data operation; any URI that does not match code 2 ends the call with
     * IllegalArgumentException.
     */
    public static void checkUri(Uri uri) {
        int match = uriMatcher.match(uri);
        if (match == 2) {
            return;
        }
        throw new IllegalArgumentException("Please specify the Uri");
    }


    @Override
    public final int delete(Uri uri, String s, String[] strings) {
        SQLiteDatabase database = DatabaseHelper.getInstance(getContext()).getWritableDatabase();
        checkUri(uri);
        int count = database.delete("multi_line_notifications", s, strings);
        // Observers are notified with the request URI even when no row was deleted.
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    @Override
    public final String getType(Uri uri) {
        return null;
    }

    @Override
    public final Uri insert(Uri uri, ContentValues contentvalues) {
        SQLiteDatabase database = DatabaseHelper.getInstance(getContext()).getWritableDatabase();
        checkUri(uri);
        long id = database.insert("multi_line_notifications", null, contentvalues);

        // SQLiteDatabase.insert returns -1 on failure, so a failed insert returns null and sends
        // no notification; for row id 5 the result is the request URI with /5 appended.
        if (id > 0) {
            Uri newUri = ContentUris.withAppendedId(uri , id);
            getContext().getContentResolver().notifyChange(newUri, null);
            return newUri;
        }
        return null;
    }

    @Override
    public final boolean onCreate() {
        // Builds the helper singleton early; returning true reports a successful load to the
        // framework.
        DatabaseHelper.getInstance(getContext());
        return true;
    }

    @Override
    public final Cursor query(Uri uri, String[] projection, String s, String[] strings, String s1) {
        SQLiteQueryBuilder query = new SQLiteQueryBuilder();
        checkUri(uri);
        query.setTables("multi_line_notifications");
        Cursor cursor = query.query(DatabaseHelper.getInstance(getContext()).getWritableDatabase(), projection, s, strings, null, null, s1);
        // Ties the cursor to the URI, so notifyChange calls from the write methods let holders of
        // this cursor know to re-query.
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Override
    public final int update(Uri uri, ContentValues contentvalues, String s, String as[]) {
        checkUri(uri);
        int i = DatabaseHelper.getInstance(getContext()).getWritableDatabase().update("multi_line_notifications", contentvalues, s, as);
        if (i >= 0)
            getContext().getContentResolver().notifyChange(uri, null);
        return i;
    }

    @Override
    public final int bulkInsert(Uri uri, ContentValues values[]) {
        SQLiteDatabase database = DatabaseHelper.getInstance(getContext()).getWritableDatabase();
        checkUri(uri);
        // Any exception in the loop skips setTransactionSuccessful, so endTransaction rolls back
        // every row already inserted. For example, with 3 rows and a failure on the second, none
        // are kept and 0 is returned.
        database.beginTransaction();
        int result = 0;
        try {
            for (ContentValues contentValues : values) {
                long _id = database.insertOrThrow("multi_line_notifications", null, contentValues);
                if (_id <= 0) {
                    throw new SQLException("Failed to insert row into " + uri);
                }
            }
            database.setTransactionSuccessful();
            result = values.length;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            database.endTransaction();
        }
        // Notifies only when the batch committed with at least one row; an empty array commits
        // nothing and returns 0 silently.
        if (result > 0) {
            getContext().getContentResolver().notifyChange(uri, null);
        }

        return result;
    }
}
