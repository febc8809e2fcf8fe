/*
 * Float rectangle with mutable edges that can be clipped in place, tested for emptiness and asked
 * for its center.
 */
package unnamed;

public final class MutableRect {
    // 0 prints as "MutableRect(...)", any other kind as "[left top right bottom]".
    public final int kind;
    public float left, top, right, bottom;

    public MutableRect(float left, float top, float right, float bottom) {
        kind = 1;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public MutableRect(MutableRect r) {
        kind = 1;
        left = r.left;
        top = r.top;
        right = r.right;
        bottom = r.bottom;
    }

    /**
     * Only this constructor gives kind 0; the edges start at 0f.
     */
    public MutableRect() {
        kind = 0;
    }

    /**
     * Shrinks the rectangle to its overlap with the given edges. Example: (0, 0, 10, 10) clipped
     * by (5, -2, 20, 8) becomes (5, 0, 10, 8).
     */
    public void intersect(float r1, float r2, float r3, float r4) {
        left = Math.max(r1, left);
        top = Math.max(r2, top);
        right = Math.min(r3, right);
        bottom = Math.min(r4, bottom);
    }

    /**
     * A zero width or height counts as empty, and so does an inverted rectangle left by a disjoint
     * intersect.
     */
    public boolean isEmpty() { return left >= right | top >= bottom; }

    public float getCenterX() { return (left + right) / 2f; }
    public float getCenterY() { return (top + bottom) / 2f; }

    @Override
    public final String toString() {
        switch (kind) {
            case 0:
                return "MutableRect(" + androidx.compose.ui.geometry.GeometryUtilsKt.toStringAsFixed(left, 1) + ", " + androidx.compose.ui.geometry.GeometryUtilsKt.toStringAsFixed(top, 1) + ", " + androidx.compose.ui.geometry.GeometryUtilsKt.toStringAsFixed(right, 1) + ", " + androidx.compose.ui.geometry.GeometryUtilsKt.toStringAsFixed(bottom, 1) + ")";
            default:
                return "[" + left + " " + top + " " + right + " " + bottom + "]";
        }
    }
}
