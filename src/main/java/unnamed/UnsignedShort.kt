package unnamed

@JvmInline
value class UnsignedShort(val value: Short) : Comparable<UnsignedShort> {

    companion object {}


    /** Compares this value with the specified value for order. Returns zero if this value is equal to the specified other value, a negative number if it's less than other, or a positive number if it's greater than other. */
    override fun compareTo(other: UnsignedShort): Int = this.value.toInt().and(0xFFFF).compareTo(other.value.toInt().and(0xFFFF))

    /**
     * Returns the value as an unsigned decimal string.
     */
    override fun toString(): String = this.value.toInt().and(0xFFFF).toString()
}
