/*
 * Immutable value holding a relative arc's two ellipse radii, theta, the isMoreThanHalf and
 * isPositiveArc flags, and an x/y offset. The constructor passes 3 to BitFlagsBase, and toString,
 * hashCode and equals all cover the same seven fields.
 */
package unnamed;

public final class RelativeArcToSegment extends BitFlagsBase {
    public final float horizontalEllipseRadius;
    public final float verticalEllipseRadius;
    public final float theta;
    public final boolean isMoreThanHalf;
    public final boolean isPositiveArc;
    public final float offsetX;
    public final float offsetY;

    public RelativeArcToSegment(float f, float verticalEllipseRadius2, float theta, boolean isMoreThanHalf, boolean isPositiveArc, float offsetX, float offsetY) {
        super(3);
        this.horizontalEllipseRadius = f;
        this.verticalEllipseRadius = verticalEllipseRadius2;
        this.theta = theta;
        this.isMoreThanHalf = isMoreThanHalf;
        this.isPositiveArc = isPositiveArc;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override
    public final String toString() {
        return new StringBuilder("RelativeArcTo(horizontalEllipseRadius=").append(this.horizontalEllipseRadius)
                .append(", verticalEllipseRadius=").append(this.verticalEllipseRadius).append(", theta=").append(this.theta)
                .append(", isMoreThanHalf=").append(this.isMoreThanHalf).append(", isPositiveArc=").append(this.isPositiveArc)
                .append("").append(this.offsetX).append("").append(this.offsetY).append(')').toString();
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier chain over the fields in declaration order, ending with offsetY
        // added unmultiplied. Float.hashCode uses the same bit patterns that Float.compare
        // distinguishes, so hashing agrees with equals for -0.0 and NaN.
        int result = Float.hashCode(this.horizontalEllipseRadius) * 31;
        result = (result + Float.hashCode(this.verticalEllipseRadius)) * 31;
        result = (((((result + Float.hashCode(this.theta)) * 31) + Boolean.hashCode(this.isMoreThanHalf)) * 31) + Boolean.hashCode(this.isPositiveArc)) * 31;
        result = (result + Float.hashCode(this.offsetX)) * 31;
        return Float.hashCode(this.offsetY) + result;
    }

    @Override
    public final boolean equals(Object other) {
        // Null and other types fail the instanceof check. Floats are compared with Float.compare,
        // so NaN equals NaN and 0.0 differs from -0.0. The first mismatching field returns false.
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelativeArcToSegment)) {
            return false;
        }
        RelativeArcToSegment relativeArcToSegment = (RelativeArcToSegment) other;
        if (Float.compare(this.horizontalEllipseRadius, relativeArcToSegment.horizontalEllipseRadius) != 0) {
            return false;
        }
        if (Float.compare(this.verticalEllipseRadius, relativeArcToSegment.verticalEllipseRadius) != 0) {
            return false;
        }
        if (Float.compare(this.theta, relativeArcToSegment.theta) != 0) {
            return false;
        }
        if (!(this.isMoreThanHalf == relativeArcToSegment.isMoreThanHalf)) {
            return false;
        }
        if (!(this.isPositiveArc == relativeArcToSegment.isPositiveArc)) {
            return false;
        }
        if (Float.compare(this.offsetX, relativeArcToSegment.offsetX) != 0) {
            return false;
        }
        if (Float.compare(this.offsetY, relativeArcToSegment.offsetY) != 0) {
            return false;
        }
        return true;
    }
}
