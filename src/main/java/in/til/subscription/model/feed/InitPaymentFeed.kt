/*
 * Holds three optional fields, each null by default, with the JSON key resultUrl read into
 * subscriptionUrl.
 */
package `in`.til.subscription.model.feed

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InitPaymentFeed(
    @Json(name = "initTransactionId") val initTransactionId: String? = null,
    @Json(name = "resultUrl") val subscriptionUrl: String? = null,
    @Json(name = "statusCode") val statusCode: Int? = null,
) : BaseFeed()
