/*
 * Wraps an OkHttp DiskLruCache kept in a given directory under a size limit. It adds removal of
 * the entry for a request's URL and passes close and flush straight through.
 */
package unnamed;

import okhttp3.internal.cache.CacheRequest;
import okhttp3.internal.cache.DiskLruCache;

import java.io.Closeable;
import java.io.File;
import java.io.Flushable;

public final class DiskCacheWrapper implements Closeable, Flushable {
    public final DiskLruCache diskLruCache;

    public DiskCacheWrapper(File file, long j) {
        // getClass() acts as a null check, throwing NullPointerException for a null directory.
        file.getClass();
        this.diskLruCache = new DiskLruCache(file, j, CacheUtils.DEFAULT_CONFIG);
    }

    public final void remove(CacheRequest cacheRequest) {
        cacheRequest.getClass();
        DiskLruCache diskLruCache = this.diskLruCache;
        // The key is derived from payload, which must be an HttpUrl, before the cache lock is
        // taken.
        String resolveText = okhttp3.Cache.key((okhttp3.HttpUrl) cacheRequest.payload);
        synchronized (diskLruCache) {
            resolveText.getClass();
            // The cache is initialized and checked to be open before the lookup; a key with no
            // entry leaves the cache untouched.
            diskLruCache.initialize();
            diskLruCache.checkNotClosed();
            DiskLruCache.validateKey(resolveText);
            DiskCacheEntry diskCacheEntry = (DiskCacheEntry) diskLruCache.entries.get(resolveText);
            if (diskCacheEntry == null) {
                return;
            }
            diskLruCache.removeEntry(diskCacheEntry);
            // Once removal brings size within maxSize, the pending trim flag is cleared.
            if (diskLruCache.size <= diskLruCache.maxSize) {
                diskLruCache.needsTrim = false;
            }
        }
    }

    @Override
    public final void close() {
        this.diskLruCache.close();
    }

    @Override
    public final void flush() {
        this.diskLruCache.flush();
    }
}
