package unnamed;

/**
 * Supplies a shared {@link SharedState} instance.
 */
public final class SharedStateProvider implements Supplier2 {
    public static final SharedStateProvider instance = new SharedStateProvider();
    public final LazySupplier holder;

    public SharedStateProvider() {
        SharedState sharedState = new SharedState();
        // A single SharedState is created per provider, and the shared instance hands out that
        // same object on every get.
        this.holder = new LazySupplier(sharedState);
    }

    @Override
    public final Object get() {
        return (SharedState) this.holder.value;
    }
}
