/*
 * A size-bounded cache kept in an access-ordered LinkedHashMap, so the first entry when iterating
 * is always the least recently used. put records each value's sizeOf in its entry, keeps a running
 * total, and evicts the eldest entries until the total fits maxSize. Each removal goes through the
 * entryRemoved hook.
 */
package unnamed;

import java.io.Serializable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class SizeLimitedLruCache {
    public final Serializable map;
    public final long maxSize;
    public long size;

    public SizeLimitedLruCache(long maxSize) {
        super();
        // The third argument, true, turns on access order, so each get or put moves that key to
        // the end.
        this.map = new LinkedHashMap(100, 0.75F, true);
        this.maxSize = maxSize;
    }

    public Object put3(final Object key, final Object value) {
        synchronized (this) {
            int itemSize = this.sizeOf(value);
            long itemSizeLong = itemSize;
            Object previousValue = null;
            // A value whose size reaches maxSize is never stored, and any existing entry under
            // that key stays. With the default size of 1 and a maxSize of 1, 1 >= 1, so nothing is
            // ever cached.
            if (itemSizeLong >= this.maxSize) {
                this.entryRemoved(key, value);
                return null;
            } else {
                if (value != null) {
                    // A null value adds nothing to the total, but its key is still put into the
                    // map.
                    this.size += itemSizeLong;
                }

                TaggedValue3 newEntry;
                if (value == null) {
                    newEntry = null;
                } else {
                    newEntry = new TaggedValue3(value, itemSize);
                }

                TaggedValue3 oldEntry = (TaggedValue3)((LinkedHashMap)this.map).put(key, newEntry);
                if (oldEntry != null) {
                    // The replaced entry's recorded size, kept in its index field, is taken off
                    // the total. The hook fires only when the old value is not equal to the new
                    // one.
                    this.size -= (long)oldEntry.index;
                    if (!oldEntry.value.equals(value)) {
                        this.entryRemoved(key, oldEntry.value);
                    }
                }

                // The new entry is now the most recent one, so it is evicted last. With maxSize 3
                // and three size-1 entries, a fourth put brings the total to 4 and removes the
                // eldest.
                this.trimToSize(this.maxSize);
                if (oldEntry != null) {
                    previousValue = oldEntry.value;
                }

                return previousValue;
            }
        }
    }

    /**
     * Empty hook for subclasses. It is called for values rejected by put, for replaced values, and
     * for evicted ones.
     */
    public void entryRemoved(final Object key, final Object value) {
    }

    /**
     * A lookup also counts as a use, so it delays this key's eviction.
     */
    public Object get4(final Object key) {
        synchronized (this) {
            TaggedValue3 entry = (TaggedValue3)((LinkedHashMap)this.map).get(key);
            Object value;
            if (entry != null) {
                value = entry.value;
            } else {
                value = null;
            }

            return value;
        }
    }

    public void trimToSize(long limit) {
        synchronized (this) {
            // Removes from the head of the iteration order until the total is at or below limit.
            // The size is subtracted before the hook runs.
            while (this.size > limit) {
                Iterator iterator = ((LinkedHashMap)this.map).entrySet().iterator();
                Map.Entry eldest = (Map.Entry)iterator.next();
                TaggedValue3 entry = (TaggedValue3)eldest.getValue();
                this.size -= (long)entry.index;
                Object key = eldest.getKey();
                iterator.remove();
                this.entryRemoved(key, entry.value);
            }

        }
    }

    public SizeLimitedLruCache(long maxSize, long size, TimeUnit unit) {
        super();
        this.maxSize = maxSize;
        this.size = size;
        this.map = unit;
    }

    /**
     * Default size of 1 per value, so maxSize limits the entry count unless this is overridden.
     */
    public int sizeOf(final Object value) {
        return 1;
    }
}
