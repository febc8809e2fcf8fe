package unnamed;

import java.util.Collections;
import java.util.List;

public final class DataHolder2 {
    public final CacheKey key;
    public final List values;
    public final StreamCall resolver;

    /**
     * values is always the empty list; key and resolver must be non-null or the checks fail.
     */
    public DataHolder2(CacheKey cacheKey, StreamCall resolver) {
        List emptyList = Collections.EMPTY_LIST;
        Analytics3.checkNotNull(cacheKey, "Argument must not be null");
        this.key = cacheKey;
        Analytics3.checkNotNull(emptyList, "Argument must not be null");
        this.values = emptyList;
        Analytics3.checkNotNull(resolver, "Argument must not be null");
        this.resolver = resolver;
    }
}
