/*
 * Holds one shared static Descriptor that wraps a GetByteMethod6 built with 6.
 */
package unnamed;

import androidx.media3.exoplayer.dash.manifest.Descriptor;

public abstract class CommonDefaults {
    public static final Descriptor defaultPool = new Descriptor(new GetByteMethod6(6));

}
