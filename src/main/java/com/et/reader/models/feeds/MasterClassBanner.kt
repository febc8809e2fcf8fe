/*
 * Holds the texts, link and timer key of a master-class banner, mapped from JSON by Gson. It can
 * travel as Serializable or as a Parcel. writeToParcel writes the five strings in declaration
 * order, and the nested Creator reads them back in that same order to build a new instance.
 */
package com.et.reader.models.feeds

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class MasterClassBanner(
    @SerializedName("header") val header: String? = null,
    @SerializedName("subHeader") val subHeader: String? = null,
    @SerializedName("ctaText") val ctaText: String? = null,
    @SerializedName("webUrl") val webUrl: String? = null,
    @SerializedName("timerKey") val timerKey: String? = null,
) : Serializable, Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must stay identical to the read order in Creator.createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(header)
        parcel.writeString(subHeader)
        parcel.writeString(ctaText)
        parcel.writeString(webUrl)
        parcel.writeString(timerKey)
    }

    class Creator : Parcelable.Creator<MasterClassBanner> {
        override fun createFromParcel(parcel: Parcel): MasterClassBanner {
            // Arguments are positional and Kotlin evaluates them left to right, so each readString
            // fills the matching property. Null strings are allowed because every property is
            // nullable.
            return MasterClassBanner(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MasterClassBanner?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MasterClassBanner> = Creator()
    }

}
