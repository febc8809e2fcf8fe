/*
 * Holds a string su and a list of NewsItem, bound to JSON keys "su" and "NewsItem". The list is
 * parcelled as a count followed by each item written as a Serializable. CREATOR reads the string,
 * the count and then exactly that many items, in the same order.
 */
package com.et.reader.models

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable
import java.util.ArrayList

import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class MoreOnCategoryResponse(
	@field:SerializedName("su")
	val su: String,

	@field:SerializedName("NewsItem")
	var newsItemList: ArrayList<NewsItem>

) : Parcelable, Serializable {

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * The layout is su, then the size, then the items. For example, two items write a string, the
	 * int 2 and two serialized objects.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(su)
		dest.writeInt(newsItemList.size)
		newsItemList.forEach { newsItem ->
			dest.writeSerializable(newsItem)
		}
	}

	/**
	 * The companion object itself is the CREATOR, so no separate JvmField is needed.
	 */
	companion object CREATOR : Parcelable.Creator<MoreOnCategoryResponse> {
		override fun createFromParcel(parcel: Parcel): MoreOnCategoryResponse {
			// su!! throws a NullPointerException if the parcel held a null string here.
			val su = parcel.readString()
            val newsItemListSize = parcel.readInt()
            // Presizes the list to the count that was read. A count of 0 skips the loop and gives
            // an empty list.
            val newsItems = ArrayList<NewsItem>(newsItemListSize)

			for (n in 0 until newsItemListSize) {
                // The cast to NewsItem assumes every entry was written by writeToParcel above.
                newsItems.add(parcel.readSerializable() as NewsItem)
            }
			return MoreOnCategoryResponse(
				su!!,
				newsItemList = newsItems
			)
		}

		override fun newArray(size: Int): Array<MoreOnCategoryResponse?> {
			return arrayOfNulls(size)
		}
	}
}
