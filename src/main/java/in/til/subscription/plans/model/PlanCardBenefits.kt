/*
 * Holds a plan card's benefits block. Moshi decodes it from JSON, and it can be serialized with
 * Java serialization.
 */
package `in`.til.subscription.plans.model

import java.io.Serializable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The JSON key midPos fills the property show. Every field is nullable, so a missing key decodes
 * as null instead of failing.
 */
@JsonClass(generateAdapter = true)
data class PlanCardBenefits(
    @Json(name = "midPos")
    val show: Int?,
    @Json(name = "data")
    val data: List<PlanCardBenefitsData>?,
    @Json(name = "displayVideoType")
    val displayVideoType: String?,
    @Json(name = "expandCta")
    val expandCta: String?,
    @Json(name = "collapseCta")
    val collapseCta: String?,
    @Json(name = "midText")
    val midText: String?,
) : Serializable
