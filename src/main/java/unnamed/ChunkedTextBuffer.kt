package unnamed

import unnamed.UndoTextEntry as MultiTypeHolder

/**
 * One undo entry: primary links to the next older entry, secondary holds the text value. The
 * trailing flag and kind of the merged holder it was written with are not used.
 */
private class UndoTextEntry(var primary: Any?, var secondary: Any?, flag: Boolean, kind: Int)

class ChunkedTextBuffer {
    private var totalLength: Int = 0
    private val maxLength: Int = 100000
    private var head: MultiTypeHolder? = null
    private var tail: MultiTypeHolder? = head
    private var dirty = false
    private var sequence: Long? = null

    /**
     * An identical value is ignored. Same text with a different selection replaces the head in
     * place and adds no length.
     */
    fun append(value: TextFieldValue) {
        val newText = value.text
        dirty = false
        if (value == (head?.secondary as TextFieldValue?)) return
        if (newText.text == (head?.secondary as TextFieldValue?)?.text?.text) {
            head?.secondary = value
            return
        }

        head = MultiTypeHolder(head, value, false, 21)
        tail = null
        totalLength += newText.text.length
        if (totalLength > maxLength) {
            // cut off the oldest entry
            var curr = head
            // Over the limit, only the single oldest entry is dropped per append. A lone entry is
            // never dropped.
            if ((curr?.primary as MultiTypeHolder?) != null) {
                while (((curr?.primary as MultiTypeHolder?)?.primary as MultiTypeHolder?) != null) {
                    curr = curr?.primary as MultiTypeHolder?
                }
                curr?.primary = null
            }
        }

    }

}
