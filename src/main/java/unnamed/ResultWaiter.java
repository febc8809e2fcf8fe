/*
 * When run, it queries the owner's store for the current session id and publishes the result
 * through a shared AtomicReference. It then notifies one thread waiting on that reference's
 * monitor. Mode 0 uses lookup and any other mode uses resolve. A waiting thread must synchronize
 * on the same reference and wait.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class ResultWaiter implements Runnable {
    public final AtomicReference result;
    public final EventScheduler source;
    public final int mode;

    public ResultWaiter(EventScheduler source, AtomicReference result, int mode) {
        this.mode = mode;
        // Both branches assign the same fields; mode only changes what run does. requireNonNull
        // makes a null source fail here rather than later in run.
        switch(mode) {
            case 1:
                this.result = result;
                Objects.requireNonNull(source);
                this.source = source;
                break;

            default:
                this.result = result;
                Objects.requireNonNull(source);
                this.source = source;
        }
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                // notify sits in finally, so a waiter wakes even when the query throws; in that
                // case the reference keeps its previous value.
                synchronized (result) {
                    try {
                        // A ClassCastException is raised if the scheduler's owner is not a
                        // ComponentOwner.
                        ComponentOwner componentOwner = (ComponentOwner) source.owner;
                        result.set(componentOwner.store.lookup(componentOwner.getSession().getId(), QueryOptions.LOOKUP));
                    } finally {
                        result.notify();
                    }
                }
                break;

            default:
                // Same handshake as mode 0, but it uses resolve with the RESOLVE options.
                synchronized (result) {
                    try {
                        ComponentOwner componentOwner = (ComponentOwner) source.owner;
                        result.set(componentOwner.store.resolve(componentOwner.getSession().getId(), QueryOptions.RESOLVE));
                    } finally {
                        result.notify();
                    }
                }
                break;
        }
    }
}
