/*
 * Singleton supplier that returns the value held by a LazySupplier built around a
 * MeasurementFlags4.
 */
package unnamed;

public final class MeasurementFlagsSupplier implements ValueProvider2 {
    public static final MeasurementFlagsSupplier INSTANCE = new MeasurementFlagsSupplier();
    public final LazySupplier provider = new LazySupplier(new MeasurementFlags4());

    public MeasurementFlagsSupplier() {
    }

    @Override
    public final Object get() {
        return (MeasurementFlags4) this.provider.value;
    }
}
