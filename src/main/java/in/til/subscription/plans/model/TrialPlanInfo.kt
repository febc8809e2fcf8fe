/*
 * Serializable holder of three optional trial plan texts, each read from the JSON name of the same
 * spelling.
 */
package `in`.til.subscription.plans.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class TrialPlanInfo(
    @Json(name = "actualPriceDesc") val actualPriceDesc: String?,
    @Json(name = "dummyTrialPrice") val dummyTrialPrice: String?,
    @Json(name = "durationText") val durationText: String?
): Serializable
