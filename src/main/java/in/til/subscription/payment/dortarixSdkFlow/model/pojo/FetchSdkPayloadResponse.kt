/*
 * Models a server response that carries an SDK payload. Moshi parses it through generated
 * adapters, and Parcelize lets it pass between Android components as a Parcelable. The top level
 * holds a status code and two IDs and wraps a request descriptor, which in turn wraps the flat
 * payload fields.
 */
package `in`.til.subscription.payment.dortarixSdkFlow.model.pojo

import android.os.Parcelable
import `in`.til.subscription.model.feed.BaseFeed
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable with no default, so a response missing any key still parses, with
 * that field set to null; callers must null-check each value before using it.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class FetchSdkPayloadResponse(
    @Json(name = "sdkPayload") val sdkPayload: SdkPayload?,
    @Json(name = "statusCode") val statusCode: Int?,
    @Json(name = "initTransactionId") val initTransactionId: String?,
    @Json(name = "subscriptionId") val subscriptionId: String?
) : BaseFeed(), Parcelable {

    @JsonClass(generateAdapter = true)
    @Parcelize
    data class SdkPayload(
        @Json(name = "requestId") val requestId: String?,
        @Json(name = "service") val service: String?,
        @Json(name = "payload") val payload: Payload?
    ) : Parcelable {

        /**
         * All values are kept as strings exactly as sent, including amount, currency and token
         * expiry, so any numeric or time parsing is left to the code that reads them.
         */
        @JsonClass(generateAdapter = true)
        @Parcelize
        data class Payload(
            @Json(name = "clientId") val clientId: String?,
            @Json(name = "amount") val amount: String?,
            @Json(name = "merchantId") val merchantId: String?,
            @Json(name = "clientAuthToken") val clientAuthToken: String?,
            @Json(name = "clientAuthTokenExpiry") val clientAuthTokenExpiry: String?,
            @Json(name = "environment") val environment: String?,
            @Json(name = "lastName") val lastName: String?,
            @Json(name = "action") val action: String?,
            @Json(name = "customerId") val customerId: String?,
            @Json(name = "returnUrl") val returnUrl: String?,
            @Json(name = "currency") val currency: String?,
            @Json(name = "firstName") val firstName: String?,
            @Json(name = "customerMobile") val customerMobile: String?,
            @Json(name = "customerEmail") val customerEmail: String?,
            @Json(name = "orderId") val orderId: String?,
            @Json(name = "description") val description: String?,
            @Json(name = "orderDetails") val orderDetails: String?,
            @Json(name = "signature") val signature: String?,
            @Json(name = "merchantKeyId") val merchantKeyId: String?,
            @Json(name = "language") val language: String?
        ) : Parcelable
    }
}
