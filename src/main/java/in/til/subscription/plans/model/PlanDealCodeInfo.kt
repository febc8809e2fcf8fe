/*
 * Holds eleven optional fields under deal-related JSON keys: four Strings, four Doubles, two Ints
 * and a nested RewardDetails, so any subset of them may be missing.
 */
package `in`.til.subscription.plans.model

import java.io.Serializable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Being Serializable means Java serialization of an instance with a non-null rewardDetails fails
 * at run time unless RewardDetails is serializable too.
 */
@JsonClass(generateAdapter = true)
data class PlanDealCodeInfo(
    @Json(name = "dealAmount") val dealAmount: Double?,
    @Json(name = "dealAppliedMsg") val dealAppliedMsg: String?,
    @Json(name = "dealBenefit") val dealBenefit: String?,
    @Json(name = "dealCode") val dealCode: String?,
    @Json(name = "discountedMonthlyPrice") val discountedMonthlyPrice: Double?,
    @Json(name = "discountedWeeklyPrice") val discountedWeeklyPrice: Double?,
    @Json(name = "numberOfCycle") val numberOfCycle: Int?,
    @Json(name = "planCode") val planCode: String?,
    @Json(name = "planPrice") val planPrice: Double?,
    @Json(name = "receivedAfterDay") val receivedAfterDay: Int?,
    @Json(name = "rewardDetails") val rewardDetails: RewardDetails?
) : Serializable
