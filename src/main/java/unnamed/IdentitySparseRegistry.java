/*
 * Keeps one EventBatch per int id in a SparseArray. getOrCreate returns the stored batch for an
 * id, or creates, stores and returns a new one, so repeated calls with the same id return the same
 * object. The identitySet is backed by an IdentityHashMap and compares elements by reference, not
 * by equals.
 */
package unnamed;

import android.util.SparseArray;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

public final class IdentitySparseRegistry {
    public final SparseArray entries = new SparseArray();
    public int size = 0;
    public final Set identitySet = Collections.newSetFromMap(new IdentityHashMap());

    public final EventBatch getOrCreate(int eventId) {
        // SparseArray.get returns null for an absent id. That null is the signal to create a
        // batch.
        EventBatch snapshot = (EventBatch) this.entries.get(eventId);
        if (snapshot != null) {
            return snapshot;
        }

        EventBatch snapshot2 = new EventBatch();
        this.entries.put(eventId, snapshot2);
        return snapshot2;
    }
}
