/*
 * Performs the atomic-helper operations on a FutureNode's listeners, waiters and value by taking
 * the node's monitor rather than using hardware compare-and-swap. Each cas method compares by
 * reference and writes only on a match, returning whether it wrote. The getAndUnset methods swap
 * in a sentinel under the same lock, so a concurrent cas that still expects the old head fails.
 */
package unnamed;

public final class FutureAtomicHelper extends AtomicHelperBase {
    @Override
    public final LockNode getAndUnsetListeners(FutureNode futureNode) {
        LockNode previous;
        LockNode sentinel = LockNode.SENTINEL;
        synchronized (futureNode) {
            previous = futureNode.listeners;
            if (previous != sentinel) {
                futureNode.listeners = sentinel;
            }
        }
        return previous;
    }

    @Override
    public final WaiterNode3 getAndUnsetWaiters(FutureNode futureNode) {
        WaiterNode3 previous;
        WaiterNode3 empty = WaiterNode3.EMPTY;
        synchronized (futureNode) {
            previous = futureNode.waiters;
            if (previous != empty) {
                futureNode.waiters = empty;
            }
        }
        return previous;
    }

    @Override
    public final boolean casListeners(FutureNode futureNode, LockNode expect, LockNode update) {
        synchronized (futureNode) {
            if (futureNode.listeners == expect) {
                futureNode.listeners = update;
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean casValue(FutureNode futureNode, Object expect, Object update) {
        synchronized (futureNode) {
            if (futureNode.value == expect) {
                futureNode.value = update;
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean casWaiters(FutureNode futureNode, WaiterNode3 expect, WaiterNode3 update) {
        synchronized (futureNode) {
            if (futureNode.waiters == expect) {
                futureNode.waiters = update;
                return true;
            }
            return false;
        }
    }

    /**
     * These two setters are plain field writes on the waiter itself and take no lock.
     */
    @Override
    public final void setNextWaiter(WaiterNode3 waiter, WaiterNode3 next) {
        waiter.next = next;
    }

    @Override
    public final void setThread(WaiterNode3 waiter, Thread thread) {
        waiter.thread = thread;
    }
}
