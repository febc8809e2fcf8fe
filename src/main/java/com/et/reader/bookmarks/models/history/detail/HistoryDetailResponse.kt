/*
 * Holds a list of NewsItem objects that Gson fills from the JSON key "Item", and moves that list
 * across a Parcel. writeToParcel and createFromParcel must stay in step. The writer puts an int
 * count and then that many serialized items. The reader reads the same count and fills a new list
 * in the same order.
 */
package com.et.reader.bookmarks.models.history.detail

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.et.reader.models.NewsItem
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class HistoryDetailResponse(@SerializedName("Item")
                                 var newsList: List<NewsItem>) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Size first, then every item as a serializable
        parcel.writeInt(newsList.size)
        newsList.forEach { item ->
            parcel.writeSerializable(item)
        }
    }

    override fun toString(): String {
        return "HistoryDetailResponse(newsList=$newsList)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HistoryDetailResponse> = object : Parcelable.Creator<HistoryDetailResponse> {
            override fun createFromParcel(parcel: Parcel): HistoryDetailResponse {
                val size = parcel.readInt()
                val list = ArrayList<NewsItem>(size)
                repeat(size) {
                    list.add(parcel.readSerializable() as NewsItem)
                }
                return HistoryDetailResponse(list)
            }

            override fun newArray(size: Int) = arrayOfNulls<HistoryDetailResponse>(size)
        }
    }
}
