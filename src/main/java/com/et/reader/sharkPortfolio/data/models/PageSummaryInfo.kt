/*
 * Holds paging counters (page size, page number, total pages and total records) that Gson fills
 * from JSON keys of the same names. The class can be passed between Android components by Parcel
 * or by Java serialization. writeToParcel and the Parcel constructor must stay in step: each field
 * goes out as a flag followed by its value, in the fixed order pageSize, totalPages, totalRecords,
 * pageNo, and is read back in that order.
 */
package com.et.reader.sharkPortfolio.data.models

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class PageSummaryInfo(

    @SerializedName("pageSize") var pageSize: Int? = null,
    @SerializedName("totalPages") var totalPages: Int? = null,
    @SerializedName("totalRecords") var totalRecords: Int? = null,
    @SerializedName("pageNo") var pageNo: Int? = null
) : Parcelable, Serializable {
    // Each value is preceded by a presence flag: 0 means null
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    /**
     * A null field writes only 0, and a present one writes 1 and then its value. For example,
     * pageSize=10 with the rest null gives 1,10,0,0,0. The !! calls run only after the null check,
     * so they cannot throw here.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            if (pageSize == null) writeInt(0) else {
                writeInt(1)
                writeInt(pageSize!!)
            }
            if (totalPages == null) writeInt(0) else {
                writeInt(1)
                writeInt(totalPages!!)
            }
            if (totalRecords == null) writeInt(0) else {
                writeInt(1)
                writeInt(totalRecords!!)
            }
            if (pageNo == null) writeInt(0) else {
                writeInt(1)
                writeInt(pageNo!!)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The name CREATOR is what the Android Parcelable contract requires, so the platform can
     * rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<PageSummaryInfo> {
        override fun createFromParcel(parcel: Parcel): PageSummaryInfo {
            return PageSummaryInfo(parcel)
        }

        override fun newArray(size: Int): Array<PageSummaryInfo?> {
            return arrayOfNulls(size)
        }
    }
}
