/*
 * A key-value pair usable as a mutable Map entry, with a fixed key and a replaceable value. It
 * equals any Map.Entry whose key and value are equal.
 */
package unnamed

class SimpleMapEntry(
    override val key: Any?,
    private var entryValue: Any?
) :
    MutableMap.MutableEntry<Any?, Any?> {

    override val value: Any?
        get() = entryValue

    override fun setValue(newValue: Any?): Any? {
        entryValue = newValue
        return newValue
    }

    override fun equals(other: Any?): Boolean {
        if (other == null || other !is Map.Entry<*, *>) {
            return false
        }
        return other.key == key && other.value == value
    }

    override fun hashCode(): Int {
        return 527 + key!!.hashCode() + value!!.hashCode()
    }

    /**
     * Prints as key=value, e.g. a=1.
     */
    override fun toString(): String {
        return "$key=$value"
    }
}
