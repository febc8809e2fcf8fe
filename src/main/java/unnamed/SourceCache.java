/*
 * Pairs a Room database with a BoundedCache built with 3 at construction.
 */
package unnamed;

import androidx.room.RoomDatabase;

public final class SourceCache
{
    public final RoomDatabase source;
    public final BoundedCache cache;
    
    public SourceCache(final RoomDatabase source) {
        this.source = source;
        this.cache = new BoundedCache(3);
    }
}
