/*
 * Holds the three optional fields of a bank-offer unlock setting. Moshi generates its JSON
 * adapter, and the class can be Java-serialized.
 */
package `in`.til.subscription.plans.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class UnlockBankOfferDetails (
    @Json(name = "enabled") val enabled: Boolean?,
    @Json(name = "unlockText") val unlockText: String?,
    @Json(name = "unlockSuccessText") val unlockSuccessText: String?
): Serializable
