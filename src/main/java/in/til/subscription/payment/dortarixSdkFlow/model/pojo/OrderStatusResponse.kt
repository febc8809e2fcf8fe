/*
 * Holds an order status reply. Moshi maps JSON keys onto the ten constructor properties, and
 * planPeriod defaults to 2 and recurring to 1 when their keys are absent. The class also extends
 * BaseFeed. It can be passed through an Android Parcel, where the secondary constructor reads the
 * values back in exactly the order writeToParcel writes them.
 */
package `in`.til.subscription.payment.dortarixSdkFlow.model.pojo

import android.os.Parcel
import android.os.Parcelable
import `in`.til.subscription.model.feed.BaseFeed
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderStatusResponse(
    @Json(name = "orderId") val orderId: String?,
    @Json(name = "planName") val planName: String?,
    @Json(name = "planPeriod") val planPeriod: Int = 2,
    @Json(name = "planPeriodUnit") val planPeriodUnit: String?,
    @Json(name = "finalBillingAmount") val finalBillingAmount: String?,
    @Json(name = "responseStatus") val responseStatus: String?,
    @Json(name = "recurring") val recurring: Int = 1,
    @Json(name = "paymentMode") val paymentMode: String?,
    @Json(name = "userSubscriptionId") val userSubscriptionId: String?,
    @Json(name = "initTransactionId") val initTransactionId: String?
) :
    BaseFeed(), Parcelable {
    /**
     * Each read must match the type and position of the matching write in writeToParcel, because
     * shifting one read misassigns every field after it.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderId)
        parcel.writeString(planName)
        parcel.writeInt(planPeriod)
        parcel.writeString(planPeriodUnit)
        parcel.writeString(finalBillingAmount)
        parcel.writeString(responseStatus)
        parcel.writeInt(recurring)
        parcel.writeString(paymentMode)
        parcel.writeString(userSubscriptionId)
        parcel.writeString(initTransactionId)
    }

    /**
     * Returning zero declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this creator through the static CREATOR field, so the companion must keep that
     * name.
     */
    companion object CREATOR : Parcelable.Creator<OrderStatusResponse> {
        override fun createFromParcel(parcel: Parcel): OrderStatusResponse {
            return OrderStatusResponse(parcel)
        }

        override fun newArray(size: Int): Array<OrderStatusResponse?> {
            return arrayOfNulls(size)
        }
    }
}
