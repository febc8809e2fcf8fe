/*
 * Holds a start and end time string plus a HeaderBtnData button config, filled from JSON through
 * Gson and moved between components as a Parcelable.
 */
package com.et.reader.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TimeSlot(
    @SerializedName("startTime") var startTime: String,
    @SerializedName("endTime") var endTime: String,
    @SerializedName("buttonConfig") var buttonConfig: HeaderBtnData
) : BusinessObject(), Parcelable {
    /**
     * Reads in the order writeToParcel writes, and the nested config is read last, so a null
     * string throws at the non-null assertion.
     */
    constructor(source: Parcel) : this(
        source.readString()!!,
        source.readString()!!,
        HeaderBtnData.CREATOR.createFromParcel(source)
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(startTime)
        writeString(endTime)
        // The config is written inline with no null marker, matching the read through
        // HeaderBtnData.CREATOR.
        buttonConfig.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TimeSlot> = object : Parcelable.Creator<TimeSlot> {
            override fun createFromParcel(source: Parcel): TimeSlot = TimeSlot(source)
            override fun newArray(size: Int): Array<TimeSlot?> = arrayOfNulls(size)
        }
    }
}
