/*
 * Immutable rectangle built from an origin and a size, tagged with an index.
 */
package unnamed;

public final class Bounds {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public final int index;

    public Bounds(float left, float top, float width, float height, int index) {
        this.left = left;
        this.top = top;
        // Stored as edges rather than as a size, so left 10 with width 5 gives right 15.
        this.right = left + width;
        this.bottom = top + height;
        this.index = index;
    }
}
