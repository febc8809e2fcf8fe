/*
 * Holds shared static defaults: a Descriptor built from LocalDefault.DEFAULT and a DefaultSettings
 * instance.
 */
package unnamed;

import androidx.media3.exoplayer.dash.manifest.Descriptor;

public abstract class DefaultRegistry {
    public static final Descriptor descriptor = new Descriptor(LocalDefault.DEFAULT);

  /** DefaultSettings instance */
  public static final DefaultSettings DEFAULT = new DefaultSettings();
}
