/*
 * Positions a target of size targetSize inside bounds, shifted by a fixed packed offset.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class AlignmentOffset implements ChunkReader {

    public final long offset;

    public AlignmentOffset(long offset) {
        this.offset = offset;
    }

    @Override
    public final long calculatePosition(IntBounds bounds, long layoutSize, LayoutDirection layoutDirection, long targetSize) {
        int left = bounds.left;
        long packedOffset = this.offset;
        // The high 32 bits of each long hold x and the low 32 bits hold y. For example, an offset
        // of x=5, y=10 with bounds.left 100 gives an x input of 105. x aligns by layout direction,
        // while y always passes true.
        return AppConfigManager.packOffset(AppUtils5.alignCoordinate(left + ((int) (packedOffset >> 32)), (int) (targetSize >> 32), (int) (layoutSize >> 32), layoutDirection == LayoutDirection.Ltr), AppUtils5.alignCoordinate(bounds.top + ((int) (packedOffset & 4294967295L)), (int) (targetSize & 4294967295L), (int) (layoutSize & 4294967295L), true));
    }
}
