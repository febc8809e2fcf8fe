package ai.welraro.android.sdk.form;

import android.util.LruCache;

import java.util.ArrayList;

import ai.welraro.android.sdk.data.api.QueryResults;

/**
 * Process-wide cache of form search-source results, keyed by the source url: forms read it to
 * show choices, and WelraroUtils.getDefaultData fills it.
 */
public final class FormCacheHolder {
    private static final int MAX_ENTRIES = 20;

    private static LruCache<String, ArrayList<QueryResults>> cache;

    private FormCacheHolder() {
    }

    public static synchronized LruCache<String, ArrayList<QueryResults>> getCache() {
        if (cache == null) {
            cache = new LruCache<>(MAX_ENTRIES);
        }
        return cache;
    }

    public static LruCache<String, ArrayList<QueryResults>> get() {
        return getCache();
    }

    /** Drops the cached results of url. */
    public static synchronized void invalidate(String url) {
        if (cache != null && url != null) {
            cache.remove(url);
        }
    }

    public static synchronized void clear() {
        if (cache != null) {
            cache.evictAll();
        }
    }
}
