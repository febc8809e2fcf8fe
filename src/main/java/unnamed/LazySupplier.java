package unnamed;

/**
 * Supplier of one instance given at construction (the measurement flag providers' holder): value
 * is returned unchanged by every get().
 */
public final class LazySupplier implements ValueProvider2 {

    public final Object value;

    public LazySupplier(Object value) {
        this.value = value;
    }

    @Override
    public final Object get() {
        return this.value;
    }
}
