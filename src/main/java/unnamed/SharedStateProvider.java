/*
 * Exposes one provider through two static aliases, INSTANCE and instance. Each provider hands a
 * new SharedState to a LazySupplier, also reachable as holder, and get returns that supplier's
 * value cast to SharedState.
 */
package unnamed;

/**
 * Supplies a shared {@link SharedState} instance.
 */
public final class SharedStateProvider implements ValueProvider2, Supplier2 {
    public static final SharedStateProvider INSTANCE = new SharedStateProvider();
    public static final SharedStateProvider instance = INSTANCE;
    public final LazySupplier lazyState = new LazySupplier(new SharedState());
    public final LazySupplier holder = this.lazyState;

    public SharedStateProvider() {
    }

    @Override
    public final Object get() {
        return (SharedState) this.lazyState.value;
    }
}
