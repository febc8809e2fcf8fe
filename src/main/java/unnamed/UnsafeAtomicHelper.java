/*
 * Lock-free field updates for AtomicFuture and ThreadWaiter through sun.misc.Unsafe. The static
 * initializer gets an Unsafe instance, falling back to a privileged lookup when direct access is
 * refused. It then records the memory offsets of the fields it updates, found by their declared
 * names. The overrides use these offsets for compare-and-set and plain stores. The two clear
 * methods loop until they atomically swap in a terminal marker, then return the value that was
 * there before.
 */
package unnamed;

import java.security.AccessController;
import java.security.PrivilegedActionException;

import sun.misc.Unsafe;

public final class UnsafeAtomicHelper extends AtomicHelper {
    /**
     * Each offset depends on the exact declared field name looked up in the static block; renaming
     * such a field makes class initialization fail.
     */
    public static final long waitersOffset;
    public static final long listenersOffset;
    public static final long valueOffset;
    public static final long threadOffset;
    public static final long nextOffset;
    public static final Unsafe UNSAFE;

    @Override
    public final ChainLink clearListeners(AtomicFuture future) {
        ChainLink empty = ChainLink.EMPTY;
        ChainLink chainLink;
        do {
            chainLink = future.b;
            if (empty == chainLink) {
                return chainLink;
            }
        } while (!UnsafeCasLoop.casObjectField(UNSAFE, future, listenersOffset, chainLink, empty));
        return chainLink;
    }

    @Override
    public final ThreadWaiter clearWaiters(AtomicFuture future) {
        ThreadWaiter threadWaiter;
        do {
            threadWaiter = future.c;
            if (ThreadWaiter.SENTINEL == threadWaiter) {
                break;
            }
        } while (!casWaiters(future, threadWaiter, ThreadWaiter.SENTINEL));
        return threadWaiter;
    }

    @Override
    public final void putNext(ThreadWaiter threadWaiter, ThreadWaiter threadWaiter2) {
        // Plain stores with no CAS, unlike the value and waiters updates.
        UNSAFE.putObject(threadWaiter, nextOffset, threadWaiter2);
    }

    @Override
    public final void putThread(ThreadWaiter threadWaiter, Thread thread) {
        UNSAFE.putObject(threadWaiter, threadOffset, thread);
    }

    @Override
    public final boolean casValue(AtomicFuture future, Object obj, Object obj2) {
        return UnsafeCasLoop.casObjectField(UNSAFE, (Object) future, valueOffset, obj, obj2);
    }

    @Override
    public final boolean casWaiters(AtomicFuture future, ThreadWaiter threadWaiter, ThreadWaiter threadWaiter2) {
        return UnsafeCasLoop.casObjectField(UNSAFE, future, waitersOffset, threadWaiter, threadWaiter2);
    }

    static {
        Unsafe unsafe;
        try {
            // Unsafe.getUnsafe throws SecurityException when the caller was not loaded by the boot
            // class loader, which is the usual case for application code.
            unsafe = Unsafe.getUnsafe();
        } catch (SecurityException unused) {
            try {
                unsafe = (Unsafe) AccessController.doPrivileged(new UnsafeLookupAction());
            } catch (PrivilegedActionException e) {
                ThrowingHelper.throwRuntimeWithCause("Could not initialize intrinsics", e.getCause());
                // Not expected to be reached; keeps the final fields definitely assigned.
                throw new AssertionError(e);
            }
        }
        try {
            waitersOffset = unsafe.objectFieldOffset(AtomicFuture.class.getDeclaredField("c"));
            listenersOffset = unsafe.objectFieldOffset(AtomicFuture.class.getDeclaredField("b"));
            valueOffset = unsafe.objectFieldOffset(AtomicFuture.class.getDeclaredField("a"));
            threadOffset = unsafe.objectFieldOffset(ThreadWaiter.class.getDeclaredField("a"));
            nextOffset = unsafe.objectFieldOffset(ThreadWaiter.class.getDeclaredField("b"));
            // UNSAFE is assigned only after every offset has been found, so a missing field fails
            // class initialization instead of leaving it partly set.
            UNSAFE = unsafe;
        } catch (NoSuchFieldException e2) {
            ErrorHelper.runtimeWrap(e2);
            // Not expected to be reached; keeps the final fields definitely assigned.
            throw new AssertionError(e2);
        } catch (RuntimeException e3) {
            throw e3;
        }
    }
}
