/*
 * Holds a list of recommendation items and a Page, read from JSON and passed either as a
 * Parcelable or by Java serialization. createFromParcel reads the values in the same order that
 * writeToParcel writes them, and each item and the page are handled by their own writeToParcel and
 * CREATOR.
 */
package com.et.reader.models

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class PersonalizedNewsResponse(
    @SerializedName("recosList")
    val recosList: ArrayList<PersonalizedNewsItem>,
    @SerializedName("page")
    val page: Page) : Parcelable, Serializable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // List is written as its size followed by each item
        parcel.writeInt(recosList.size)
        for (item in recosList) {
            item.writeToParcel(parcel, flags)
        }
        // The page goes after the last item, so the reader finds it once its loop has finished.
        page.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PersonalizedNewsResponse> {
        override fun createFromParcel(parcel: Parcel): PersonalizedNewsResponse {
            // The count sizes the list and bounds the loop; when it is 0, no items are read and
            // the page is read next.
            val size = parcel.readInt()
            val list = ArrayList<PersonalizedNewsItem>(size)
            for (i in 0 until size) {
                list.add(PersonalizedNewsItem.CREATOR.createFromParcel(parcel))
            }
            val page = Page.CREATOR.createFromParcel(parcel)
            return PersonalizedNewsResponse(list, page)
        }

        override fun newArray(size: Int): Array<PersonalizedNewsResponse?> {
            return arrayOfNulls(size)
        }
    }

}
