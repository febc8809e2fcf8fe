/*
 * Holds a pending listener together with an atomic boolean named fired that starts false.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ListenerState {
    public final AtomicBoolean fired;
    public PendingCallback listener;

    public ListenerState() {
        this.fired = new AtomicBoolean(false);
    }
}
