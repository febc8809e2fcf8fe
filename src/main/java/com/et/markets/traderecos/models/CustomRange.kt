/*
 * Holds a start and end timestamp as plain longs. Equality compares both values, and the hash
 * combines them with the 31-multiplier pattern.
 */
package com.et.markets.traderecos.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CustomRange(
    val startDate: Long,
    val endDate: Long
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CustomRange) return false

        if (startDate != other.startDate) return false
        if (endDate != other.endDate) return false

        return true
    }

    override fun hashCode(): Int {
        var result = startDate.hashCode()
        result = 31 * result + endDate.hashCode()
        return result
    }

    override fun toString(): String {
        return "CustomRange(startDate=$startDate, endDate=$endDate)"
    }
}
