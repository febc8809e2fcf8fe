/*
 * Read-only provider that publishes the Prime user id and expiry held in preferences. query reads
 * both values through PrimeUserPrefProvider, built in onCreate, and returns them as a one-row
 * in-memory cursor. insert, update, delete and getType do nothing beyond a null check and return 0
 * or null.
 */
package com.et.reader.database;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.text.TextUtils;


public final class PrimeUserProvider extends ContentProvider {
    public static final UriMatcher uriMatcher;
    public static final String[] projection;
    public PrimeUserPrefProvider userHelper;

    static {
        Uri.parse("content://com.et.reader.activities.PrimeUserProvider/PrimeUserMapping");
        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        uriMatcher.addURI("com.et.reader.activities.PrimeUserProvider", "PrimeUserMapping", 1);
        // Column names the query row is filled by; the cursor always uses these two, whatever
        // projection the caller passes.
        projection = new String[]{"PrimeUserId", "PrimeExpiry"};
    }

    /**
     * The provider URI of the app with the given package name, e.g.
     * content://com.et.reader.activities.PrimeUserProvider/PrimeUserMapping.
     */
    public static Uri getContentUri(String packageName) {
        return Uri.parse("content://" + packageName + ".PrimeUserProvider/PrimeUserMapping");
    }

    @Override
    public final boolean onCreate() {
        userHelper = new PrimeUserPrefProvider();
        return true;
    }

    @Override
    public final Cursor query(Uri uri, String[] projection, String selection,
                              String[] selectionArgs, String sortOrder) {
        // Dereferencing the URI throws NullPointerException for a null argument; the write methods
        // below use the same check.
        uri.getClass();
        // Only the PrimeUserMapping path gives a result; any other URI, or a missing or empty user
        // id, returns null instead of an empty cursor.
        if (uriMatcher.match(uri) == 1) {
            String userIds = null;
            if (userHelper != null) {
                Context context = getContext();
                userIds = userHelper.getPrimeUserIdFromPref(context);
            }
            if (!TextUtils.isEmpty(userIds)) {
                MatrixCursor matrixCursor = new MatrixCursor(PrimeUserProvider.projection, 1);
                MatrixCursor.RowBuilder rowBuilder = matrixCursor.newRow();
                rowBuilder.add("PrimeUserId", userIds);
                String expiry = null;
                if (userHelper != null) {
                    Context context = getContext();
                    expiry = userHelper.getPrimeExpiryFromPref(context);
                }
                // Expiry may be null, and the row then holds a null PrimeExpiry while the user id
                // is still returned.
                rowBuilder.add("PrimeExpiry", expiry);

                return matrixCursor;
            }
        }
        return null;
    }

    @Override
    public final int update(Uri uri, ContentValues values, String selection,
                            String[] selectionArgs) {
        uri.getClass();
        return 0;
    }

    @Override
    public final String getType(Uri uri) {
        uri.getClass();
        return null;
    }

    @Override
    public final Uri insert(Uri uri, ContentValues values) {
        uri.getClass();
        return null;
    }

    @Override
    public final int delete(Uri uri, String selection, String[] selectionArgs) {
        uri.getClass();
        return 0;
    }
}
