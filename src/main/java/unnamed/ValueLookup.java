/*
 * Runs a single-key query against a Room database and returns the result as a Long.
 */
package unnamed;

import androidx.room.RoomDatabase;

public final class ValueLookup {

    public final ValueCache cache;
    public final RoomDatabase database;

    public ValueLookup(RoomDatabase database) {
        this.database = database;
        this.cache = new ValueCache(2);
    }

    public final Long queryLong(String key) {
        ValueLookupFunction lookup = new ValueLookupFunction(key, 1);
        // Runs the lookup synchronously on the calling thread through Room's DBUtil, so the caller
        // blocks until it finishes.
        return (Long) androidx.room.util.DBUtil.performBlocking(this.database, true, false, lookup);
    }
}
