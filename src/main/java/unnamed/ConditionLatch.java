/*
 * One-shot gate that threads wait on until another thread opens it. Nothing in the class resets
 * the flag, so once open it stays open. Every read and write of the flag happens under the
 * object's monitor, and opening wakes all waiters with notifyAll. Timed waits use
 * SystemClock.elapsedRealtime.
 */
package unnamed;

import android.os.SystemClock;

public final class ConditionLatch {
    public final HandlerFactory clock;
    public boolean open;

    public ConditionLatch() {
        this(HandlerFactory.INSTANCE);
    }

    public ConditionLatch(HandlerFactory clock) {
        this.clock = clock;
        this.open = false;
    }

    /**
     * Returns true only for the call that flips the latch; later calls return false and notify no
     * one.
     */
    public final boolean open() {
        synchronized (this) {
            if (!open) {
                open = true;
                notifyAll();
                return true;
            }
            return false;
        }
    }

    public final void await() throws InterruptedException {
        synchronized (this) {
            while (!open) {
                wait();
            }
        }
    }

    /**
     * Interrupts are caught so that the wait goes on, and the thread's interrupt flag is restored
     * once the latch is open.
     */
    public final void awaitUninterruptibly() {
        synchronized (this) {
            boolean wasInterrupted = false;
            while (!open) {
                try {
                    wait();
                } catch (InterruptedException e) {
                    wasInterrupted = true;
                }
            }
            if (wasInterrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Returns whether the latch is open when the wait ends, and a timeout of zero or less only
     * samples the flag. For example, timeoutMs 500 at time 1000 gives deadline 1500, and each wake
     * recomputes the remaining time, so a spurious wakeup or an interrupt does not end the wait
     * early.
     */
    public final boolean blockUntil(long timeoutMs) {
        synchronized (this) {
            if (timeoutMs <= 0) {
                return open;
            }

            long now = SystemClock.elapsedRealtime();
            long deadline = now + timeoutMs;

            if (deadline < now) {
                // Deadline overflowed: wait without a timeout
                awaitUninterruptibly();
                return open;
            }

            boolean wasInterrupted = false;
            while (!open && now < deadline) {
                try {
                    wait(deadline - now);
                } catch (InterruptedException e) {
                    wasInterrupted = true;
                }
                now = SystemClock.elapsedRealtime();
            }
            if (wasInterrupted) {
                Thread.currentThread().interrupt();
            }
            return open;
        }
    }
}
