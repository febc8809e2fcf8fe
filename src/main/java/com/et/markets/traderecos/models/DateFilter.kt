/*
 * Filters by date using an optional list of type strings and an optional CustomRange, and either
 * may be null. Equality compares the list contents and the range through their own equals. A null
 * part adds 0 to the hash.
 */
package com.et.markets.traderecos.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class DateFilter(
    val type: List<String>? = null,
    val customRange: CustomRange? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DateFilter) return false

        if (type != other.type) return false
        if (customRange != other.customRange) return false

        return true
    }

    /**
     * The list hash depends on order, so the same types in a different order give a different hash
     * and are not equal.
     */
    override fun hashCode(): Int {
        var result = type?.hashCode() ?: 0
        result = 31 * result + (customRange?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DateFilter(type=$type, customRange=$customRange)"
    }
}
