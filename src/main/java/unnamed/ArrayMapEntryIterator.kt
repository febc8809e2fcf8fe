/*
 * Walks a MutableArrayMap by position and returns itself as the entry at each step. key, value,
 * setValue, equals and hashCode all read the map at the current index. isValid is set by next and
 * cleared by remove, and entry access while it is false goes to ThrowHelper's illegal-state path.
 * The one object is reused, so a kept entry follows later calls to next.
 */
package unnamed

class ArrayMapEntryIterator(map: MutableArrayMap<Any?, Any?>) : MutableIterator<Any?>, MutableMap.MutableEntry<Any?, Any?> {
    /**
     * Index of the last entry still to be visited; size minus one at construction, so an empty map
     * gives -1 and hasNext is false at once.
     */
    var lastIndex: Int
    val map: MutableArrayMap<Any?, Any?> = map
    var index: Int

    override val key: Any?
        get() {
            if (isValid) {
                return map.key(index)
            }
            ThrowHelper.throwIllegalStateMessage("This container does not support retaining Map.Entry objects")
            return null
        }

    override val value: Any?
        get() {
            if (isValid) {
                return map.value(index)
            }
            ThrowHelper.throwIllegalStateMessage("This container does not support retaining Map.Entry objects")
            return null
        }

    var isValid: Boolean = false

    init {
        lastIndex = map.size - 1
        index = -1
    }

    override fun equals(other: Any?): Boolean {
        if (isValid) {
            if (other is Map.Entry<*, *>) {
                if (other.key == map.key(index) && other.value == map.value(index)) {
                    return true
                }
            }
            return false
        }
        ThrowHelper.throwIllegalStateMessage("This container does not support retaining Map.Entry objects")
        return false
    }

    override fun hasNext(): Boolean {
        // index starts at -1; for size 3, lastIndex is 2 and next moves index to 0, 1, then 2.
        return index < lastIndex
    }

    override fun hashCode(): Int {
        if (isValid) {
            val entryKey = map.key(index)
            val entryValue = map.value(index)
            // Map.Entry hash rule: key hash xor value hash, with null counting as 0.
            return (entryKey?.hashCode() ?: 0) xor (entryValue?.hashCode() ?: 0)
        }
        ThrowHelper.throwIllegalStateMessage("This container does not support retaining Map.Entry objects")
        return 0
    }

    override fun next(): Any? {
        if (hasNext()) {
            index++
            isValid = true
            return this
        }
        ThrowHelper.throwNoSuchElement()
        return null
    }

    override fun remove() {
        if (isValid) {
            // Later entries shift down one slot, so index and lastIndex both drop by one and next
            // returns the same slot again. Example: size 3, remove at index 1 gives index 0 and
            // lastIndex 1; next then returns the old third entry.
            map.removeAt(index)
            index--
            lastIndex--
            isValid = false
        } else {
            ThrowHelper.throwIllegalState()
        }
    }

    override fun setValue(value: Any?): Any? {
        if (isValid) {
            return map.setValueAt(index, value)
        }
        ThrowHelper.throwIllegalStateMessage("This container does not support retaining Map.Entry objects")
        return null
    }

    override fun toString(): String {
        return StringBuilder().append(key).append("=").append(value).toString()
    }
}
