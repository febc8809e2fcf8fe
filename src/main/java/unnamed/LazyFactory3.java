package unnamed;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/**
 * Factories for lazily computed values. Every variant computes the value at most once, on the
 * first read, and then returns the cached value.
 */
public final class LazyFactory3 {
    private LazyFactory3() {
    }

    public static SynchronizedLazy create(Function0 initializer) {
        return new SynchronizedLazy(initializer, null);
    }

    public static SynchronizedLazy lazy(Function0 initializer) {
        return new SynchronizedLazy(initializer, null);
    }

    public static SynchronizedLazy synchronizedLazy(Function0 initializer) {
        return new SynchronizedLazy(initializer, null);
    }

    public static SynchronizedLazy createSynchronized(Function0 initializer) {
        return new SynchronizedLazy(initializer, null);
    }

    public static SynchronizedLazy createLazy(Function0 initializer) {
        return new SynchronizedLazy(initializer, null);
    }

    public static SynchronizedLazy b(Function0 initializer) {
        return new SynchronizedLazy(initializer, null);
    }

    /**
     * The value is computed once under a lock whatever the mode, so PUBLICATION and NONE give the
     * same single value that SYNCHRONIZED gives.
     */
    public static SynchronizedLazy create(LazyThreadSafetyMode mode, Function0 initializer) {
        return new SynchronizedLazy(initializer, null);
    }

    public static SynchronizedLazy lazy(LazyThreadSafetyMode mode, Function0 initializer) {
        return new SynchronizedLazy(initializer, null);
    }
}
