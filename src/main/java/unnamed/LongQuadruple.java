/*
 * Immutable value of four longs. Equality treats each field as a packed color and compares it
 * through PackedColor.colorsEqual, while hashCode combines the plain Long hashes in the order
 * first, second, third, fourth.
 */
package unnamed;

public final class LongQuadruple {
    public final long first;
    /**
     * Fields are declared in a different order than the constructor takes them; the constructor
     * assigns by name.
     */
    public final long fourth;
    public final long second;
    public final long third;

    public LongQuadruple(long first, long second, long third, long fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof LongQuadruple)) {
            return false;
        }
        LongQuadruple longQuadruple = (LongQuadruple) obj;
        // All four pairs must match, and the first mismatch, checked from first to fourth, returns
        // false.
        if (!PackedColor.colorsEqual(this.first, longQuadruple.first) || !PackedColor.colorsEqual(this.second, longQuadruple.second) || !PackedColor.colorsEqual(this.third, longQuadruple.third) || !PackedColor.colorsEqual(this.fourth, longQuadruple.fourth)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int unspecified = PackedColor.Unspecified;
        // Data-class hash: each step adds the next field's hash, then multiplies by 31.
        int result = ((Long.hashCode(this.first) * 31 + Long.hashCode(this.second)) * 31 + Long.hashCode(this.third)) * 31;
        return Long.hashCode(this.fourth) + result;
    }
}
