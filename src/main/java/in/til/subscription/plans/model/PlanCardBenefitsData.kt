/*
 * Holds one benefit entry of a plan card: media sources and fallback images in light, dark and
 * portrait variants, plus a display type, an order and a title.
 */
package `in`.til.subscription.plans.model

import java.io.Serializable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Each property uses its own name as its JSON key and is nullable, so a missing key leaves it
 * null. Being Serializable lets it sit inside the list of a serialized PlanCardBenefits.
 */
@JsonClass(generateAdapter = true)
data class PlanCardBenefitsData(
        @Json(name = "videoSrc")
        val videoSrc: String?,
        @Json(name = "darkVideoSrc")
        val darkVideoSrc: String?,
        @Json(name = "fallbackImage")
        val fallbackImage: String?,
        @Json(name = "darkFallbackImage")
        val darkFallbackImage: String?,
        @Json(name = "portraitVideoSrc")
        val portraitVideoSrc: String?,
        @Json(name = "darkPortraitVideoSrc")
        val darkPortraitVideoSrc: String?,
        @Json(name = "portraitFallbackImage")
        val portraitFallbackImage: String?,
        @Json(name = "portraitDarkFallbackImage")
        val portraitDarkFallbackImage: String?,
        @Json(name = "displayVideoType")
        val displayVideoType: String?,
        @Json(name = "orderId")
        val orderId: Int?,
        @Json(name = "title")
        val title: String?
) : Serializable
