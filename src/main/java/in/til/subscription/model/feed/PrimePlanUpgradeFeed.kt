/*
 * Feed describing the user's current prime plan, its status, price and dates as strings, plus the
 * plans offered for upgrade.
 */
package `in`.til.subscription.model.feed

/**
 * The generated equals, hashCode and copy use only these constructor fields, not any state in
 * BaseFeed.
 */
data class PrimePlanUpgradeFeed(
        val currentPlanCode: String,
        val currentPlanDuration: Int,
        val currentPlanDurationUnit: String,
        val subscriptionStatus: String,
        val currentPlanId: Int,
        val currentPlanName: String,
        val currentPlanShortName: String,
        val currentPlanPrice: Double,
        val currentSubscriptionExpiryDate: String,
        val currentSubscriptionGraceEndDate: String,
        val recurring: Boolean,
        val trial: Boolean,
        val offeredPlansDetail: List<UpgradedPlansDetail>,
        val paidAmount: Double,
        val monthPrice: Double
): BaseFeed()
