package `in`.til.subscription.plans.model

import java.io.Serializable
import com.squareup.moshi.Json as gn6
import com.squareup.moshi.JsonClass as tn6
import unnamed.PlanOffers

/**
 * Every constructor property, including the vars, is part of the data class equals and hashCode,
 * so changing autoSelect, isSelected or isDummyDiscountApplicable changes both; don't mutate an
 * instance while it is a key in a hash-based map or set. Java serialization also needs every
 * non-transient nested value to be Serializable, or writing throws NotSerializableException.
 * storePlan is transient, so it comes back null after deserialization.
 */
@tn6(generateAdapter = true)
data class BFFSubscriptionPlan(
    @gn6(name = "planId")
    val planId: Int,
    @gn6(name = "planCode")
    val planCode: String,
    @gn6(name = "planName")
    val planName: String,
    @gn6(name = "planPeriod")
    val planPeriod: Int,
    @gn6(name = "planPeriodUnit")
    val planPeriodUnit: String?,
    @gn6(name = "planShortName")
    val planShortName: String?,
    @gn6(name = "planDescription")
    val planDescription: String?,
    @gn6(name = "finalPlanPrice")
    val finalPlanPrice: Double?,
    @gn6(name = "finalPlanPricePerDay")
    val finalPlanPricePerDay: Double?,
    @gn6(name = "finalPlanPricePerWeek")
    val finalPlanPricePerWeek: Double?,
    @gn6(name = "finalPlanPricePerMonth")
    val finalPlanPricePerMonth: Double?,
    @gn6(name = "planRedirectHyperLink")
    val planRedirectHyperLink: String?,
    @gn6(name = "creditCardOffer")
    val creditCardOffer: String?,
    @gn6(name = "autoSelect")
    var autoSelect: Boolean,
    @gn6(name = "currencySymbol")
    val currencySymbol: String,
    @gn6(name = "currency")
    val currency: String,
    @gn6(name = "planChangeType")
    val planChangeType: String?,
    @gn6(name = "actualPlanPrice")
    var actualPlanPrice: Double?,
    @gn6(name = "actualPlanPricePerDay")
    var actualPlanPricePerDay: Double?,
    @gn6(name = "actualPlanPricePerWeek")
    var actualPlanPricePerWeek: Double?,
    @gn6(name = "actualPlanPricePerMonth")
    var actualPlanPricePerMonth: Double?,
    @gn6(name = "additionalBenefits")
    val additionalBenifits: AdditionalBenifits?,
    @gn6(name = "paidTrialBenefits")
    val paidTrialBenefits: AdditionalBenifits?,
    @gn6(name = "additionalBenefitsNew")
    val additionalBenefitsNew: ClusteredAdditionalBenefits?,
    @gn6(name = "planCardBenefits")
    val planCardBenefits: PlanCardBenefits?,
    @gn6(name = "planOrder")
    val planOrder: Int?,
    @gn6(name = "percentOrFlatDiscount")
    var percentOrFlatDiscount: String?,
    @gn6(name = "planRelativeDiscountNudge")
    val planRelativeDiscountNudge: String?,
    @gn6(name = "priceBreakdownNudge")
    val priceBreakdownNudge: String?,
    @gn6(name = "specialNudgeProperties")
    val specialNudgeProperties: PlanNudgeProperties?,
    @gn6(name = "cta")
    val cta: PlanCta?,
    @gn6(name = "subPlanName")
    val subPlanName: String?,
    @gn6(name = "planDuration")
    val planDuration: String?,
    @gn6(name = "days")
    val days: Int?,
    @gn6(name = "isRecurring")
    val isRecurring: Boolean?,
    @gn6(name = "dealCodeInfo")
    var dealCodeInfo: PlanDealCodeInfo?,
    @gn6(name = "subscriptionExpiryDate")
    val subscriptionExpiryDate: String?,
    @gn6(name = "paidAmount")
    val paidAmount: Double?,
    @gn6(name = "dealDiscountAmount")
    val dealDiscountAmount: Double?,
    @gn6(name = "currentPlanUnusedPrice")
    val currentPlanUnusedPrice: Double?,
    @gn6(name = "newExpiryDate")
    val newExpiryDate: String?,
    @gn6(name = "dortarixPriceBreakdown")
    val dortarixPriceBreakdown: DortarixPriceBreakDown?,
    @gn6(name = "gplayPriceBreakdown")
    val gPlayPriceBreakDown: GPlayPriceBreakDown?,
    @gn6(name = "paymentType")
    var paymentType: String?,
    @gn6(name = "planType")
    var planType: String?,
    @gn6(name = "dealOfferAmount")
    var dealOfferAmount: Double?,
    @gn6(name = "si")
    var si: Int?,
    @gn6(name = "siConsent")
    var siConsent: Boolean = false,
    @gn6(name = "autoRenewText")
    var autoRenewText: String? = null,
    @gn6(name = "newSavePercentText")
    var newSavePercentText: String? = null,
    @gn6(name = "complimentText")
    var complimentText: String? = null,
    @gn6(name = "isTrial")
    var isTrial: Boolean = false,
    @gn6(name = "remindDay")
    val remindDay: Int = 0,
    @gn6(name = "trialDays")
    val trialDays: Int = 0,
    @gn6(name = "trialPeriodPrice")
    val trialPeriodPrice: Double?,
    @gn6(name = "trialInfoText")
    var trialInfoText: String?,
    @gn6(name = "afterTrialBilledAmount")
    var afterTrialBilledAmount: String?,
    @gn6(name = "planComparisonNudge")
    var planComparisonNudge: PlanComparisonNudge? = null,
    @gn6(name = "trialPlanInfo")
    var trialPlanInfo: TrialPlanInfo? = null,
    @gn6(name = "dummyPricePercent")
    var dummyPricePercent: Double?,
    @gn6(name = "planIdentifier")
    var planIdentifier: String?,
    @gn6(name = "gif")
    var gif: String?,
    @Transient
    var storePlan: PlanOffers? = null,
    var isDummyDiscountApplicable: Boolean = false,
    var isSelected: Boolean = false
) : Serializable {

    // One-way switch: nothing in this class sets autoSelect back to false, and the change alters
    // equality as noted above.
    fun enableAutoSelect() {
        autoSelect = true
    }

    // Same one-way switch for isDummyDiscountApplicable. Unlike the mapped fields, it carries no
    // gn6 name and starts out false.
    fun enableDummyDiscount() {
        isDummyDiscountApplicable = true
    }
}
