/*
 * Corner size held as a fixed dp value; valueAt ignores its start argument and converts the size
 * to pixels through the given Density.
 */
package unnamed;

public final class FixedCornerSize implements FloatCurve {
    public final float size;

    public FixedCornerSize(float size) {
        this.size = size;
    }

    @Override
    public float valueAt(long start, Density density) {
        return density.toPx(this.size);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FixedCornerSize)) {
            return false;
        }
        FixedCornerSize fixedCornerSize = (FixedCornerSize) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as unequal to -0.0f, matching
        // Float.hashCode.
        return Float.compare(this.size, fixedCornerSize.size) == 0;
    }

    public int hashCode() {
        return Float.hashCode(this.size);
    }

    public String toString() {
        return "CornerSize(size = " + this.size + ".dp)";
    }
}
