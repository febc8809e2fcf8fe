/*
 * Singleton holding FlagValues behind a lazy supplier; get and warmUp both read the same supplier.
 */
package unnamed;

public final class ProviderHolder implements ValueProvider2 {
    public static final ProviderHolder INSTANCE = new ProviderHolder();
    public final LazySupplier provider;

    public ProviderHolder() {
        FlagValues values = new FlagValues();
        this.provider = new LazySupplier(values);
    }

    /**
     * Reads the value only to force it to be created early; the result is discarded.
     */
    public static void warmUp() {
        FlagValues values = (FlagValues) INSTANCE.provider.value;
    }

    @Override
    public final Object get() {
        return (FlagValues) this.provider.value;
    }
}
