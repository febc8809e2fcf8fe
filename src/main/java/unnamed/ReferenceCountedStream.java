/*
 * Wraps a source that reads a disk cache entry. On close it lowers that entry's reader count under
 * the store's lock and removes a discarded entry once no readers remain.
 */
package unnamed;

import java.io.IOException;

public final class ReferenceCountedStream extends SourceWrapper {
    public boolean closed;

    public final DiskCacheStore pool;
    public final DiskCacheEntry entry;

    public ReferenceCountedStream(TimeoutSource source, DiskCacheStore cache, DiskCacheEntry cacheEntry) {
        super(source);
        pool = cache;
        entry = cacheEntry;
    }

    @Override
    public final void close() throws IOException {
        super.close();
        // The closed flag makes repeated close calls decrement the count only once.
        if (!closed) {
            closed = true;
            DiskCacheStore pool = this.pool;
            DiskCacheEntry cacheEntry = entry;
            synchronized (pool) {
                // a discarded entry is removed once its last reader is closed
                if (--cacheEntry.openReaderCount == 0 && cacheEntry.discarded) {
                    pool.removeEntry(cacheEntry);
                }
            }

        }
    }
}
