/*
 * Runnable that checks it is on the owner's worker thread, then below Android R returns before
 * queueing or flushing anything. Otherwise it loads stored values from the event store and queues
 * each pending event that passes the check below, then flushes the owner's queue.
 */
package unnamed;

import android.os.Build;
import android.util.SparseArray;

import com.google.android.gms.measurement.internal.zzoh;

import java.util.List;

public final class PendingEventsFlusher implements Runnable {
    public final EventScheduler owner;
    public final List pendingEvents;

    public PendingEventsFlusher(EventScheduler owner, List pendingEvents) {
        this.owner = owner;
        this.pendingEvents = pendingEvents;
    }

    @Override
    public final void run() {
        EventScheduler owner = this.owner;
        owner.checkOnWorkerThread();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            return;
        }
        EventStore3 eventStore3 = ((ComponentOwner) owner.host).eventStore;
        ComponentOwner.ensureInitialized(eventStore3);
        SparseArray timestamps = eventStore3.loadTimestamps();
        for (zzoh event : (List<zzoh>) pendingEvents) {
            int eventId = event.c;
            // skip events that are not newer than the stored timestamp
            if (timestamps.contains(eventId) && (Long) timestamps.get(eventId) >= event.b) {
                continue;
            }
            owner.getQueuedEvents().add(event);
        }
        owner.flushQueuedEvents();
    }
}
