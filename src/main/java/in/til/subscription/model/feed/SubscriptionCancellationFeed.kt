package `in`.til.subscription.model.feed

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json as gn6
import com.squareup.moshi.JsonClass as tn6

@tn6(generateAdapter = true)
data class SubscriptionCancellationFeed(
    @gn6(name = "expiryDate")
    val expiryDate: String? = null,
    @gn6(name = "trialEndDate")
    val trialEndDate: String? = null,
    @gn6(name = "refundAmount")
    val refundAmount: Double = 0.0,
    @gn6(name = "subscriptionStatus")
    val subscriptionStatus: String? = null
) : BaseFeed(), Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The write order must match the read order in createFromParcel: string, string, double,
     * string. A mismatch misreads every later field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int): Unit = dest.run {
        writeString(expiryDate)
        writeString(trialEndDate)
        writeDouble(refundAmount)
        writeString(subscriptionStatus)
    }

    /**
     * Only the four declared properties go through the parcel. Properties inherited from BaseFeed
     * are not written or restored.
     */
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
