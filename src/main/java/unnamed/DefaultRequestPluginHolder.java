/*
 * Exposes one shared Ktor AttributeKey named after the DefaultRequest plugin.
 */
package unnamed;

public abstract class DefaultRequestPluginHolder {
    public static final io.ktor.util.AttributeKey DEFAULT_REQUEST_KEY =
            new io.ktor.util.AttributeKey("io.ktor.client.plugins.DefaultRequest");
}
