package unnamed;

/**
 * Holds the FeatureFlagStore given at construction; the reference never changes.
 */
public final class ClientHolder {
    public final FeatureFlagStore callback;

    public ClientHolder(FeatureFlagStore store) {
        this.callback = store;
    }
}
