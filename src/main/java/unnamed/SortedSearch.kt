package unnamed

import java.util.ConcurrentModificationException

internal object SortedSearch {
    /**
     * Returns the index of the item in [a] whose position equals [key], or the
     * index at which such an item would be inserted if there is none.
     */
    @JvmStatic
    fun binarySearch(a: ArrayList<SortedItem>, key: Int, contentItemCount: Int): Int {
        var index = findInsertionIndex(a, key, contentItemCount)
        // Turns the negative not-found result back into the insertion point, so -(3 + 1) = -4
        // becomes 3.
        return if (index >= 0) index else -index - 1
    }

    /**
     * Returns the fifth int of the entry at [index] plus the number of bits set
     * above bit 28 of its second int.
     */
    @JvmStatic
    fun getItemSpan(spans: IntArray, index: Int): Int {
        // Each entry spans five ints, so entry 2 occupies spans[10] to spans[14].
        val offset = index * 5
        return Integer.bitCount(spans[offset + 1] ushr 28) + spans[offset + 4]
    }

    /**
     * Stores [itemOffset] in the second int of the entry at [index], keeping its top six bits.
     */
    @JvmStatic
    fun setItemOffset(spans: IntArray, index: Int, itemOffset: Int) {
        val arrayIndex = index * 5 + 1
        // itemOffset must fit in the low 26 bits; any higher bits it has are ORed into the kept
        // top bits.
        spans[arrayIndex] = itemOffset or (spans[arrayIndex] and 0xfc000000.toInt())
    }

    /**
     * The list must be sorted by effective position, so with contentItemCount 10 a position of -2
     * sorts as 8.
     */
    @JvmStatic
    fun findInsertionIndex(
        a: ArrayList<SortedItem>,
        spanOrLines: Int,
        contentItemCount: Int
    ): Int {
        var low = 0
        var high = a.size - 1
        while (low <= high) {
            // Addition binds tighter than infix ushr, and the unsigned shift keeps the midpoint
            // non-negative even if the sum overflows.
            val mid = low + high ushr 1
            // negative positions are counted from contentItemCount
            val spanOrLinesAtMid: Int =
                if (a[mid].position >= 0) a[mid].position else contentItemCount + a[mid].position
            val compareResult = spanOrLinesAtMid.compareTo(spanOrLines)
            if (compareResult < 0) low = mid + 1 else if (compareResult > 0) high = mid - 1 else return mid
        }
        return -(low + 1)
    }

    @JvmStatic
    fun throwConcurrentModification() {
        throw ConcurrentModificationException()
    }
}
