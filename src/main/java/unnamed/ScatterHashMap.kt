/*
 * Stores key/value pairs by open addressing. A scrambled hash is split into a 7-bit tag, kept in
 * the slot's metadata byte, and a probe start, and lookups scan eight metadata bytes at a time for
 * tag matches before comparing keys. get, containsKey, containsKeyUnchecked and remove share one
 * probe loop that stops at a group holding an empty byte. put goes through findInsertIndex, which
 * reserves a slot and, when growthLeft runs out, rehashes in place or grows through
 * allocateStorage. metadata, keys and values stay parallel by slot index, and first-group metadata
 * writes are mirrored into a trailing word so group reads can wrap.
 */
package unnamed

import java.util.Arrays

// Shared empty key/value array (androidx.collection keeps its own internal).
private val EMPTY_OBJECTS: Array<Any?> = arrayOfNulls(0)

/**
 * Open-addressing hash map keeping keys and values in parallel arrays, with one
 * metadata byte per slot (empty, deleted, or a 7-bit hash tag for a used slot).
 */
public class ScatterHashMap(initialCapacity: Int) {
    // Highest slot index, used as the mask in every `and capacity` probe step; slot index capacity
    // itself holds the sentinel byte, so keys and values have exactly capacity entries. It is 0
    // when allocateStorage received a non-positive size.
    @JvmField
    public var capacity: Int = 0

    // Number of live entries: findInsertIndex increments it when it reserves a new slot, removeAt
    // decrements it, and clear sets it to 0.
    @JvmField
    public var count: Int = 0

    // How many more inserts may still claim an empty byte (0x80) before findInsertIndex must
    // rehash or grow. Reusing a deleted byte does not lower it and removeAt does not raise it, so
    // deletions keep using up room until a rehash.
    @JvmField
    public var growthLeft: Int = 0

    // One byte per slot, packed eight to a long (slot i is byte i and 7 of word i shr 3), plus a
    // sentinel byte at slot capacity and a trailing word that copies word 0. For capacity 15 the
    // array has 3 words: slots 0..14 and the sentinel sit in words 0 and 1, and word 2 mirrors
    // word 0.
    @JvmField
    public var metadata: LongArray = TableSizes.EMPTY_METADATA

    // Key of each slot; a null entry here can be a free slot or a stored null key, and only the
    // metadata byte tells them apart.
    @JvmField
    public var keys: Array<Any?> = EMPTY_OBJECTS

    // Starts as the same shared empty array as keys; allocateStorage gives each its own array once
    // capacity is non-zero.
    @JvmField
    public var values: Array<Any?> = keys

    /**
     * Creates a map sized for [initialCapacity] entries; a negative capacity is rejected.
     */
    init {
        // The size check runs before any storage is allocated, and the rejection goes through
        // Failures.illegalArgument.
        if (initialCapacity < 0) {
            Failures.illegalArgument("Capacity must be a positive value.")
        }
        // The entry count is first converted to a table size by TableSizes.tableSizeFor;
        // allocateStorage then normalizes it further.
        allocateStorage(TableSizes.tableSizeFor(initialCapacity))
    }

    // Sizes the table for 6 entries.
    public constructor() : this(6)

    // Keeps the current arrays and capacity; it only resets metadata, drops key and value
    // references and restores growthLeft.
    public fun clear() {
        count = 0
        val metadata = this.metadata
        // The shared empty metadata array must not be written, so a capacity-0 map skips the
        // reset.
        if (metadata !== TableSizes.EMPTY_METADATA) {
            // The fill overwrites every word, including the sentinel byte, so the next step puts
            // 255 back at slot capacity.
            Arrays.fill(metadata, -9187201950435737472L)
            // Word holding slot capacity. For capacity 15 this is word 1, with shift (15 and 7)
            // shl 3 = 56.
            val lastIndex = capacity shr 3
            metadata[lastIndex] =
                (metadata[lastIndex] and (255L shl ((capacity and 0x7) shl 3)).inv()) or (255L shl ((capacity and 0x7) shl 3))
        }
        val oldValues = values
        // Clearing indexes 0 until capacity covers every slot, because the arrays have exactly
        // capacity entries.
        Arrays.fill(oldValues, 0, capacity, null)
        val oldKeys = keys
        Arrays.fill(oldKeys, 0, capacity, null)
        // count is already 0 here, so growthLeft becomes the full
        // TableSizes.growthLeftFor(capacity).
        growthLeft = TableSizes.growthLeftFor(capacity) - count
    }

