/*
 * Stateless singleton that reads the context's current resource Configuration and turns it into an
 * int through Assertions.fromConfiguration.
 */
package unnamed;

import android.content.Context;

public final class ConfigurationHelper {

    public static final ConfigurationHelper INSTANCE = new ConfigurationHelper();

    public final int getConfigurationFlags(Context context) {
        return Assertions.fromConfiguration(context.getResources().getConfiguration());
    }
}
