package unnamed

/**
 * Capacity arithmetic and the shared empty metadata of the open-addressing hash tables
 * (ScatterHashMap, ObjectHashSet): capacities are 2^n - 1, a table is filled to 7/8 before it
 * grows, and metadata holds one control byte per slot, eight per long.
 */
object TableSizes {
    private const val DEFAULT_CAPACITY = 6

    /**
     * Metadata of a table with no slots: the first group is a sentinel followed by empty slots,
     * the second is all empty, so probing an empty table always stops at once.
     */
    @JvmField
    val EMPTY_METADATA: LongArray = longArrayOf(-0x7f7f7f7f7f7f7f01L, -1L)

    @JvmField
    val emptyControlBytes: LongArray = EMPTY_METADATA

    /** The next capacity when a full table grows. */
    @JvmStatic
    fun nextCapacity(capacity: Int): Int = if (capacity == 0) DEFAULT_CAPACITY else capacity * 2 + 1

    /** Rounds [n] up to the next 2^k - 1. */
    @JvmStatic
    fun normalizeCapacity(n: Int): Int = if (n > 0) (-1 ushr Integer.numberOfLeadingZeros(n)) else 0

    /** How many entries a table of [capacity] slots holds before it must grow (7/8 load). */
    @JvmStatic
    fun growthLeftFor(capacity: Int): Int {
        if (capacity == 7) {
            return 6
        }
        return capacity - capacity / 8
    }

    /** The slot count needed to hold [size] entries without growing. */
    @JvmStatic
    fun tableSizeFor(size: Int): Int {
        if (size == 7) {
            return 8
        }
        return size + (size - 1) / 7
    }

    @JvmStatic
    fun capacityForSize(size: Int): Int = tableSizeFor(size)

    @JvmStatic
    fun maxSizeForCapacity(capacity: Int): Int = growthLeftFor(capacity)

    @JvmStatic
    fun grownCapacity(capacity: Int): Int = nextCapacity(capacity)

    @JvmStatic
    fun roundedCapacity(n: Int): Int = normalizeCapacity(n)
}
