/*
 * Holds one item of a bookmark-update response that Gson fills from the JSON keys given in
 * SerializedName. The item can be passed between Android components as a Parcelable or as a Java
 * Serializable. writeToParcel and CREATOR.createFromParcel must use the same field order: three
 * strings, then the int.
 */
package com.et.reader.bookmarks.models

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class UpdateBookmarkResponseItem(
    @SerializedName("meessage")
    var meessage: String,
    @SerializedName("msid")
    var msid: String,
    @SerializedName("status")
    var status: String,
    @SerializedName("statusCode")
    var statusCode: Int
) : Parcelable, Serializable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(meessage)
        parcel.writeString(msid)
        parcel.writeString(status)
        parcel.writeInt(statusCode)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UpdateBookmarkResponseItem> {
            override fun createFromParcel(parcel: Parcel): UpdateBookmarkResponseItem {
                // Reads the fields in the same order writeToParcel wrote them. Each !! throws
                // NullPointerException if the parcel holds a null string in that slot.
                return UpdateBookmarkResponseItem(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<UpdateBookmarkResponseItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
