/*
 * Holds five strings mapped from the JSON keys adu, ag, dur, hl and id, and parcels them as one
 * entry of SlikeIdToDataModel's list. The five are written and read in the same fixed order, so
 * reordering either side shifts every later field.
 */
package com.et.reader.models

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class SlikeIdToDataUnitModel(
    @SerializedName("adu")
    var adu:String,
    @SerializedName("ag")
    var ag:String,
    @SerializedName("dur")
    var dur:String,
    @SerializedName("hl")
    var hl:String,
    @SerializedName("id")
    var id:String,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(adu)
            writeString(ag)
            writeString(dur)
            writeString(hl)
            writeString(id)
        }
    }

    class Creator : Parcelable.Creator<SlikeIdToDataUnitModel> {
        /**
         * Each readString is forced non-null with !!, so a null written for any field makes this
         * throw NullPointerException, which stops reading the enclosing list.
         */
        override fun createFromParcel(parcel: Parcel): SlikeIdToDataUnitModel =
            SlikeIdToDataUnitModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )

        override fun newArray(size: Int): Array<SlikeIdToDataUnitModel?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SlikeIdToDataUnitModel> = Creator()
    }
}
