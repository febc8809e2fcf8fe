/*
 * Describes a named section with its list of sub-section strings, read from JSON by Gson and
 * passed between Android components as a Parcelable.
 */
package com.et.reader.models

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class Section(
    @SerializedName("l2Section") var l2Section: List<String>,
    @SerializedName("sectionName") var sectionName: String
) : Parcelable {
    /**
     * createStringArrayList pairs with writeStringList; the !! on both reads makes a null list or
     * name throw while unparceling.
     */
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(l2Section)
        parcel.writeString(sectionName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Section> {
        override fun createFromParcel(parcel: Parcel): Section {
            return Section(parcel)
        }

        override fun newArray(size: Int): Array<Section?> {
            return arrayOfNulls(size)
        }
    }

}