    // Returns true at the first slot whose tag matches and whose key is == to the argument.
    // Returns false once a probed group contains an empty byte.
    public fun containsKey(unmappedPlatformName: Any?): Boolean {
        // Multiplies the hash by a fixed odd constant, then xors in a copy shifted left by 16; a
        // null key hashes as 0.
        val hash = (unmappedPlatformName?.hashCode() ?: 0) * -862048943
        val h = hash xor (hash shl 16)
        // The low 7 bits become the tag stored in metadata; the bits above them (ushr 7), masked
        // by capacity, give the first slot of the probe.
        val capturedToState = h and 0x7f
        val capturedPreviousActor = capacity
        var capturedToActor = (h ushr 7) and capturedPreviousActor
        // Probe step. It grows by 8 after each group miss, so each group start moves 8, 16, 24...
        // slots past the previous one, masked by capacity.
        var nestedType = 0
        while (true) {
            val fsAttributes = metadata
            val attributePathFor = capturedToActor shr 3
            val senderCountryCode = (capturedToActor and 0x7) shl 3
            // Reads eight bytes starting at slot p. The low bytes come from word p shr 3 shifted
            // right by (p and 7)*8, and the rest come from the next word shifted left. The mask is
            // all ones except when the shift is 0, where shl 64 would act as shl 0 and OR in the
            // whole next word. For example, p = 10 takes slots 10..15 from word 1 and slots 16 and
            // 17 from word 2.
            val targetMenteeId = (fsAttributes[attributePathFor] ushr senderCountryCode) or
                    ((fsAttributes[attributePathFor + 1] shl (64 - senderCountryCode)) and ((-senderCountryCode.toLong()) shr 63))
            // Copies the tag into all eight bytes and xors, so a byte becomes 0 wherever that
            // slot's tag equals the key's tag.
            val matchBits = (capturedToState * 0x101010101010101L) xor targetMenteeId
            // Sets the high bit of each zero byte. A set bit is only a candidate, and each one is
            // confirmed by comparing keys below.
            var attribute = matchBits.inv() and (matchBits - 0x101010101010101L) and -0x7f7f7f7f7f7f7f80L
            while (true) {
                val index: Int
                if (attribute != 0L) {
                    // The lowest set bit's position divided by 8 is the byte offset in the group.
                    // Adding it to the group start and masking gives the slot, and the mirrored
                    // trailing word lets this wrap past the end.
                    index = (capturedToActor + (attribute.countTrailingZeroBits() shr 3)) and capturedPreviousActor
                    if (keys[index] != unmappedPlatformName) {
                        // Clears the lowest set bit to try the next candidate in the same group.
                        attribute = attribute and (attribute - 1L)
                        continue
                    }
                } else {
                    // Flags bytes with the high bit set and bit 1 clear. The empty byte passes,
                    // while the deleted marker (254) and the sentinel (255) do not, so only a
                    // group with a never-used slot ends the search; deleted slots keep the probe
                    // going.
                    val path = targetMenteeId and (targetMenteeId.inv() shl 6) and -0x7f7f7f7f7f7f7f80L
                    if (path == 0L) {
                        nestedType += 8
                        // Moves the group start forward by the grown step, wrapping with the
                        // capacity mask.
                        capturedToActor = (capturedToActor + nestedType) and capturedPreviousActor
                        break
                    }
                    index = -1
                }
                // index is -1 only when the search ended at an empty group.
                return index >= 0
            }
        }
    }

