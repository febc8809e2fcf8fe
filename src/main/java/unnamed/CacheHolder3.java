/*
 * Holds a Room database together with a new BoundedCache built with the argument 5; neither field
 * can be reassigned.
 */
package unnamed;

import androidx.room.RoomDatabase;

public final class CacheHolder3 {
    public final RoomDatabase provider;
    public final BoundedCache lruCache;

    public CacheHolder3(RoomDatabase connectionHelper) {
        this.provider = connectionHelper;
        this.lruCache = new BoundedCache(5);
    }
}
