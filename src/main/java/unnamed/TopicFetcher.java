/*
 * Reads the list stored for an id from a Room database. The id is null-checked, then a
 * ValueLookupFunction runs on the database and its result is cast to List.
 */
package unnamed;

import androidx.room.RoomDatabase;


import java.util.List;

public final class TopicFetcher {
    public final RoomDatabase repository;
    public final CacheAdapter cache;

    public TopicFetcher(RoomDatabase repo) {
        this.repository = repo;
        this.cache = new CacheAdapter(1);
    }

    public final List fetchItems(String id) {
        id.getClass();
        // The call is read-only, not inside a transaction, and blocks the calling thread until the
        // lookup returns.
        return (List) androidx.room.util.DBUtil.performBlocking(repository, true, false, new ValueLookupFunction(id, 0));
    }
}
