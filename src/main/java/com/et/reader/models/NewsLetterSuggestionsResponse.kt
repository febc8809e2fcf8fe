/*
 * Holds a newsletter suggestion response with a message, a status, an optional prkey and a list of
 * NewsFeed items, mapped from JSON by Gson and flattened into a Parcel by hand. The list goes into
 * the Parcel as a count followed by each NewsFeed's own writeToParcel output. createFromParcel
 * must therefore read the count first and rebuild each item through NewsFeed.CREATOR before
 * reading the trailing strings.
 */
package com.et.reader.models

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class NewsLetterSuggestionsResponse(

    @SerializedName("message")
    var message: String,

    @SerializedName("newsFeedList")
    var newsFeedList: List<NewsFeed>,

    @SerializedName("prkey")
    var prkey: String?,

    @SerializedName("status")
    var status: String

) : Parcelable, Serializable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.message)
        // The feed list is written as its size followed by each item
        parcel.writeInt(this.newsFeedList.size)
        for (feeds in this.newsFeedList) {
            feeds.writeToParcel(parcel, flags)
        }
        parcel.writeString(this.prkey)
        parcel.writeString(this.status)
    }

    companion object CREATOR : Parcelable.Creator<NewsLetterSuggestionsResponse> {
        /**
         * Reads in the order writeToParcel wrote: message, count, items, prkey, then status. With
         * a count of 3, exactly three NewsFeed records are read before prkey. prkey may come back
         * null, while message and status are asserted non-null.
         */
        override fun createFromParcel(parcel: Parcel): NewsLetterSuggestionsResponse {
            val message: String? = parcel.readString()
            val size = parcel.readInt()
            val parcelableArrayList: ArrayList<NewsFeed> = ArrayList(size)
            for (i in 0 until size) {
                parcelableArrayList.add(NewsFeed.CREATOR.createFromParcel(parcel))
            }
            return NewsLetterSuggestionsResponse(
                message!!,
                parcelableArrayList,
                parcel.readString(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<NewsLetterSuggestionsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
