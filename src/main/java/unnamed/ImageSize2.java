/*
 * Wraps a long that packs two 32-bit ints, with the first value in the high half. Instances are
 * compared and hashed by the whole packed long. format unpacks the two values, so (10 << 32) | 20
 * prints as "10 x 20".
 */
package unnamed;

public final class ImageSize2 {
    public final long packedSize;

    public ImageSize2(long packedSize) {
        this.packedSize = packedSize;
    }

    /**
     * Two sizes are equal only when both halves match.
     */
    public static final boolean sizesEqual(long first, long second) {
        return first == second;
    }

    public static String format(long packed) {
        // The low half is masked with 0xFFFFFFFF and then cast to int. Low values above
        // Integer.MAX_VALUE therefore print as negative numbers.
        return ((int) (packed >> 32)) + " x " + ((int) (packed & 4294967295L));
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ImageSize2)) {
            return false;
        }
        return this.packedSize == ((ImageSize2) obj).packedSize;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedSize);
    }

    @Override
    public final String toString() {
        return format(this.packedSize);
    }
}
