/*
 * Holds pagination counts that Moshi reads from lowercase JSON keys and that Android can pass
 * between components as a Parcelable. Each of the four values is nullable. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order and use the same
 * flag-then-value layout, or every later field is read from the wrong slot.
 */
package com.et.markets.traderecos.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PageSummary(
        @Json(name = "pageno")
        var pageNo: Int? = null,
        @Json(name = "pagesize")
        var pageSize: Int? = null,
        @Json(name = "totalrecords")
        var totalRecords: Int? = null,
        @Json(name = "totalpages")
        var totalPages: Int? = null
) : Parcelable {
    /**
     * Zero because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Each value is written as a presence flag (0 = null, 1 = present) followed by the value.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val pageNo = this.pageNo
        if (pageNo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(pageNo)
        }
        val pageSize = this.pageSize
        if (pageSize == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(pageSize)
        }
        val totalRecords = this.totalRecords
        if (totalRecords == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(totalRecords)
        }
        val totalPages = this.totalPages
        if (totalPages == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(totalPages)
        }
    }

    companion object CREATOR : Parcelable.Creator<PageSummary> {
        override fun createFromParcel(parcel: Parcel): PageSummary {
            // Kotlin evaluates these arguments top to bottom, so each flag is read just before its
            // value, matching the write order; a flag of 0 consumes no value int.
            return PageSummary(
                    pageNo = if (parcel.readInt() == 0) null else parcel.readInt(),
                    pageSize = if (parcel.readInt() == 0) null else parcel.readInt(),
                    totalRecords = if (parcel.readInt() == 0) null else parcel.readInt(),
                    totalPages = if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        /**
         * Required by Parcelable.Creator for array unmarshalling; the slots start as null.
         */
        override fun newArray(size: Int): Array<PageSummary?> {
            return arrayOfNulls(size)
        }
    }
}
