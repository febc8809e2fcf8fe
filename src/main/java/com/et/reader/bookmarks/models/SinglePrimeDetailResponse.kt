/*
 * Wraps one optional NewsItem under the "NewsItem" key and parcels it as a single serializable
 * value.
 */
package com.et.reader.bookmarks.models

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.et.reader.models.NewsItem
import java.io.Serializable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
class SinglePrimeDetailResponse(
    @field:SerializedName("NewsItem")
    val newsItem: NewsItem?,
) : Parcelable,
    Serializable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A null newsItem is written as a null Serializable. readSerializable then returns null, and
     * the nullable cast in CREATOR keeps it, so the absence survives the round trip.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(newsItem)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SinglePrimeDetailResponse> =
            object : Parcelable.Creator<SinglePrimeDetailResponse> {
                override fun createFromParcel(parcel: Parcel): SinglePrimeDetailResponse =
                    SinglePrimeDetailResponse(parcel.readSerializable() as NewsItem?)

                override fun newArray(size: Int): Array<SinglePrimeDetailResponse?> =
                    arrayOfNulls(size)
            }
    }
}
