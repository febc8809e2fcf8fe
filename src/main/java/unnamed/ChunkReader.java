/*
 * Computes a long position from an IntRect, two longs and a layout direction.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface ChunkReader
{
    long calculatePosition(final androidx.compose.ui.unit.IntRect p0, final long p1, final LayoutDirection p2, final long p3);
}
