/*
 * Holds one ConfigValues instance in a final field set at construction.
 */
package unnamed;

public final class ConfigHolder14 {
    public final ConfigValues config;

    public ConfigHolder14(ConfigValues configValues) {
        this.config = configValues;
    }
}
