/*
 * Job node that interrupts the thread that created it when the job is cancelled, and that
 * coordinates with complete() through an int state changed by CAS. State 0 is idle, 1 is completed
 * normally, 2 means an interrupt is being delivered and 3 means the interrupt was delivered.
 * Whichever of complete or onCancelled moves the state out of 0 first wins. complete waits while
 * the state is 2, and after state 3 it clears the interrupted status. Any other state value throws
 * IllegalStateException.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class ThreadInterruptGuard extends AbstractJobNode {

    @Override
    public final boolean isRetainable() {
        return true;
    }

    public static void illegalState(int state) {
        throw new IllegalStateException(("Illegal state " + state).toString());
    }

    // looked up by name through stateUpdater
    private volatile int _state$volatile;

    /**
     * The thread that ran the constructor; it is the thread onCancelled interrupts, so the guard
     * has to be created on the thread that will block.
     */
    public final Thread ownerThread;

    /**
     * Disposed only when complete wins the race from state 0; a null handle is skipped.
     */
    public InterruptHandle disposer;

    public static final AtomicIntegerFieldUpdater stateUpdater;

    static {
        stateUpdater = AtomicIntegerFieldUpdater.newUpdater(ThreadInterruptGuard.class, "_state$volatile");
    }

    public ThreadInterruptGuard() {
        this.ownerThread = Thread.currentThread();
    }

    public final void complete() {
        while (true) {
            AtomicIntegerFieldUpdater updater = ThreadInterruptGuard.stateUpdater;
            int current = updater.get(this);
            if (current != 0) {
                if (current != 2) {
                    if (current != 3) {
                        illegalState(current);
                        throw null;
                    }
                    // The cancellation has already interrupted the owner thread, so this clears
                    // the calling thread's interrupted status rather than letting it affect later
                    // blocking calls.
                    Thread.interrupted();
                    return;
                }
                // interrupt in progress, wait for it to finish
                continue;
            }
            // A failed CAS means onCancelled changed the state at the same moment, so the loop
            // reads the state again and takes the matching branch.
            if (updater.compareAndSet(this, current, 1)) {
                InterruptHandle handle = this.disposer;
                if (handle != null) {
                    handle.dispose();
                }
                return;
            }
        }
    }

    @Override
    public final void onCancelled(Throwable cause) {
        AtomicIntegerFieldUpdater updater;
        int current;
        do {
            updater = ThreadInterruptGuard.stateUpdater;
            current = updater.get(this);
            if (current != 0) {
                // States 1, 2 and 3 return quietly, so a cancellation after completion, or a
                // second cancellation, never interrupts the thread again.
                if (current != 1 && current != 2 && current != 3) {
                    illegalState(current);
                    throw null;
                }
                return;
            }
        } while (!updater.compareAndSet(this, current, 2));
        // The interrupt is sent while the state is 2, and complete spins until 3 is published, so
        // complete cannot clear the status before the interrupt has landed.
        this.ownerThread.interrupt();
        updater.set(this, 3);
    }
}
