/*
 * Carries the header, discount text, two button labels and light and dark image URLs as nullable
 * strings mapped to JSON keys of the same names.
 */
package `in`.til.subscription.plans.model

import java.io.Serializable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi pairs this class with DropOffNudgeDetailJsonAdapter by class name.
 */
@JsonClass(generateAdapter = true)
data class DropOffNudgeDetail(
    @Json(name = "backCTA") val backCTA: String?,
    @Json(name = "continueCTA") val continueCTA: String?,
    @Json(name = "discountText") val discountText: String?,
    @Json(name = "headerText") val headerText: String?,
    @Json(name = "imgUrl") val imgUrl: String?,
    @Json(name = "imgUrlDark") val imgUrlDark: String?
) : Serializable
