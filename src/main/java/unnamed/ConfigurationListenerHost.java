package unnamed;

/**
 * Registers and unregisters listeners for configuration changes.
 */
public interface ConfigurationListenerHost {
    void addOnConfigurationChangedListener(ConfigurationListener listener);
    void removeOnConfigurationChangedListener(ConfigurationListener listener);
}
