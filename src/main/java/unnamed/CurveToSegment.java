/*
 * An immutable value holding six coordinates of a curve-to step as three x/y pairs, with a fixed 2
 * passed to its base. Equality, hashing and text all use the six coordinates in the order x1, y1,
 * x2, y2, x3, y3.
 */
package unnamed;

public final class CurveToSegment extends BitFlagsBase {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;
    public final float x3;
    public final float y3;

    public CurveToSegment(float f, float f2, float f3, float f4, float f5, float f6) {
        super(2);
        this.x1 = f;
        this.y1 = f2;
        this.x2 = f3;
        this.y2 = f4;
        this.x3 = f5;
        this.y3 = f6;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CurveToSegment)) {
            return false;
        }
        CurveToSegment f = (CurveToSegment) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        // This keeps equals consistent with the Float.hashCode values used in hashCode.
        if (Float.compare(this.x1, f.x1) != 0) {
            return false;
        }
        if (Float.compare(this.y1, f.y1) != 0) {
            return false;
        }
        if (Float.compare(this.x2, f.x2) != 0) {
            return false;
        }
        if (Float.compare(this.y2, f.y2) != 0) {
            return false;
        }
        if (Float.compare(this.x3, f.x3) != 0) {
            return false;
        }
        return Float.compare(this.y3, f.y3) == 0;
    }

    @Override
    public final int hashCode() {
        // Starts from x1's hash times 31. Each mixHash call then folds in the next field with 31,
        // and y3's hash is added last, so swapping two coordinates normally changes the result.
        return Float.hashCode(this.y3) + NumberFormatter.mixHash(this.x3, NumberFormatter.mixHash(this.y2, NumberFormatter.mixHash(this.x2, NumberFormatter.mixHash(this.y1, Float.hashCode(this.x1) * 31, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // appendFloatChar appends y3 and then the closing parenthesis.
        return EnumUtils.appendFloatChar(new StringBuilder("CurveTo(x1=").append(this.x1).append("").append(this.y1).append("").append(this.x2).append("").append(this.y2).append("").append(this.x3).append(""), this.y3, ')');
    }
}
