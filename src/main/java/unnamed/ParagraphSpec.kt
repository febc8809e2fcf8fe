/*
 * Holds a paragraph's label, four paddings, text size, line and letter spacing, items and extras,
 * with value equality over all of them. Iteration is delegated to ParagraphSpecIterator.
 */
package unnamed

class ParagraphSpec(
    val label: String,
    val paddingStart: Float,
    val paddingTop: Float,
    val paddingEnd: Float,
    val paddingBottom: Float,
    val textSize: Float,
    val lineSpacing: Float,
    val letterSpacing: Float,
    val items: List<Any>,
    extras: ArrayList<Any>
) : SpecBase(), Iterable<Any> {
    /**
     * This is the caller's ArrayList itself, not a copy, exposed as a read-only List.
     */
    val extras: List<Any> = extras

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ParagraphSpec) return false
        if (label != other.label) return false
        // The label is compared first, then the seven floats, then items and extras; the first
        // mismatch returns false.
        if (paddingStart == other.paddingStart && paddingTop == other.paddingTop &&
            paddingEnd == other.paddingEnd && paddingBottom == other.paddingBottom &&
            textSize == other.textSize && lineSpacing == other.lineSpacing &&
            letterSpacing == other.letterSpacing
        ) {
            if (items != other.items) return false
            return extras == other.extras
        }
        return false
    }

    override fun hashCode(): Int {
        var result = label.hashCode()
        // A 31-multiplier fold in the same field order that equals uses.
        result = result * 31 + paddingStart.hashCode()
        result = result * 31 + paddingTop.hashCode()
        result = result * 31 + paddingEnd.hashCode()
        result = result * 31 + paddingBottom.hashCode()
        result = result * 31 + textSize.hashCode()
        result = result * 31 + lineSpacing.hashCode()
        result = result * 31 + letterSpacing.hashCode()
        result = result * 31 + items.hashCode()
        return result * 31 + extras.hashCode()
    }

    override fun iterator(): Iterator<Any> = ParagraphSpecIterator(this)
}
