/*
 * Value holder pairing annotated text with the offset mapping that goes with it. Equality, hash
 * and string form all cover both fields, so two instances match only when both the text and the
 * mapping are equal.
 */
package unnamed

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping

class TransformedText(
    val text: AnnotatedString,
    val offsetMapping: OffsetMapping
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is TransformedText) return false
        val that = other as TransformedText
        if (text != that.text) return false
        if (offsetMapping != that.offsetMapping) return false
        return true
    }

    override fun hashCode(): Int {
        var result =
            text.hashCode()
        // Uses the usual 31-multiplier mix, so the order of the fields affects the hash.
        result = 31 * result + offsetMapping.hashCode()
        return result
    }

    override fun toString(): String {
        val sb = StringBuilder().append("TransformedText(")
        sb.append("text=").append(text).append(", ")
        sb.append("offsetMapping=").append(offsetMapping)
        sb.append(')')
        return sb.toString()
    }
}
