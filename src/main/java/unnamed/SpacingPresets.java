/*
 * Shared spacing constants built once when the class loads: a default Descriptor and two
 * RelativeInsets presets.
 */
package unnamed;

import androidx.media3.exoplayer.dash.manifest.Descriptor;

public abstract class SpacingPresets {
    public static final Descriptor defaultSpacingConfig;
    public static final RelativeInsets largeInsets;
    public static final RelativeInsets smallInsets;

    static {
        LocalDefault localDefault = LocalDefault.DEFAULT;
        defaultSpacingConfig = new Descriptor(localDefault);
        // Each large value is exactly twice its small counterpart; for example 0.16 against 0.08
        // and 0.24 against 0.12.
        largeInsets = new RelativeInsets(0.16F, 0.24F, 0.08F, 0.24F);
        smallInsets = new RelativeInsets(0.08F, 0.12F, 0.04F, 0.12F);
    }
}
