package com.dortazo.et.model.feed

/**
 * One plan offered as an upgrade in [PrimePlanUpgradeFeed]: the new plan, what it costs now
 * (totalAmountPayable), its list price and the expiry date the subscription would get.
 */
data class UpgradedPlansDetail(
    val planCode: String,
    val planName: String,
    val planShortName: String,
    val planDuration: Int,
    val planDurationUnit: String,
    val planActualPrice: Double,
    val monthEffectivePrice: Double,
    val totalAmountPayable: Double,
    val extraPeriodMonth: Double,
    val newExpiryDate: String?,
    val extraBenefit: Boolean
)
