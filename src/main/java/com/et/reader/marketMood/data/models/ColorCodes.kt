/*
 * Holds five optional color strings keyed by the JSON names in the annotations, and can be passed
 * between components either as a Parcelable or through Java serialization; the Parcel path writes
 * and reads the five values in one fixed order.
 */
package com.et.reader.marketMood.data.models

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class ColorCodes(
    @SerializedName("DARK_GREEN")
    val darkGreen: String? = null,
    @SerializedName("LIGHT_GREEN")
    val lightGreen: String? = null,
    @SerializedName("ORANGE")
    val orange: String? = null,
    @SerializedName("DARK_RED")
    val darkRed: String? = null,
    @SerializedName("LIGHT_RED")
    val lightRed: String? = null,
):
    Parcelable, Serializable {

    /**
     * The order here must match the constructor order read back in createFromParcel; a null value
     * is written as null and read back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(darkGreen)
        parcel.writeString(lightGreen)
        parcel.writeString(orange)
        parcel.writeString(darkRed)
        parcel.writeString(lightRed)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ColorCodes> {
        override fun createFromParcel(parcel: Parcel): ColorCodes {
            return ColorCodes(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ColorCodes?> {
            return arrayOfNulls(size)
        }
    }
}
