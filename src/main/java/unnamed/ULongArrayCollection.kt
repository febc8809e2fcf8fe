/*
 * Exposes a LongArray as a read-only Collection<ULong> by reading each element's bits as unsigned.
 * contains and containsAll convert each value with toLong and scan the array linearly, and
 * iteration runs through an unsigned view of the same array.
 */
package unnamed

class ULongArrayCollection(val storage: LongArray) : Collection<ULong> {
    public override val size: Int get() = storage.size
    public override fun contains(element: ULong): Boolean {
        return storage.contains(element.toLong())
    }

    public override fun containsAll(elements: Collection<ULong>): Boolean {
        // Any element that is not a ULong makes the result false, and an empty argument returns
        // true.
        return (elements as Collection<*>).all { it is ULong && storage.contains(it.toLong()) }
    }

    public override fun isEmpty(): Boolean = this.size == 0

    @OptIn(ExperimentalUnsignedTypes::class)
    public override fun iterator(): Iterator<ULong> {
        return storage.asULongArray().iterator()
    }

    public override fun equals(other: Any?): Boolean {
        return other is ULongArrayCollection && storage == other.storage
    }

    public override fun hashCode(): Int {
        return storage.contentHashCode()
    }

    public override fun toString(): String {
        return "ULongArray(storage=" + storage.contentToString() + ")"
    }
}
