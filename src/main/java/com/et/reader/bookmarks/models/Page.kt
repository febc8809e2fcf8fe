/*
 * Maps the paging block as four string values and parcels them in a fixed order: pageNo, pageSize,
 * totalPages, then totalRecords.
 */
package com.et.reader.bookmarks.models

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class Page(
    @field:SerializedName("pageNo")
    var pageNo: String,
    @field:SerializedName("pageSize")
    var pageSize: String,
    @field:SerializedName("totalPages")
    var totalPages: String,
    @field:SerializedName("totalRecords")
    var totalRecords: String,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.pageNo)
        dest.writeString(this.pageSize)
        dest.writeString(this.totalPages)
        dest.writeString(this.totalRecords)
    }

    /**
     * The companion object is itself the Creator and is exposed as the static CREATOR field. Each
     * readString is forced non-null, which holds for parcels written by writeToParcel because
     * every property is a non-null String.
     */
    companion object CREATOR : Parcelable.Creator<Page> {
        override fun createFromParcel(parcel: Parcel): Page {
            return Page(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Page?> {
            return arrayOfNulls(size)
        }
    }
}
