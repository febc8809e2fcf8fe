/*
 * Runs one retry pass over stored events. It raises the attempt count of the given events, then
 * records, per transport, the events that have reached 16 attempts and deletes them. Last, it
 * schedules the next call. The update, the counting and the delete share one SQLite transaction,
 * so an exception in any of them rolls back all three. The next-call time is the clock's current
 * time plus retryDelayMs, and it is stored together with the scheduler package.
 */
package unnamed;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;


import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.Objects;

public final class EventRetryTask implements CancelableListener {

    public final SharedState dataStore;
    public final Iterable eventIds;
    public final EventPackage scheduler;
    public final long retryDelayMs;

    public EventRetryTask(SharedState dataStore, Iterable eventIds, EventPackage scheduler, long retryDelayMs) {
        this.dataStore = dataStore;
        this.eventIds = eventIds;
        this.scheduler = scheduler;
        this.retryDelayMs = retryDelayMs;
    }

    @Override
    public final Object execute() {
        SharedState dayStore0 = this.dataStore;
        EventStoreDao store = (EventStoreDao) dayStore0.eventStore;
        Objects.requireNonNull(store);
        Iterable eventIdList = this.eventIds;
        // An empty id list skips all database work but still records the next call time below.
        if (eventIdList.iterator().hasNext()) {
            // count one more attempt for each event
            String statement = "UPDATE events SET num_attempts = num_attempts + 1 WHERE _id in ".concat(EventStoreDao.buildIdList(eventIdList));
            SQLiteDatabase db = store.getDatabase();
            db.beginTransaction();
            try {
                db.compileStatement(statement).execute();

                // Counts every event at 16 or more attempts, not only those just updated, grouped
                // by transport. For example, an event at 15 attempts moves to 16 in the update
                // above and is counted here.
                Cursor cursor = db.rawQuery(
                        "SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= "
                                + 16
                                + " GROUP BY transport_name",
                        null);
                try {
                    while (cursor.moveToNext()) {
                        int eventsDropped = cursor.getInt(0);
                        String transportName = cursor.getString(1);
                        // Each transport's count is logged as dropped for reaching the retry limit
                        // before the rows are deleted.
                        store.recordDroppedEvents(eventsDropped, LogEventDropped.Reason.MAX_RETRIES_REACHED, transportName);
                    }
                } finally {
                    cursor.close();
                }

                // Delete events that have now been retried the maximum number of times.
                db.compileStatement("DELETE FROM events WHERE num_attempts >= " + 16)
                        .execute();
                // Without this mark, endTransaction rolls back the update, the recorded drops and
                // the delete.
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        }
        // For example, a clock reading of 1000 with a retryDelayMs of 500 schedules the next call
        // at 1500.
        long timeStamp = ((TimeSource) dayStore0.clock).getTime() + this.retryDelayMs;
        store.recordNextCallTime(new NextRequestTime(timeStamp, this.scheduler));
        return null;
    }
}
