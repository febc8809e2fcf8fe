/*
 * Holds a text field's annotated text with a selection and an optional composition range, both
 * clamped to the text length. copy and the String constructor both go through the primary
 * constructor, so every instance keeps the clamp. equals and hashCode compare all three values
 * consistently.
 */
package unnamed

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.coerceIn

class TextFieldValue(
    val text: AnnotatedString,
    selection: TextRange,
    composition: TextRange?
) {
    // selection and composition are kept within the text bounds
    val selection: TextRange = selection.coerceIn(0, text.length)
    /**
     * Example: text "abc" with composition TextRange(2, 9) keeps TextRange(2, 3), and a null
     * composition stays null.
     */
    val composition: TextRange? = composition?.coerceIn(0, text.length)

    constructor(text: String = "", selection: TextRange = TextRange.Zero) :
        this(AnnotatedString(text), selection, null)

    fun copy(
        text: AnnotatedString = this.text,
        selection: TextRange = this.selection,
        composition: TextRange? = this.composition
    ): TextFieldValue = TextFieldValue(text, selection, composition)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextFieldValue) return false
        return selection == other.selection && composition == other.composition && text == other.text
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + selection.hashCode()
        result = 31 * result + (composition?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TextFieldValue(text='$text', selection=$selection, composition=$composition)"
    }
}
