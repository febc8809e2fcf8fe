/*
 * Immutable rounded rectangle made of four float edges and four corner radii. Each radius is
 * packed into a long, with x in the high 32 bits and y in the low 32 bits. Width and height are
 * edge differences, and equality and hashing cover all eight fields. toString shortens its output
 * when all corners agree.
 */
package unnamed;

public final class RoundRect {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public final long topLeftCornerRadius;
    public final long topRightCornerRadius;
    public final long bottomRightCornerRadius;
    public final long bottomLeftCornerRadius;

    static {
        new RoundRect(0.0f, 0.0f, 0.0f, 0.0f, 0L, 0L, 0L, 0L);
    }

    public RoundRect(float left, float top, float right, float bottom, long topLeftCornerRadius, long topRightCornerRadius, long bottomRightCornerRadius, long bottomLeftCornerRadius) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.topLeftCornerRadius = topLeftCornerRadius;
        this.topRightCornerRadius = topRightCornerRadius;
        this.bottomRightCornerRadius = bottomRightCornerRadius;
        this.bottomLeftCornerRadius = bottomLeftCornerRadius;
    }

    public final float getWidth() {
        // No ordering is enforced, so reversed edges give a negative size; left 10 and right 4
        // yield -6, and getHeight behaves the same way.
        return this.right - this.left;
    }

    public final float getHeight() {
        return this.bottom - this.top;
    }

    @Override
    public final String toString() {
        String str = androidx.compose.ui.geometry.GeometryUtilsKt.toStringAsFixed(this.left, 1) + ", " + androidx.compose.ui.geometry.GeometryUtilsKt.toStringAsFixed(this.top, 1) + ", " + androidx.compose.ui.geometry.GeometryUtilsKt.toStringAsFixed(this.right, 1) + ", " + androidx.compose.ui.geometry.GeometryUtilsKt.toStringAsFixed(this.bottom, 1);
        long j = this.topLeftCornerRadius;
        long j2 = this.topRightCornerRadius;
        boolean same = cornerRadiusEquals(j, j2);
        long j3 = this.bottomRightCornerRadius;
        long j4 = this.bottomLeftCornerRadius;
        // The chained checks hold only when all four corners are identical; then a single shared
        // radius is printed, otherwise every corner is listed.
        if (same && cornerRadiusEquals(j2, j3) && cornerRadiusEquals(j3, j4)) {
            // a corner radius packs x in the high 32 bits and y in the low 32 bits
            int xBits = (int) (j >> 32);
            float x = Float.intBitsToFloat(xBits);
            int yBits = (int) (j & 0xffffffffL);
            // Example: edges 0, 0, 10, 10 with every corner packing x = y = 8 give
            // "RoundRect(rect=0.0, 0.0, 10.0, 10.0, radius=8.0)".
            if (x == Float.intBitsToFloat(yBits)) {
                return StringUtils.concatBuilder("RoundRect(rect=", str, ", radius=").append(androidx.compose.ui.geometry.GeometryUtilsKt.toStringAsFixed(Float.intBitsToFloat(xBits), 1)).append(')').toString();
            }
            // Identical elliptical corners print x and y separately; x 8 and y 4 end the text with
            // ", x=8.0, y=4.0)".
            return StringUtils.concatBuilder("RoundRect(rect=", str, ", x=").append(androidx.compose.ui.geometry.GeometryUtilsKt.toStringAsFixed(Float.intBitsToFloat(xBits), 1)).append(", y=").append(androidx.compose.ui.geometry.GeometryUtilsKt.toStringAsFixed(Float.intBitsToFloat(yBits), 1)).append(')').toString();
        }
        return StringUtils.concatBuilder("RoundRect(rect=", str, ", topLeft=").append((Object) cornerRadiusToString(j)).append(", topRight=").append((Object) cornerRadiusToString(j2)).append(", bottomRight=").append((Object) cornerRadiusToString(j3)).append(", bottomLeft=").append((Object) cornerRadiusToString(j4)).append(')').toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RoundRect)) {
            return false;
        } else {
            RoundRect that = (RoundRect) other;
            // Float.compare rather than == makes a NaN edge equal to itself and tells 0.0 from
            // -0.0, matching the Float.hashCode values used in hashCode.
            if (Float.compare(this.left, that.left) == 0 && Float.compare(this.top, that.top) == 0 && Float.compare(this.right, that.right) == 0 && Float.compare(this.bottom, that.bottom) == 0 && cornerRadiusEquals(this.topLeftCornerRadius, that.topLeftCornerRadius) && cornerRadiusEquals(this.topRightCornerRadius, that.topRightCornerRadius) && cornerRadiusEquals(this.bottomRightCornerRadius, that.bottomRightCornerRadius) && cornerRadiusEquals(this.bottomLeftCornerRadius, that.bottomLeftCornerRadius)) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final int hashCode() {
        // The four edges are accumulated with a multiplier of 31, then the first three packed
        // radii are fed through hashCombineLong.
        int a2 = (((((Float.hashCode(this.left) * 31) + Float.hashCode(this.top)) * 31 + Float.hashCode(this.right)) * 31) + Float.hashCode(this.bottom)) * 31;
            int a3 = StringConcatUtils.hashCombineLong(StringConcatUtils.hashCombineLong(StringConcatUtils.hashCombineLong(a2, 31, this.topLeftCornerRadius), 31, this.topRightCornerRadius), 31, this.bottomRightCornerRadius);
            // The last radius is added with no further multiply. Every field hashed here is also
            // compared in equals, so equal rectangles hash alike.
            return Long.hashCode(this.bottomLeftCornerRadius) + a3;
    }

    // Corner radii are packed like androidx.compose.ui.geometry.CornerRadius (x in the high 32
    // bits, y in the low 32 bits); two radii are equal when their packed values are.
    private static boolean cornerRadiusEquals(long a, long b) {
        // Comparing packed bits means a radius of -0.0 differs from 0.0, and a NaN radius equals
        // another with the same bit pattern.
        return a == b;
    }

    // Same text as CornerRadius.toString(): circular when x == y, elliptical otherwise.
    private static String cornerRadiusToString(long packed) {
        // The arithmetic shift and int cast keep the high word and the mask keeps the low word;
        // each is then reinterpreted as a float.
        float x = Float.intBitsToFloat((int) (packed >> 32));
        float y = Float.intBitsToFloat((int) (packed & 0xffffffffL));
        if (x == y) {
            return "CornerRadius.circular(" + androidx.compose.ui.geometry.GeometryUtilsKt.toStringAsFixed(x, 1) + ")";
        }
        return "CornerRadius.elliptical(" + androidx.compose.ui.geometry.GeometryUtilsKt.toStringAsFixed(x, 1) + ", " + androidx.compose.ui.geometry.GeometryUtilsKt.toStringAsFixed(y, 1) + ")";
    }
}
