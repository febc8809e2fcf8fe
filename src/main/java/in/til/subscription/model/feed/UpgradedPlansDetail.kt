/*
 * Holds one plan-change offer: its prices, saving, duration, currency and the new expiry and grace
 * dates.
 */
package `in`.til.subscription.model.feed

/**
 * newExpiryDate is typed Any, so readers must check its runtime type, unlike the String
 * newGraceDate.
 */
data class UpgradedPlansDetail(
    val newExpiryDate: Any,
    val newGraceDate: String,
    val offeredSlashPrice: Double,
    val planActualPrice: Double,
    val planChangeType: String,
    val planCode: String,
    val planCurrency: String,
    val planDuration: Int,
    val planDurationUnit: String,
    val planId: Int,
    val planName: String,
    val saving: Double,
    val planShortName: String,
    val totalAmountPayable: Double,
    val extraBenefit: Boolean,
    val extraPeriodMonth: Double,
    val monthEffectivePrice: Double,
    val defaultPlanChangeOffer: Boolean
)
