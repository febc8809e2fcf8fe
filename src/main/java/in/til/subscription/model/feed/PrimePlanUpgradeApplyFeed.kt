package `in`.til.subscription.model.feed

import com.squareup.moshi.Json as gn6
import com.squareup.moshi.JsonClass as tn6

/**
 * All three properties are non-null, so the adapter rejects a payload that is missing any of them
 * or holds null.
 */
@tn6(generateAdapter = true)
data class PrimePlanUpgradeApplyFeed(
    @gn6(name = "planChangePaymentUrl")
    val planChangePaymentUrl: String,
    @gn6(name = "transCode")
    val transCode: String,
    @gn6(name = "planCode")
    val planCode: String
) : BaseFeed()