    // Same probe as containsKey. equals calls it to tell a stored null value apart from a missing
    // key.
    public fun containsKeyUnchecked(unmappedPlatformName: Any?): Boolean {
        val hash = (unmappedPlatformName?.hashCode() ?: 0) * -862048943
        val h = hash xor (hash shl 16)
        val capturedToState = h and 0x7f
        val capturedPreviousActor = capacity
        var capturedToActor = (h ushr 7) and capturedPreviousActor
        var nestedType = 0
        while (true) {
            val fsAttributes = metadata
            val attributePathFor = capturedToActor shr 3
            val senderCountryCode = (capturedToActor and 0x7) shl 3
            val targetMenteeId = (fsAttributes[attributePathFor] ushr senderCountryCode) or
                    ((fsAttributes[attributePathFor + 1] shl (64 - senderCountryCode)) and ((-senderCountryCode.toLong()) shr 63))
            val matchBits = (capturedToState * 0x101010101010101L) xor targetMenteeId
            var attribute = matchBits.inv() and (matchBits - 0x101010101010101L) and -0x7f7f7f7f7f7f7f80L
            while (true) {
                val index: Int
                if (attribute != 0L) {
                    index = (capturedToActor + (attribute.countTrailingZeroBits() shr 3)) and capturedPreviousActor
                    if (keys[index] != unmappedPlatformName) {
                        attribute = attribute and (attribute - 1L)
                        continue
                    }
                } else {
                    val path = targetMenteeId and (targetMenteeId.inv() shl 6) and -0x7f7f7f7f7f7f7f80L
                    if (path == 0L) {
                        nestedType += 8
                        capturedToActor = (capturedToActor + nestedType) and capturedPreviousActor
                        break
                    }
                    index = -1
                }
                return index >= 0
            }
        }
    }

    // Scans every used slot comparing values with ==, so its cost follows capacity rather than
    // count; it returns at the first match.
    public fun containsValue(categoryFqName: Any?): Boolean {
        val values = this.values
        val oldMetadata = metadata
        // Skips the trailing mirror word so no slot is visited twice.
        for (metadataIndex in 0..oldMetadata.size - 2) {
            var domainVersionCode = oldMetadata[metadataIndex]
            // Skips a word when all eight bytes have the high bit set and bit 0 clear, that is,
            // when every slot in it is empty or deleted. The word holding the sentinel (bit 0 set)
            // is never skipped.
            if ((domainVersionCode.inv().shl(7) and domainVersionCode and (-0x7f7f7f7f7f7f7f80L)) != (-9187201950435737472L)) {
                // Gives 8 for every word except the last scanned one (index size - 2). There the
                // inverted difference is -1, ushr 31 gives 1, and the result is 7, leaving out the
                // sentinel byte. With capacity 15, word 0 checks 8 slots and word 1 checks slots
                // 8..14.
                val dbVersionCode = 8 - ((metadataIndex - (oldMetadata.size - 2)).inv() ushr 31)
                for (i in 0 until dbVersionCode) {
                    // A byte below 128 has its high bit clear, which marks a used slot holding a
                    // tag.
                    if ((domainVersionCode and 0xffL) < 128L && categoryFqName == values[(metadataIndex shl 3) + i]) {
                        return true
                    }
                    // Brings the next slot's byte into the low position.
                    domainVersionCode = domainVersionCode shr 8
                }
                // Only the last scanned word checks fewer than 8 slots, so the scan ends after it.
                if (dbVersionCode != 8) {
                    break
                }
            }
        }
        return false
    }

    // Takes the hash already shifted right by 7 and returns the first slot on that probe sequence
    // whose byte has the high bit set and bit 0 clear (empty or deleted). It loops until it finds
    // one, so callers rely on such a slot existing.
    public fun findEmptySlot(retentionToAnnotationValue: Int): Int {
        var toolConfiguredHash = retentionToAnnotationValue and capacity
        var entity = 0
        while (true) {
            val fsAttributes = metadata
            val attributePathFor = toolConfiguredHash shr 3
            val senderCountryCode = (toolConfiguredHash and 0x7) shl 3
            val targetMenteeId = (fsAttributes[attributePathFor] ushr senderCountryCode) or
                    ((fsAttributes[attributePathFor + 1] shl (64 - senderCountryCode)) and ((-senderCountryCode.toLong()) shr 63))
            // Requiring bit 0 clear excludes the sentinel (255), so slot capacity is never
            // returned.
            val path = targetMenteeId and (targetMenteeId.inv() shl 7) and -0x7f7f7f7f7f7f7f80L
            if (path != 0L) {
                return (toolConfiguredHash + (path.countTrailingZeroBits() shr 3)) and capacity
            }
            entity += 8
            toolConfiguredHash = (toolConfiguredHash + entity) and capacity
        }
    }

