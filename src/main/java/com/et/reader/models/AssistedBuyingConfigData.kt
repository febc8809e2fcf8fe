/*
 * Holds the assisted buying nudge settings, filled by Gson from JSON and passed between components
 * as a Parcel. All eight values are nullable strings, including on/off flags such as nudgeEnabled
 * and enableEmail and the nudgeFrequency, and none of them is parsed here. writeToParcel and
 * createFromParcel share one fixed field order.
 */
package com.et.reader.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AssistedBuyingConfigData(
    @SerializedName("nudgeEnabled") val nudgeEnabled: String?,
    @SerializedName("header") val header: String?,
    @SerializedName("subHeader") val subHeader: String?,
    @SerializedName("imageUrl") val imageUrl: String?,
    @SerializedName("imageUrlDark") val imageUrlDark: String?,
    @SerializedName("ctaText") val ctaText: String?,
    @SerializedName("enableEmail") val enableEmail: String?,
    @SerializedName("nudgeFrequency") val nudgeFrequency: String?
) : BusinessObject(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.nudgeEnabled)
        dest.writeString(this.header)
        dest.writeString(this.subHeader)
        dest.writeString(this.imageUrl)
        dest.writeString(this.imageUrlDark)
        dest.writeString(this.ctaText)
        dest.writeString(this.enableEmail)
        dest.writeString(this.nudgeFrequency)

    }

    companion object CREATOR : Parcelable.Creator<AssistedBuyingConfigData> {
        override fun createFromParcel(parcel: Parcel): AssistedBuyingConfigData {
            // Each readString fills the next constructor parameter, so the order must match
            // writeToParcel. Because every field has the same type, swapping two writes, such as
            // imageUrl and imageUrlDark, raises no error and only swaps those values on the
            // receiving side.
            return AssistedBuyingConfigData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

        }

        override fun newArray(size: Int): Array<AssistedBuyingConfigData?> {
            return arrayOfNulls(size)
        }
    }
}
