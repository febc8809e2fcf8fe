package unnamed

class PagedResult<T : Any>(
    /**
     * Items of the page.
     */
    val items: List<T>,
    /**
     * Key before the page, may be `null`.
     */
    val prevKey: Any?,
    /**
     * Key after the page, may be `null`.
     */
    val nextKey: Any?,
    /**
     * Count of items before the page, or `Int.MIN_VALUE` if undefined.
     */
    val position: Int,
    /**
     * Count of items after the page, or `Int.MIN_VALUE` if undefined.
     */
    val trailingPlaceholders: Int,
) {

    init {
        // Int.MIN_VALUE is the only negative value accepted, and it marks the position as
        // undefined.
        if (position < 0 && position != Int.MIN_VALUE) {
            throw IllegalArgumentException("Position must be non-negative")
        }

        // An empty page is rejected if any items are counted on either side, for example position
        // 5 with no items. Int.MIN_VALUE is negative, so undefined counts pass.
        if (items.isEmpty() && (position > 0 || trailingPlaceholders > 0)) {
            throw IllegalArgumentException(
                "Initial result cannot be empty if items are present in data set."
            )
        }

        // The trailing count follows the same rule as position: non-negative, or Int.MIN_VALUE for
        // undefined.
        if (trailingPlaceholders < 0 && trailingPlaceholders != Int.MIN_VALUE) {
            throw IllegalArgumentException(
                "List size + position too large, last item in list beyond totalCount."
            )
        }
    }


    /**
     * Pages are equal only when all five fields match.
     */
    override fun equals(other: Any?): Boolean {
        return when (other) {
            is PagedResult<*> -> {
                if (items != other.items) {
                    return false
                }

                if (prevKey != other.prevKey) {
                    return false
                }

                val nextKey = nextKey
                val otherNextKey = other.nextKey

                if (nextKey != otherNextKey) {
                    return false
                }

                if (position != other.position) {
                    return false
                }

                if (trailingPlaceholders != other.trailingPlaceholders) {
                    return false
                }

                return true
            }

            else -> false
        }
    }

}
