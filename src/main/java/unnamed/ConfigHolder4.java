/*
 * Exposes one mutable AdLoaderParams field through the ConfigSource interface.
 */
package unnamed;

import android.security.net.config.ConfigSource;

public final class ConfigHolder4
   implements ConfigSource {
   public AdLoaderParams config;
}
