package com.et.reader.subscription.model.common

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.et.reader.util.DateUtil
import `in`.til.subscription.model.pojo.RewardDetails as PlanRewardDetails

import `in`.til.subscription.model.pojo.SubscriptionPlan
import `in`.til.subscription.model.pojo.VerifyDealCode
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

    /** RECURRING or ALL, ignoring case. */
    @JvmStatic
    fun recurringStatus(verifyDealCode: VerifyDealCode?): Boolean {
        val status = verifyDealCode?.dealDetails?.recurringStatus
        return status.equals("RECURRING", ignoreCase = true) || status.equals("ALL", ignoreCase = true)
    }

    /** NONRECURRING or ALL, ignoring case. */
    @JvmStatic
    fun nonRecurringStatus(verifyDealCode: VerifyDealCode?): Boolean {
        val status = verifyDealCode?.dealDetails?.recurringStatus
        return status.equals("NONRECURRING", ignoreCase = true) || status.equals("ALL", ignoreCase = true)
    }

    /** The reward details of the deal's last entry with the plan's code, or null. */
    @JvmStatic
    fun getRewardDetails(plan: SubscriptionPlan, code: VerifyDealCode?): PlanRewardDetails? {
        var rewardDetails: PlanRewardDetails? = null
        code?.dealDetails?.planDetails?.forEach { iplan ->
            if (iplan.planCode.equals(plan.planCode, ignoreCase = true)) {
                rewardDetails = iplan.rewardDetails
            }
        }
        return rewardDetails
    }

    /** receivedAfterDay plus trialPeriod in days; an empty part counts as 0. */
    private fun getExtendedDay(receivedAfterDay: String, trialPeriod: String): String {
        var day = 0
        if (!TextUtils.isEmpty(receivedAfterDay)) day += receivedAfterDay.toInt()
        if (!TextUtils.isEmpty(trialPeriod)) day += trialPeriod.toInt()
        return day.toString()
    }

    private fun getFormattedDate(trialEndDate: String?): String {
        return DateUtil.convertDateToFormatWithoutDay(getValue(trialEndDate))
    }

    /** "₹<formatted value> <reward key>". */
    private fun getRewardText(rewardDetails: PlanRewardDetails): String {
        return getValue("₹" + getFormattedPrice(rewardDetails.rewardValue) + " " + getValue(rewardDetails.rewardKey))
    }

    /**
     * Fills the placeholders a message text contains; a value is only worked out for a placeholder
     * that is present. The reward ones stay as they are without reward details.
     */
    private fun fillPlaceholders(text: String, plan: SubscriptionPlan, rewardDetails: PlanRewardDetails?): String {
        var msg = text
        fun fill(key: String, value: () -> String) {
            if (msg.contains(key)) msg = msg.replace(key, value())
        }
        fill("<original_plan_price>") { getFormattedPrice(plan.price) }
        fill("<discounted_plan_price>") { getFormattedPrice(plan.dealAmount) }
        fill("<trial_end_date>") { getFormattedDate(plan.trialEndDate) }
        fill("<days>") { getValue(plan.receivedAfterDay) }
        if (rewardDetails != null) {
            fill("<cashback_value_for_plan>") { getFormattedPrice(getValue(rewardDetails.rewardValue)) }
            fill("<reward_text>") { getRewardText(rewardDetails) }
            fill("<trial_period>") { getExtendedDay(getValue(plan.receivedAfterDay), getValue(plan.trialPeriod)) }
        }
        return msg
    }

    /** The reward category and type of the plan, both upper-cased for the dispatch below. */
    private fun rewardKind(plan: SubscriptionPlan): String? {
        val rewardDetails = plan.rewardDetails ?: return null
        return rewardDetails.rewardCategory?.uppercase() + "/" + rewardDetails.rewardType?.uppercase()
    }

    /**
     * First CTA text: PRICE/DISCOUNT, PRICE/CASHBACK and THIRD_PARTY_COUPON/COUPON rewards each
     * have their own text; any other reward, or none, leaves textView as it is.
     */
    @JvmStatic
    fun getMessageForPlanPageBindingCTA1(plan: SubscriptionPlan, isFreeTrialSelected: Boolean, textView: TextView, verifyDealCode: VerifyDealCode?) {
        if (TextUtils.isEmpty(plan.rewardDetails?.rewardCategory)) return
        val prefix = when (rewardKind(plan)) {
            "PRICE/DISCOUNT" -> "INSTANT_DISCOUNT"
            "PRICE/CASHBACK" -> "CASHBACK"
            "THIRD_PARTY_COUPON/COUPON" -> "OTHER_REWARDS"
            else -> return
        }
        if (!recurringStatus(verifyDealCode)) {
            textView.visibility = View.GONE
            return
        }
        textView.visibility = View.VISIBLE
        // With deal status ALL the NON_RECURRING texts are used; only a RECURRING-only deal
        // without trial gets a price filled in.
        textView.text = if (!isFreeTrialSelected) {
            if (!statusAll(verifyDealCode)) {
                if (prefix == "INSTANT_DISCOUNT")
                    getTextValue("${prefix}_NO_TRIAL_RECURRING_CTA_1").replace("<discounted_plan_price>", getFormattedPrice(plan.dealAmount))
                else
                    getTextValue("${prefix}_NO_TRIAL_RECURRING_CTA_1").replace("<original_plan_price>", getFormattedPrice(plan.price))
            } else getTextValue("${prefix}_NO_TRIAL_NON_RECURRING_CTA_1")
        } else {
            if (!statusAll(verifyDealCode)) getTextValue("${prefix}_FREE_TRIAL_RECURRING_CTA_1")
            else getTextValue("${prefix}_FREE_TRIAL_NON_RECURRING_CTA_1")
        }
    }

    /** Message under the first CTA, for the same three rewards. */
    @JvmStatic
    fun getMessageForPlanPageBindingCTA1Msg(plan: SubscriptionPlan, isFreeTrialSelected: Boolean, textView: TextView, verifyDealCode: VerifyDealCode?) {
        val prefix = when (rewardKind(plan)) {
            "PRICE/DISCOUNT" -> "INSTANT_DISCOUNT"
            "PRICE/CASHBACK" -> "CASHBACK"
            "THIRD_PARTY_COUPON/COUPON" -> "OTHER_REWARDS"
            else -> return
        }
        // Discount needs no reward details; cashback reads the plan's own, other rewards the deal's.
        val rewardDetails = when (prefix) {
            "CASHBACK" -> plan.rewardDetails
            "OTHER_REWARDS" -> getRewardDetails(plan, verifyDealCode)
            else -> null
        }
        if (!recurringStatus(verifyDealCode) || (prefix != "INSTANT_DISCOUNT" && rewardDetails == null)) {
            textView.visibility = View.GONE
            return
        }
        textView.visibility = View.VISIBLE
        val trial = if (isFreeTrialSelected) "FREE_TRIAL" else "NO_TRIAL"
        val recurring = if (statusAll(verifyDealCode)) "NON_RECURRING" else "RECURRING"
        textView.text = fillPlaceholders(getTextValue("${prefix}_${trial}_${recurring}_CTA_1_MSG"), plan, rewardDetails)
    }

    /** Second CTA text (non-recurring payment), for the same three rewards. */
    @JvmStatic
    fun getMessageForPlanPageBindingCTA2(plan: SubscriptionPlan, isFreeTrialSelected: Boolean, textView: TextView, verifyDealCode: VerifyDealCode?) {
        val prefix = when (rewardKind(plan)) {
            "PRICE/DISCOUNT" -> "INSTANT_DISCOUNT"
            "PRICE/CASHBACK" -> "CASHBACK"
            "THIRD_PARTY_COUPON/COUPON" -> "OTHER_REWARDS"
            else -> return
        }
        if (!nonRecurringStatus(verifyDealCode)) {
            textView.visibility = View.GONE
            return
        }
        textView.visibility = View.VISIBLE
        val trial = if (isFreeTrialSelected) "FREE_TRIAL" else "NO_TRIAL"
        textView.text = fillPlaceholders(getTextValue("${prefix}_${trial}_NON_RECURRING_CTA_2"), plan, null)
    }

    /** Message under the second CTA; cashback and other rewards need the deal's reward details. */
    @JvmStatic
    fun getMessageForPlanPageBindingCTA2Msg(plan: SubscriptionPlan, isFreeTrialSelected: Boolean, textView: TextView, verifyDealCode: VerifyDealCode?) {
        val prefix = when (rewardKind(plan)) {
            "PRICE/DISCOUNT" -> "INSTANT_DISCOUNT"
            "PRICE/CASHBACK" -> "CASHBACK"
            "THIRD_PARTY_COUPON/COUPON" -> "OTHER_REWARDS"
            else -> return
        }
        val rewardDetails = if (prefix == "INSTANT_DISCOUNT") null else getRewardDetails(plan, verifyDealCode)
        if (!nonRecurringStatus(verifyDealCode) || (prefix != "INSTANT_DISCOUNT" && rewardDetails == null)) {
            textView.visibility = View.GONE
            return
        }
        textView.visibility = View.VISIBLE
        val trial = if (isFreeTrialSelected) "FREE_TRIAL" else "NO_TRIAL"
        textView.text = fillPlaceholders(getTextValue("${prefix}_${trial}_NON_RECURRING_CTA_2_MSG"), plan, rewardDetails)
    }

    /** True for a deal whose recurring status is ALL, ignoring case. */
    @JvmStatic
    fun statusAll(verifyDealCode: VerifyDealCode?): Boolean {
        return verifyDealCode?.dealDetails?.recurringStatus.equals("ALL", ignoreCase = true)
    }

    /** True only for a NONRECURRING deal (ALL does not count), ignoring case. */
    @JvmStatic
    fun nonRecurringStatusOnly(verifyDealCode: VerifyDealCode?): Boolean {
        return verifyDealCode?.dealDetails?.recurringStatus.equals("NONRECURRING", ignoreCase = true)
    }

    /** True when the plan is non-recurring only ("2") and the deal status is ALL. */
    @JvmStatic
    fun nonRecurringWithDealStatusAll(plan: SubscriptionPlan, code: VerifyDealCode?): Boolean {
        return "2".equals(plan.recurringOnlyPlan, ignoreCase = true) && statusAll(code)
    }

    /**
     * The plan with the deal's reward details, amounts, messages and deal code copied from the
     * deal's entry for the same plan code; the plan itself when the deal has no such entry.
     */
    @JvmStatic
    fun updatePlanDetails(subscriptionPlan: SubscriptionPlan, verifyDealCode: VerifyDealCode?): SubscriptionPlan {
        var updated = subscriptionPlan
        verifyDealCode?.dealDetails?.planDetails?.forEach { plan ->
            if (plan.planCode.equals(subscriptionPlan.planCode, ignoreCase = true)) {
                updated = updated.copy(
                    rewardDetails = plan.rewardDetails,
                    dealAmount = plan.dealAmount,
                    dealAppliedMsg = plan.dealAppliedMsg,
                    dealBenefit = plan.dealBenefit,
                    receivedAfterDay = plan.receivedAfterDay
                )
                updated.dealCode = verifyDealCode?.dealDetails?.dealCode
            }
        }
        return updated
    }
}
