package com.et.reader.models

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class Page (
        @SerializedName("pageNo") var pageNo: String,
        @SerializedName("pageSize") var pageSize: String,
        @SerializedName("totalPages") var totalPages: String,
        @SerializedName("totalRecords") var totalRecords: String
): Parcelable, Serializable {
    /** The movers feed's last trading day, shown on the movers screen's date line. */
    @SerializedName("lastTradedDate") var lastTradedDate: String? = null

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order of these writes is the contract with createFromParcel, so both must change
     * together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(pageNo)
        dest.writeString(pageSize)
        dest.writeString(totalPages)
        dest.writeString(totalRecords)
        dest.writeString(lastTradedDate)
    }

    companion object CREATOR : Parcelable.Creator<Page> {
        override fun createFromParcel(parcel: Parcel): Page {
            // Reads mirror the order of writeToParcel. The !! throws if any of the first four slots reads back null.
            return Page(parcel.readString()!!, parcel.readString()!!,
                    parcel.readString()!!, parcel.readString()!!).apply {
                lastTradedDate = parcel.readString()
            }
        }
        override fun newArray(size: Int): Array<Page?> {
            return arrayOfNulls(size)
        }
    }

}
