package unnamed

/**
 * Walks the extras of a ParagraphSpec in list order; it cannot remove.
 */
class ParagraphSpecIterator(spec: ParagraphSpec) : Iterator<Any> {
    private val it: Iterator<Any> = spec.extras.iterator()

    override fun hasNext(): Boolean = it.hasNext()

    override fun next(): Any = it.next()
}
