/*
 * Wraps a BreakIterator to find the segment after or before a position. Type 0 uses the raw
 * iterator boundaries; any other type keeps only segments that begin at a word start and end at a
 * word end, where word characters are letters or digits. setText must run after impl is assigned
 * and before any lookup, because both the iterator and the stored state need the same text.
 * getSizes walks forward from a position and getOffsets walks backward; each returns a start and
 * end through pairOf, or null.
 */
package unnamed

import java.text.BreakIterator

class TextSegmenter(val type: Int) : RefreshListener(0, false) {
    /**
     * Reading impl before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var impl: BreakIterator

    fun setText(text: String) {
        when (type) {
            0 -> {
                state = text
                impl.setText(text)
            }
            else -> {
                state = text
                impl.setText(text)
            }
        }
    }

    /**
     * Example with "ab c": pos 2 is a word end because 'b' precedes a space, pos 1 is not, and pos
     * 4 is one because it is the text length.
     */
    fun isWordEnd(pos: Int): Boolean {
        return pos > 0 && isWordCharAt(pos - 1) && (pos == requireText().length || !isWordCharAt(pos))
    }

    /**
     * Out-of-range positions count as non-word, which lets callers probe pos - 1 or the length
     * without a separate bounds check.
     */
    fun isWordCharAt(pos: Int): Boolean {
        if (pos < 0 || pos >= requireText().length) return false
        val codePoint = requireText().codePointAt(pos)
        return Character.isLetterOrDigit(codePoint)
    }

    override fun getSizes(pos: Int): IntArray? {
        var position = pos

        when (type) {
            0 -> {
                val length = requireText().length
                // Positions at or past the end give null, and negative ones are clamped to 0. With
                // boundaries 0, 2, 3 and 4, pos 1 moves to 2 and the result is (2, 3).
                if (length > 0 && position < length) {
                    if (position < 0) position = 0

                    while (true) {
                        if (impl.isBoundary(position)) {
                            val end = impl.following(position)
                            return if (end == -1) null else pairOf(position, end)
                        }
                        position = impl.following(position)
                        if (position == -1) return null
                    }
                }
                return null
            }
            else -> {
                // The loop skips forward until a boundary starts on a word character, then accepts
                // that segment only if it ends at a word end. For "ab c", pos 2 moves to 3 and the
                // result is (3, 4).
                if (requireText().length <= 0 || position >= requireText().length) return null
                if (position < 0) position = 0

                while (true) {
                    if (isWordCharAt(position) || (isWordCharAt(position) && (position == 0 || !isWordCharAt(position - 1)))) {
                        val end = impl.following(position)
                        return if (end != -1 && isWordEnd(end)) pairOf(position, end) else null
                    }
                    position = impl.following(position)
                    if (position == -1) return null
                }
            }
        }
    }

    override fun getOffsets(pos: Int): IntArray? {
        var position = pos

        when (type) {
            0 -> {
                val length = requireText().length
                // Positions at or below 0 give null, and positions past the end are clamped to the
                // length. The result is the segment that ends at the nearest boundary at or before
                // pos.
                if (length > 0 && position > 0) {
                    if (position > length) position = length

                    while (true) {
                        if (impl.isBoundary(position)) {
                            val start = impl.preceding(position)
                            return if (start == -1) null else pairOf(start, position)
                        }
                        position = impl.preceding(position)
                        if (position == -1) return null
                    }
                }
                return null
            }
            else -> {
                val length = requireText().length
                if (length <= 0 || position <= 0) return null
                if (position > length) position = length

                while (true) {
                    // The loop steps back over gaps where the previous character is non-word. For
                    // "ab c" from pos 3 it moves to 2, then preceding gives 0, which starts a
                    // word, so the result is (0, 2).
                    if (position > 0 && !isWordCharAt(position - 1) && !isWordEnd(position)) {
                        position = impl.preceding(position)
                        if (position == -1) return null
                    } else {
                        val start = impl.preceding(position)
                        return if (start != -1 && isWordCharAt(start) && (start == 0 || !isWordCharAt(start - 1))) {
                            pairOf(start, position)
                        } else null
                    }
                }
            }
        }
    }

    /**
     * Shared mutable slots that start as null.
     */
    companion object {
        var sentenceInstance: TextSegmenter? = null
        var wordInstance: TextSegmenter? = null
    }
}
