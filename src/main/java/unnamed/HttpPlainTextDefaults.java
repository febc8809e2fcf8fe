/*
 * Creates once, at class load, a logger tagged with Ktor's HttpPlainText plugin name and a shared
 * plugin object named HttpPlainText, built from a hook and a config.
 */
package unnamed;

public abstract class HttpPlainTextDefaults {
    public static final PluginLogger LOGGER = PluginLoggerFactory.getLogger("io.ktor.client.plugins.HttpPlainText");

    public static final CacheEntryWriter PLUGIN;

    static {
        ClassConstructorFunction clientHook = ClassConstructorFunction.INSTANCE;
        EvictionListener config = new EvictionListener(15);
        PLUGIN = new CacheEntryWriter("HttpPlainText", clientHook, config);
    }

}
