/*
 * Immutable holder of one boolean flag; the two-argument constructor null-checks the Configuration
 * and keeps only the flag.
 */
package unnamed;

import android.content.res.Configuration;

public final class DarkModeState {
  public final boolean enabled;

  public DarkModeState(boolean isEnabled, Configuration configuration) {
    this(isEnabled);
    configuration.getClass();
  }

  public final boolean isEnabled() {
    return enabled;
  }

  public DarkModeState(boolean enabled) {
    this.enabled = enabled;
  }
}
