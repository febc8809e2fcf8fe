/*
 * Holds a mutable set in one of four shapes chosen by size: nothing, the lone element itself, an
 * array of two to four elements, or a LinkedHashSet from the fifth distinct element on. add,
 * contains and iterator each branch on size, not on the runtime type of elements. Every change
 * must therefore update the counter and the stored shape together, and the set-backed iterator's
 * remove recomputes both.
 */
package unnamed

import java.util.Collections

/**
 * A generic COMPACT [MutableSet] implementation.
 *
 * One element is held directly, up to four in an array, and from the
 * fifth element on a LinkedHashSet is used.
 */
internal class CompactSet<E> : AbstractMutableSet<E>() {

    /**
     * Either null, the single element, an Array<Any?> whose length equals size, or a MutableSet,
     * depending on size.
     */
    private var elements: Any? = null
    override var size: Int = 0

    @Suppress("UNCHECKED_CAST")
    override fun add(element: E): Boolean {
        when {
            // Because size, not the nullity of elements, picks the shape, a null can be stored as
            // the first element.
            size == 0 -> elements = element
            size == 1 -> {
                if (elements == element) {
                    return false
                }
                elements = arrayOf(elements, element)
            }
            // Example: at size 4 the new element makes five, so the array is copied into a
            // LinkedHashSet that keeps insertion order; at size 2 or 3 the array is copied one
            // slot longer with the new element last.
            size < DEFAULT_SIZE -> {
                val array = elements as Array<Any?>
                if (array.contains(element)) {
                    return false
                }
                elements = if (size == DEFAULT_SIZE - 1) {
                    mutableSetOf(*array).apply { add(element) }
                } else {
                    array.copyOf(size + 1).apply { set(lastIndex, element) }
                }
            }
            else -> {
                if (!(elements as MutableSet<E>).add(element)) {
                    return false
                }
            }
        }
        // Reached only when an element was really added, because every duplicate path returns
        // false before this.
        size++
        return true
    }

    override fun clear() {
        elements = null
        size = 0
    }

    @Suppress("UNCHECKED_CAST")
    override fun contains(element: E): Boolean {
        return when {
            size == 0 -> false
            size == 1 -> elements == element
            size < DEFAULT_SIZE -> (elements as Array<Any?>).contains(element)
            else -> (elements as Set<*>).contains(element)
        }
    }

    override fun iterator(): MutableIterator<E> {
        @Suppress("UNCHECKED_CAST")
        return when {
            size == 0 -> {
                Collections.EMPTY_SET.iterator() as MutableIterator<E>
            }
            size == 1 -> {
                SingleIterator(elements) as MutableIterator<E>
            }
            size < DEFAULT_SIZE -> {
                val array = elements as Array<Any?>
                ArrayIterator(array) as MutableIterator<E>
            }
            else -> {
                val set = elements as MutableSet<E>
                val inner = set.iterator()
                object : MutableIterator<E> {
                    override fun hasNext(): Boolean = inner.hasNext()
                    override fun next(): E = inner.next()
                    override fun remove() {
                        inner.remove()
                        // The shape is recomputed from the set's new count, so five down to four
                        // turns the storage back into a four-slot array, while this iterator keeps
                        // walking the set it started on.
                        size = set.size
                        elements = when {
                            size == 0 -> null
                            size == 1 -> set.first()
                            size < DEFAULT_SIZE -> (set as Set<Any?>).toTypedArray()
                            else -> set
                        }
                    }
                }
            }
        }
    }

    companion object {
        private const val DEFAULT_SIZE = 5
    }
}
