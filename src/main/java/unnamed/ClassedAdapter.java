/*
 * Passes a provider set and a raw type unchanged to its base class.
 */
package unnamed;

public final class ClassedAdapter extends PrimitiveRegistryHolder {
    public ClassedAdapter(
            ProviderSet providers,
            Class<?> rawType
    ) {
        super(providers,rawType);
    }
}
