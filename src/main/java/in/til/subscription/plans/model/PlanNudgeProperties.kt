/*
 * Holds the optional text, color and logo strings of a plan nudge, each nullable so any of them
 * may be absent in JSON.
 */
package `in`.til.subscription.plans.model

import java.io.Serializable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlanNudgeProperties(

        @Json(name = "colorCode") val colorCode: String?,
        @Json(name = "nudgeText") val nudgeText: String?,
        @Json(name = "nudgeLogo") val nudgeLogo: String?,
        @Json(name = "nudgeDarkLogo") val nudgeDarkLogo: String?
): Serializable
