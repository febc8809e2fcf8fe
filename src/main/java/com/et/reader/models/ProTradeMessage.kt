/*
 * Holds one promotional trade message that Gson reads from the keys header, description, ctaText,
 * position and deeplink. Serializable lets the whole object be passed on, for example inside
 * ProTradeMessageConfig.
 */
package com.et.reader.models

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class ProTradeMessage(
    @field:SerializedName("header") val header: String? = null,
    @field:SerializedName("description") val description: String? = null,
    @field:SerializedName("ctaText") val ctaText: String? = null,
    @field:SerializedName("position") val position: Int = -1,
    @field:SerializedName("deeplink") val deeplink: String? = null
) : Serializable {

    /**
     * Two messages are equal only when all five fields match, and a null field matches only
     * another null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProTradeMessage) return false
        if (header != other.header) return false
        if (description != other.description) return false
        if (ctaText != other.ctaText) return false
        if (position != other.position) return false
        if (deeplink != other.deeplink) return false
        return true
    }

    /**
     * Folds the fields with a factor of 31 and counts a null as 0; e.g. all strings null and
     * position -1 gives 31 × -1 = -31.
     */
    override fun hashCode(): Int {
        var result = header?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (ctaText?.hashCode() ?: 0)
        result = 31 * result + position
        result = 31 * result + (deeplink?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ProTradeMessage(header=${header}, description=${description}, ctaText=${ctaText}, position=${position}, deeplink=${deeplink})"
    }
}
