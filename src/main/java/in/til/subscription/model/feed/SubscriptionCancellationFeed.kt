/*
 * Holds the result of a subscription cancellation: the expiry and trial end dates, the refund
 * amount and the status. Moshi reads it from JSON, and it is handed between Android components as
 * a Parcelable.
 */
package `in`.til.subscription.model.feed

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubscriptionCancellationFeed(
    @Json(name = "expiryDate")
    val expiryDate: String? = null,
    @Json(name = "trialEndDate")
    val trialEndDate: String? = null,
    @Json(name = "refundAmount")
    val refundAmount: Double = 0.0,
    @Json(name = "subscriptionStatus")
    val subscriptionStatus: String? = null
) : BaseFeed(), Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Fields are written in the same order that createFromParcel reads them, so changing one side
     * alone shifts every later value. Inherited BaseFeed values are not written, so a parcelled
     * copy keeps only these four.
     */
    override fun writeToParcel(dest: Parcel, flags: Int): Unit = dest.run {
        writeString(expiryDate)
        writeString(trialEndDate)
        writeDouble(refundAmount)
        writeString(subscriptionStatus)
    }

    companion object CREATOR : Parcelable.Creator<SubscriptionCancellationFeed> {
        override fun createFromParcel(parcel: Parcel) = SubscriptionCancellationFeed(
            parcel.readString(),
            parcel.readString(),
            parcel.readDouble(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<SubscriptionCancellationFeed?> = arrayOfNulls(size)

    }
}
