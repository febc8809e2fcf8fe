/*
 * Holds four optional reward strings that Moshi reads from JSON keys of the same names, and is
 * Parcelable so it can be passed between Android components.
 */
package `in`.til.subscription.model.pojo

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RewardDetails(
    @Json(name = "rewardType") val rewardType: String?,
    @Json(name = "rewardCategory") val rewardCategory: String?,
    @Json(name = "rewardKey") val rewardKey: String?,
    @Json(name = "rewardValue") val rewardValue: String?
) : Parcelable {
    /**
     * Reads rewardType, rewardCategory, rewardKey and rewardValue in exactly the order
     * writeToParcel writes them; because writeString accepts null, null fields come back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(rewardType)
        dest.writeString(rewardCategory)
        dest.writeString(rewardKey)
        dest.writeString(rewardValue)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<RewardDetails> {
        override fun createFromParcel(parcel: Parcel): RewardDetails = RewardDetails(parcel)

        override fun newArray(size: Int): Array<RewardDetails?> = arrayOfNulls(size)
    }
}
