/*
 * Finds the text range that fits in one page of the node's height, going forward or backward from
 * an offset over the lines of layoutResult. getSizes works downward from the offset's line and
 * getOffsets upward. Both turn line indices into character offsets through getLineEndOffset and
 * return the array from getRange. Both return null for empty text, for an offset already at the
 * boundary they move toward, or when node.bounds throws IllegalStateException. node and
 * layoutResult are lateinit and must be set before either call.
 */
package unnamed

import androidx.compose.ui.text.style.TextDirection

class WordBoundaryNavigator(i: Int, z: Boolean) : CampaignController(i,
    z
) {
    lateinit var node: LayoutNode3

    lateinit var layoutResult: TextLayoutInfo

    fun getLineEndOffset(line: Int, direction: TextDirection?): Int {
        val result = layoutResult
        val lineStart = result.lineForOffset(line)
        val paragraphDirection = layoutResult.lineDirection(lineStart)

        // If the requested direction differs from the line's own direction, the result is
        // lineForOffset(line); otherwise it is getLineEnd minus one.
        if (direction != paragraphDirection) {
            return layoutResult.lineForOffset(line)
        }

        val lineEnd = layoutResult.getLineEnd(line, false)
        return lineEnd - 1
    }

    // Range from offset to the end of the last line that fits into the node's height.
    override fun getSizes(offset: Int): IntArray? {
        var next = offset
        val textWithinBlock: CharSequence = requireText()
        if (textWithinBlock.length > 0 && offset < requireText().length) {
            val pageHeight = try {
                val bounds = node.bounds()
                val floatValue = bounds.bottom - bounds.top
                // The page height is the node's bounds height rounded to an Int.
                java.lang.Math.round(floatValue)
            } catch (e: IllegalStateException) {
                return null
            }
            // Negative offsets are clamped to 0.
            if (next <= 0) {
                next = 0
            }

            val startLine = layoutResult.lineAtOffset(next)
            val pageBottom = layoutResult.lines.lineEdge(startLine) + pageHeight
            val lastLineTop = layoutResult.lines.lineEdge(layoutResult.lines.count - 1)
            // If the page bottom lies at or below the top of the last line, the page runs to the
            // line count; either way endLine is then stepped back by one.
            var endLine = if (pageBottom < lastLineTop) {
                layoutResult.lines.lineForX(pageBottom)
            } else {
                layoutResult.lines.count
            }
            endLine--
            val end = getLineEndOffset(endLine, directionLtr)
            // end + 1 makes the returned range include the character at end.
            return getRange(next, end + 1)
        }
        return null
    }

    // Range from the first line within the node's height above offset up to offset.
    override fun getOffsets(offset: Int): IntArray? {
        var startOffset = offset
        val textWithinBlock: CharSequence = requireText()
        if (textWithinBlock.length > 0 && offset > 0) {
            val pageHeight = try {
                val bounds = node.bounds()
                val floatValue = bounds.bottom - bounds.top
                java.lang.Math.round(floatValue)
            } catch (e: IllegalStateException) {
                return null
            }
            val textLength = requireText().length
            // Offsets past the text are clamped to its length.
            if (textLength <= startOffset) {
                startOffset = textLength
            }

            val currentLine = layoutResult.lineAtOffset(startOffset)
            val pageTop = layoutResult.lines.lineEdge(currentLine) - pageHeight
            val startLine = if (pageTop > 0.0f) {
                layoutResult.lines.lineForX(pageTop)
            } else {
                0
            }
            // At the very end of the text, the start moves one line down whenever the page starts
            // above the current line.
            val start = getLineEndOffset(
                if (startOffset == requireText().length && startLine < currentLine) startLine + 1 else startLine,
                directionRtl
            )
            return getRange(start, startOffset)
        }
        return null
    }

    companion object {
        @JvmField
        var instance: WordBoundaryNavigator? = null

        /**
         * These shared constants are passed to getLineEndOffset: Rtl for the backward range, Ltr
         * for the forward one.
         */
        @JvmField
        val directionRtl = TextDirection.Rtl

        @JvmField
        val directionLtr = TextDirection.Ltr
    }
}
