/*
 * Holds the required next payment date from a plan extension response, alongside the BaseFeed
 * fields.
 */
package `in`.til.subscription.model.feed

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PrimePlanExtensionApplyFeed(
    @Json(name = "nextPaymentDate")
    val nextPaymentDate: String
) : BaseFeed()
