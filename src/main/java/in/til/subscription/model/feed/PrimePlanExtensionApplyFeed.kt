package `in`.til.subscription.model.feed

import unnamed.Json
import unnamed.JsonClass

/**
 * nextPaymentDate is non-null, so parsing fails if the key is missing or null.
 */
@JsonClass(generateAdapter = true)
data class PrimePlanExtensionApplyFeed(
    @Json(name = "nextPaymentDate")
    val nextPaymentDate: String
) : BaseFeed()
