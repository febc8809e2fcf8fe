/*
 * Immutable value type for a start-to-end span tied to an item and a string tag, with equality and
 * hashing over all four fields.
 */
package unnamed

/**
 * [item] の [start] から [end] までの範囲
 */
class Range(
    /** Range start */
    val start: Int,
    /** Range end */
    val end: Int,
    /** Item for the range */
    val item: Any?,
    /** Tag of the range */
    val tag: String,
) {
    /**
     * Item-first form that fills in an empty tag.
     */
    constructor(item: Any?, start: Int, end: Int)
            : this(start, end, item, "")

    init {
        // Empty ranges with start equal to end are accepted; only a start greater than end throws
        // IllegalArgumentException.
        require(start <= end) { "Reversed range is not supported" }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Range) {
            return false
        }
        if (item != other.item) {
            return false
        }
        if (start != other.start) {
            return false
        }
        if (end != other.end) {
            return false
        }
        if (tag != other.tag) {
            return false
        }
        return true
    }

    /**
     * Folds item, start, end and tag with multiplier 31, and a null item counts as 0, so any two
     * ranges that equals accepts get the same hash.
     */
    override fun hashCode(): Int {
        val itemHash = (item?.hashCode() ?: 0) * 31
        val withStart = (itemHash + start) * 31
        val withEnd = (withStart + end) * 31
        return tag.hashCode() + withEnd
    }

    override fun toString(): String {
        return "Range(item=$item, start=$start, end=$end, tag=$tag)"
    }
}
