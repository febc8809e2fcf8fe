/*
 * Char range with value equality in which any range whose start exceeds its end counts as empty,
 * and all empty ranges equal each other.
 */
package unnamed

public class CharInterval(start: Char, endInclusive: Char) : BaseCharRange(start, endInclusive) {

    fun isEmpty(): Boolean = start > endInclusive

    override fun equals(other: Any?): Boolean =
        other is CharInterval && (isEmpty() && other.isEmpty() ||
                start == other.start && endInclusive == other.endInclusive)

    /**
     * Every empty range hashes to -1, matching equals, which ignores the bounds of empty ranges.
     */
    override fun hashCode(): Int =
            if (isEmpty()) -1 else (31 * start.hashCode() + endInclusive.hashCode())

    override fun toString(): String = "$start..$endInclusive"

    companion object {
        /** An empty range of values of type Char. */
        public val EMPTY: CharInterval = CharInterval(1.toChar(), 0.toChar())
    }
}
