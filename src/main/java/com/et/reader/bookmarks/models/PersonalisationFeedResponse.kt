/*
 * Maps a feed response made of a Page and a list of Recos, and parcels it by nesting. The Page's
 * four strings come first, then the list size, then each Recos written inline. The creator reads
 * in the same order, delegating to Page.CREATOR and Recos.CREATOR.
 */
package com.et.reader.bookmarks.models

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class PersonalisationFeedResponse(
    @field:SerializedName("page")
    var page: Page,
    @field:SerializedName("recosList")
    var recosList: List<Recos>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        page.writeToParcel(dest, flags)

        dest.writeInt(recosList.size)
        for (listItem in recosList)
            listItem.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PersonalisationFeedResponse> =
            object : Parcelable.Creator<PersonalisationFeedResponse> {
                // Page.CREATOR runs before the size readInt because it is the first argument.
                // Swapping the order would read a string slot as the count.
                override fun createFromParcel(parcel: Parcel): PersonalisationFeedResponse =
                    PersonalisationFeedResponse(
                        Page.CREATOR.createFromParcel(parcel),
                        (0 until parcel.readInt()).map { Recos.CREATOR.createFromParcel(parcel) }
                            .toMutableList(),
                    )

                override fun newArray(size: Int): Array<PersonalisationFeedResponse?> =
                    arrayOfNulls(size)
            }
    }
}
