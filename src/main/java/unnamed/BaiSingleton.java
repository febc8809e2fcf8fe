/*
 * Shares one GbraidFlags through INSTANCE: the constructor wraps a new GbraidFlags in a
 * LazySupplier, and get returns that supplier's value field.
 */
package unnamed;

public final class BaiSingleton implements ValueProvider2 {
    public final LazySupplier provider;
    public static final BaiSingleton INSTANCE = new BaiSingleton();

    public BaiSingleton() {
        GbraidFlags flags = new GbraidFlags();
        provider = new LazySupplier(flags);
    }

    @Override
    public final Object get() {
        return (GbraidFlags) provider.value;
    }
}
