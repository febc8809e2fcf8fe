/*
 * Replaces the active composition, or else the selection, in an EditingBuffer with committed text,
 * then collapses the selection to a cursor placed relative to that text. Equality and hashing use
 * only the plain string and the cursor offset, so annotations on the text never affect them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditingBuffer

internal class CommitTextEdit(
    val text: AnnotatedString,
    val newCursorPosition: Int,
) : EditCommand {
    constructor(
        text: String,
        newCursorPosition: Int,
    ) : this(AnnotatedString(text), newCursorPosition)

    override fun applyTo(buffer: EditingBuffer) {
        // A composition takes precedence over the selection as the range being replaced.
        if (buffer.hasComposition()) {
            buffer.replace(buffer.compositionStart, buffer.compositionEnd, text.text)
        } else {
            buffer.replace(buffer.selectionStart, buffer.selectionEnd, text.text)
        }

        // Start from the cursor when the selection is collapsed, otherwise from -1,
        // then move by newCursorPosition
        var newCursor = if (buffer.selectionStart == buffer.selectionEnd) {
            buffer.selectionEnd
        } else {
            -1
        }

        // Positive values count from just after the inserted text: if "abc" ends at 5 and the
        // offset is 1, the cursor stays at 5. Zero or negative values count back from its start,
        // so an offset of 0 gives 5 - 3 = 2.
        if (newCursorPosition > 0) {
            newCursor += newCursorPosition - 1
        } else {
            newCursor += newCursorPosition - text.text.length
        }

        // Keep the cursor inside the buffer
        newCursor = newCursor.coerceIn(0, buffer.length)

        buffer.setSelection(newCursor, newCursor)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CommitTextEdit) return false
        if (text.text != other.text.text) return false
        if (newCursorPosition != other.newCursorPosition) return false
        return true
    }

    override fun hashCode(): Int {
        var result = text.text.hashCode()
        result = 31 * result + newCursorPosition
        return result
    }

    override fun toString(): String =
        "CommitTextCommand(text='${text.text}', newCursorPosition=$newCursorPosition)"
}
