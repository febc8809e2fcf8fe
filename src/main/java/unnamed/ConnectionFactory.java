/*
 * Wraps a connection source in a handler picked once per construction. Class loading builds seven
 * factories: two are kept as shared instances and five are only constructed in the static block.
 */
package unnamed;

public final class ConnectionFactory {
    public static final ConnectionFactory defaultInstance = new ConnectionFactory(new DefaultConnectionSource(3));
    public static final ConnectionFactory fallbackInstance = new ConnectionFactory(new FallbackConnectionSource(3));
    public final ConnectionHandler handler;

    static {
        new ConnectionFactory(new AuxiliaryConnectionSource(3));
        new ConnectionFactory(new ExtendedConnectionSource(3));
        new ConnectionFactory(new SecondaryConnectionSource(3));
        new ConnectionFactory(new AlternateConnectionSource(3));
        new ConnectionFactory(new BackupConnectionSource(3));
    }

    public ConnectionFactory(ConnectionSource source) {
        ConnectionHandler connectionHandler;
        // Strict mode wins over the platform check. Otherwise only the exact java.vendor value
        // selects the Android handler, and any other or absent vendor gets the default one.
        if (!FeatureFlags.isStrictMode()) {
            if ("The Android Project".equals(System.getProperty("java.vendor"))) {
                connectionHandler = new AndroidConnectionHandler(source, 17);
            } else {
                connectionHandler = new DefaultConnectionHandler(source, 16);
            }
        } else {
            connectionHandler = new StrictConnectionHandler(source, 17);
        }
        this.handler = connectionHandler;
    }
}
