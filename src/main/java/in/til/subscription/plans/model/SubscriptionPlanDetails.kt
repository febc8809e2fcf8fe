/*
 * Holds a decoded subscription plan response: deal and nudge texts, the current plan, plan groups,
 * error fields, flags and nested offer details, each mapped to a JSON key through Moshi. Every
 * field except saleLive is nullable, so an absent key decodes to null.
 */
package `in`.til.subscription.plans.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi resolves this class to SubscriptionPlanDetailsJsonAdapter. saleLive is the only var and
 * the only field with a default, and it stays false when its key is missing.
 */
@JsonClass(generateAdapter = true)
data class SubscriptionPlanDetails(
    @Json(name = "savePercentNudge") val savePercentNudge: String?,
    @Json(name = "dealImg") val dealImg: String?,
    @Json(name = "dealText") val dealText: String?,
    @Json(name = "dealCodeMsg") val dealCodeMsg: String?,
    @Json(name = "dealCodeSubMsg") val dealCodeSubMsg: String?,
    @Json(name = "currentPlan") val currentPlan: BFFSubscriptionPlan?,
    @Json(name = "planGroups") val planGroups: MutableList<PlanGroup?>?,
    @Json(name = "errorCode") val errorCode: String?,
    @Json(name = "message") val message: String?,
    @Json(name = "appName") val appName: String?,
    @Json(name = "platform") val platform: String?,
    @Json(name = "type") val planType: String?,
    @Json(name = "showDealCodeMsg") val showDealCodeMsg: Boolean?,
    @Json(name = "dropOffNudgeDetails") val dropOffNudgeDetails: DropOffNudgeDetail?,
    @Json(name = "revampedBenefitsDesign") val revampedBenefitsDesign: Boolean?,
    @Json(name = "unlockBankOfferDetails") val unlockBankOfferDetails: UnlockBankOfferDetails?,
    var saleLive: Boolean = false
) {
}
