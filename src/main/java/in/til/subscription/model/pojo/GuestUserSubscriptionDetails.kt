/*
 * Holds seven nullable strings, merchantCode, productCode, appSubscriptionStatus,
 * subscriptionStatus, email, mobileNumber and deviceId, each bound by its Json annotation to a
 * same-named JSON field.
 */
package `in`.til.subscription.model.pojo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GuestUserSubscriptionDetails(
    @Json(name = "merchantCode") val merchantCode: String?,
    @Json(name = "productCode") val productCode: String?,
    @Json(name = "appSubscriptionStatus") val appSubscriptionStatus: String?,
    @Json(name = "subscriptionStatus") val subscriptionStatus: String?,
    @Json(name = "email") val email: String?,
    @Json(name = "mobileNumber") val mobileNumber: String?,
    @Json(name = "deviceId") val deviceId: String?,
)
