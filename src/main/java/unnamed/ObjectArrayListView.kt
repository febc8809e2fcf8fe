/*
 * Exposes a GrowableArrayList as a MutableList. Most calls are forwarded to it, while get, set,
 * lastIndexOf and retainAll read or write its array directly and bound their loops by the current
 * size. Index checks go through ListBounds against this view's size before the array is touched.
 * Iterators and sublists are built over this view rather than over the backing list.
 */
package unnamed

class ObjectArrayListView(val backingList: GrowableArrayList<Any?>) : MutableList<Any?> {
    override val size: Int get() = backingList.size

    override fun add(element: Any?): Boolean {
        backingList.add(element)
        // Returns true regardless of what backingList.add reports.
        return true
    }

    override fun addAll(elements: Collection<Any?>): Boolean {
        // Appending is done as an insert at the current size.
        return backingList.insertCollectionAt(backingList.size, elements)
    }

    override fun clear() {
        backingList.clear()
    }

    override fun contains(element: Any?): Boolean {
        return backingList.contains(element)
    }

    override fun containsAll(elements: Collection<Any?>): Boolean {
        // Returns true for an empty collection, and each element costs a linear contains scan.
        return elements.all { item -> backingList.contains(item) }
    }

    override fun get(index: Int): Any? {
        ListBounds.checkIndex(index, this)
        return backingList.array[index]
    }


    override fun indexOf(element: Any?): Int {
        return backingList.indexOf(element)
    }

    override fun isEmpty(): Boolean {
        return backingList.size == 0
    }

    override fun iterator(): MutableIterator<Any?> {
        return IndexedListIterator2(this, 0)
    }

    override fun lastIndexOf(element: Any?): Int {
        val items = backingList.array
        // The scan runs from the last live index downward, so a list of size 0 returns -1 without
        // reading the array.
        for (i in backingList.size - 1 downTo 0) {
            if (element == items[i]) {
                return i
            }
        }
        return -1
    }

    override fun add(index: Int, element: Any?) {
        backingList.insertAt(index, element)
    }

    override fun listIterator(): MutableListIterator<Any?> {
        return IndexedListIterator2(this, 0)
    }

    override fun listIterator(index: Int): MutableListIterator<Any?> {
        val listIteratorArray: MutableListIterator<Any?> = IndexedListIterator2(this, index)
        return listIteratorArray
    }

    override fun removeAt(index: Int): Any? {
        ListBounds.checkIndex(index, this)
        return backingList.removeAt(index)
    }

    override fun removeAll(elements: Collection<Any?>): Boolean {
        var anyRemoved = false
        // An empty argument returns false without touching the list.
        if (elements.isNotEmpty()) {
            val initialSize = backingList.size
            // Repeats remove for each entry of elements until no occurrence of it is left.
            elements.forEach {
                while (backingList.remove(it)) {
                }
            }
            // A change is detected by comparing sizes. Example: [a, b, a] with {a} removes both
            // a's, the size drops from 3 to 1, and the method returns true.
            if (initialSize != backingList.size) {
                anyRemoved = true
            }
        }
        return anyRemoved
    }

    override fun retainAll(elements: Collection<Any?>): Boolean {
        val initialSize = backingList.size
        // The walk goes from the end so that removeAt never shifts an index still to be visited.
        // Example: [a, b, c] retaining {b} removes index 2 and then index 0.
        for (index in initialSize - 1 downTo 0) {
            if (!elements.contains(backingList.array[index])) {
                backingList.removeAt(index)
            }
        }
        return initialSize != backingList.size
    }

    override fun set(index: Int, element: Any?): Any? {
        ListBounds.checkIndex(index, this)
        val items = backingList.array
        val oldValue = items[index]
        // The slot is written in place and the size does not change.
        items[index] = element
        return oldValue
    }

    override fun subList(fromIndex: Int, toIndex: Int): MutableList<Any?> {
        ListBounds.checkRange(fromIndex, toIndex, this)
        return SubListView(fromIndex, toIndex, this)
    }

    override fun addAll(index: Int, elements: Collection<Any?>): Boolean {
        return backingList.insertCollectionAt(index, elements)
    }

    override fun remove(element: Any?): Boolean {
        return backingList.remove(element)
    }
}
