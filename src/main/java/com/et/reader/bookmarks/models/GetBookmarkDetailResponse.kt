/*
 * Holds two Gson-mapped lists of NewsItem, taken from the "Item" and "NewsItem" keys, and moves
 * them through a Parcel. writeToParcel and CREATOR share one layout: each list is written as its
 * size followed by that many serialized items, with the regular list first.
 */
package com.et.reader.bookmarks.models

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.et.reader.models.NewsItem
import java.io.Serializable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
class GetBookmarkDetailResponse(
    @field:SerializedName("Item")
    val itemList: List<NewsItem>,
    @field:SerializedName("NewsItem")
    val primeItemList: List<NewsItem>
) : Parcelable,
    Serializable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * With two regular items and one prime item, the parcel holds 2, item, item, 1, item. The
     * creator's two readInt calls run in argument order, so the first count has to belong to
     * itemList.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(itemList.size)
        for (listItem in itemList)
            dest.writeSerializable(listItem)

        dest.writeInt(primeItemList.size)
        for (listItem in primeItemList)
            dest.writeSerializable(listItem)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetBookmarkDetailResponse> =
            object : Parcelable.Creator<GetBookmarkDetailResponse> {
                override fun createFromParcel(parcel: Parcel): GetBookmarkDetailResponse =
                    GetBookmarkDetailResponse(
                        (0 until parcel.readInt()).map { parcel.readSerializable() as NewsItem }
                            .toMutableList(),
                        (0 until parcel.readInt()).map { parcel.readSerializable() as NewsItem }
                            .toMutableList(),
                    )

                override fun newArray(size: Int): Array<GetBookmarkDetailResponse?> =
                    arrayOfNulls(size)
            }
    }
}
