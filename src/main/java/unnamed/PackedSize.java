/*
 * Stores a width and a height as two float bit patterns in one long: width in the high 32 bits and
 * height in the low 32. The size is read, compared and printed directly from that long.
 */
package unnamed;

public final class PackedSize {
    public final long packedValue;

    public PackedSize(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final float getHeight(long packed) {
      // Masking with 4294967295L keeps the low 32 bits, which are the height's float bits.
      return Float.intBitsToFloat((int)(packed & 4294967295L));
   }

   public static final float getWidth(long packed) {
      return Float.intBitsToFloat((int)(packed >> 32));
   }

   public static final float getMinDimension(long packed) {
      // Masking with 2147483647L clears each float's sign bit, so the minimum is taken over
      // absolute values; for example, width -5 and height 3 give 3.
      return Math.min(Float.intBitsToFloat((int)(packed >> 32 & 2147483647L)), Float.intBitsToFloat((int)(packed & 2147483647L)));
   }

   public static final boolean isUnspecifiedOrEmpty(long packed) {
        // Uses non-short-circuit |. It is true for the value that describe prints as
        // Size.Unspecified, or when either dimension is zero or negative.
        return packed == 9205357640488583168L | Float.intBitsToFloat((int) (packed >> 32)) <= 0.0F | Float.intBitsToFloat((int) (packed & 4294967295L)) <= 0.0F;
    }

   public static String describe(long packed) {
      // For example, width 2 and height 3 print as Size(2.0, 3.0).
      return packed == 9205357640488583168L ? "Size.Unspecified" : "Size(" + androidx.compose.ui.geometry.GeometryUtilsKt.toStringAsFixed(Float.intBitsToFloat((int)(packed >> 32)), 1) + ", " + androidx.compose.ui.geometry.GeometryUtilsKt.toStringAsFixed(Float.intBitsToFloat((int)(packed & 4294967295L)), 1) + ")";
   }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof PackedSize)) {
            return false;
        } else {
            long otherValue = ((PackedSize)other).packedValue;
            // Compares raw bits, so a size with 0.0 and the same size with -0.0 are not equal.
            return this.packedValue == otherValue;
        }
    }

    public static final boolean isEqual(long first, long second) {
        return first == second;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return describe(this.packedValue);
    }
}
