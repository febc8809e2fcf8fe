/*
 * Pairs a plain int count with a ReentrantLock; the class never takes the lock itself, so using
 * the two together is up to callers.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public final class LockedCounter {
    public int count;
    public final ReentrantLock lock = new ReentrantLock();

    public LockedCounter() {
    }
}
