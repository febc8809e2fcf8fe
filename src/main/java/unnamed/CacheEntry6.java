/*
 * Holds one cached payload with its timestamps, and checks it against a current time the caller
 * supplies.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class CacheEntry6 {
    public byte[] data;
    public String name;
    public long updatedAt;
    public long createdAt;
    public Map extras = Collections.EMPTY_MAP;
    public long staleAt;
    public long expiresAt;
    public List items;

    /**
     * The comparison is strict, so an entry whose expiresAt equals now is not yet expired.
     */
    public final boolean isExpired(long now) {
        return expiresAt < now;
    }

    public final boolean isStale(long now) {
        return staleAt < now;
    }
}
