/*
 * Holds one time string and whether it is selected. Gson fills it from JSON using the annotated
 * field names, and it can be passed between Android components as a Parcelable.
 */
package com.et.reader.models.whatsappEnroll

import android.os.Parcel
import android.os.Parcelable
import com.et.reader.models.BusinessObject
import com.google.gson.annotations.SerializedName

data class TimeSelectedDTO(
    @SerializedName("time")
    val time : String,
    @SerializedName("selected")
    val selected : Boolean
):BusinessObject(),Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(time)
        // The boolean is written as an int, 1 for true and 0 for false. createFromParcel reads any
        // nonzero int as true, so the write order here must match the read order there.
        writeInt(if (selected) 1 else 0)
    }

    companion object
    {
        @JvmField
        val CREATOR: Parcelable.Creator<TimeSelectedDTO> = object : Parcelable.Creator<TimeSelectedDTO> {
            override fun createFromParcel(source: Parcel): TimeSelectedDTO = with(source) {
                TimeSelectedDTO(
                    readString()!!,
                    readInt() != 0
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<TimeSelectedDTO?>(size)
        }
    }
}
