package unnamed

/**
 * Walks the values of a MeasuredBox in list order; it cannot remove.
 */
class MeasuredBoxIterator(box: MeasuredBox) : Iterator<Any> {
    private val it: Iterator<Any> = box.values.iterator()

    override fun hasNext(): Boolean = it.hasNext()

    override fun next(): Any = it.next()
}
