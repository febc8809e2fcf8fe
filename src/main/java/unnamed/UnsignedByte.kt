/*
 * Treats a byte as an unsigned value from 0 to 255. Comparison and text both mask the byte with
 * 0xFF, so byte -1 prints 255 and sorts above 1.
 */
package unnamed

class UnsignedByte(private val ubyte: Byte): Comparable<UnsignedByte> {
    companion object {}

    override fun compareTo(other: UnsignedByte): Int = (ubyte.toInt() and 0xFF).compareTo(other.ubyte.toInt() and 0xFF)

    override fun equals(other: Any?): Boolean = other is UnsignedByte && ubyte == other.ubyte

    override fun hashCode(): Int = ubyte.hashCode()

    override fun toString(): String {
        return (ubyte.toInt() and 0xFF).toString()
    }
}
