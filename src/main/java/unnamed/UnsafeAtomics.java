/*
 * Performs atomic field operations on an async future and its waiter nodes through
 * sun.misc.Unsafe, using field offsets resolved once in the static initializer. The CAS methods
 * swap the state's value, the head of its waiter list and the head of its listener list. The
 * exchange methods loop until they replace a list head with its sentinel and return the previous
 * head, while the setters write waiter links with plain stores instead of CAS.
 */
package unnamed;

import android.car.util.concurrent.AsyncFuture;

import java.security.AccessController;
import java.security.PrivilegedActionException;

import sun.misc.Unsafe;

public final class UnsafeAtomics extends TextViewUtil {
    public static final Unsafe UNSAFE;
    /**
     * Offsets are looked up by field name (c, b and a on AsyncState; a and b on WaiterNode), so
     * renaming those fields makes class initialization fail.
     */
    public static final long waiterHeadOffset;
    public static final long listenersOffset;
    public static final long valueOffset;
    public static final long waiterThreadOffset;
    public static final long waiterNextOffset;

    @Override
    public final ListenerNode exchangeListeners(AsyncFuture future) {
        ListenerNode result;
        // Retries until a CAS succeeds or the head is already the sentinel; in the second case the
        // sentinel itself is returned.
        while (ListenerNode.SENTINEL_LISTENER
                != (result = future.listeners) && !this.casListeners(future, result, ListenerNode.SENTINEL_LISTENER)) {
            continue;
        }

        return result;
    }

    @Override
    public final WaiterNode exchangeWaiters(AsyncFuture future) {
        WaiterNode result;
        while (WaiterNode.SENTINEL_NODE
                != (result = future.waiters) && !this.casWaiters(future, result, WaiterNode.SENTINEL_NODE)) {
            continue;
        }

        return result;
    }

    @Override
    public final void setWaiterNext(WaiterNode waiter, WaiterNode next) {
        // A plain store, not a CAS, so it gives no atomic check of the previous link.
        UNSAFE.putObject(waiter, waiterNextOffset, next);
    }

    @Override
    public final void setWaiterThread(WaiterNode waiter, Thread thread) {
        UNSAFE.putObject(waiter, waiterThreadOffset, thread);
    }

    @Override
    public final boolean casListeners(AsyncFuture future, ListenerNode expected, ListenerNode update) {
        return UnsafeCas.casReference(UNSAFE, future, listenersOffset, expected, update);
    }

    @Override
    public final boolean casValue(AsyncState state, Object expected, Object update) {
        return UnsafeCas.casReference(UNSAFE, state, valueOffset, expected, update);
    }

    @Override
    public final boolean casWaiters(AsyncState state, WaiterNode expected, WaiterNode update) {
        return UnsafeCas.casReference(UNSAFE, state, waiterHeadOffset, expected, update);
    }

    static {
        Unsafe unsafe;
        try {
            // When getUnsafe is refused with a SecurityException, a privileged action obtains the
            // instance instead.
            unsafe = Unsafe.getUnsafe();
        } catch (SecurityException securityException) {
            try {
                unsafe = (Unsafe)AccessController
                        .doPrivileged(new UnsafeGetter());
            } catch (PrivilegedActionException privilegedException) {
                ThrowingHelper.throwRuntimeWithCause("Could not initialize intrinsics", privilegedException.getCause());
                throw null;
            }
        }

        try {
            waiterHeadOffset = unsafe.objectFieldOffset(AsyncState.class.getDeclaredField("c"));
            listenersOffset = unsafe.objectFieldOffset(AsyncState.class.getDeclaredField("b"));
            valueOffset = unsafe.objectFieldOffset(AsyncState.class.getDeclaredField("a"));
            waiterThreadOffset = unsafe.objectFieldOffset(WaiterNode.class.getDeclaredField("a"));
            waiterNextOffset = unsafe.objectFieldOffset(WaiterNode.class.getDeclaredField("b"));
            // UNSAFE is assigned only after every offset has been resolved, so a missing field
            // makes initialization fail rather than leaving the class partly set up.
            UNSAFE = unsafe;
        } catch (NoSuchFieldException fieldException) {
            ErrorHelper.runtimeWrap(fieldException);
            throw null;
        }
    }
}
