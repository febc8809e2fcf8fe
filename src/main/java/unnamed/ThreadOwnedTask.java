/*
 * Wraps an object as a Runnable that does nothing when run, while carrying an exclusive owner
 * thread through AbstractOwnableSynchronizer. assignOwnerThread sets that thread, and toString
 * delegates to the wrapped object.
 */
package unnamed;

import java.util.concurrent.locks.AbstractOwnableSynchronizer;

public final class ThreadOwnedTask extends AbstractOwnableSynchronizer implements Runnable {
    public final Object delegate;

    public ThreadOwnedTask(Object taskDelegate) {
        this.delegate = taskDelegate;
    }

    @Override
    public final String toString() {
        // Throws if the delegate is null.
        return this.delegate.toString();
    }

    @Override
    public final void run() {
    }

    public static void assignOwnerThread(ThreadOwnedTask task, Thread thread) {
        task.setExclusiveOwnerThread(thread);
    }
}
