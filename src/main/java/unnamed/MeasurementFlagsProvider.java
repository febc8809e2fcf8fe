/*
 * Shared provider whose get returns the one MeasurementFlags created along with INSTANCE and held
 * in its LazySupplier.
 */
package unnamed;

public final class MeasurementFlagsProvider implements ValueProvider2 {
    public static final MeasurementFlagsProvider INSTANCE = new MeasurementFlagsProvider();
    public final LazySupplier supplier;

    public MeasurementFlagsProvider() {
        MeasurementFlags flags = new MeasurementFlags();
        this.supplier = new LazySupplier(flags);
    }

    @Override
    public final Object get() {
        return (MeasurementFlags) this.supplier.value;
    }
}
