package `in`.til.subscription.model.feed

import com.squareup.moshi.Json as gn6

/**
 * Two properties differ from their JSON keys: newExpireDate reads "newPlanExpireDate" and
 * planPrice reads "nextPayableAmount". Renaming a property keeps the key, but editing an
 * annotation changes which key is read.
 */
data class PrimePlanExtensionFeed(
    @gn6(name = "amountPayable")
    val amountPayable: String,
    @gn6(name = "extensionPrice")
    val extensionPrice: String,
    @gn6(name = "extendDurationInDays")
    val extendDurationInDays: Int,
    @gn6(name = "planCode")
    private val planCode: String,
    @gn6(name = "planDuration")
    private val planDuration: Int,
    @gn6(name = "planDurationTimeUnit")
    private val planDurationTimeUnit: String,
    @gn6(name = "planExpireDate")
    val planExpireDate: String,
    @gn6(name = "newPlanExpireDate")
    val newExpireDate: String,
    @gn6(name = "planId")
    private val planId: Int,
    @gn6(name = "planName")
    private val planName: String,
    @gn6(name = "statusCode")
    val statusCode: Int,
    @gn6(name = "trial")
    val trial: Boolean,
    @gn6(name = "recurring")
    val recurring: Boolean,
    @gn6(name = "planShortName")
    val planShortName: String,
    @gn6(name = "nextPayableAmount")
    val planPrice: Double,
    @gn6(name = "extendedTrialEndDate")
    val extendedTrialEndDate: String,
    @gn6(name = "subscriptionStatus")
    val subscriptionStatus: String

) : BaseFeed()
