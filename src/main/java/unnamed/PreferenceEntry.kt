/*
 * Holds a string key and an optional string value. Numbers and booleans are turned into text with
 * toString and dates through DateFormats, and a null value marks a cleared entry. Equality and
 * hashing use both the key and the value.
 */
package unnamed

import java.util.Date

open class PreferenceEntry(val key: String, val value: String?) {
    constructor(key: String, value: Number) : this(key, value = value.toString())
    constructor(key: String, value: Boolean) : this(key, value = value.toString())
    constructor(key: String, value: Date) : this(key, value = DateFormats.format(value))
    fun hasClearedValue(): Boolean {
        return value == null
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PreferenceEntry) return false

        return if (key != other.key) {
            false
        }else value == other.value;
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }
}
