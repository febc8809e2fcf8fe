/*
 * Base node for a lock-free doubly linked list whose next and prev links are volatile fields.
 * Those fields are read and written through Unsafe, at offsets resolved once in the static block.
 * A node's next field holds null, a successor node, or RemovedMarker.REMOVED once markRemoved
 * wins. Subclasses decide removal through isRemoved. unlink then bypasses removed nodes: it points
 * the live successor's prev at the nearest live predecessor, and that predecessor's next at the
 * successor, retrying until neither end is seen removed.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import sun.misc.Unsafe;

public abstract class ConcurrentLinkedNode {
    public static final AtomicReferenceFieldUpdater NEXT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(ConcurrentLinkedNode.class, Object.class,
            "_next$volatile");
    public static final long NEXT_OFFSET;
    public static final AtomicReferenceFieldUpdater PREV_UPDATER;
    public static final long PREV_OFFSET;
    private volatile Object _next$volatile;
    private volatile Object _prev$volatile;

    /**
     * The predecessor is stored with a plain volatile write, and next starts null.
     */
    public ConcurrentLinkedNode(ListSegment prev) {
        _prev$volatile = prev;
    }

    public final void clearPrev() {
        PREV_UPDATER.getClass();
        // Volatile null write. After it, getPrev and findNextLive return null for this node.
        UnsafeHolder.UNSAFE.putObjectVolatile(this, PREV_OFFSET, null);
    }

    /**
     * Walks backward through prev links, skipping each node whose isRemoved is true. Returns the
     * first live predecessor, or null when the chain runs out.
     */
    public final ConcurrentLinkedNode findNextLive() {
        ConcurrentLinkedNode node;
        for (node = getPrev(); node != null && node.isRemoved(); node = (ConcurrentLinkedNode) UnsafeHolder.UNSAFE.getObjectVolatile(node, PREV_OFFSET)) {
            PREV_UPDATER.getClass();
        }
        return node;
    }

    public final ConcurrentLinkedNode getNextOrNull() {
        Object o = getNextRaw();
        // A marked node reports no successor, so callers treat REMOVED like the end of the list.
        if (o == RemovedMarker.REMOVED) {
            return null;
        }
        return (ConcurrentLinkedNode) o;
    }

    public final Object getNextRaw() {
        NEXT_UPDATER.getClass();
        return UnsafeHolder.UNSAFE.getObjectVolatile(this, NEXT_OFFSET);
    }

    public final ConcurrentLinkedNode getPrev() {
        PREV_UPDATER.getClass();
        return (ConcurrentLinkedNode) UnsafeHolder.UNSAFE.getObjectVolatile(this, PREV_OFFSET);
    }

    /**
     * Atomically replaces a null next with REMOVED and returns true. It returns false once next
     * reads non-null, whether that is a successor or an earlier REMOVED. It retries only while
     * next still reads null after a failed swap.
     */
    public final boolean markRemoved() {
        Unsafe unsafe;
        long offset;
        do {
            NEXT_UPDATER.getClass();
            unsafe = UnsafeHolder.UNSAFE;
            offset = NEXT_OFFSET;
            if (unsafe.compareAndSwapObject(this, offset, null, RemovedMarker.REMOVED)) {
                return true;
            }
        } while (unsafe.getObjectVolatile(this, offset) == null);
        return false;
    }

    public final void unlink() {
        // Returns at once when next is null or REMOVED.
        if (getNextOrNull() == null) {
            return;
        }
        ConcurrentLinkedNode prev;
        ConcurrentLinkedNode next;
        do {
            prev = findNextLive();
            next = getNextOrNull();
            next.getClass();
            ConcurrentLinkedNode nextNext;
            // Skips forward over removed successors but stops at one that has no successor, so
            // next may still be removed when this loop ends.
            for (; next.isRemoved(); next = nextNext) {
                nextNext = next.getNextOrNull();
                if (nextNext == null) {
                    break;
                }
            }
            AtomicReferenceFieldUpdater updater;
            Unsafe unsafe;
            Object objectVolatile;
            do {
                updater = PREV_UPDATER;
                updater.getClass();
                unsafe = UnsafeHolder.UNSAFE;
            } while (!NumberFormatter.compareAndSet(updater, next, objectVolatile = unsafe.getObjectVolatile(next, PREV_OFFSET),
                    (ConcurrentLinkedNode) objectVolatile == null ? null : prev));
            if (prev != null) {
                NEXT_UPDATER.getClass();
                unsafe.putObjectVolatile(prev, NEXT_OFFSET, next);
            }
        } while (next.isRemoved() && next.getNextOrNull() != null || prev != null && prev.isRemoved());
    }

    public abstract boolean isRemoved();

    static {
        try {
            Unsafe unsafe = UnsafeHolder.UNSAFE;
            NEXT_OFFSET = unsafe.objectFieldOffset(ConcurrentLinkedNode.class.getDeclaredField("_next$volatile"));
            PREV_UPDATER = AtomicReferenceFieldUpdater.newUpdater(ConcurrentLinkedNode.class, Object.class, "_prev$volatile");
            PREV_OFFSET = unsafe.objectFieldOffset(ConcurrentLinkedNode.class.getDeclaredField("_prev$volatile"));
        } catch (Throwable undeclared$) {
            // Any reflection failure while resolving the offsets is rethrown unchecked, so class
            // initialization fails.
            throw sneakyThrow(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
