/*
 * Holds tooltip settings as raw JSON strings and exposes typed views of them: delay and interval
 * as integers and enable as a flag. The parcel constructor reads the five strings in exactly the
 * order writeToParcel writes them.
 */
package com.et.reader.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ToolTipData(
    @SerializedName("enable")
    val enable: String?,
    @SerializedName("delay")
    val delay: String?,
    @SerializedName("dismissInterval")
    val dismissInterval: String?,
    @SerializedName("interval")
    val interval: String?,
    @SerializedName("text")
    val text: String?
) : BusinessObject(), Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Computed on each access: "3" gives 3 and null gives 0, but a non-numeric string makes toInt
     * throw NumberFormatException.
     */
    val delayTime get() =  delay?.toInt() ?: 0
    /**
     * Null defaults to 1 here, not 0 as with delayTime.
     */
    val tipInterval get() =  interval?.toInt() ?: 1
    /**
     * Only the exact lowercase "true" counts, so "TRUE" or null give false.
     */
    val isEnable get() =  enable == "true"

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(enable)
        writeString(delay)
        writeString(dismissInterval)
        writeString(interval)
        writeString(text)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ToolTipData> = object : Parcelable.Creator<ToolTipData> {
            override fun createFromParcel(source: Parcel): ToolTipData = ToolTipData(source)
            override fun newArray(size: Int): Array<ToolTipData?> = arrayOfNulls(size)
        }
    }
}
