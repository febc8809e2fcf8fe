/*
 * Holds one shared FallbackEncoder, created when the class loads and used without an instance.
 */
package unnamed;

public abstract class ConfigHolder13 {
    public static final FallbackEncoder FALLBACK_ENCODER = new FallbackEncoder();
}
