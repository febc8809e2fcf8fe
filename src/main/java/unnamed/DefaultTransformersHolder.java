/*
 * Holds one static Ktor logger named for the client's default-transformers plugin.
 */
package unnamed;

public abstract class DefaultTransformersHolder
{
    public static final org.slf4j.Logger logger;
    
    static {
        logger = io.ktor.util.logging.KtorSimpleLoggerJvmKt.KtorSimpleLogger("io.ktor.client.plugins.defaultTransformers");
    }
}
