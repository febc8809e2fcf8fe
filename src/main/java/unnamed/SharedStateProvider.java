package unnamed;

public final class SharedStateProvider implements ValueProvider2 {
    public static final SharedStateProvider INSTANCE = new SharedStateProvider();
    public final LazySupplier lazyState = new LazySupplier(new SharedState());

    public SharedStateProvider() {
    }

    @Override
    public final Object get() {
        // Returns the SharedState held in lazyState; the cast assumes that type.
        return (SharedState) this.lazyState.value;
    }
}
