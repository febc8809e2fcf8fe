/*
 * Carries an overview API request between Android components as a Parcelable: an API type, a
 * filter type, its filter values and a version. The fields are written and read back in the same
 * order.
 */
package com.et.reader.stockreport.models.request

import android.os.Parcel
import android.os.Parcelable

data class OverviewRequestModel(
    val apiType: String,
    val filterType: String,
    val filterValue: List<String>,
    val apiVersion: String = ""
):Parcelable{
    /**
     * Must read in the order writeToParcel writes. Every field is non-null, so the !! assertions
     * throw if any read returns null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.createStringArrayList()!!,
        parcel.readString()!!
        ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(apiType)
        parcel.writeString(filterType)
        parcel.writeStringList(filterValue)
        parcel.writeString(apiVersion)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OverviewRequestModel> {
        override fun createFromParcel(parcel: Parcel): OverviewRequestModel {
            return OverviewRequestModel(parcel)
        }

        override fun newArray(size: Int): Array<OverviewRequestModel?> {
            return arrayOfNulls(size)
        }
    }

}
