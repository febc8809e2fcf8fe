/*
 * Mutable state shared around one ConnectionHandle: a waiter list, a lock object, pending and
 * active counters, and a closed flag.
 */
package unnamed;

import java.util.ArrayList;

public final class SharedRequestState {
    public final ConnectionHandle client;
    public final ArrayList waiters;
    public final Object lock;
    public int pendingCount;
    public int activeCount;
    public boolean closed;

    public SharedRequestState(MediaSourceBase eventPayload) {
        // The handle is built from the payload with false as its second argument; the counters
        // start at zero and closed starts at false.
        this.client = new ConnectionHandle(eventPayload, false);
        this.waiters = new ArrayList();
        this.lock = new Object();
    }
}
