package unnamed

/**
 * Walks the slots of the wrapped set's hash table and yields every occupied
 * element, recording its slot index in [cursor] before each yield.
 */
class SetBitScanCoroutine(
    private val owner: SetWrapper,
    private val cursor: SetWrapperIterator,
) {

    suspend fun SequenceScope<Any?>.yieldElements() {
        val metadata = owner.set.metadata
        val lastIndex = metadata.size - 2
        // Metadata shorter than two words yields nothing.
        if (lastIndex < 0) return
        for (i in 0..lastIndex) {
            var slot = metadata[i]
            // Skip groups in which all eight slots are empty or deleted
            if ((slot.inv() shl 7) and slot and -9187201950435737472L != -9187201950435737472L) {
                // The last group may hold fewer than eight slots
                val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
                // bitCount is 8 before lastIndex and 7 at lastIndex, because (i - lastIndex).inv()
                // ushr 31 is 0 or 1.
                for (j in 0 until bitCount) {
                    // A control byte below 0x80 marks an occupied slot
                    if ((slot and 0xFFL) < 128L) {
                        // For example, group 2 and byte 3 give slot 19.
                        val index = (i shl 3) + j
                        cursor.current = index
                        yield(owner.set.elements[index])
                    }
                    slot = slot shr 8
                }
                if (bitCount != 8) return
            }
        }
    }
}
