/*
 * Holds the search total count that Gson maps from the JSON key "value", and parcels it as a flag
 * plus the int when present. A null count takes one int, while a count of 12 takes two: 1, then
 * 12. The reader takes the second int only after seeing a nonzero flag.
 */
package com.et.reader.bookmarks.models.history.search

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class Total(@SerializedName("value")
            var count: Int?) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // 0 marks a missing value, 1 a present one
        val count = this.count
        if (count == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(count)
    }

    override fun toString(): String {
        return "Total(count=$count)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Total> = object : Parcelable.Creator<Total> {
            override fun createFromParcel(parcel: Parcel) =
                Total(if (parcel.readInt() == 0) null else parcel.readInt())

            override fun newArray(size: Int) = arrayOfNulls<Total>(size)
        }
    }
}
