/*
 * Value type for a relative move whose equality, hash and text form depend only on its two
 * offsets.
 */
package unnamed;

/**
 * Relative MoveTo path verb, holding the horizontal and vertical offsets.
 */
public final class RelativeMoveTo extends PathVerb {
    public final float dx;
    public final float dy;

    public RelativeMoveTo(float dx, float dy) {
        super(3);
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RelativeMoveTo)) return false;
        RelativeMoveTo that = (RelativeMoveTo) other;
        // Float.compare counts NaN as equal to itself and 0.0 as different from -0.0, matching
        // what Float.hashCode does.
        if (Float.compare(dx, that.dx) != 0) return false;
        return Float.compare(dy, that.dy) == 0;
    }

    @Override
    public final int hashCode() {
        // The hash equals 31 times the hash of dx plus the hash of dy, so swapping the two offsets
        // usually changes it.
        int result = Float.hashCode(dx) * 31;
        return Float.hashCode(dy) + result;
    }

    @Override
    public final String toString() {
        return "RelativeMoveTo(dx=" + dx + ", dy=" + dy + ')';
    }
}
