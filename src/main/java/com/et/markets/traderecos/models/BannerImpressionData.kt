/*
 * Holds an optional analytics label. Two instances are equal when their labels match, and a null
 * label hashes to 0.
 */
package com.et.markets.traderecos.models

class BannerImpressionData(
    val gaLabel: String? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BannerImpressionData) return false

        if (gaLabel != other.gaLabel) return false

        return true
    }

    override fun hashCode(): Int {
        return gaLabel?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "BannerImpressionData(gaLabel=$gaLabel)"
    }
}
