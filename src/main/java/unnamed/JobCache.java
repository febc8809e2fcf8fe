/*
 * Caches up to 30 JobRequest objects keyed by Integer id, loading a missing entry from the jobs
 * table of the database held by the RequestState. LruCache's default size is one per entry, so the
 * constructor's 30 is an entry count, and a null from create leaves nothing cached.
 */
package unnamed;

import com.evernote.android.job.JobRequest;
import com.bumptech.glide.integration.compose.RequestState;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.util.LruCache;

import java.util.EnumMap;

public final class JobCache extends LruCache {
    public final RequestState database;

    public JobCache(final RequestState database) {
        super(30);
        this.database = database;

    }

    @Override
    public final Object create(final Object key) {
        final Integer id = (Integer) key;
        // Ids that the RequestState reports as deleted return null without a query.
        if (database.isDeleted(id)) {
            return null;
        }

        SQLiteDatabase db = null;
        Cursor cursor = null;

        try {
            db = database.getDatabase();
            cursor = db.query("jobs", null, "_id=?", new String[]{
                    String.valueOf(id)
            }, null, null, null);

            if (cursor != null && cursor.moveToFirst()) {
                JobRequest request = JobRequest.fromCursor(cursor);
                return request;
            }

            return null;

        } catch (Exception exception) {
            Log.e("JobCache", String.format("could not load id %d", id));
            Log.e("JobCache", Log.getStackTraceString(exception));

            return null;

        } finally {
            RequestState.closeCursor(cursor);

            if (db != null) {
                EnumMap map = ExecutorRegistry.enabledFlags;
            }
        }
    }
}
