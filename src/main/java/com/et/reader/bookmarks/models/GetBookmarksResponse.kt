/*
 * Maps the bookmark list response, a count and an ArrayList of Detail, and round-trips it through
 * a Parcel. The constructor parameters default to 0 and an empty list.
 */
package com.et.reader.bookmarks.models

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class GetBookmarksResponse
constructor(
    @field:SerializedName("count") var count: Int = 0,
    @field:SerializedName("details") var details: ArrayList<Detail> = ArrayList()
) : Parcelable,
    Serializable {
    override fun describeContents(): Int {
        return 0
    }

    // count is written separately from details.size, so the two need not agree. Each Detail writes
    // itself inline, and Detail.CREATOR must read back exactly what it wrote or every later field
    // shifts.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(count)
        dest.writeInt(details.size)
        for (listItem in details)
            listItem.writeToParcel(dest, flags)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetBookmarksResponse> =
            object : Parcelable.Creator<GetBookmarksResponse> {
                override fun createFromParcel(parcel: Parcel): GetBookmarksResponse =
                    GetBookmarksResponse(
                        parcel.readInt(),
                        (0 until parcel.readInt()).mapTo(ArrayList<Detail>()) { Detail.CREATOR.createFromParcel(parcel) },
                    )

                override fun newArray(size: Int): Array<GetBookmarksResponse?> = arrayOfNulls(size)
            }
    }
}
