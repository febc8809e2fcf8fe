/*
 * Holds the paging counters of a response, with Gson mapping each JSON key to a property, and
 * carries them between Android components as a Parcelable. writeToParcel stores each nullable Int
 * as a presence flag followed by its value. The private Parcel constructor, reached through
 * CREATOR, reads them back in the same order.
 */
package com.et.reader.stockreport.models.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PageSummary(
    @SerializedName("pageno")
    val pageNo: Int?,
    @SerializedName("pagesize")
    val pageSize: Int?,
    @SerializedName("totalRecords")
    val totalRecords: Int?,
    @SerializedName("totalpages")
    val totalPages: Int?
) : Parcelable {
    /**
    * Reads the fields back from [Parcel]
    */
    private constructor(parcel: Parcel) : this(
        pageNo = if (parcel.readInt() == 0) null else parcel.readInt(),
        pageSize = if (parcel.readInt() == 0) null else parcel.readInt(),
        totalRecords = if (parcel.readInt() == 0) null else parcel.readInt(),
        totalPages = if (parcel.readInt() == 0) null else parcel.readInt()
    )

    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    override fun describeContents(): Int {
         return 0
    }

    /**
    * Writes data into [Parcel]
    */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Null writes a single 0; otherwise 1 is written and then the value, so pageNo 3 becomes
        // 1, 3. The reader therefore checks the flag before reading a value.
        if (pageNo == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(pageNo)
        }
        if (pageSize == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(pageSize)
        }
        if (totalRecords == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(totalRecords)
        }
        if (totalPages == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(totalPages)
        }
    }

    companion object CREATOR : Parcelable.Creator<PageSummary> {
        /**
        * Creates [PageSummary] from [Parcel]
        */
        override fun createFromParcel(parcel: Parcel): PageSummary {
            return PageSummary(
                parcel
            )
        }

        /**
        * Creates empty array with size as [size]
        */
        override fun newArray(size: Int): Array<PageSummary?> {
            return arrayOfNulls(size)
        }
    }
}
