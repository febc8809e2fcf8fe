package in.slike.player.analytics.lite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import in.slike.player.analytics.lite.utils.Pair;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The lite analytics store. One table queues analytics records ("record~~~~url") until the
 * sender worker has posted them; the other keeps parsed streams, serialised, keyed by media id.
 */
public final class DBHelper extends SQLiteOpenHelper {
    private static final String DB_NAME = "slike_sa.db";
    private static final int DB_VERSION = 1;

    private static final String TABLE_RECORDS = "records";
    private static final String TABLE_MEDIA = "media";

    /**
     * Stored streams older than this (24 h) are dropped by pruneMediaData, the same age after
     * which the loader stops trusting its memory cache.
     */
    private static final long MEDIA_MAX_AGE = 86400000L;

    public DBHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE_RECORDS + " (id INTEGER PRIMARY KEY AUTOINCREMENT, data TEXT NOT NULL, sent INTEGER NOT NULL DEFAULT 0)");
        db.execSQL("CREATE TABLE " + TABLE_MEDIA + " (mkey TEXT PRIMARY KEY, data BLOB NOT NULL, updated INTEGER NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_RECORDS);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_MEDIA);
        onCreate(db);
    }

    /**
     * Queues one record for the sender.
     */
    public synchronized void addToDB(String data) {
        ContentValues values = new ContentValues();
        values.put("data", data);
        values.put("sent", 0);
        getWritableDatabase().insert(TABLE_RECORDS, null, values);
    }

    /**
     * The unsent records, oldest first: their row ids and, at the same index, their data.
     */
    public synchronized Pair<Long[], List<String>> readArrayDataFromDB() {
        ArrayList<Long> ids = new ArrayList<>();
        ArrayList<String> data = new ArrayList<>();
        Cursor cursor = getReadableDatabase().query(TABLE_RECORDS, new String[]{"id", "data"}, "sent = 0", null, null, null, "id ASC");
        try {
            while (cursor.moveToNext()) {
                ids.add(cursor.getLong(0));
                data.add(cursor.getString(1));
            }
        } finally {
            cursor.close();
        }
        return new Pair<>(ids.toArray(new Long[0]), data);
    }

    /**
     * Marks the given records as sent.
     */
    public synchronized void updateSentDB(Long[] ids) {
        if (ids == null || ids.length == 0) return;
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            ContentValues values = new ContentValues();
            values.put("sent", 1);
            for (Long id : ids) {
                if (id == null) continue;
                db.update(TABLE_RECORDS, values, "id = ?", new String[]{String.valueOf(id)});
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Deletes the records already sent.
     */
    public synchronized void cleanAllSents() {
        getWritableDatabase().delete(TABLE_RECORDS, "sent = 1", null);
    }

    /**
     * Deletes every queued record, sent or not.
     */
    public synchronized void cleanAll() {
        getWritableDatabase().delete(TABLE_RECORDS, null, null);
    }

    /**
     * Stores the object serialised under key, replacing an earlier entry. Objects that cannot be
     * serialised are not stored.
     */
    public synchronized void addMediaToDB(String key, Serializable object) {
        byte[] bytes;
        try (ByteArrayOutputStream bos = new ByteArrayOutputStream();
             ObjectOutputStream out = new ObjectOutputStream(bos)) {
            out.writeObject(object);
            out.flush();
            bytes = bos.toByteArray();
        } catch (Exception e) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put("mkey", key);
        values.put("data", bytes);
        values.put("updated", System.currentTimeMillis());
        getWritableDatabase().insertWithOnConflict(TABLE_MEDIA, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * The object stored under key, or null when there is none or it cannot be read back.
     */
    public synchronized Serializable readMedia(String key) {
        Cursor cursor = getReadableDatabase().query(TABLE_MEDIA, new String[]{"data"}, "mkey = ?", new String[]{key}, null, null, null);
        try {
            if (!cursor.moveToFirst()) return null;
            byte[] bytes = cursor.getBlob(0);
            try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
                return (Serializable) in.readObject();
            } catch (Exception e) {
                return null;
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Drops stored streams older than 24 hours.
     */
    public synchronized void pruneMediaData() {
        long cutoff = System.currentTimeMillis() - MEDIA_MAX_AGE;
        getWritableDatabase().delete(TABLE_MEDIA, "updated < ?", new String[]{String.valueOf(cutoff)});
    }
}
