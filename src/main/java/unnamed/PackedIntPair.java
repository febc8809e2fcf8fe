package unnamed;

/**
 * Two 32-bit integers packed into one long: the first in the high 32 bits, the second in the
 * low 32 bits.
 */
public final class PackedIntPair {
    public final long packed;

    public PackedIntPair(long packed) {
        this.packed = packed;
    }

    /**
     * Compares the whole packed value, so both halves must match.
     */
    public static final boolean equal(long $this, long other) {
        return $this == other;
    }

    /**
     * Subtracts the high halves and the low halves separately; each half wraps around within
     * 32 bits.
     */
    public static final long subtract(long $this, long other) {
        int highBits = (int)($this >> 32) - (int)(other >> 32);
        // Masking first keeps the halves as unsigned 32-bit values before they are subtracted.
        long lowBits = ($this & 4294967295L) - (other & 4294967295L);
        // The low result is masked so a borrow never reaches the high half: low 1 minus low 2
        // gives 0xFFFFFFFF while the high half keeps its own difference.
        return (long)highBits << 32 | lowBits & 4294967295L;
    }

    /**
     * Adds the high halves and the low halves separately; each half wraps around within
     * 32 bits.
     */
    public static final long add(long $this, long other) {
        int highBits = (int)($this >> 32) + (int)(other >> 32);
        // The sum can reach 33 bits, and the mask below drops that carry instead of adding it to
        // the high half.
        long lowBits = ($this & 4294967295L) + (other & 4294967295L);
        return (long)highBits << 32 | lowBits & 4294967295L;
    }

    public static String formatPair(long $this) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder = stringBuilder.append("(").append((int) ($this >> 32)).append(", ");
        // The low half is cast to int, so a value of 0xFFFFFFFF prints as -1.
        return stringBuilder.append((int) ($this & 4294967295L)).append(')').toString();
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PackedIntPair)) {
            return false;
        } else {
            long otherPacked = ((PackedIntPair) other).packed;
            return this.packed == otherPacked;
        }
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.packed);
    }

    @Override
    public String toString() {
        return formatPair(this.packed);
    }
}
