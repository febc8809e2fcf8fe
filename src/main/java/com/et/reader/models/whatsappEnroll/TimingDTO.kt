/*
 * Groups a list of time entries under one string key. Gson maps it from JSON, and its Parcelable
 * form writes the key, the list size and then each entry's own parcel layout in sequence.
 */
package com.et.reader.models.whatsappEnroll

import android.os.Parcel
import android.os.Parcelable
import com.et.reader.models.BusinessObject
import com.google.gson.annotations.SerializedName

data class TimingDTO(
 @SerializedName("key")
 val key : String,
 @SerializedName("values")
val values : ArrayList<TimeSelectedDTO>
): BusinessObject(),Parcelable {

    override fun describeContents(): Int = 0

    // List is written as its size followed by each item, without null markers
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(key)
        writeInt(values.size)
        values.forEach { it.writeToParcel(this, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TimingDTO> = object : Parcelable.Creator<TimingDTO> {
            override fun createFromParcel(source: Parcel): TimingDTO {
                val key = source.readString()
                // The size read first decides how many entries to read back. For a key with two
                // entries, the parcel holds the key, then 2, then two time-and-flag pairs. Any
                // mismatch with writeToParcel's order would misread every later field.
                val size = source.readInt()
                val values = ArrayList<TimeSelectedDTO>(size)
                repeat(size) {
                    values.add(TimeSelectedDTO.CREATOR.createFromParcel(source))
                }
                return TimingDTO(key!!, values)
            }

            override fun newArray(size: Int): Array<TimingDTO?> {
                return arrayOfNulls(size)
            }
        }
    }
}
