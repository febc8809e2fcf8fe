/*
 * Holds the text pieces of a price breakdown as nullable strings, read from and written to JSON
 * under keys identical to the property names.
 */
package `in`.til.subscription.plans.model

import java.io.Serializable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true makes Moshi look up DortarixPriceBreakDownJsonAdapter by class name, so
 * renaming either one breaks the pairing.
 */
@JsonClass(generateAdapter = true)
data class DortarixPriceBreakDown(
    @Json(name = "header") val header: String?,
    @Json(name = "planDetailsText") val planDetailsText: String?,
    @Json(name = "specialDiscountText") val specialDiscountText: String?,
    @Json(name = "remainingAmountText") val remainingAmountText: String?,
    @Json(name = "payableAmountText") val payableAmountText: String?,
    @Json(name = "subscriptionDetailsText") val subscriptionDetailsText: String?,
    @Json(name = "infoText") val infoText: String?,
    @Json(name = "adjustedAmountText") val adjustedAmountText: String?
) : Serializable
