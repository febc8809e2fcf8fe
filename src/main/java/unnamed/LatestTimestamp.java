/*
 * Keeps one long in three fields of equal value and offers static helpers that read a long as two
 * floats packed bitwise, the high 32 bits first and the low 32 bits second. Equality and hashing
 * use only packedValue.
 */
package unnamed;

public final class LatestTimestamp {
    public final long packedValue;
    public final long value;
    public final long millis;

    public LatestTimestamp(long value) {
        this.packedValue = value;
        this.value = value;
        this.millis = value;
    }

    public static final float getX(long packed) {
        // Shifting right by 32 brings the high word down, and the int cast drops the sign-extended
        // upper bits.
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static final float getY(long packed) {
        // The mask keeps only the low 32 bits before they are read as float bits.
        return Float.intBitsToFloat((int) (packed & 4294967295L));
    }

    public static final float x(long packed) {
        return getX(packed);
    }

    public static final float y(long packed) {
        return getY(packed);
    }

    public static final float unpackX(long packed) {
        return getX(packed);
    }

    public static final float unpackY(long packed) {
        return getY(packed);
    }

    public static final float unpackFirst(long packed) {
        return getX(packed);
    }

    public static final float unpackSecond(long packed) {
        return getY(packed);
    }

    public static final long plus(long first, long second) {
        // Adds the two components separately, then packs the sums back through
        // AppUtils5.packFloatPair.
        return AppUtils5.packFloatPair(getX(first) + getX(second), getY(first) + getY(second));
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof LatestTimestamp)) {
            return false;
        }
        return this.packedValue == ((LatestTimestamp) obj).packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }
}
