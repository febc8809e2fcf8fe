/*
 * Pairs a type string with an optional FilterData so the pair can pass through a Parcel or Java
 * serialization. The reader takes the type, then the presence flag and, when the flag is 1, the
 * nested FilterData, in that order.
 */
package com.et.reader.marketMood.data.models

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class FiltersList(var type: String?="",
                       var filterData: FilterData?): Parcelable, Serializable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        val filterData = this.filterData
        // A 0/1 presence flag precedes the nullable filter data
        if (filterData == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        filterData.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FiltersList> {
        override fun createFromParcel(parcel: Parcel): FiltersList {
            // Kotlin evaluates arguments left to right, so the type string is read before the
            // flag.
            return FiltersList(parcel.readString(),
                    if (parcel.readInt() == 0) null else FilterData.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<FiltersList?> {
            return arrayOfNulls(size)
        }
    }
}
