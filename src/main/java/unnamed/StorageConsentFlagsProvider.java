/*
 * Singleton provider whose get returns the StorageConsentFlags held in its LazySupplier's value
 * field.
 */
package unnamed;

public final class StorageConsentFlagsProvider implements ValueProvider2 {
    public static final StorageConsentFlagsProvider INSTANCE = new StorageConsentFlagsProvider();

    public final LazySupplier supplier = new LazySupplier(new StorageConsentFlags());

    @Override
    public final Object get() {
        return (StorageConsentFlags) this.supplier.value;
    }
}
