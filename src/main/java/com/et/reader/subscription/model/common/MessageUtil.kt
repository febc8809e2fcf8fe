package com.et.reader.subscription.model.common

import android.text.TextUtils

import `in`.til.subscription.model.pojo.SubscriptionPlan
import `in`.til.subscription.plans.model.PlanGroup
import `in`.til.subscription.plans.model.RewardDetails

/**
 * Null and empty strings both become "", so callers always get a non-null value.
 */
object MessageUtil {
    @JvmStatic
    private fun getValue(data: String?): String {
        return if (TextUtils.isEmpty(data)) "" else data!!
    }

    @JvmStatic
    fun getGaLabelAndDimension(
        plan: SubscriptionPlan,
        isGaLabel: Boolean,
        isDimension: Boolean
    ): String? {
        if (!TextUtils.isEmpty(plan.dealCode)) {
            var rewardValue = ""
            var rewardType = ""
            if (plan.rewardDetails != null) {
                // With no reward details, both fields stay "" and the pipes remain in place.
                rewardValue = getFormattedPrice(plan.rewardDetails?.rewardValue)
                rewardType = plan.rewardDetails?.rewardType ?: ""
            }
            val planName: String? = plan.shortName
            val productName =
                (if (isGaLabel) "SI1" else "SI0")
            val ctaValue: String = plan.ctaValue ?: ""
            val dimensionString = planName + " - " + plan.dealCode + " | " + productName +
                " | " + rewardValue + " | " + rewardType
            // The dimension stops after rewardType, and the label adds the CTA, e.g. "Gold - ABC |
            // SI1 | 100 | flat | buy".
            return if (isDimension) dimensionString else dimensionString + " | " + ctaValue
        }
        // Without a deal code the dimension is empty and the label is the bare short name, which
        // may be null.
        return if (isDimension) "" else plan.shortName
    }


    @JvmStatic
    private fun getFormattedPrice(price: String?): String {
        return SubscriptionUtils.getFormattedPrice(MessageUtil.getValue(price))
    }

    @JvmStatic
    fun getTextValue(textKey: String?): String {
        return SubscriptionUtils.getTextFromMessagConfig(textKey)
    }

    @JvmStatic
    val timesPrimeBenefitsText: String
        get() = SubscriptionUtils.getTextFromMessagConfig("benefit_timesprime")

    @JvmStatic
    fun getAutoAppliedDealCodeGaLabel(appliedDealCode: String?, availPlanGroups: List<PlanGroup>): String {
        if (appliedDealCode != null) {
            availPlanGroups.forEach { planGroup ->
                planGroup.plans.forEach { plan ->
                    val dealCode: String? = plan?.dealCodeInfo?.dealCode
                    // The match is case-sensitive. A plan with no deal code never matches because
                    // appliedDealCode is non-null here.
                    if (dealCode.equals(appliedDealCode, false) && plan != null) { //  its just null handling
                        val rewardDetails: RewardDetails? = plan.dealCodeInfo?.rewardDetails
                        if (rewardDetails != null) {
                            val rewardValue: Int? = rewardDetails.rewardValue
                            val rewardType: String? = rewardDetails.rewardType
                            // The first matching plan that has reward details wins. A null reward
                            // value or type is printed as "null".
                            return appliedDealCode + " " + rewardValue + " " + rewardType
                        }
                    }
                }
            }
        }
        return ""
    }
}
