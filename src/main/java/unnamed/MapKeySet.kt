/*
 * Exposes an ObjectHashSet as a MutableSet. Single-element calls go straight to it, while
 * removeAll and retainAll work directly on its metadata and element arrays and delete by slot
 * index. Every bulk call reports a change by comparing the backing size before and after.
 */
package unnamed

/*
 * Mutable set view of an ObjectHashSet; every change is written through to the backing set.
 */
class MapKeySet(
        private val backing: ObjectHashSet
) : MutableSet<Any?> {
    override val size: Int
        get() = backing.size

    override fun add(element: Any?): Boolean = backing.add(element)

    /**
     * Elements are added through addElement, so a change is judged only by the size difference; if
     * every element is already present, the result is false.
     */
    override fun addAll(elements: Collection<Any?>): Boolean {
        val oldSize = backing.size
        for (element in elements) {
            backing.addElement(element)
        }
        return oldSize != backing.size
    }

    override fun clear() = backing.clear()

    override fun contains(element: Any?): Boolean = backing.contains(element)

    override fun containsAll(elements: Collection<Any?>): Boolean {
        for (e in elements) {
            if (!backing.contains(e)) {
                return false
            }
        }
        return true
    }

    override fun isEmpty(): Boolean = backing.isEmpty()

    override fun iterator(): MutableIterator<Any?> = MapKeySetIterator(this)

    override fun remove(element: Any?): Boolean = backing.remove(element)

    override fun removeAll(elements: Collection<Any?>): Boolean {
        val oldSize = backing.size
        for (element in elements) {
            // Probe the hash table group by group (8 slots per metadata word)
            val hash = (element?.hashCode() ?: 0) * -862048943
            val spread = hash xor (hash shl 16)
            // The low 7 bits of the spread hash are matched against slot metadata bytes, and the
            // higher bits choose the first slot to probe.
            val h2 = spread and 0x7f
            val mask = backing.capacity
            var probeOffset = (spread ushr 7) and mask
            var probeIndex = 0
            var index = -1
            probe@ while (true) {
                val metadata = backing.metadata
                val slot = probeOffset shr 3
                val shift = (probeOffset and 7) shl 3
                // Reads eight metadata bytes starting at any slot, across two words. When shift is
                // 0, the JVM treats shl 64 as shl 0, so the sign mask zeroes that half. For
                // probeOffset 11, slot is 1 and shift is 24: the group joins the top five bytes of
                // word 1 with the low three bytes of word 2.
                val group = ((metadata[slot + 1] shl (64 - shift)) and ((-shift.toLong()) shr 63)) or
                        (metadata[slot] ushr shift)
                val candidates = (h2 * 0x0101010101010101L) xor group
                var matches = candidates.inv() and (candidates - 0x0101010101010101L) and -0x7f7f7f7f7f7f7f80L
                while (matches != 0L) {
                    // The lowest set bit marks the first matching byte. Its byte position plus
                    // probeOffset, wrapped by mask, is the slot to compare.
                    val candidate = ((java.lang.Long.numberOfTrailingZeros(matches) shr 3) + probeOffset) and mask
                    if (backing.elements[candidate] == element) {
                        index = candidate
                        break@probe
                    }
                    matches = matches and (matches - 1L)
                }
                // An empty slot in this group means the element is absent
                if ((group and (group.inv() shl 6) and -0x7f7f7f7f7f7f7f80L) != 0L) {
                    break
                }
                // The step grows by 8 each round, so later groups start 8, 16 and then 24 slots
                // further on.
                probeIndex += 8
                probeOffset = (probeOffset + probeIndex) and mask
            }
            if (index >= 0) {
                backing.removeElementAt(index)
            }
        }
        return oldSize != backing.size
    }

    override fun retainAll(elements: Collection<Any?>): Boolean {
        val values = backing.elements
        val oldSize = backing.size
        val metadata = backing.metadata
        val lastGroup = metadata.size - 2
        for (groupIndex in 0..lastGroup) {
            var word = metadata[groupIndex]
            // Skip groups that hold no full slot
            if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                // Every group but the last has 8 slots. When groupIndex equals lastGroup, the
                // inverted difference is -1, so the count drops to 7, and the loop stops after
                // that group.
                val slotCount = 8 - ((groupIndex - lastGroup).inv() ushr 31)
                for (slot in 0 until slotCount) {
                    // A metadata byte below 128 marks a full slot. Shifting the word right by one
                    // byte reaches the next slot.
                    if ((0xffL and word) < 128L) {
                        val index = (groupIndex shl 3) + slot
                        if (!elements.contains(values[index])) {
                            backing.removeElementAt(index)
                        }
                    }
                    word = word shr 8
                }
                if (slotCount != 8) {
                    break
                }
            }
        }
        return oldSize != backing.size
    }

    /**
     * Only another MapKeySet over an equal backing set compares equal, not any other Set holding
     * the same elements.
     */
    override fun equals(other: Any?): Boolean =
            other === this || (other is MapKeySet && backing == other.backing)

    override fun hashCode(): Int = backing.hashCode()

    override fun toString(): String = backing.toString()
}
