/*
 * Holds the text shown in a plan comparison nudge.
 */
package `in`.til.subscription.plans.model

import java.io.Serializable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All five properties are non-null and have no defaults, so Moshi's generated adapter rejects JSON
 * that lacks any of these keys or holds null for one.
 */
@JsonClass(generateAdapter = true)
data class PlanComparisonNudge(
    @Json(name = "heading")
    val heading: String,
    @Json(name = "subHeading")
    val subHeading: String,
    @Json(name = "bankOfferText")
    val bankOfferText: String,
    @Json(name = "mainCta")
    val mainCta: String,
    @Json(name = "subCtaText")
    val subCtaText: String,
) : Serializable
