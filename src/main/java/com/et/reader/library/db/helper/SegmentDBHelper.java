/*
 * Keeps a per-tag counter in a SQLite table and reports the highest-counted tags. One shared
 * instance owns a single-thread executor, so each count update and top-tag read runs off the
 * caller's thread, one at a time in submission order. A read queued after an update therefore sees
 * that update's counts. Results come back through a listener called on that worker thread.
 */
package com.et.reader.library.db.helper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SegmentDBHelper extends BaseDBHelper {

    private static SegmentDBHelper segmentDBHelper;
    private ExecutorService executorService;

    private SegmentDBHelper(final Context context) {
        super(context);
        // A single worker serializes the read-then-write in updateTagCount, so two updates of the
        // same tag cannot both read the same old count.
        executorService = Executors.newSingleThreadExecutor();
    }

    /**
     * Only the first caller's context builds the instance; context arguments on later calls are
     * not used.
     */
    public static SegmentDBHelper getInstance(final Context context) {
        if (segmentDBHelper == null) {
            synchronized (SegmentDBHelper.class) {
                if (segmentDBHelper == null) {
                    segmentDBHelper = new SegmentDBHelper(context);
                }
            }
        }
        return segmentDBHelper;
    }

    public void updateTagCount(final String tags) {
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                // Tags are split on commas exactly as given, with no trimming, so "a, b" counts
                // "a" and " b" as different tags, and an empty string yields one empty tag.
                String[] tagsArr = tags.split(",");
                for (String tag : tagsArr) {
                    SQLiteDatabase db = getWritableDatabase();
                    Cursor cursor = db.query("segment_table", new String[]{"tag_count"}, "article_tags=?", new String[]{tag}, null, null, null);
                    int tagCount = 0;
                    boolean found = false;
                    if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                        tagCount = cursor.getInt(cursor.getColumnIndex("tag_count"));
                        found = true;
                    }
                    if (cursor != null) {
                        cursor.close();
                    }
                    // A tag with no row starts from 0, so its first sighting writes a count of 1.
                    ++tagCount;
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("article_tags", tag);
                    contentValues.put("tag_count", tagCount);
                    // Each tag updates its existing row to the read count plus one, or adds a new
                    // row when none was found.
                    if (found) {
                        db.update("segment_table", contentValues, "article_tags=?", new String[]{tag});
                    } else {
                        db.insert("segment_table", null, contentValues);
                    }
                }
            }
        });
    }

    public void getTopTags(final FetchTopTagListener topTagListener) {
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                ArrayList<String> topTagList = new ArrayList<>();
                SQLiteDatabase db = getWritableDatabase();
                // The LIMIT rides on the ORDER BY clause, so at most two rows return, highest
                // count first.
                Cursor cursor = db.query("segment_table", null, null, null, null, null, "tag_count DESC LIMIT 2");
                if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                    do {
                        topTagList.add(cursor.getString(cursor.getColumnIndex("article_tags")));
                    } while (cursor.moveToNext());
                }
                if (cursor != null) {
                    cursor.close();
                }
                // An empty table yields an empty list, and the callback runs on the executor
                // thread, not the caller's.
                if (topTagListener != null) {
                    topTagListener.getTopTags(topTagList);
                }
            }
        });
    }

    public interface FetchTopTagListener {
        void getTopTags(ArrayList<String> topTagList);
    }
}
