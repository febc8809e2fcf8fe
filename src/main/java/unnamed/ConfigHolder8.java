/*
 * Keeps one shared InstanceSupplier, built around a new ConfigProvider and reachable through
 * INSTANCE.
 */
package unnamed;

public final class ConfigHolder8 {
    public static final ConfigHolder8 INSTANCE = new ConfigHolder8();
    public final InstanceSupplier service;

    public ConfigHolder8() {
        ConfigProvider impl = new ConfigProvider();
        this.service = new InstanceSupplier(impl);
    }
}
