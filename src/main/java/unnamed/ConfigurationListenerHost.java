/*
 * Lets callers register and unregister consumers that receive an Android Configuration when it
 * changes.
 */
package unnamed;

public interface ConfigurationListenerHost {
    void addOnConfigurationChangedListener(androidx.core.util.Consumer<android.content.res.Configuration> listener);
    void removeOnConfigurationChangedListener(androidx.core.util.Consumer<android.content.res.Configuration> listener);
}
