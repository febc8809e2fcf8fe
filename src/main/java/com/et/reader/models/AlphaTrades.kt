/*
 * Carries five optional Gson-mapped values and moves them through an Android Parcel. writeToParcel
 * and createFromParcel must write and read the fields in the same order: sn, du, tn, showSep, then
 * sectionId.
 */
package com.et.reader.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AlphaTrades(
        @SerializedName("sn") val sn: String? = null,
        @SerializedName("du") val du: String? = null,
        @SerializedName("tn") val tn: String? = null,
        @SerializedName("showSep") val showSep: Boolean? = null,
        @SerializedName("sectionId") val sectionId: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sn)
        parcel.writeString(du)
        parcel.writeString(tn)
        // A nullable Boolean has no direct Parcel write. Null becomes a single 0, and a value
        // becomes 1 followed by 1 or 0, so true writes 1,1.
        if (showSep == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(if (showSep!!) 1 else 0) }
        parcel.writeString(sectionId)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AlphaTrades> {
        /**
         * Reads the fields back in write order; any shift here would put each string into the
         * wrong field.
         */
        override fun createFromParcel(parcel: Parcel): AlphaTrades {
            // showSep is stored as a presence flag followed by its value
            return AlphaTrades(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AlphaTrades?> {
            return arrayOfNulls(size)
        }
    }
}
