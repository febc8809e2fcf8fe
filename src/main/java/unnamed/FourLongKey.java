/*
 * Value key of four longs, compared field by field with PackedColor.colorsEqual and hashed from
 * all four fields, for use in hash-based maps and sets.
 */
package unnamed;


public final class FourLongKey {

    public final long first;
    public final long second;
    public final long third;
    public final long fourth;

    public FourLongKey(long first, long second, long third, long fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // null and other types are unequal; since the class is final, no subclass can share
        // equality with it.
        if (other == null || !(other instanceof FourLongKey)) {
            return false;
        }
        FourLongKey otherKey = (FourLongKey) other;

        return PackedColor.colorsEqual(first, otherKey.first) &&
                PackedColor.colorsEqual(second, otherKey.second) &&
                PackedColor.colorsEqual(third, otherKey.third) &&
                PackedColor.colorsEqual(fourth, otherKey.fourth);
    }

    @Override
    public final int hashCode() {
        int stability = PackedColor.STABILITY;

        kotlin.ULong.Companion longMath = kotlin.ULong.Companion;

        // A 31-multiplier chain over the fields in order, so the same four longs in a different
        // order usually hash differently.
        int hash = ((Long.hashCode(first) * 31 + Long.hashCode(second)) * 31 + Long.hashCode(third)) * 31;

        return Long.hashCode(fourth) + hash;
    }
}
