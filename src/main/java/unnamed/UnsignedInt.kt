/*
 * Wraps an Int whose 32 bits are read as an unsigned value, for ordering and printing.
 */
package unnamed

class UnsignedInt(val value: Int) : Comparable<UnsignedInt> {
    override fun compareTo(other: UnsignedInt): Int {
        // Flipping the sign bit makes the signed comparison follow unsigned order.
        return (value xor Int.Companion.MIN_VALUE).compareTo(
            other.value xor Int.Companion.MIN_VALUE
        )
    }

    override fun toString(): String {
        // Widening to Long and masking with 0xFFFFFFFF gives the unsigned value, so -1 prints as
        // 4294967295.
        return java.lang.Long.toString(value.toLong() and 0xFFFFFFFFL)
    }

    /**
     * Equality compares the raw bits, which matches compareTo returning 0.
     */
    override fun equals(o: Any?): Boolean {
        return (o is UnsignedInt) &&
                value == o.value
    }

    override fun hashCode(): Int {
        return Integer.hashCode(value)
    }

    companion object
}
