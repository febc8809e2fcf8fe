package unnamed

/**
 * Stores anchors in a [Map]. Each anchor is associated with a float offset.
 */
class MapDraggableAnchors<T : Any>(private val anchors: Map<T, Float>) {

    /**
     * A value with no anchor gives NaN rather than throwing.
     */
    fun positionOf(value: T): Float = anchors[value] ?: Float.NaN

    // Anchors lying against the search direction count as infinitely far away.
    fun closestAnchor(position: Float, searchUpwards: Boolean): T? {
        // This returns null only for an empty map. If every anchor lies against the direction, all
        // count as infinite and the first entry wins. With {A:0, B:100}, position 40, searching
        // upwards gives B.
        return anchors.entries.minByOrNull { entry ->
            val distance = if (searchUpwards) entry.value - position else position - entry.value
            if (distance < 0f) Float.POSITIVE_INFINITY else distance
        }?.key
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MapDraggableAnchors<*>) return false

        return anchors == other.anchors
    }

    override fun hashCode(): Int = 31 * anchors.hashCode()

    override fun toString(): String = "MapDraggableAnchors($anchors)"
}
