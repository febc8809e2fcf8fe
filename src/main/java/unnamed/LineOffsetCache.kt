/*
 * Holds one cached float and the key it belongs to. With a text layout source, it memoizes the
 * last caret x position it was asked to store. With a job source, it adds the job's result for
 * each delta to that same float.
 */
package unnamed

class LineOffsetCache private constructor(val source: Any) {
    var offset = 0f
    var lastKey: Int = -1

    constructor(source: TextLayoutHolder) : this(source as Any)

    constructor(key: Int, job: ScaleFloatJob) : this(source = job) { lastKey = key }

    fun getCaretX(textOffset: Int, upstream: Boolean, cache: Boolean, primary: Boolean): Float {

        val staticTextLayoutCache = source as TextLayoutHolder

        var line = false

        if (upstream) {
            val lineForOffset = ModuleHost.lineForOffset(staticTextLayoutCache.layout, textOffset, true)

            val lineStart = staticTextLayoutCache.layout.getLineStart(lineForOffset)

            val lineEnd = staticTextLayoutCache.lineEnd(lineForOffset)

            // line stays false when upstream is false, so downstream lookups never use the
            // boundary slots.
            line = textOffset == lineStart || textOffset == lineEnd
        }

        // Four cache slots per offset: line boundary or not, primary or secondary
        val key = textOffset * 4 + if (primary) {
            (if (line) { 0 } else { 1 })
        } else {
            (if (line) { 2 } else { 3 })
        }

        // For offset 5, primary on a line boundary gives key 20 and primary off a boundary gives
        // 21; secondary gives 22 or 23. A matching key returns the stored position without
        // measuring again.
        if (lastKey == key) return offset
        val position = if (primary) {
            staticTextLayoutCache.getPrimaryHorizontal(textOffset, upstream)
        } else {
            staticTextLayoutCache.getSecondaryHorizontal(textOffset, upstream)
        }
        if (cache) {
            lastKey = key
            offset = position
        }
        return position
    }

    suspend fun accumulate(delta: Float) {

        val heightForWidth = (source as ScaleFloatJob).invoke(delta)
        offset += heightForWidth
    }
}
