/*
 * Holds one topic entry, with Gson key mappings for reading JSON and Parcelable support for
 * passing it between Android components. writeToParcel writes the eight text and number fields in
 * declaration order, then the selection flag as an int. CREATOR reads them back in the same order
 * and turns that int back into a Boolean.
 */
package com.et.reader.bookmarks.models

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Suppresses the ParcelCreator lint check; the CREATOR companion object supplies the creator.
 */
@SuppressLint("ParcelCreator")
data class FollowedTopicResponseItem(
    @SerializedName("description") var description: String,
    @SerializedName("displayName") var displayName: String,
    @SerializedName("followed") var followed: Int,
    @SerializedName("status") var status: String,
    @SerializedName("topicId") var topicId: Int,
    @SerializedName("topicName") var topicName: String,
    @SerializedName("type") var type: String,
    @SerializedName("typeId") var typeId: String,
    @SerializedName("isSelected") var isSelected: Boolean
):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeString(displayName)
        parcel.writeInt(followed)
        parcel.writeString(status)
        parcel.writeInt(topicId)
        parcel.writeString(topicName)
        parcel.writeString(type)
        parcel.writeString(typeId)
        // The Boolean is stored as an int: true writes 1 and false writes 0, and the reader treats
        // any nonzero value as true.
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FollowedTopicResponseItem> {
        override fun createFromParcel(parcel: Parcel): FollowedTopicResponseItem {
            // Arguments follow constructor order, which equals the write order; swapping two
            // string fields on one side would exchange their values rather than fail.
            return FollowedTopicResponseItem(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<FollowedTopicResponseItem?> {
            return arrayOfNulls(size)
        }
    }
}
