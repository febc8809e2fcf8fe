/*
 * A composite key of a ScopedResource, an optional label and a priority, with value equality over
 * all three fields.
 */
package unnamed

class CacheKey4(
    val type: ScopedResource,
    val label: String?,
    val priority: Int
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CacheKey4) return false

        return type == other.type &&
                label == other.label &&
                priority == other.priority
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        // A null label adds 0 to the hash, which matches equals treating two null labels as equal.
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + priority.hashCode()
        return result
    }
}
