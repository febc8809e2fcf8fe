/*
 * Shared singleton whose get returns the ProviderValue held in a LazySupplier, built in the
 * constructor around a new ProviderValue.
 */
package unnamed;

public final class WidgetProvider implements ValueProvider2 {

    public static final WidgetProvider instance = new WidgetProvider();
    public final LazySupplier supplier;

    public WidgetProvider() {
        ProviderValue providerValue = new ProviderValue();
        this.supplier = new LazySupplier(providerValue);
    }

    @Override
    public final ProviderValue get() {
        // The value is cast on each call, so the supplier must hold a ProviderValue.
        return (ProviderValue) this.supplier.value;
    }
}
