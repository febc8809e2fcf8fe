package unnamed;

import com.google.crypto.tink.PrimitiveSet;

/**
 * Pairs a {@link PrimitiveSet} with an {@link AdLoaderAdapter}.
 */
public final class AdCacheEntry {
    public final Object store;

    public final PrimitiveSet config;

    /**
     * Both references are kept exactly as given; neither argument is checked for null.
     */
    public AdCacheEntry(PrimitiveSet primitiveSet, Object adLoaderAdapter) {
        this.config = primitiveSet;
        this.store = adLoaderAdapter;
    }
}
