/*
 * Immutable holder that carries one configuration object of any type.
 */
package unnamed;

public final class ConfigHolder6 {
    public final Object config;

    public ConfigHolder6(Object config) {
        this.config = config;
    }
}
