package unnamed;

/**
 * The callback TypedHolder2.get() hands to a ConfiguredSource together with the client config it
 * was built from. kind selects the callback's role among its merged variants (8 there). Not the
 * player's ConfigCallback.
 */
public final class ClientConfigCallback {
    public final Object config;
    public final int kind;

    public ClientConfigCallback(Object config, int kind) {
        this.config = config;
        this.kind = kind;
    }
}
