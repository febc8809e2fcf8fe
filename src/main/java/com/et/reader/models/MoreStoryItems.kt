/*
 * Wraps a list of NewsItem bound to the JSON key "NewsItem" and parcels it as a count followed by
 * each item as a Serializable. CREATOR reads the count, then deserializes that many items into a
 * new ArrayList. The two sides must keep the same order and count.
 */
package com.et.reader.models

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class MoreStoryItems(
    @field:SerializedName("NewsItem")

    val storyList: List<NewsItem>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writing the size first tells createFromParcel how many serialized items follow. An empty
        // list writes only 0.
        dest.writeInt(storyList.size)
        // Each item goes through Java serialization, so NewsItem must stay Serializable for this
        // to work.
        storyList.forEach { items ->
            dest.writeSerializable(items)
        }

    }
    companion object {
        @field:JvmField
        val CREATOR: Parcelable.Creator<MoreStoryItems> = object : Parcelable.Creator<MoreStoryItems> {
            override fun createFromParcel(source: Parcel): MoreStoryItems {
                // The count must be read before any item, matching the write order.
                val storyListSize = source.readInt()
                val itemList = ArrayList<NewsItem>(storyListSize)
                for (n in 0 until storyListSize) {
                    // Each read is cast back to NewsItem, so an entry that is not a NewsItem
                    // throws ClassCastException.
                    itemList.add(source.readSerializable() as NewsItem)
                }
                // Returns a new ArrayList, not the List instance that was parcelled.
                return MoreStoryItems(itemList)
            }

            override fun newArray(size: Int): Array<MoreStoryItems?> {
                return arrayOfNulls(size)
            }
        }
    }


}
