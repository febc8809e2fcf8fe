/*
 * Computes whole-line text ranges from a stored text layout, for a position moving forward
 * (getSizes) or backward (getOffsets). Both methods map the position to a line through
 * layoutResult.f, shift that line by one when the position is not already on a line boundary, then
 * pass the line's two boundary offsets, found with getLineOffsetForDirection and the Rtl and Ltr
 * constants, to getRange with one added to the end. layoutResult must be assigned before either
 * method runs.
 */
package unnamed

import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.TextLayoutResult

class BidiTextLayout(i: Int, z: Boolean) : CampaignController(i, z) {

    lateinit var layoutResult: TextLayoutResult

    // Start of the line when its paragraph runs against the given direction, else the line's last offset.
    fun getLineOffsetForDirection(offset: Int, direction: TextDirection): Int {
        val lineResult = layoutResult
        val layoutDirection = lineResult.j(lineResult.i(offset))
        val result = layoutResult

        if (direction != layoutDirection) {
            return result.i(offset)
        }
        return result.e(offset, false) - 1
    }

    override fun getSizes(i: Int): IntArray? {
        val valid = text.isNotEmpty() && i < text.length
        val cursorPosition: Int? = run {
            if (valid) {
                val c = layoutResult
                // A negative position starts from f(0); otherwise the line from f(i) moves on by
                // one unless i already equals that line's Rtl-side boundary.
                val line = if (i < 0) c.f(0) else c.f(i).let { if (getLineOffsetForDirection(it, rtlDirection) != i) it + 1 else it }
                // Lines at or past c.b.f give null, so getSizes returns null beyond the last line.
                if (line < c.b.f)  line else  null
            } else  null
        }

        return if (cursorPosition != null) {
            getRange(getLineOffsetForDirection(cursorPosition, rtlDirection), 1 + getLineOffsetForDirection(cursorPosition, ltrDirection))
        } else null

    }

    companion object {
        val rtlDirection = TextDirection.Rtl
        val ltrDirection = TextDirection.Ltr

        var sInstance: BidiTextLayout? = null
    }

    override fun getOffsets(i: Int): IntArray? {
        if (text.isNotEmpty()) {
            if (i <= 0) return null
            val maxChars = text.length
            // Positions past the end of the text use the line of text.length.
            val line: Int = if (i > maxChars) {
                val result = layoutResult
                result.f(text.length)
            } else {
               val c = layoutResult
                val position = c.f(i)

                // Step back a line unless i sits just after the line's Ltr-side boundary.
                if (getLineOffsetForDirection(position, ltrDirection) + 1 != i) {
                    position - 1
                }  else position
            }

            if (line < 0) return null

            return getRange(getLineOffsetForDirection(line, rtlDirection), getLineOffsetForDirection(line, ltrDirection) + 1)
        }

        return null
    }


}
