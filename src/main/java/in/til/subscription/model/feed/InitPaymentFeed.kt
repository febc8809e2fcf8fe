package `in`.til.subscription.model.feed

import unnamed.Json
import unnamed.JsonClass

/**
 * The JSON key resultUrl maps to subscriptionUrl in both directions.
 */
@JsonClass(generateAdapter = true)
data class InitPaymentFeed(
    @Json(name = "initTransactionId") val initTransactionId: String? = null,
    @Json(name = "resultUrl") val subscriptionUrl: String? = null,
    @Json(name = "statusCode") val statusCode: Int? = null,
) : BaseFeed()
