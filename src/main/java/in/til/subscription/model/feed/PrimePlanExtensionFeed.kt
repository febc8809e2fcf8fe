/*
 * Describes a plan extension quote as Moshi reads it from JSON: the payable and extension amounts
 * as strings, the days added, the current and new expiry dates, a status code and the trial and
 * recurring flags, on top of BaseFeed.
 */
package `in`.til.subscription.model.feed

import com.squareup.moshi.Json

/**
 * Two properties are named differently from their JSON keys: newExpireDate reads
 * "newPlanExpireDate" and planPrice reads "nextPayableAmount". The private plan fields can't be
 * read from outside, but they still count in equals, hashCode, toString and copy.
 */
data class PrimePlanExtensionFeed(
    @Json(name = "amountPayable")
    val amountPayable: String,
    @Json(name = "extensionPrice")
    val extensionPrice: String,
    @Json(name = "extendDurationInDays")
    val extendDurationInDays: Int,
    @Json(name = "planCode")
    private val planCode: String,
    @Json(name = "planDuration")
    private val planDuration: Int,
    @Json(name = "planDurationTimeUnit")
    private val planDurationTimeUnit: String,
    @Json(name = "planExpireDate")
    val planExpireDate: String,
    @Json(name = "newPlanExpireDate")
    val newExpireDate: String,
    @Json(name = "planId")
    private val planId: Int,
    @Json(name = "planName")
    private val planName: String,
    @Json(name = "statusCode")
    val statusCode: Int,
    @Json(name = "trial")
    val trial: Boolean,
    @Json(name = "recurring")
    val recurring: Boolean,
    @Json(name = "planShortName")
    val planShortName: String,
    @Json(name = "nextPayableAmount")
    val planPrice: Double,
    @Json(name = "extendedTrialEndDate")
    val extendedTrialEndDate: String,
    @Json(name = "subscriptionStatus")
    val subscriptionStatus: String

) : BaseFeed()
