/*
 * Holds a text and its replacement, with a flag for which one is shown and an attached layout
 * cache.
 */
package unnamed


class TextSubstitution(val original: String, var substitution: String) {
    var isShowingSubstitution: Boolean = false
    var layoutCache: Any? = null // androidx ParagraphLayoutCache (internal)

    /**
     * Equality and hash cover all four fields, including the mutable ones, so changing the
     * substitution, the flag or the cache changes the hash of an instance already stored in a set.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextSubstitution) return false

        if (original != other.original) return false
        if (substitution != other.substitution) return false
        if (isShowingSubstitution != other.isShowingSubstitution) return false
        if (layoutCache != other.layoutCache) return false

        return true
    }

    override fun hashCode(): Int {
        var result = original.hashCode()
        result = 31 * result + substitution.hashCode()
        result = 31 * result + isShowingSubstitution.hashCode()
        result = 31 * result + (layoutCache?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TextSubstitution(layoutCache=$layoutCache, isShowingSubstitution=$isShowingSubstitution)"
    }
}
