/*
 * Sets the input method's composing text. It replaces the current composition, or the selection
 * when there is none, with the new text. It then marks that text as the composition and places the
 * cursor relative to it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditingBuffer

internal class SetComposingTextCommand(
    text: String,
    val newCursorPosition: Int
) : EditCommand {
    private val annotatedString = AnnotatedString(text = text)

    override fun applyTo(buffer: EditingBuffer) {
        // if there is no composition, remove the selection
        //    store the selectionStart as start, selectionEnd as end
        // after deleting selection, insert the string at cursor

        // if there is no composition
        if (buffer.compositionStart == -1) {
            val start = buffer.selectionStart
            val end = buffer.selectionEnd
            buffer.replace(start, end, annotatedString.text)
            // Empty text sets no composition, so the call only deletes the replaced range.
            if (annotatedString.text.isNotEmpty()) {
                buffer.setComposition(start, start + annotatedString.text.length)
            }
        } else { // if there is already a composition
            // update the text and set cursor.
            val start = buffer.compositionStart
            val end = buffer.compositionEnd
            buffer.replace(start, end, annotatedString.text)
            if (annotatedString.text.isNotEmpty()) {
                buffer.setComposition(start, start + annotatedString.text.length)
            }
        }

        // The base is the collapsed cursor after the replace, or -1 when a range is still
        // selected.
        val cursor = if (buffer.selectionStart == buffer.selectionEnd) buffer.selectionEnd else -1
        // Positive offsets count from the end of the new text, others from its start. For example,
        // "abc" put at 5 leaves the cursor at 8, so 1 gives 8, 0 gives 5 and -2 gives 3. The
        // result is clamped to 0..length.
        val newCursor = (if (newCursorPosition > 0) cursor + newCursorPosition - 1
            else cursor + newCursorPosition - annotatedString.text.length)
                .coerceIn(0, buffer.length)
        buffer.setSelection(newCursor, newCursor)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SetComposingTextCommand) return false

        // Only the text and the cursor offset are compared, matching hashCode below.
        if (annotatedString.text != other.annotatedString.text) return false
        if (newCursorPosition != other.newCursorPosition) return false

        return true
    }

    override fun hashCode(): Int {
        var result = annotatedString.text.hashCode()
        result = 31 * result + newCursorPosition
        return result
    }

    override fun toString(): String {
        return "SetComposingTextCommand(text='${annotatedString.text}', newCursorPosition=$newCursorPosition)"
    }
}
