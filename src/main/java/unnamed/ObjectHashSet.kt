/*
 * Hash set of objects, null included (hashed as 0), built on open addressing: elements sit in
 * slots, and one control byte per slot is packed eight to a Long in controlBytes. Each hash splits
 * into a 7-bit tag kept in the control byte and a start position. Lookups read eight control bytes
 * at once, match the tag across them with word arithmetic, confirm candidates with ==, and stop at
 * a group holding an empty byte. Removal leaves a deleted marker that probes pass over.
 * findInsertSlot spends growthLeft and, at zero, rehashes in place or grows via allocate. The
 * first group's bytes are mirrored after the end marker for reads that wrap.
 */
package unnamed

import kotlin.math.max

class ObjectHashSet(
    expectedElements: Int
) {
    constructor() : this(6)

    /**
     * Number of slots, also used as the wrap mask in `and c`. The control byte at index capacity
     * is the end marker, and allocate keeps this value at 0 or at least 7.
     */
    var capacity = 0

    // Eight control bytes per word: 0x80 empty, 0xFE deleted, 0xFF end marker, otherwise the low 7 hash bits of a full slot
    var controlBytes: LongArray = TableSizes.emptyControlBytes
    /**
     * Element storage parallel to the control bytes. A slot's content counts only while its
     * control byte is below 0x80.
     */
    var slots: Array<Any?> = emptyArray()
    var size = 0
    /**
     * Empty slots that may still be claimed before the next insert forces a rehash or growth.
     * Filling a deleted slot does not lower it. clear, allocate and the in-place rehash recompute
     * it as maxSizeForCapacity minus size.
     */
    var growthLeft = 0

    init {
        // Zero is accepted and a negative count throws IllegalArgumentException; TableSizes turns
        // the element count into a table capacity.
        require(expectedElements >= 0) { "Capacity must be a positive value." }
        allocate(TableSizes.capacityForSize(expectedElements))
    }

    /**
     * -0x7f7f7f7f7f7f7f80L has 0x80 in every byte, so all slots and the mirror become empty before
     * the end marker is put back. For capacity 15 that is word 15 shr 3 = 1, byte (15 and 7) = 7.
     * The shared empty table is not written.
     */
    fun clear() {
        size = 0
        val currentControlBytes = controlBytes
        if (currentControlBytes !== TableSizes.emptyControlBytes) {
            currentControlBytes.fill(-0x7f7f7f7f7f7f7f80L)
            val resetControlBytes = controlBytes
            val currentCapacity = capacity
            val lastWordIndex = currentCapacity shr 3
            val endMarker = 0xFFL shl ((currentCapacity and 7) shl 3)
            resetControlBytes[lastWordIndex] = (resetControlBytes[lastWordIndex] and endMarker.inv()) or endMarker
        }
        slots.fill(null, 0, capacity)
        growthLeft = TableSizes.maxSizeForCapacity(capacity) - size
    }

    fun isEmpty(): Boolean {
        return size == 0
    }

    fun isNotEmpty(): Boolean {
        return size != 0
    }

    /**
     * The probe starts at hash ushr 7 masked by capacity, and the step grows by 8 each round. With
     * capacity 31 and start 3 the groups begin at 3, 11, 27, then (27 + 24) and 31 = 19.
     */
    operator fun contains(key: Any?): Boolean {
        val rawHash = (key?.hashCode() ?: 0) * -862048943
        val hashCode = rawHash xor (rawHash shl 16)
        val h2Hash = hashCode and 0x7F
        val c = capacity
        var probeOffset = (hashCode ushr 7) and c

        var stride = 0

        while (true) {
            val bytes = controlBytes
            val longIndex = probeOffset shr 3
            val bitOffset = (probeOffset and 7) shl 3

            // A group is the eight bytes from probeOffset and may straddle two words. When
            // bitOffset is 0, shl 64 shifts by 0 on the JVM and would OR in the whole next word,
            // so the mask from -bitOffset shr 63 is 0 then and all ones otherwise.
            val control = (bytes[longIndex] ushr bitOffset) or
                    ((bytes[longIndex + 1] shl (64 - bitOffset)) and (-bitOffset.toLong() shr 63))

            // The 7-bit tag is copied into every byte and xored in, so bytes equal to the tag
            // become zero; the next line sets the high bit of zero bytes. That test can also flag
            // bytes after a real match, which is why each candidate is checked against slots.
            val match = (h2Hash.toLong() * 0x0101010101010101L) xor control

            var entries = (match.inv() and (match - 0x0101010101010101L)) and -0x7f7f7f7f7f7f7f80L

            while (entries != 0L) {
                val slot = ((java.lang.Long.numberOfTrailingZeros(entries) shr 3) + probeOffset) and c

                if (slots[slot] == key) return true
                entries = entries and (entries - 1L)
            }

            // An empty byte in the group ends the probe
            if ((control and (control.inv() shl 6) and -0x7f7f7f7f7f7f7f80L) != 0L) return false

            stride += 8
            probeOffset = (probeOffset + stride) and c
        }
    }

    /**
     * Returns true only when findInsertSlot raised size. An element equal to one already present
     * is still written into that slot, replacing the stored instance.
     */
    fun add(element: Any?): Boolean {
        val initialSize = size

        val index = findInsertSlot(element)

        slots[index] = element

        return size != initialSize
    }

    /**
     * Uses the same probe as contains but keeps the matching index so eraseSlot can mark it
     * deleted. It returns false once the probe reaches a group with an empty byte first.
     */
    fun remove(element: Any?): Boolean {
        val rawHash = (element?.hashCode() ?: 0) * -862048943
        val hashCode = rawHash xor (rawHash shl 16)
        val h2Hash = hashCode and 0x7F
        val c = capacity
        var probeOffset = (hashCode ushr 7) and c

        var stride = 0
        var index: Int

        while (true) {
            val bytes = controlBytes
            val longIndex = probeOffset shr 3
            val bitOffset = (probeOffset and 7) shl 3

            val control = (bytes[longIndex] ushr bitOffset) or
                    ((bytes[longIndex + 1] shl (64 - bitOffset)) and (-bitOffset.toLong() shr 63))

            val match = (h2Hash.toLong() * 0x0101010101010101L) xor control

            var entries = (match.inv() and (match - 0x0101010101010101L)) and -0x7f7f7f7f7f7f7f80L

            index = -1
            while (entries != 0L) {
                val slot = ((java.lang.Long.numberOfTrailingZeros(entries) shr 3) + probeOffset) and c

                if (slots[slot] == element) {
                    index = slot
                    break
                }
                entries = entries and (entries - 1L)
            }

            if (index >= 0) break

            // An empty byte in the group ends the probe
            if ((control and (control.inv() shl 6) and -0x7f7f7f7f7f7f7f80L) != 0L) break

            stride += 8
            probeOffset = (probeOffset + stride) and c
        }

        var isFound = false
        if (index >= 0) {
            isFound = true
        }
        if (isFound) {
            eraseSlot(index)
        }
        return isFound
    }

    /**
     * Returns the slot already holding key, or claims a new slot and raises size; the caller
     * writes the element. On a miss, findEmptySlot restarts from the hash start and may pick an
     * earlier deleted slot than the group where this probe stopped.
     */
    fun findInsertSlot(key: Any?): Int {
        val rawHash = (key?.hashCode() ?: 0) * -862048943
        val hashCode = rawHash xor (rawHash shl 16)

        val h1Location = hashCode ushr 7
        val h2Hash = hashCode and 0x7F
        val c = capacity

        var pos = h1Location and c
        var stride = 0

        while (true) {
            val bytes = controlBytes
            val longIndex = pos shr 3
            val bitOffset = (pos and 7) shl 3

            val control = (bytes[longIndex] ushr bitOffset) or
                    ((bytes[longIndex + 1] shl (64 - bitOffset)) and (-bitOffset.toLong() shr 63))

            val h2Long = h2Hash.toLong()
            val match = control xor (h2Long * 0x0101010101010101L)

            var mask = (match.inv() and (match - 0x0101010101010101L)) and -0x7f7f7f7f7f7f7f80L

            while (mask != 0L) {
                val index = (pos + (java.lang.Long.numberOfTrailingZeros(mask) shr 3)) and c

                if (this.slots[index] == key) return index

                mask = mask and (mask - 1L)
            }

            // An empty byte in the group means the key is absent: insert it
            if (((control.inv() shl 6) and control and -0x7f7f7f7f7f7f7f80L) != 0L) {
                var slot = findEmptySlot(h1Location)

                // Room is needed only when the chosen slot is empty. Reusing a deleted byte keeps
                // the count of used bytes the same, so it is allowed even with growthLeft at 0.
                if (growthLeft == 0 && ((controlBytes[slot shr 3] shr ((slot and 7) shl 3)) and 0xFFL) != 0xFEL) {
                    val oldCapacity = capacity

                    // Rehashes in place while live elements are at most 25/32 of capacity. With
                    // capacity 31 the limit is 775, so 24 elements (768) rehash and 25 (800) grow.
                    // Tables of capacity 8 or less always grow.
                    if (oldCapacity > 8 &&
                        (size.toLong() * 32L).toULong() <= (oldCapacity * 25L).toULong()
                    ) {
                        // Many deleted slots: rehash in place instead of growing
                        val oldControlBytes = controlBytes
                        val tableCapacity = capacity
                        val oldSlots = slots

                        // Full bytes become deleted, deleted and empty bytes become empty
                        for (i in 0 until ((tableCapacity + 7) shr 3)) {
                            val m0 = oldControlBytes[i] and -0x7f7f7f7f7f7f7f80L
                            oldControlBytes[i] = -0x101010101010102L and (m0.inv() + (m0 ushr 7))
                        }

                        // The conversion also turned the end marker into empty, so 0xFF is set
                        // again in the top byte of the second-to-last word and the mirror word is
                        // recopied from word 0.
                        val length = oldControlBytes.lastIndex
                        oldControlBytes[length - 1] = (oldControlBytes[length - 1] and 0xFFFFFFFFFFFFFFL) or -0x100000000000000L
                        oldControlBytes[length] = oldControlBytes[0]

                        var index = 0

                        while (index != tableCapacity) {
                            val accessIndex = index shr 3
                            val controlByte = oldControlBytes[accessIndex]
                            val byteOffset = (index and 7) shl 3
                            val m2 = (controlByte shr byteOffset) and 0xFFL

                            // Only bytes now marked deleted, which were full before the
                            // conversion, still need placing; every other byte is skipped.
                            if (m2 == 0x80L || m2 != 0xFEL) {
                                index++
                                continue
                            }

                            val value = oldSlots[index]

                            val valueRawHash = (value?.hashCode() ?: 0) * -862048943
                            val valueHash = valueRawHash xor (valueRawHash shl 16)
                            val hashCode1 = valueHash ushr 7

                            // target is where a fresh insert of this element would land now, and
                            // newIndex is where its probe starts.
                            val target = findEmptySlot(hashCode1)
                            val newIndex = hashCode1 and tableCapacity

                            // Already in the right probe group: just mark it full again
                            if (((target - newIndex) and tableCapacity) / 8 == ((index - newIndex) and tableCapacity) / 8) {
                                oldControlBytes[accessIndex] = ((valueHash and 0x7F).toLong() shl byteOffset) or
                                        ((0xFFL shl byteOffset).inv() and oldControlBytes[accessIndex])
                                oldControlBytes[oldControlBytes.size - 1] =
                                    (oldControlBytes[0] and 0xFFFFFFFFFFFFFFL) or Long.MIN_VALUE

                                index++
                                continue
                            }

                            val targetWord = target shr 3
                            val targetControl = oldControlBytes[targetWord]
                            val targetOffset = (target and 7) shl 3

                            // An empty target takes the element and this slot becomes empty. A
                            // deleted target still holds an element waiting for placement, which
                            // is why it is swapped instead of overwritten.
                            if (((targetControl shr targetOffset) and 0xFFL) == 0x80L) {
                                oldControlBytes[targetWord] = ((0xFFL shl targetOffset).inv() and targetControl) or
                                        ((valueHash and 0x7F).toLong() shl targetOffset)
                                oldControlBytes[accessIndex] =
                                    (oldControlBytes[accessIndex] and (0xFFL shl byteOffset).inv()) or (0x80L shl byteOffset)
                                oldSlots[target] = oldSlots[index]
                                oldSlots[index] = null
                            } else {
                                oldControlBytes[targetWord] = ((valueHash and 0x7F).toLong() shl targetOffset) or
                                        ((0xFFL shl targetOffset).inv() and targetControl)

                                // Swap and process the displaced element at this index again
                                val t = oldSlots[target]
                                oldSlots[target] = oldSlots[index]
                                oldSlots[index] = t

                                index--
                            }

                            // Any move may touch the first group, so the mirror word is refreshed
                            // from word 0 after every step, with its top byte set to 0x80.
                            oldControlBytes[oldControlBytes.size - 1] =
                                (oldControlBytes[0] and 0xFFFFFFFFFFFFFFL) or Long.MIN_VALUE

                            index++
                        }

                        // No deleted markers remain after the pass, so the budget reflects only
                        // live elements.
                        growthLeft = TableSizes.maxSizeForCapacity(capacity) - size
                    } else {
                        // Growth reallocates and reinserts every full byte (below 0x80) of the old
                        // table. size is unchanged, and allocate has already set growthLeft from
                        // it. Each write also goes to the mirror index, as in the final insert
                        // below.
                        val newSize = TableSizes.grownCapacity(capacity)

                        val oldControlBytes = controlBytes
                        val oldSlots = slots
                        val previousCapacity = capacity
                        allocate(newSize)

                        val newControlBytes = controlBytes
                        val newSlots = slots
                        val newCapacity = capacity

                        for (i in 0 until previousCapacity) {
                            val ctrl = (oldControlBytes[i shr 3] shr ((i and 7) shl 3)) and 0xFFL

                            if (ctrl < 0x80L) {
                                val element = oldSlots[i]
                                val elementRawHash = (element?.hashCode() ?: 0) * -862048943
                                val elementHash = elementRawHash xor (elementRawHash shl 16)

                                val target = findEmptySlot(elementHash ushr 7)
                                val targetWord = target shr 3
                                val targetOffset = (target and 7) shl 3

                                val m2 = (newControlBytes[targetWord] and (0xFFL shl targetOffset).inv()) or
                                        ((elementHash and 0x7F).toLong() shl targetOffset)
                                newControlBytes[targetWord] = m2
                                newControlBytes[(((target - 7) and newCapacity) + (newCapacity and 7)) shr 3] = m2

                                newSlots[target] = element
                            }
                        }
                    }

                    slot = findEmptySlot(h1Location)
                }

                size++

                val currentGrowthLeft = growthLeft
                val bytesAfter = controlBytes
                val wordIndex = slot shr 3
                val word = bytesAfter[wordIndex]
                val slotOffset = (slot and 7) shl 3

                // growthLeft drops only when an empty byte is filled, not a deleted one.
                growthLeft = currentGrowthLeft - if (((word shr slotOffset) and 0xFFL) == 0x80L) 1 else 0

                val currentCapacity = capacity
                val m4 = (word and (0xFFL shl slotOffset).inv()) or (h2Long shl slotOffset)

                bytesAfter[wordIndex] = m4
                // This second write keeps the mirror in step. With capacity 15 and slot 3, ((3 -
                // 7) and 15) + 7 = 19 and 19 shr 3 = 2, so word 0 is copied to word 2 (bytes 16 to
                // 23). For slot 9 the index is word 1, its own word, and the write just repeats.
                bytesAfter[(((slot - 7) and currentCapacity) + (currentCapacity and 7)) shr 3] = m4

                return slot
            }

            stride += 8

            pos = (pos + stride) and c
        }
    }

    /**
     * Walks the same group sequence as contains and returns the first empty or deleted slot,
     * without looking at slot contents.
     */
    fun findEmptySlot(h1Location: Int): Int {
        val c = capacity
        var pos = h1Location and c
        var stride = 0

        while (true) {
            val bytes = controlBytes
            val longIndex = pos shr 3
            val bitOffset = (pos and 7) shl 3

            val control = (bytes[longIndex] ushr bitOffset) or
                    ((bytes[longIndex + 1] shl (64 - bitOffset)) and (-bitOffset.toLong() shr 63))

            // Empty or deleted bytes
            val match = control and (control.inv() shl 7) and -0x7f7f7f7f7f7f7f80L

            if (match != 0L) {
                return (pos + (java.lang.Long.numberOfTrailingZeros(match) shr 3)) and c
            }

            stride += 8
            pos = (pos + stride) and c
        }
    }

    /**
     * Non-zero requests become at least 7 via TableSizes.roundedCapacity. The control words hold
     * capacity + 1 bytes (slots plus end marker) and 7 mirrored bytes, rounded up to whole words:
     * capacity 7 needs 2 words and capacity 15 needs 3. Capacity 0 uses the shared
     * TableSizes.emptyControlBytes and an empty slots array. growthLeft is computed with the
     * current size, so a growing table keeps its count.
     */
    fun allocate(capacity: Int) {
        val newCapacity = if (capacity > 0) max(7, TableSizes.roundedCapacity(capacity)) else 0
        this.capacity = newCapacity

        val newControlBytes: LongArray
        if (newCapacity == 0) {
            newControlBytes = TableSizes.emptyControlBytes
        } else {
            val wordCount = ((newCapacity + 15) and 7.inv()) shr 3
            newControlBytes = LongArray(wordCount)
            java.util.Arrays.fill(newControlBytes, 0, wordCount, -0x7f7f7f7f7f7f7f80L)
        }
        controlBytes = newControlBytes

        val lastWordIndex = newCapacity shr 3
        val endMarker = 0xFFL shl ((newCapacity and 7) shl 3)

        newControlBytes[lastWordIndex] = (newControlBytes[lastWordIndex] and endMarker.inv()) or endMarker

        growthLeft = TableSizes.maxSizeForCapacity(this.capacity) - size

        slots = if (newCapacity == 0) emptyArray() else arrayOfNulls<Any>(newCapacity)
    }

    /**
     * Works like add but returns nothing. addAll uses it, so an element already present stays in
     * its slot, which is rewritten with the incoming instance.
     */
    fun insertNew(element: Any?) {
        val slotIndex = findInsertSlot(element)

        slots[slotIndex] = element
    }

    /**
     * Lowers size but leaves growthLeft alone: the deleted byte keeps counting against growth
     * until a rehash or clear reclaims it.
     */
    fun eraseSlot(index: Int) {
        --size

        val bytes = controlBytes
        val c = capacity
        val controlByteIndex = index shr 3
        val bitOffset = (index and 7) shl 3

        // Mark the slot deleted, also in the mirrored copy of the first group
        val control = (bytes[controlByteIndex] and (0xFFL shl bitOffset).inv()) or (0xFEL shl bitOffset)
        bytes[controlByteIndex] = control
        bytes[(((index - 7) and c) + (c and 7)) shr 3] = control

        slots[index] = null
    }

    /**
     * Walks the control words in order and prints each full slot, with (this) for a
     * self-reference. The output, such as [a, null], follows slot order, not insertion order.
     */
    override fun toString(): String {
        val round2 = { element: Any? -> if (element === this) "(this)" else element.toString() }
        val builder = StringBuilder("[")
        val elements = slots
        val bytes = controlBytes
        val lastGroup = bytes.size - 2

        if (lastGroup >= 0) {
            var group = 0
            var elementIndex = 0
            while (true) {
                var word = bytes[group]
                // Groups whose eight bytes are all empty or deleted are skipped. The last group
                // (bytes.size - 2) reads only 7 bytes because its eighth is the end marker: (group
                // - lastGroup).inv() ushr 31 is 1 only when group equals lastGroup.
                if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    val count = 8 - ((group - lastGroup).inv() ushr 31)
                    for (i in 0 until count) {
                        if ((word and 0xFFL) < 0x80L) {
                            val element = elements[(group shl 3) + i]
                            if (elementIndex == -1) {
                                builder.append("...")
                                return builder.toString()
                            }
                            if (elementIndex != 0) builder.append(", ")
                            builder.append(round2.invoke(element) as CharSequence)
                            ++elementIndex
                        }
                        word = word shr 8
                    }
                    if (count != 8) break
                }
                if (group == lastGroup) break
                group++
            }
        }
        builder.append("]")
        return builder.toString()
    }

    /**
     * Equal sizes, with every element of this found in other, mean the same elements, because
     * neither set holds two equal elements.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ObjectHashSet) return false

        if (other.size != this.size) return false

        val dirty = slots
        val bytes = controlBytes
        val lastGroup = bytes.size - 2

        if (lastGroup >= 0) {
            var group = 0
            while (true) {
                var m0 = bytes[group]
                // Skip groups without any full slot
                if (((m0.inv() shl 7) and m0 and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    val count = 8 - ((group - lastGroup).inv() ushr 31)
                    for (i in 0 until count) {
                        if ((m0 and 0xFFL) < 0x80L && !other.contains(dirty[(group shl 3) + i])) {
                            return false
                        }
                        m0 = m0 shr 8
                    }
                    if (count != 8) return true
                }
                if (group == lastGroup) return true
                group++
            }
        }

        return true
    }

    override fun hashCode(): Int {
        // Size is mixed in as well. The element sum does not depend on slot order.
        var h = 0
        h += this.size

        val dirty = slots
        val bytes = controlBytes
        val lastGroup = bytes.size - 2

        if (lastGroup >= 0) {
            var group = 0
            while (true) {
                var m0 = bytes[group]
                if (((m0.inv() shl 7) and m0 and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    val count = 8 - ((group - lastGroup).inv() ushr 31)
                    for (i in 0 until count) {
                        if ((m0 and 0xFFL) < 0x80L) {
                            val element = dirty[(group shl 3) + i]
                            if (element != this) h += element?.hashCode() ?: 0
                        }
                        m0 = m0 shr 8
                    }
                    if (count != 8) return h
                }
                if (group == lastGroup) return h
                group++
            }
        }

        return h
    }

    /**
     * Visits the other set's full slots the same way toString does and inserts each one through
     * insertNew, so elements already here are not counted twice. This set may grow during the
     * loop.
     */
    fun addAll(elements: ObjectHashSet) {
        val dirty = elements.slots
        val bytes = elements.controlBytes
        val lastGroup = bytes.size - 2

        if (lastGroup >= 0) {
            var group = 0
            while (true) {
                var m0 = bytes[group]
                if (((m0.inv() shl 7) and m0 and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    val count = 8 - ((group - lastGroup).inv() ushr 31)
                    for (i in 0 until count) {
                        if ((m0 and 0xFFL) < 0x80L) insertNew(dirty[(group shl 3) + i])
                        m0 = m0 shr 8
                    }
                    if (count != 8) return
                }
                if (group == lastGroup) return
                group++
            }
        }
    }
}
