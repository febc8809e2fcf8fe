/*
 * Holds three category labels and passes them between Android components as a Parcelable, writing
 * and reading the strings in one fixed order.
 */
package com.et.reader.models

import android.os.Parcel
import android.os.Parcelable

data class GACategory(
    val category: String = "",
    val scrollCategory: String = "Scroll",
    val blockerCategory: String = "Blocker"
) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them; a null string in the parcel throws
     * here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(category)
        parcel.writeString(scrollCategory)
        parcel.writeString(blockerCategory)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses this to rebuild instances and arrays from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<GACategory> {
        override fun createFromParcel(parcel: Parcel): GACategory {
            return GACategory(parcel)
        }

        override fun newArray(size: Int): Array<GACategory?> {
            return arrayOfNulls(size)
        }
    }
}
