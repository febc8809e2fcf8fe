package unnamed;

public abstract class DefaultRequestPluginHolder {
    /**
     * Attribute key named after the Ktor client's DefaultRequest plugin class.
     */
    public static final PluginKey DEFAULT_REQUEST_KEY =
            AttributeKeyFactory.create("io.ktor.client.plugins.DefaultRequest");
}
