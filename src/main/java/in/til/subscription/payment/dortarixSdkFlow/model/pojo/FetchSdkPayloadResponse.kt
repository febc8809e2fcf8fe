package `in`.til.subscription.payment.dortarixSdkFlow.model.pojo

import android.os.Parcelable
import `in`.til.subscription.model.feed.BaseFeed
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as gn6
import com.squareup.moshi.JsonClass as tn6

/**
 * Every field is nullable, so a response missing any key still builds. Callers must null-check
 * statusCode and sdkPayload before use.
 */
@tn6(generateAdapter = true)
@Parcelize
data class FetchSdkPayloadResponse(
    @gn6(name = "sdkPayload") val sdkPayload: SdkPayload?,
    @gn6(name = "statusCode") val statusCode: Int?,
    @gn6(name = "initTransactionId") val initTransactionId: String?,
    @gn6(name = "subscriptionId") val subscriptionId: String?
) : BaseFeed(), Parcelable {

    @tn6(generateAdapter = true)
    @Parcelize
    data class SdkPayload(
        @gn6(name = "requestId") val requestId: String?,
        @gn6(name = "service") val service: String?,
        @gn6(name = "payload") val payload: Payload?
    ) : Parcelable {

        /**
         * Values such as amount and clientAuthTokenExpiry are kept as strings exactly as received.
         * Nothing is parsed or validated here.
         */
        @tn6(generateAdapter = true)
        @Parcelize
        data class Payload(
            @gn6(name = "clientId") val clientId: String?,
            @gn6(name = "amount") val amount: String?,
            @gn6(name = "merchantId") val merchantId: String?,
            @gn6(name = "clientAuthToken") val clientAuthToken: String?,
            @gn6(name = "clientAuthTokenExpiry") val clientAuthTokenExpiry: String?,
            @gn6(name = "environment") val environment: String?,
            @gn6(name = "lastName") val lastName: String?,
            @gn6(name = "action") val action: String?,
            @gn6(name = "customerId") val customerId: String?,
            @gn6(name = "returnUrl") val returnUrl: String?,
            @gn6(name = "currency") val currency: String?,
            @gn6(name = "firstName") val firstName: String?,
            @gn6(name = "customerMobile") val customerMobile: String?,
            @gn6(name = "customerEmail") val customerEmail: String?,
            @gn6(name = "orderId") val orderId: String?,
            @gn6(name = "description") val description: String?,
            @gn6(name = "orderDetails") val orderDetails: String?,
            @gn6(name = "signature") val signature: String?,
            @gn6(name = "merchantKeyId") val merchantKeyId: String?,
            @gn6(name = "language") val language: String?
        ) : Parcelable
    }
}
