/*
 * Shared instance that supplies one MeasurementFlags5 object held in a LazySupplier; get() returns
 * the supplier's value field.
 */
package unnamed;

public final class SingletonFlagsProvider implements ValueProvider2 {

    public static final SingletonFlagsProvider instance = new SingletonFlagsProvider();
    public final LazySupplier provider;

    public SingletonFlagsProvider() {
        MeasurementFlags5 simple = new MeasurementFlags5();
        this.provider = new LazySupplier(simple);
    }

    @Override
    public final Object get() {
        return (MeasurementFlags5) this.provider.value;
    }
}
