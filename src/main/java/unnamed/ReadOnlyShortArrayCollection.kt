/*
 * Presents a ShortArray as a read-only Collection of UShort without copying, reinterpreting each
 * element's 16 bits.
 */
package unnamed

public inline class ReadOnlyShortArrayCollection(private val storage: ShortArray) : Collection<UShort> {
    public override val size: Int get() = this.storage.size

    public override fun isEmpty(): Boolean {
        return this.storage.isEmpty()
    }

    public override operator fun contains(element: UShort): Boolean {
        return this.storage.contains(element.toShort())
    }

    public override fun containsAll(elements: Collection<UShort>): Boolean {
        // Returns true for an empty argument. Any element that is not a UShort makes the result
        // false.
        return (elements as Collection<*>).all { it is UShort && this.storage.contains(it.toShort()) }
    }

    public override fun iterator(): Iterator<UShort> {
        return ReadOnlyIterator(this.storage)
    }

    public override fun toString(): String {
        return "UShortArray(storage=" + this.storage.contentToString() + ")"
    }

}
