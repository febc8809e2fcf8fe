/*
 * Gives lock-free read-modify-write access to fields of WaiterNode and FutureState objects through
 * five reflection-based AtomicReferenceFieldUpdaters, and implements the TextViewUtil operations
 * with them. Each updater is bound to a declared field by name ("a", "b" or "c") and by type, so
 * renaming a field or changing its type makes the static initializer throw and the class fail to
 * load. The two getAndSet methods swap a shared sentinel into a future's list head and return the
 * old head. The setters use lazySet, and the three CAS methods delegate to
 * BenefitItemView.compareAndSwap with the matching updater.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicHelper extends TextViewUtil {
    public static final AtomicReferenceFieldUpdater waiterThreadUpdater;
    public static final AtomicReferenceFieldUpdater waiterNextUpdater;
    public static final AtomicReferenceFieldUpdater futureWaitersUpdater;
    public static final AtomicReferenceFieldUpdater futureListenersUpdater;
    public static final AtomicReferenceFieldUpdater futureValueUpdater;

    static {
        AtomicReferenceFieldUpdater newUpdater;
        AtomicReferenceFieldUpdater newUpdater2;
        AtomicReferenceFieldUpdater newUpdater3;

        newUpdater = AtomicReferenceFieldUpdater.newUpdater(WaiterNode.class, Thread.class, "a");
        waiterThreadUpdater = newUpdater;
        newUpdater2 = AtomicReferenceFieldUpdater.newUpdater(WaiterNode.class, WaiterNode.class, "b");
        waiterNextUpdater = newUpdater2;
        newUpdater3 = AtomicReferenceFieldUpdater.newUpdater(FutureState.class, WaiterNode.class, "c");
        futureWaitersUpdater = newUpdater3;
        // The listener and value updaters target fields of FutureState, but the methods below
        // receive a FutureBase for the listener field; the updater checks the object's class at
        // each call.
        futureListenersUpdater = AtomicReferenceFieldUpdater.newUpdater(FutureState.class, ListenerNode.class, "b");
        futureValueUpdater = AtomicReferenceFieldUpdater.newUpdater(FutureState.class, Object.class, "a");
    }

    @Override
    public final ListenerNode getAndSetListeners(FutureBase abstractFuture) {
        // Replacing the head with EMPTY_NODE and getting the old head back in one step means each
        // listener chain is handed out to one caller only.
        ListenerNode listenerNode = ListenerNode.EMPTY_NODE;
        return (ListenerNode) futureListenersUpdater.getAndSet(abstractFuture, listenerNode);
    }

    @Override
    public final WaiterNode getAndSetWaiters(FutureBase abstractFuture) {
        WaiterNode waiterNode = WaiterNode.SENTINEL_NODE;
        return (WaiterNode) futureWaitersUpdater.getAndSet(abstractFuture, waiterNode);
    }

    @Override
    public final void setNext(WaiterNode waiter, WaiterNode next) {
        // lazySet is an ordered store that may become visible to other threads later than a
        // volatile write would.
        waiterNextUpdater.lazySet(waiter, next);
    }

    @Override
    public final void setThread(WaiterNode waiter, Thread newValue) {
        waiterThreadUpdater.lazySet(waiter, newValue);
    }

    @Override
    public final boolean casListeners(FutureBase future, ListenerNode expect, ListenerNode update) {
        // Returns true only when the field still held expect, and in that case it now holds
        // update.
        return BenefitItemView.compareAndSwap(futureListenersUpdater, future, expect, update);
    }

    @Override
    public final boolean casValue(FutureState future, Object expect, Object update) {
        return BenefitItemView.compareAndSwap(futureValueUpdater, future, expect, update);
    }

    @Override
    public final boolean casWaiters(FutureState future, WaiterNode expect, WaiterNode update) {
        return BenefitItemView.compareAndSwap(futureWaitersUpdater, future, expect, update);
    }
}
