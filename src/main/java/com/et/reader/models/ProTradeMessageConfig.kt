/*
 * Groups the pro-trade promo texts: a reco message, a company message, a lock label, and an
 * optional title, feature description and per-screen hierarchy. Non-null defaults fill reco,
 * company and lockMessage, so a default-built config already has usable copy. Every parameter has
 * a default, so Kotlin emits a no-argument constructor, and Gson can use it to keep these defaults
 * for keys the JSON leaves out. An explicit JSON null still replaces reco or company.
 */
package com.et.reader.models

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class ProTradeMessageConfig(
    @field:SerializedName("reco") val reco: ProTradeMessage? = ProTradeMessage(
        header = "Alpha Trades",
        description = "Clear buy, sell, and hold calls across Equity, Futures & Options from SEBI-registered experts.",
        ctaText = "See Alpha Trades",
        position = 2,
        deeplink = "etandroidapp://pro_trades"
    ),
    @field:SerializedName("company") val company: ProTradeMessage? = ProTradeMessage(
        header = null,
        description = "Don't miss the next market move. Get timely trade alerts in Equity & F&O from SEBI-registered experts.",
        ctaText = "Check Now",
        deeplink = "etandroidapp://pro_trades"
    ),
    @field:SerializedName("lockMessage") val lockMessage: String = "Unlock Company",
    @field:SerializedName("title") val title: String? = null,
    @field:SerializedName("featureDescription") val featureDescription: String? = null,
    @field:SerializedName("hierarchy") val hierarchy: Hierarchy? = null
) : Serializable {

    /**
     * Roadblock texts per screen of the pro-trade app-selection flow.
     */
    data class Hierarchy(
        @field:SerializedName("mainScreen") val mainScreen: ScreenText? = null
    ) : Serializable

    /**
     * Text for a single screen; it carries only a title.
     */
    data class ScreenText(
        @field:SerializedName("title") val title: String? = null
    ) : Serializable

    /**
     * Compares all six fields, and the nested hierarchy is compared through the data-class equals
     * of Hierarchy and ScreenText.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProTradeMessageConfig) return false
        if (reco != other.reco) return false
        if (company != other.company) return false
        if (lockMessage != other.lockMessage) return false
        if (title != other.title) return false
        if (featureDescription != other.featureDescription) return false
        if (hierarchy != other.hierarchy) return false
        return true
    }

    override fun hashCode(): Int {
        var result = reco?.hashCode() ?: 0
        result = 31 * result + (company?.hashCode() ?: 0)
        // lockMessage is non-null, so it is hashed with no null fallback.
        result = 31 * result + lockMessage.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (featureDescription?.hashCode() ?: 0)
        result = 31 * result + (hierarchy?.hashCode() ?: 0)
        return result
    }

    /**
     * Only reco, company and lockMessage appear in this text; title, featureDescription and
     * hierarchy are not printed.
     */
    override fun toString(): String {
        return "ProTradeMessageConfig(reco=$reco, company=$company, lockMessage=$lockMessage)"
    }
}