    // Equal when other is a ScatterHashMap with the same count and every entry here finds an equal
    // value through other.get. Only this map's entries are walked.
    public override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is ScatterHashMap) {
            return false
        }
        val map = other
        if (map.count != count) {
            return false
        }
        val keys = this.keys
        val values = this.values
        val metadata = this.metadata
        for (metadataIndex in 0..metadata.size - 2) {
            var domainVersionCode = metadata[metadataIndex]
            if ((domainVersionCode.inv().shl(7) and domainVersionCode and (-0x7f7f7f7f7f7f7f80L)) != (-9187201950435737472L)) {
                val dbVersionCode = 8 - ((metadataIndex - (metadata.size - 2)).inv() ushr 31)
                for (i in 0 until dbVersionCode) {
                    if ((domainVersionCode and 0xffL) < 128L) {
                        val index = (metadataIndex shl 3) + i
                        val keySnapshot = keys[index]
                        val value = values[index]
                        // get also returns null for a missing key, so a null value must
                        // additionally be confirmed present in the other map.
                        if (value == null) {
                            if (map.get(keySnapshot) != null || !map.containsKeyUnchecked(keySnapshot)) {
                                return false
                            }
                        } else if (value != map.get(keySnapshot)) {
                            return false
                        }
                    }
                    domainVersionCode = domainVersionCode shr 8
                }
                if (dbVersionCode != 8) {
                    // Reached after the last scanned word, so every entry matched.
                    return true
                }
            }
        }
        return true
    }

    // Returns the slot of an existing equal key as a non-negative index, or the inverse (always
    // negative) of a newly reserved slot whose tag is already written. The caller must then store
    // the key and value there, as put does. count and growthLeft change only on the reserve path.
    public fun findInsertIndex(name: Any?): Int {
        val nameHashCode = (name?.hashCode() ?: 0) * -862048943
        val noFamilyPeers = nameHashCode xor (nameHashCode shl 16)
        // The seed is kept unmasked so findEmptySlot can recompute the start after capacity
        // changes.
        val j = noFamilyPeers ushr 7
        val capturedToState = noFamilyPeers and 0x7f
        val capturedPreviousActor = capacity
        var capturedToActor = j and capturedPreviousActor
        var entity = 0
        while (true) {
            val fsAttributes = metadata
            val attributePathFor = capturedToActor shr 3
            val senderCountryCode = (capturedToActor and 0x7) shl 3
            val targetMenteeId = (fsAttributes[attributePathFor] ushr senderCountryCode) or
                    ((fsAttributes[attributePathFor + 1] shl (64 - senderCountryCode)) and ((-senderCountryCode.toLong()) shr 63))
            val tag = capturedToState.toLong()
            val matchBits = targetMenteeId xor (tag * 0x101010101010101L)
            var attribute = matchBits.inv() and (matchBits - 0x101010101010101L) and -0x7f7f7f7f7f7f7f80L
            while (attribute != 0L) {
                val index = (capturedToActor + (attribute.countTrailingZeroBits() shr 3)) and capturedPreviousActor
                if (keys[index] == name) {
                    return index
                }
                attribute = attribute and (attribute - 1L)
            }
            // An empty byte in this group proves the key is absent, so a slot can be reserved.
            val nestedType = (targetMenteeId.inv() shl 6) and targetMenteeId and -0x7f7f7f7f7f7f7f80L
            if (nestedType != 0L) {
                // This is the first empty or deleted slot on the probe, which may lie in an
                // earlier group than the one that proved absence.
                var index = findEmptySlot(j)
                // Room is needed only when growthLeft is 0 and the chosen byte is not the deleted
                // marker 0xFE. Reusing a deleted slot never consumes growthLeft, so that case
                // proceeds without rehashing.
                if (growthLeft == 0 && ((metadata[index shr 3] shr ((index and 0x7) shl 3)) and 0xffL) != 0xfeL) {
                    val d1 = capacity
                    // Rehashes in place when capacity exceeds 8 and count is at most 25/32 of
                    // capacity, computed in Long. With capacity 127, count 99 gives 3168 <= 3175
                    // and rehashes in place, while count 100 gives 3200 and grows.
                    if (d1 > 8 && java.lang.Long.compareUnsigned(count * 32L, d1 * 25L) <= 0) {
                        // Enough deleted slots to reclaim: rehash in place without growing
                        val metadata = this.metadata
                        val d2 = capacity
                        val oldKeys = keys
                        val oldValues = values
                        val max = (d2 + 7) shr 3
                        for (idx in 0 until max) {
                            val specialBytes = metadata[idx] and -0x7f7f7f7f7f7f7f80L
                            // Turns every byte with the high bit set into 0x80 and every used byte
                            // into 0xFE. For a used byte, ~0x00 + 0 masked gives 0xFE; for the
                            // others, ~0x80 + 1 gives 0x80; no byte carries into the next.
                            // Afterwards 0xFE means the entry still has to be placed.
                            metadata[idx] = (specialBytes.inv() + (specialBytes ushr 7)) and -0x101010101010102L
                        }
                        val lastIndex = metadata.lastIndex
                        val beforeLast = lastIndex - 1
                        // Puts the sentinel back in the top byte of the last real word (slot
                        // capacity), then copies word 0 into the trailing word again.
                        metadata[beforeLast] = (metadata[beforeLast] and 0xffffffffffffffL) or -0x100000000000000L
                        metadata[lastIndex] = metadata[0]
                        var i = 0
                        while (i != d2) {
                            val group = i shr 3
                            val groupWord = metadata[group]
                            val groupShift = (i and 0x7) shl 3
                            val status = (groupWord shr groupShift) and 0xffL
                            // Only slots marked 0xFE by the pass above still hold an entry
                            // awaiting placement.
                            if (status == 0x80L || status != 0xfeL) {
                                i++
                                continue
                            }
                            val k = oldKeys[i]
                            val keyHash = (k?.hashCode() ?: 0) * -862048943
                            val hash = keyHash xor (keyHash shl 16)
                            val h = hash ushr 7
                            // findEmptySlot also accepts 0xFE, so the target can be this slot
                            // itself or another entry not yet placed.
                            val targetIndex = findEmptySlot(h)
                            val probeStart = h and d2
                            // If the target and the current slot fall in the same 8-slot group
                            // counted from the probe start, the entry stays and only its tag is
                            // written back. With mask 15 and probe start 3, slots 5 and 9 give 2/8
                            // = 0 and 6/8 = 0, so the entry stays.
                            if (((targetIndex - probeStart) and d2) / 8 == ((i - probeStart) and d2) / 8) {
                                metadata[group] =
                                    ((hash and 0x7f).toLong() shl groupShift) or (metadata[group] and (255L shl groupShift).inv())
                                // Keeps the trailing word a copy of word 0 after every metadata
                                // change in this loop.
                                metadata[metadata.size - 1] = metadata[0]
                                i++
                                continue
                            }
                            val targetGroup = targetIndex shr 3
                            val targetWord = metadata[targetGroup]
                            val targetShift = (targetIndex and 0x7) shl 3
                            // The target is empty, so the entry moves there and the old slot is
                            // marked empty.
                            if (((targetWord shr targetShift) and 0xffL) == 0x80L) {
                                metadata[targetGroup] =
                                    ((255L shl targetShift).inv() and targetWord) or ((hash and 0x7f).toLong() shl targetShift)
                                metadata[group] = (metadata[group] and (255L shl groupShift).inv()) or (128L shl groupShift)
                                oldKeys[targetIndex] = oldKeys[i]
                                oldKeys[i] = null
                                oldValues[targetIndex] = oldValues[i]
                                oldValues[i] = null
                            } else {
                                // The target holds another unplaced entry, so the two are swapped.
                                // The i-- below cancels the increment, so slot i is processed
                                // again with the entry it received.
                                metadata[targetGroup] =
                                    ((hash and 0x7f).toLong() shl targetShift) or ((255L shl targetShift).inv() and targetWord)
                                val tmp = oldKeys[targetIndex]
                                oldKeys[targetIndex] = oldKeys[i]
                                oldKeys[i] = tmp
                                val tmpValue = oldValues[targetIndex]
                                oldValues[targetIndex] = oldValues[i]
                                oldValues[i] = tmpValue
                                i--
                            }
                            metadata[metadata.size - 1] = metadata[0]
                            i += 1
                        }
                        // All deleted slots became empty, so the full budget minus the live
                        // entries is available again.
                        growthLeft = TableSizes.growthLeftFor(capacity) - count
                    } else {
                        // Grow the table and re-insert every used slot
                        val d3 = TableSizes.nextCapacity(capacity)
                        // The old arrays and capacity are saved before allocateStorage replaces
                        // them. count is unchanged, so the new growthLeft already accounts for the
                        // entries copied below.
                        val b2 = metadata
                        val c3 = keys
                        val d4 = values
                        val e2 = capacity
                        allocateStorage(d3)
                        val newMetadata = metadata
                        val newKeys = keys
                        val newValues = values
                        val newMask = capacity
                        for (index3 in 0 until e2) {
                            // Copies only used slots (byte below 0x80), and deleted slots are
                            // dropped. No key comparison is made; each entry goes to the first
                            // free slot on its new probe.
                            if (((b2[index3 shr 3] shr ((index3 and 0x7) shl 3)) and 0xffL) < 0x80L) {
                                val key = c3[index3]
                                val hash2 = (key?.hashCode() ?: 0) * -862048943
                                val i4 = hash2 xor (hash2 shl 16)
                                val index222 = findEmptySlot(i4 ushr 7)
                                val index333 = index222 shr 3
                                val groupShift = (index222 and 0x7) shl 3
                                val word = (newMetadata[index333] and (255L shl groupShift).inv()) or
                                        ((i4 and 0x7f).toLong() shl groupShift)
                                newMetadata[index333] = word
                                // Mirror write: a slot below 7 lands in the trailing word, and any
                                // other slot rewrites the word just written. With mask 15, slot 3
                                // gives ((3-7) and 15) + 7 = 19, which is word 2, while slot 10
                                // gives 3 + 7 = 10, which is word 1.
                                newMetadata[(((index222 - 7) and newMask) + (newMask and 7)) shr 3] = word
                                newKeys[index222] = key
                                newValues[index222] = d4[index3]
                            }
                        }
                    }
                    // Capacity or metadata changed, so the free slot is searched again from the
                    // unmasked seed.
                    index = findEmptySlot(j)
                }
                count++
                val growth = growthLeft
                val insertMetadata = metadata
                val insertGroup = index shr 3
                val insertWord = insertMetadata[insertGroup]
                val insertShift = (index and 0x7) shl 3
                // growthLeft drops only when an empty byte (0x80) is claimed; taking a deleted
                // slot leaves it unchanged.
                growthLeft = growth - if (((insertWord shr insertShift) and 0xffL) == 0x80L) 1 else 0
                val mask = capacity
                // Writing the key's tag marks the slot used before the caller stores the key.
                val newWord = (insertWord and (255L shl insertShift).inv()) or (tag shl insertShift)
                insertMetadata[insertGroup] = newWord
                insertMetadata[(((index - 7) and mask) + (mask and 7)) shr 3] = newWord
                // A negative result signals a new slot; put recovers the index with inv().
                return index.inv()
            }
            entity += 8
            capturedToActor = (capturedToActor + entity) and capturedPreviousActor
        }
    }

    // Returns the matching key's value, or null when the key is absent, so a null result alone
    // does not show that the key is missing.
    public fun get(unmappedPlatformName: Any?): Any? {
        val hash = (unmappedPlatformName?.hashCode() ?: 0) * -862048943
        val h = hash xor (hash shl 16)
        val capturedToState = h and 0x7f
        val capturedPreviousActor = capacity
        var capturedToActor = (h ushr 7) and capturedPreviousActor
        var nestedType = 0
        while (true) {
            val fsAttributes = metadata
            val attributePathFor = capturedToActor shr 3
            val senderCountryCode = (capturedToActor and 0x7) shl 3
            val targetMenteeId = (fsAttributes[attributePathFor] ushr senderCountryCode) or
                    ((fsAttributes[attributePathFor + 1] shl (64 - senderCountryCode)) and ((-senderCountryCode.toLong()) shr 63))
            val matchBits = (capturedToState * 0x101010101010101L) xor targetMenteeId
            var attribute = matchBits.inv() and (matchBits - 0x101010101010101L) and -0x7f7f7f7f7f7f7f80L
            while (true) {
                val index: Int
                if (attribute != 0L) {
                    index = (capturedToActor + (attribute.countTrailingZeroBits() shr 3)) and capturedPreviousActor
                    if (keys[index] != unmappedPlatformName) {
                        attribute = attribute and (attribute - 1L)
                        continue
                    }
                } else {
                    val path = targetMenteeId and (targetMenteeId.inv() shl 6) and -0x7f7f7f7f7f7f7f80L
                    if (path == 0L) {
                        nestedType += 8
                        capturedToActor = (capturedToActor + nestedType) and capturedPreviousActor
                        break
                    }
                    index = -1
                }
                return if (index >= 0) values[index] else null
            }
        }
    }

    // Replaces metadata, keys and values with fresh arrays and discards existing entries, so the
    // grow path copies them afterwards. A positive size is raised to at least 7 after
    // TableSizes.normalizeCapacity.
    public fun allocateStorage(newCapacity: Int) {
        capacity = if (newCapacity > 0) maxOf(7, TableSizes.normalizeCapacity(newCapacity)) else 0
        // The word count is ((capacity + 15) and ~7) shr 3. Capacity 7 gives 2 words and capacity
        // 15 gives 3, covering the slots, the sentinel at slot capacity and the trailing mirror
        // word.
        metadata = if (capacity == 0) TableSizes.EMPTY_METADATA else LongArray(((capacity + 15) and 7.inv()) shr 3).also {
            Arrays.fill(it, 0, it.size, -9187201950435737472L)
            // 255 at slot capacity never matches a tag or the free-slot test, so probes never hand
            // out index capacity.
            it[capacity shr 3] = it[capacity shr 3] and (255L shl ((capacity and 7) shl 3)).inv() or (255L shl ((capacity and 7) shl 3))
        }
        // count is subtracted so that a resize during growth starts with the budget already
        // charged for the entries being copied.
        growthLeft = TableSizes.growthLeftFor(capacity) - count
        keys = if (capacity == 0) EMPTY_OBJECTS else arrayOfNulls<Any>(capacity)
        values = if (capacity != 0) arrayOfNulls<Any>(capacity) else EMPTY_OBJECTS
    }

    // Sums key hash xor value hash over used slots, with null counted as 0. Because it adds, the
    // result does not depend on where entries sit in the table.
    public override fun hashCode(): Int {
        val keys = this.keys
        val values = this.values
        val metadata = this.metadata
        var hash = 0
        for (metadataIndex in 0..metadata.size - 2) {
            var domainVersionCode = metadata[metadataIndex]
            if ((domainVersionCode.inv().shl(7) and domainVersionCode and (-0x7f7f7f7f7f7f7f80L)) != (-9187201950435737472L)) {
                val dbVersionCode = 8 - ((metadataIndex - (metadata.size - 2)).inv() ushr 31)
                for (i in 0 until dbVersionCode) {
                    if ((domainVersionCode and 0xffL) < 128L) {
                        val index = (metadataIndex shl 3) + i
                        val key = keys[index]
                        val value = values[index]
                        hash +=
                            (if (key != null) key.hashCode() else 0) xor (if (value != null) value.hashCode() else 0)
                    }
                    domainVersionCode = domainVersionCode shr 8
                }
                if (dbVersionCode != 8) {
                    break
                }
            }
        }
        return hash
    }

    public fun isEmpty(): Boolean {
        return count == 0
    }

    public fun isNotEmpty(): Boolean {
        return count != 0
    }

    // Same probe as get. On a match, removeAt clears the slot and the old value is returned;
    // otherwise the result is null.
    public fun remove(unmappedPlatformName: Any?): Any? {
        val hash = (unmappedPlatformName?.hashCode() ?: 0) * -862048943
        val h = hash xor (hash shl 16)
        val capturedToState = h and 0x7f
        val capturedPreviousActor = capacity
        var capturedToActor = (h ushr 7) and capturedPreviousActor
        var nestedType = 0
        while (true) {
            val fsAttributes = metadata
            val attributePathFor = capturedToActor shr 3
            val senderCountryCode = (capturedToActor and 0x7) shl 3
            val targetMenteeId = (fsAttributes[attributePathFor] ushr senderCountryCode) or
                    ((fsAttributes[attributePathFor + 1] shl (64 - senderCountryCode)) and ((-senderCountryCode.toLong()) shr 63))
            val matchBits = (capturedToState * 0x101010101010101L) xor targetMenteeId
            var attribute = matchBits.inv() and (matchBits - 0x101010101010101L) and -0x7f7f7f7f7f7f7f80L
            while (true) {
                val index: Int
                if (attribute != 0L) {
                    index = (capturedToActor + (attribute.countTrailingZeroBits() shr 3)) and capturedPreviousActor
                    if (keys[index] != unmappedPlatformName) {
                        attribute = attribute and (attribute - 1L)
                        continue
                    }
                } else {
                    val path = targetMenteeId and (targetMenteeId.inv() shl 6) and -0x7f7f7f7f7f7f7f80L
                    if (path == 0L) {
                        nestedType += 8
                        capturedToActor = (capturedToActor + nestedType) and capturedPreviousActor
                        break
                    }
                    index = -1
                }
                return if (index >= 0) removeAt(index) else null
            }
        }
    }

    // Expects the index of a used slot, as remove passes it. growthLeft is left unchanged, so the
    // deleted slot keeps its share until a rehash.
    public fun removeAt(rawTypeName: Int): Any? {
        count--
        val metadata = this.metadata
        val mask = capacity
        val group = rawTypeName shr 3
        val shift = (rawTypeName and 0x7) shl 3
        // Mark the slot as deleted, mirroring the first group into the trailing word
        val word = (metadata[group] and (255L shl shift).inv()) or (254L shl shift)
        metadata[group] = word
        // For slots 0..6 this also updates the trailing mirror word, using the same index formula
        // as findInsertIndex.
        metadata[(((rawTypeName - 7) and mask) + (mask and 7)) shr 3] = word

        keys[rawTypeName] = null

        val values = this.values
        val oldValue = values[rawTypeName]
        values[rawTypeName] = null
        return oldValue
    }

    // Overwrites the value when the key exists. Otherwise findInsertIndex has already tagged the
    // slot and incremented count, and only the key and value remain to be stored.
    public fun put(unmappedPlatformName: Any?, name: Any?) {
        var index = findInsertIndex(unmappedPlatformName)
        if (index < 0) {
            index = index.inv()
        }
        keys[index] = unmappedPlatformName
        values[index] = name
    }

    // Lists entries in slot order, which is not the order of insertion.
    public override fun toString(): String {
        if (isEmpty()) {
            return "{}"
        }

        val builder = StringBuilder("{")

        val keys = this.keys
        val values = this.values
        val metadata = this.metadata
        var nextNonNegative = 0
        run {
            var metadataIndex = 0
            while (metadataIndex <= metadata.size - 2) {
                var domainVersionCode = metadata[metadataIndex]
                // Skips words with no used slot, using the same test as containsValue.
                if ((domainVersionCode.inv().shl(7) and domainVersionCode and (-0x7f7f7f7f7f7f7f80L)) == (-9187201950435737472L)) {
                    metadataIndex += 1
                    continue
                }
                val dbVersionCode = 8 - ((metadataIndex - (metadata.size - 2)).inv() ushr 31)
                var i = 0
                while (i < dbVersionCode) {
                    if ((domainVersionCode and 0xffL) < 128L) {
                        val index = (metadataIndex shl 3) + i
                        val key = keys[index]
                        val value = values[index]
                        // A reference to the map itself prints as "(this)" instead of recursing
                        // into toString.
                        builder.append(if (key === this) "(this)" else key)
                        builder.append("=")
                        builder.append(if (value === this) "(this)" else value)
                        // Counts printed entries so no separator follows the count-th one.
                        if (++nextNonNegative < count) {
                            builder.append(", ")
                        }
                    }
                    domainVersionCode = domainVersionCode shr 8
                    i += 1
                }
                // Only the last scanned word has fewer than 8 slots, so printing stops after it.
                if (dbVersionCode != 8) {
                    break
                }
                metadataIndex += 1
            }
        }
        builder.append('}')
        return builder.toString()
    }

}
