/*
 * Describes a header button with colours, dl, a title, an analytics category and a list of time
 * slots, parsed by Gson and passed through Parcels. writeToParcel emits the five strings, then the
 * slot count, then each TimeSlot's own parcel data. CREATOR reads in the same order and rebuilds
 * the list by calling TimeSlot.CREATOR once per counted entry.
 */
package com.et.reader.models

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class HeaderBtnData(
    @SerializedName("bgClr")
    var bgClr: String,
    @SerializedName("dl")
    var dl: String,
    @SerializedName("title")
    var title: String,
    @SerializedName("txtClr")
    var txtClr: String,
    @SerializedName("ga_category")
    var gaCategory: String,
    @SerializedName("timeSlots")
    var timeSlots: List<TimeSlot>
) : BusinessObject(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(bgClr)
        out.writeString(dl)
        out.writeString(title)
        out.writeString(txtClr)
        out.writeString(gaCategory)
        // Writes the list size, then each time slot in order
        out.writeInt(timeSlots.size)
        // The list is written in iteration order, and that is the order CREATOR rebuilds it in.
        val iterator = timeSlots.iterator()
        while (iterator.hasNext()) {
            (iterator.next() as TimeSlot).writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HeaderBtnData> =
            object : Parcelable.Creator<HeaderBtnData> {
                override fun createFromParcel(parcel: Parcel): HeaderBtnData {
                    // The !! assertions make a null string in the parcel throw
                    // NullPointerException, instead of building an object with nulls in non-null
                    // properties.
                    val bgClr = parcel.readString()!!
                    val dl = parcel.readString()!!
                    val title = parcel.readString()!!
                    val txtClr = parcel.readString()!!
                    val gaCategory = parcel.readString()!!
                    val size = parcel.readInt()
                    // size is only the initial capacity. With size 0 the loop body never runs and
                    // the result is an empty list.
                    val timeSlots = ArrayList<TimeSlot>(size)
                    var i = 0
                    // Reads exactly size slots. For example, size 2 calls TimeSlot.CREATOR twice,
                    // and each call consumes the bytes that one slot's writeToParcel wrote.
                    while (i != size) {
                        timeSlots.add(TimeSlot.CREATOR.createFromParcel(parcel))
                        i++
                    }
                    return HeaderBtnData(bgClr, dl, title, txtClr, gaCategory, timeSlots)
                }

                override fun newArray(size: Int): Array<HeaderBtnData?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
