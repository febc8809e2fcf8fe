package unnamed;

public abstract class DefaultTransformersHolder
{
    /**
     * One logger for this group, created once when the class initializes.
     */
    public static final PluginLogger logger;
    
    static {
        logger = PluginLoggerFactory.create("io.ktor.client.plugins.defaultTransformers");
    }
}
