/*
 * Pairs the du and au strings so they can travel through Java serialization, Gson field names or
 * an Android Parcel.
 */
package com.et.reader.watchlist.models

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class EditSection(
    @SerializedName("du") val du: String,
    @SerializedName("au") val au: String
): Serializable, Parcelable {
    /**
     * du is written before au, and createFromParcel reads them in that same order, so changing
     * either side alone would swap the fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(du)
        parcel.writeString(au)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EditSection> {
        override fun createFromParcel(parcel: Parcel): EditSection {
            // Either !! throws if a null string was read.
            return EditSection(
                parcel.readString()!!,
                parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<EditSection?> {
            return arrayOfNulls(size)
        }
    }

}
