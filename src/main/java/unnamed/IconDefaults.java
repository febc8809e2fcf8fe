/*
 * Static icon defaults: a Descriptor built from CompositionLocalDefault.ICON, and a size made by
 * packing the pair (48, 48) into one long with CommandUtil.packFloats.
 */
package unnamed;

import androidx.media3.exoplayer.dash.manifest.Descriptor;

public abstract class IconDefaults
{
    public static final Descriptor iconPainter;
    public static final long iconSize;

    static
    {
        iconPainter = new Descriptor(CompositionLocalDefault.ICON);

        float size = 48;
        iconSize = CommandUtil.packFloats(size, size);
    }
}
