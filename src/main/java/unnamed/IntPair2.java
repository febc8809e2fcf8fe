/*
 * Keeps two ints packed in one long and compares, hashes and prints by that long.
 */
package unnamed;

public final class IntPair2 {
    public final long packed;

    public IntPair2(long packed) {
        this.packed = packed;
    }

    public static long pack(int high, int low) {
        // Masking low stops sign extension: pack(1, -1) gives 0x00000001FFFFFFFF, while an
        // unmasked -1 would set the upper bits and erase high.
        return ((long) high << 32) | ((long) low & 0xFFFFFFFFL);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof IntPair2) {
            long otherPacked = ((IntPair2) obj).packed;
            return packed == otherPacked;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }

    @Override
    public String toString() {
        // Recovers both halves with their signs, so the long above prints as (1, -1).
        return "(" + (int) (packed >> 32) + ", " + (int) (packed & 0xFFFFFFFFL) + ')';
    }
}
