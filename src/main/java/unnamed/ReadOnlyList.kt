/*
 * Abstract read-only List base that builds iteration, searching, sublists, equality and hashing on
 * top of the size and element access that subclasses provide. Iterators come from
 * ReadOnlyListIterator3 starting at the requested index, and sublists from SubList.
 */
package unnamed

public abstract class ReadOnlyList<E> : kotlin.collections.AbstractCollection<E>, List<E> {
    public constructor() : super()

    /**
     * The Int argument is ignored.
     */
    public constructor(i: Int) : super()

    public companion object {}

    public override fun iterator(): Iterator<E> { return ReadOnlyListIterator3(this, 0) as Iterator<E>; }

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
            // After previous() returns the match, nextIndex() equals that element's index; for [a,
            // b, a], searching for a returns 2.
            if (iterator.previous() == element) return iterator.nextIndex()
        }
        return -1
    }

    public override fun listIterator(): ListIterator<E> { return ReadOnlyListIterator3(this, 0) as ListIterator<E>; }

    public override fun listIterator(index: Int): ListIterator<E> { return ReadOnlyListIterator3(this, index) as ListIterator<E>; }

    /**
     * SubList takes a start and a length; subList(2, 5) passes 2 and 3.
     */
    public override fun subList(fromIndex: Int, toIndex: Int): List<E> { return SubList(this, fromIndex, toIndex - fromIndex) as List<E>; }

    final override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is List<*>) return false
        // Any List with equal elements in the same order compares equal, whatever its class.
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
            // For [1, 2]: (1*31 + 1)*31 + 2 = 994.
            hashCode = hashCode * 31 + (element?.hashCode() ?: 0)
        }
        return hashCode
    }
}
