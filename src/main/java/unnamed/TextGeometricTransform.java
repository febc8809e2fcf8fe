/*
 * Immutable pair of horizontal scale and skew for text; IDENTITY is scale 1 with no skew, and
 * equality and hashing use both floats.
 */
package unnamed;

public final class TextGeometricTransform {
    public static final TextGeometricTransform IDENTITY = new TextGeometricTransform(1.0f, 0.0f);
    public final float scaleX;
    public final float skewX;

    public TextGeometricTransform(float scaleX, float skewX) {
        this.scaleX = scaleX;
        this.skewX = skewX;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TextGeometricTransform)) {
            return false;
        }
        TextGeometricTransform other = (TextGeometricTransform) object;
        float otherScaleX = other.scaleX;
        // Uses float ==, so NaN never equals itself, while 0.0f and -0.0f compare equal.
        return this.scaleX == otherScaleX && this.skewX == other.skewX;
    }

    @Override
    public final int hashCode() {
        // Adding 0.0f turns -0.0f into 0.0f before hashing, which keeps hashCode consistent with
        // equals, since equals treats the two zeros as equal.
        int n = Float.hashCode(this.scaleX + 0.0f) * 31;
        return Float.hashCode(this.skewX + 0.0f) + n;
    }

    @Override
    public final String toString() {
        return new StringBuilder("TextGeometricTransform(scaleX=").append(this.scaleX).append(", skewX=").append(this.skewX).append(')').toString();
    }
}
