/*
 * Holds one immutable boolean flag, set at construction and read through isEnabled or the public
 * field.
 */
package unnamed;

import android.content.res.Configuration;

public final class ScreenFlag {

  public final boolean enabled;

  public ScreenFlag(boolean enabled) {
    this.enabled = enabled;
  }

  public ScreenFlag(boolean enabled, Configuration configuration) {
    this(enabled);
  }

  public final boolean isEnabled() {
    return this.enabled;
  }

}
