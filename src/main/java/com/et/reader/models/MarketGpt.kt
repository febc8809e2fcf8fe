/*
 * Holds a Gson-mapped feed with two optional strings and a list of Items, and parcels it by hand.
 * The strings go first, then a count-prefixed run of items, each written by its own writeToParcel
 * and read back through Items.CREATOR.
 */
package com.et.reader.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MarketGpt(
    @field:SerializedName("tn")
    val tn: String? = null,

    @field:SerializedName("timerKey")
    val timerKey: String? = null,

    @field:SerializedName("items")
    val items: ArrayList<Items> = arrayListOf()
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(tn)
        dest.writeString(timerKey)
        // Item count followed by each item written in place
        dest.writeInt(items.size)
        for (item in items) {
            item.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<MarketGpt> {
        override fun createFromParcel(parcel: Parcel): MarketGpt {
            // Parcel.readString gives null where null was written, which fits the nullable fields.
            val tn = parcel.readString()
            val timerKey = parcel.readString()
            // The count written first sizes the list; for example, 3 means exactly three Items
            // records follow and are read in order.
            val size = parcel.readInt()
            val list = ArrayList<Items>(size)
            for (i in 0 until size) {
                list.add(Items.CREATOR.createFromParcel(parcel))
            }
            return MarketGpt(tn, timerKey, list)
        }

        override fun newArray(size: Int): Array<MarketGpt?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MarketGpt> = Creator()
    }
}
