/*
 * Carries the payment URL, transaction code and plan code returned when a plan upgrade is applied,
 * and asks Moshi codegen for its adapter.
 */
package `in`.til.subscription.model.feed

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PrimePlanUpgradeApplyFeed(
    @Json(name = "planChangePaymentUrl")
    val planChangePaymentUrl: String,
    @Json(name = "transCode")
    val transCode: String,
    @Json(name = "planCode")
    val planCode: String
) : BaseFeed()
