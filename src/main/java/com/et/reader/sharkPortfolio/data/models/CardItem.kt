/*
 * Holds one card entry, with type and text strings plus a UIData label and value, parsed from JSON
 * by Gson and passed between Android components as a Parcelable. The parcel constructor reads
 * fields in exactly the order writeToParcel writes them, so the two must change together.
 */
package com.et.reader.sharkPortfolio.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CardItem(
    @SerializedName("type") val type: String? = null,
    @SerializedName("text") var text: String? = null,

    @SerializedName(value = "uiLabel", alternate = ["label"] )
    val uiLabel: UIData? = null,

    @SerializedName(value = "uiValue", alternate = ["value"] )
    val uiValue: UIData? = null
) : Parcelable, java.io.Serializable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { notnull -> notnull != 0 }?.run {
            UIData.CREATOR.createFromParcel(parcel)
        },
        parcel.readInt().takeIf { notnull -> notnull != 0 }?.run {
            UIData.CREATOR.createFromParcel(parcel)
        }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(text)

        uiLabel.writeToParcel(parcel) {
            it?.writeToParcel(parcel, flags)
        }

        uiValue.writeToParcel(parcel) {
            it?.writeToParcel(parcel, flags)
        }

    }

    companion object CREATOR : Parcelable.Creator<CardItem> {
        override fun createFromParcel(parcel: Parcel) =
            CardItem(parcel)

        override fun newArray(size: Int): Array<CardItem?> =
            arrayOfNulls(size)
    }
}
