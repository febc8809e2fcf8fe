/*
 * Holds one subscription plan as read from a JSON payload: identity, period, actual and final
 * prices per day, week and month, trial terms, discount and nudge texts, deal-code info and price
 * breakdowns. Moshi's generated adapter fills the constructor from the key named in each @Json
 * annotation, and parameters with Kotlin defaults take that default when the key is absent. The
 * var properties (prices, discount and trial texts, payment and plan type, selection flags) can be
 * overwritten after parsing, while the val ones keep their parsed values. Because the class is
 * java.io.Serializable, any non-null nested value it holds must be serializable as well, except
 * storePlan, which @Transient leaves out.
 */
package `in`.til.subscription.plans.model

import java.io.Serializable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.PlanOffers

@JsonClass(generateAdapter = true)
data class BFFSubscriptionPlan(
    @Json(name = "planId")
    val planId: Int,
    @Json(name = "planCode")
    val planCode: String,
    @Json(name = "planName")
    val planName: String,
    @Json(name = "planPeriod")
    val planPeriod: Int,
    @Json(name = "planPeriodUnit")
    val planPeriodUnit: String?,
    @Json(name = "planShortName")
    val planShortName: String?,
    @Json(name = "planDescription")
    val planDescription: String?,
    @Json(name = "finalPlanPrice")
    val finalPlanPrice: Double?,
    @Json(name = "finalPlanPricePerDay")
    val finalPlanPricePerDay: Double?,
    @Json(name = "finalPlanPricePerWeek")
    val finalPlanPricePerWeek: Double?,
    @Json(name = "finalPlanPricePerMonth")
    val finalPlanPricePerMonth: Double?,
    @Json(name = "planRedirectHyperLink")
    val planRedirectHyperLink: String?,
    @Json(name = "creditCardOffer")
    val creditCardOffer: String?,
    @Json(name = "autoSelect")
    var autoSelect: Boolean,
    @Json(name = "currencySymbol")
    val currencySymbol: String,
    @Json(name = "currency")
    val currency: String,
    @Json(name = "planChangeType")
    val planChangeType: String?,
    @Json(name = "actualPlanPrice")
    var actualPlanPrice: Double?,
    @Json(name = "actualPlanPricePerDay")
    var actualPlanPricePerDay: Double?,
    @Json(name = "actualPlanPricePerWeek")
    var actualPlanPricePerWeek: Double?,
    @Json(name = "actualPlanPricePerMonth")
    var actualPlanPricePerMonth: Double?,
    @Json(name = "additionalBenefits")
    val additionalBenifits: AdditionalBenifits?,
    @Json(name = "paidTrialBenefits")
    val paidTrialBenefits: AdditionalBenifits?,
    @Json(name = "additionalBenefitsNew")
    val additionalBenefitsNew: ClusteredAdditionalBenefits?,
    @Json(name = "planCardBenefits")
    val planCardBenefits: PlanCardBenefits?,
    @Json(name = "planOrder")
    val planOrder: Int?,
    @Json(name = "percentOrFlatDiscount")
    var percentOrFlatDiscount: String?,
    @Json(name = "planRelativeDiscountNudge")
    val planRelativeDiscountNudge: String?,
    @Json(name = "priceBreakdownNudge")
    val priceBreakdownNudge: String?,
    @Json(name = "specialNudgeProperties")
    val specialNudgeProperties: PlanNudgeProperties?,
    @Json(name = "cta")
    val cta: PlanCta?,
    @Json(name = "subPlanName")
    val subPlanName: String?,
    @Json(name = "planDuration")
    val planDuration: String?,
    @Json(name = "days")
    val days: Int?,
    @Json(name = "isRecurring")
    val isRecurring: Boolean?,
    @Json(name = "dealCodeInfo")
    var dealCodeInfo: PlanDealCodeInfo?,
    @Json(name = "subscriptionExpiryDate")
    val subscriptionExpiryDate: String?,
    @Json(name = "paidAmount")
    val paidAmount: Double?,
    @Json(name = "dealDiscountAmount")
    val dealDiscountAmount: Double?,
    @Json(name = "currentPlanUnusedPrice")
    val currentPlanUnusedPrice: Double?,
    @Json(name = "newExpiryDate")
    val newExpiryDate: String?,
    @Json(name = "dortarixPriceBreakdown")
    val dortarixPriceBreakdown: DortarixPriceBreakDown?,
    @Json(name = "gplayPriceBreakdown")
    val gPlayPriceBreakDown: GPlayPriceBreakDown?,
    @Json(name = "paymentType")
    var paymentType: String?,
    @Json(name = "planType")
    var planType: String?,
    @Json(name = "dealOfferAmount")
    var dealOfferAmount: Double?,
    @Json(name = "si")
    var si: Int?,
    @Json(name = "siConsent")
    var siConsent: Boolean = false,
    @Json(name = "autoRenewText")
    var autoRenewText: String? = null,
    @Json(name = "newSavePercentText")
    var newSavePercentText: String? = null,
    @Json(name = "complimentText")
    var complimentText: String? = null,
    @Json(name = "isTrial")
    var isTrial: Boolean = false,
    @Json(name = "remindDay")
    val remindDay: Int = 0,
    @Json(name = "trialDays")
    val trialDays: Int = 0,
    @Json(name = "trialPeriodPrice")
    val trialPeriodPrice: Double?,
    @Json(name = "trialInfoText")
    var trialInfoText: String?,
    @Json(name = "afterTrialBilledAmount")
    var afterTrialBilledAmount: String?,
    @Json(name = "planComparisonNudge")
    var planComparisonNudge: PlanComparisonNudge? = null,
    @Json(name = "trialPlanInfo")
    var trialPlanInfo: TrialPlanInfo? = null,
    @Json(name = "dummyPricePercent")
    var dummyPricePercent: Double?,
    @Json(name = "planIdentifier")
    var planIdentifier: String?,
    @Json(name = "gif")
    var gif: String?,
    @Transient
    var storePlan: PlanOffers? = null,
    var isDummyDiscountApplicable: Boolean = false,
    var isSelected: Boolean = false
) : Serializable {

    // One-way switch for autoSelect: it only ever sets true, overriding a false value parsed from
    // JSON, and nothing in the class sets it back.
    fun enableAutoSelect() {
        // Since autoSelect takes part in hashCode, calling this on a plan already stored in a
        // HashSet or used as a HashMap key leaves it in the wrong bucket.
        autoSelect = true
    }

    // Same one-way switch for isDummyDiscountApplicable. Unlike the mapped fields, it carries no
    // Json name and starts out false.
    fun enableDummyDiscount() {
        isDummyDiscountApplicable = true
    }
}
