package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * A single method that takes bounds, two longs and a layout direction and returns a long.
 */
public interface ChunkReader
{
    long read(final AnchorBounds p0, final long p1, final LayoutDirection p2, final long p3);
}
