/*
 * Caches the key/value rows that a content provider serves for one URI. getInstance keeps one
 * loader per URI in a static concurrent map. getFlags returns the cached map or, when it is null,
 * reads the rows once under lock through readFlags. The constructor registers a change observer
 * that holds this loader, so a later change can drop the cache.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Reads the key/value rows a flags content provider serves for one URI and caches them until the
 * provider reports a change (ContentChangeObserver kind 4 clears pendingTask and runs task). One
 * loader per URI, made through ContentUriMapper.
 */
public final class ContentUriLoader {

    private static final Map<Uri, ContentUriLoader> LOADERS = new ConcurrentHashMap<>();

    private static final String[] COLUMNS = {"key", "value"};

    public final ContentResolver contentResolver;
    public final Uri contentUri;
    public final Runnable task;
    public final Object lock = new Object();
    /** The cached flags; null until read and again after each change. */
    public volatile Map<String, String> pendingTask;
    public final List<Object> listeners = new ArrayList<>();

    public ContentUriLoader(ContentResolver contentResolver, Uri contentUri, Runnable task) {
        this.contentResolver = contentResolver;
        this.contentUri = contentUri;
        this.task = task;
        // With notifyForDescendants false, only changes to this exact URI reach the observer, not
        // changes to URIs below it.
        contentResolver.registerContentObserver(contentUri, false, new ContentChangeObserver(this));
    }

    @SuppressWarnings("unchecked")
    public static ContentUriLoader getInstance(ContentResolver contentResolver, Uri uri, Runnable runnable) {
        // The mapper runs only when the URI is absent, so a later call with the same URI returns
        // the first loader and ignores its resolver and runnable.
        return LOADERS.computeIfAbsent(uri, new ContentUriMapper(contentResolver, uri, runnable));
    }

    public Map<String, String> getFlags() {
        Map<String, String> flags = this.pendingTask;
        if (flags == null) {
            synchronized (this.lock) {
                flags = this.pendingTask;
                // This second check under the lock stops two threads that both saw null from
                // querying twice.
                if (flags == null) {
                    flags = readFlags();
                    this.pendingTask = flags;
                }
            }
        }
        return flags != null ? flags : Collections.emptyMap();
    }

    private Map<String, String> readFlags() {
        Cursor cursor = this.contentResolver.query(this.contentUri, COLUMNS, null, null, null);
        if (cursor == null) {
            // This empty map is cached like any other result, so a null cursor is not retried
            // until the cache is cleared.
            return Collections.emptyMap();
        }
        try {
            Map<String, String> flags = new HashMap<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // If a key appears in more than one row, the later row's value replaces the
                // earlier one.
                flags.put(cursor.getString(0), cursor.getString(1));
            }
            return flags;
        } finally {
            cursor.close();
        }
    }
}
