/*
 * Copies the holder's two maps into its own encoder and decoder maps at construction, so later
 * changes to the holder's maps do not show here.
 */
package unnamed;

import java.util.HashMap;

public final class ProviderRegistry {
    public final HashMap encoders;
    public final HashMap decoders;

    public ProviderRegistry(PrimitiveRegistryHolder primitiveRegistryHolder) {
        this.encoders = new HashMap((HashMap) primitiveRegistryHolder.primary);
        this.decoders = new HashMap((HashMap) primitiveRegistryHolder.secondary);
    }
}
