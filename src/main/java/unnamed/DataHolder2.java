/*
 * Pairs a CacheKey with a StreamCall resolver and a value list that is always the shared empty
 * list, and rejects null arguments at construction.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class DataHolder2 {
    public final CacheKey key;
    public final List values;
    public final StreamCall resolver;

    public DataHolder2(CacheKey cacheKey, StreamCall resolver) {
        List emptyList = Collections.EMPTY_LIST;
        // Glide's checkNotNull throws for a null key or resolver, so both fields are non-null
        // after construction. The list check cannot fail because the list is
        // Collections.EMPTY_LIST.
        com.bumptech.glide.util.Preconditions.checkNotNull(cacheKey, "Argument must not be null");
        this.key = cacheKey;
        com.bumptech.glide.util.Preconditions.checkNotNull(emptyList, "Argument must not be null");
        this.values = emptyList;
        com.bumptech.glide.util.Preconditions.checkNotNull(resolver, "Argument must not be null");
        this.resolver = resolver;
    }
}
