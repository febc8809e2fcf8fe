package unnamed;

import com.google.crypto.tink.PrimitiveSet;

/**
 * Pairs a {@link PrimitiveSet} with an {@link AdLoaderAdapter}.
 */
public final class AdCacheEntry {
    public final AdLoaderAdapter store;

    public final PrimitiveSet config;

    /**
     * Both references are kept exactly as given; neither argument is checked for null.
     */
    public AdCacheEntry(PrimitiveSet primitiveSet, AdLoaderAdapter adLoaderAdapter) {
        this.config = primitiveSet;
        this.store = adLoaderAdapter;
    }
}
