/*
 * Runnable that does nothing when run and prints as its task. The static setOwner records an
 * owning thread through the inherited exclusive-owner slot.
 */
package unnamed;

import java.util.concurrent.locks.AbstractOwnableSynchronizer;

public final class OwnedRunnable extends AbstractOwnableSynchronizer implements Runnable {
    public final Object task;

    public OwnedRunnable(Object task) {
        this.task = task;
    }

    public static void setOwner(OwnedRunnable runnable, Thread thread) {
        runnable.setExclusiveOwnerThread(thread);
    }

    @Override
    public final void run() {
    }

    @Override
    public final String toString() {
        // Throws NullPointerException when the task is null.
        return this.task.toString();
    }
}
