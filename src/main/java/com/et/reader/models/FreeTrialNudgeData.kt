/*
 * Holds the text and image values of a free-trial nudge. Gson fills it from JSON by the
 * @SerializedName keys, and it passes between Android components as a Parcelable.
 */
package com.et.reader.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FreeTrialNudgeData(
    @SerializedName("ctaText")
    val ctaText: String?,
    @SerializedName("im")
    val im: String?,
    @SerializedName("imDark")
    val imDark: String?,
    @SerializedName("offerText")
    val offerText: String?,
    @SerializedName("skipText")
    val skipText: String?,
    @SerializedName("subtitle")
    val subtitle: String?,
    @SerializedName("title")
    val title: String?
) : Parcelable {

    /**
     * Writes the seven fields in constructor order. createFromParcel reads them back by position,
     * so adding or reordering a field must change both methods together, or values shift into the
     * wrong property.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ctaText)
        parcel.writeString(im)
        parcel.writeString(imDark)
        parcel.writeString(offerText)
        parcel.writeString(skipText)
        parcel.writeString(subtitle)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FreeTrialNudgeData> {
        override fun createFromParcel(parcel: Parcel): FreeTrialNudgeData {
            return FreeTrialNudgeData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FreeTrialNudgeData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FreeTrialNudgeData> = Creator()
    }
}
