/*
 * Holds a price breakdown header and a list of content lines; the JSON key "content" maps to the
 * property message.
 */
package `in`.til.subscription.plans.model

import java.io.Serializable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GPlayPriceBreakDown(
    @Json(name = "header") val header: String?,
    @Json(name = "content") val message: List<String>?
) : Serializable
