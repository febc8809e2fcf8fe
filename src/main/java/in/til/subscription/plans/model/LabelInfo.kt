/*
 * Wraps one nullable nudge text, read from and written to the JSON key "nudgeText" by its
 * generated Moshi adapter.
 */
package `in`.til.subscription.plans.model

import java.io.Serializable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LabelInfo(
    @Json(name = "nudgeText") val nudgeText: String?
): Serializable
