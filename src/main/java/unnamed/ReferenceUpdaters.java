/*
 * Supplies the atomic field operations a future needs, using reflection-based
 * AtomicReferenceFieldUpdater instances over single-letter fields of the waiter and future
 * classes. The listener and waiter heads can be swapped for tombstone sentinels in one atomic
 * step, waiter links and threads are published with lazySet, and three compare-and-set helpers
 * report success or failure for the listener head, the result value and the waiter head.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ReferenceUpdaters extends ListUtils3 {
    public static final AtomicReferenceFieldUpdater waiterThreadUpdater;
    public static final AtomicReferenceFieldUpdater waiterNextUpdater;
    public static final AtomicReferenceFieldUpdater waiterHeadUpdater;
    public static final AtomicReferenceFieldUpdater listenersUpdater;
    public static final AtomicReferenceFieldUpdater valueUpdater;

    static {
        // Each updater binds to a named volatile field by reflection; the name and type must match
        // the declared field, or class initialization fails.
        waiterThreadUpdater = AtomicReferenceFieldUpdater.newUpdater(FutureWaiter.class, Thread.class, "a");
        waiterNextUpdater = AtomicReferenceFieldUpdater.newUpdater(FutureWaiter.class, FutureWaiter.class, "b");
        waiterHeadUpdater = AtomicReferenceFieldUpdater.newUpdater(FailureAwareFuture.class, FutureWaiter.class, "c");
        listenersUpdater = AtomicReferenceFieldUpdater.newUpdater(FailureAwareFuture.class, Expected.class, "b");
        valueUpdater = AtomicReferenceFieldUpdater.newUpdater(FailureAwareFuture.class, Object.class, "a");
    }

    @Override
    public final Expected getAndSetListeners(FutureHolder future) {
        // The swap returns whatever listener list was there, and only the caller that receives it
        // holds that list, since any later swap gets the tombstone.
        Expected value = Expected.TOMBSTONE;
        return (Expected) listenersUpdater.getAndSet(future, value);
    }

    @Override
    public final FutureWaiter getAndSetWaiters(FutureHolder future) {
        FutureWaiter value = FutureWaiter.TOMBSTONE;
        return (FutureWaiter) waiterHeadUpdater.getAndSet(future, value);
    }

    @Override
    public final void setWaiterNext(FutureWaiter waiter, FutureWaiter nextWaiter) {
        // lazySet is an ordered store that may become visible to other threads later than a plain
        // volatile write.
        waiterNextUpdater.lazySet(waiter, nextWaiter);
    }

    @Override
    public final void setWaiterThread(FutureWaiter waiter, Thread thread) {
        waiterThreadUpdater.lazySet(waiter, thread);
    }

    // Each CAS below retries while the field still holds the expected value, so only a real change fails it.
    @Override
    public final boolean casListeners(FutureHolder future, Expected expected, Expected update) {
        AtomicReferenceFieldUpdater updater;
        do {
            updater = ReferenceUpdaters.listenersUpdater;
            // compareAndSet compares references, so an equal but distinct object counts as a
            // different value.
            if (updater.compareAndSet(future, expected, update)) {
                return true;
            }
        } while (updater.get(future) == expected);
        return false;
    }

    @Override
    public final boolean casValue(FutureHolder future, Object expected, Object update) {
        AtomicReferenceFieldUpdater updater;
        do {
            updater = ReferenceUpdaters.valueUpdater;
            if (updater.compareAndSet(future, expected, update)) {
                return true;
            }
        } while (updater.get(future) == expected);
        return false;
    }

    @Override
    public final boolean casWaiters(FailureAwareFuture future, FutureWaiter expected, FutureWaiter update) {
        AtomicReferenceFieldUpdater updater;
        do {
            updater = ReferenceUpdaters.waiterHeadUpdater;
            if (updater.compareAndSet(future, expected, update)) {
                return true;
            }
        } while (updater.get(future) == expected);
        return false;
    }
}
