package unnamed

public abstract class ReadOnlyList<E> : EntryMap<E>, List<E> {
    public constructor() : super(0)

    public constructor(i: Int) : super(0)

    public companion object {}

    public override fun iterator(): Iterator<E> { return ReadOnlyListIterator3(this, 0); }

    public override fun indexOf(element: E): Int {
        var index = 0
        for (item in this) {
            if (item == element) return index
            index++
        }
        return -1
    }

    public override fun lastIndexOf(element: E): Int {
        val iterator = listIterator(size)
        while (iterator.hasPrevious()) {
            // After previous(), nextIndex() is the index of the element just returned. For size 3
            // with a match at the end, it returns 2.
            if (iterator.previous() == element) return iterator.nextIndex()
        }
        return -1
    }

    public override fun listIterator(): ListIterator<E> { return ListIteratorImpl(this, 0); }

    public override fun listIterator(index: Int): ListIterator<E> { return ListIteratorImpl(this, index); }

    public override fun subList(fromIndex: Int, toIndex: Int): List<E> { return ReadOnlySubList(this, fromIndex, toIndex); }

    final override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is List<*>) return false
        // Sizes are compared first, so otherIterator.next() never runs past the end.
        if (size != other.size) return false
        val otherIterator = other.iterator()
        for (element in this) {
            if (element != otherIterator.next()) return false
        }
        return true
    }

    final override fun hashCode(): Int {
        var hashCode = 1
        for (element in this) {
            // This matches the List hash formula, so equal lists hash alike. For example, [1, 2]
            // gives (1*31+1)*31+2 = 994.
            hashCode = hashCode * 31 + (element?.hashCode() ?: 0)
        }
        return hashCode
    }
}
