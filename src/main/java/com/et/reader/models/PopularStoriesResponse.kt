/*
 * Carries one page of popular stories, a Page plus a list of Recos, bound from JSON by Gson field
 * names and passed between Android components as a Parcelable. writeToParcel writes the page and
 * then the list, and CREATOR reads them back in that same order, so the two sides must change
 * together.
 */
package com.et.reader.models

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import java.util.ArrayList
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class PopularStoriesResponse(

    @SerializedName("page")
    var page: Page,

    @SerializedName("recosList")
    var recosList: List<Recos>

) : Serializable,
    Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dst: Parcel, flags: Int) {
        page.writeToParcel(dst, flags)
        // List is written as its size followed by each item
        dst.writeInt(recosList.size)
        for (item in recosList) {
            item.writeToParcel(dst, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<PopularStoriesResponse> {
        override fun createFromParcel(src: Parcel): PopularStoriesResponse {
            // The page is read first because writeToParcel wrote it first; a stored size of zero
            // yields an empty list.
            val page = Page.CREATOR.createFromParcel(src)
            val size = src.readInt()
            val recosList = ArrayList<Recos>(size)
            for (i in 0 until size) {
                recosList.add(Recos.CREATOR.createFromParcel(src))
            }
            return PopularStoriesResponse(
                page = page,
                recosList = recosList
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<PopularStoriesResponse>(size)
    }

}
