package `in`.til.subscription.plans.model

import java.io.Serializable

import com.squareup.moshi.Json as gn6
import com.squareup.moshi.JsonClass as tn6

/**
 * All eight fields are nullable, so any subset of these keys yields a valid instance with the rest
 * left null.
 */
@tn6(generateAdapter = true)
data class DortarixPriceBreakDown(
    @gn6(name = "header") val header: String?,
    @gn6(name = "planDetailsText") val planDetailsText: String?,
    @gn6(name = "specialDiscountText") val specialDiscountText: String?,
    @gn6(name = "remainingAmountText") val remainingAmountText: String?,
    @gn6(name = "payableAmountText") val payableAmountText: String?,
    @gn6(name = "subscriptionDetailsText") val subscriptionDetailsText: String?,
    @gn6(name = "infoText") val infoText: String?,
    @gn6(name = "adjustedAmountText") val adjustedAmountText: String?
) : Serializable
