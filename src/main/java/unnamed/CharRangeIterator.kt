/*
 * Iterates chars from start to end by step, finishing once end itself has been returned.
 */
package unnamed

class CharRangeIterator(start: Char, val end: Char, val step: Int) : CharIterator() {
    private var more: Boolean = if (step > 0) start <= end else start >= end
    private var next: Int = if (step > 0) { if (start <= end) start.toInt() else end.toInt() } else { if (start >= end) start.toInt() else end.toInt() }

    override fun hasNext(): Boolean = more

    override fun nextChar(): Char {
        val value = next
        // An empty range starts next at end with more false, so calling nextChar there throws.
        if (value == end.toInt()) {
            if (!more) throw NoSuchElementException()
            more = false
        }
        else {
            next = next + step
        }
        return value.toChar()
    }
}
