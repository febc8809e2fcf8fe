/*
 * Holds string-keyed values with value equality, comparing and hashing nested arrays by their
 * contents, so two maps holding equal arrays are equal. The constructor copies the entries into a
 * HashMap, so the insertion order of the LinkedHashMap passed in is not kept. toData wraps the
 * same values in WorkManager's Data.
 */
package unnamed

import java.util.Objects

class DataMap(map: LinkedHashMap<String, Any?>) {

    /**
     * The map is copied, so later changes to the caller's map do not show up here.
     */
    private val values = HashMap<String, Any?>(map)

    public constructor(other: DataMap) : this(LinkedHashMap(other.values))

    companion object {
        val EMPTY = DataMap(LinkedHashMap()).also { androidx.work.Data.toByteArrayInternal(androidx.work.Data(it.values)) }
    }

    /**
     * Returns null when the key is absent or its value is not a String.
     */
    fun getString(key: String): String? =
        values.get(key) as? String

    fun isOfType(type: Class<*>, key: String): Boolean {
        var value = values.get(key)
        // Absent keys and null values both give false. The check accepts subtypes, so asking for
        // Number matches an Integer value.
        return value != null && type.isAssignableFrom(value.javaClass)
    }

    override fun equals(obj: Any?): Boolean {
        if (this === obj) return true
        if (obj == null || obj.javaClass != DataMap::class.java) return false
        val other = obj as DataMap
        val otherValues = other.values
        val ownValues = values
        // Key sets are compared first, so a key mapped to null is not equal to a missing key.
        if (ownValues.keys != otherValues.keys) return false
        for (key in ownValues.keys) {
            val value1 = ownValues[key]
            val value2 = otherValues[key]
            val same: Boolean = if (value1 != null && value2 != null) {
                if (value1 is Array<*> && value2 is Array<*>) {
                    value1.contentDeepEquals(value2)
                } else value1 == value2
            } else value1 == value2
            if (!same) {
                return false
            }
        }
        return true
    }

    override fun hashCode(): Int {
        val ownValues = values
        var hash = 0
        for (entry in ownValues.entries) {
            val value = entry.value
            // Per-entry hashes are summed, so iteration order does not matter. For arrays, key
            // hash xor content hash has the same shape as Map.Entry.hashCode, which keeps hashCode
            // consistent with equals.
            hash += if (value is Array<*>) {
                Objects.hashCode(entry.key).xor(value.contentDeepHashCode())
            } else entry.hashCode()
        }
        return hash * 31
    }

    override fun toString(): String =

        StringBuilder("Data {")
            .append(values.entries.joinToString(transform = LambdaInvoker(14) as (Map.Entry<String, Any?>) -> CharSequence))
            .append("}")
            .toString()

    /** The same entries as WorkManager's public Data. */
    fun toData(): androidx.work.Data = androidx.work.Data(values)
}
