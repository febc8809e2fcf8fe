/*
 * Immutable value pairing a PointF position with a size packed into a long, with value-based
 * equality, hashing and a readable description.
 */
package unnamed;

import android.graphics.PointF;

public final class CachedPositionAndSize {
    public final PointF position;
    public final long size;

    public CachedPositionAndSize(PointF position, long size) {
        this.position = position;
        this.size = size;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CachedPositionAndSize) {
                CachedPositionAndSize cachedPositionAndSize = (CachedPositionAndSize) obj;
                // Sizes are compared through PackedSize.isEqual rather than with ==, and positions
                // through PointF.equals, which compares coordinates.
                if (this.position.equals(cachedPositionAndSize.position) && PackedSize.isEqual(this.size, cachedPositionAndSize.size)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.position.hashCode();
        // Combines the two hashes as 31 × position hash + Long.hashCode(size), the usual
        // field-by-field mix.
        return Long.hashCode(this.size) + (hashCode * 31);
    }

    @Override
    public final String toString() {
        // The packed long is unpacked for display by PackedSize.describe instead of being printed
        // as a raw number.
        return "CachedPositionAndSize(position=" + this.position + ", size=" + PackedSize.describe(this.size) + ')';
    }
}
