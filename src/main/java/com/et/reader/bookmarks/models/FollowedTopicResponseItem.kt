package com.et.reader.bookmarks.models

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import unnamed.AlternateName

@SuppressLint("ParcelCreator")
data class FollowedTopicResponseItem(
    @AlternateName("description") var description: String,
    @AlternateName("displayName") var displayName: String,
    @AlternateName("followed") var followed: Int,
    @AlternateName("status") var status: String,
    @AlternateName("topicId") var topicId: Int,
    @AlternateName("topicName") var topicName: String,
    @AlternateName("type") var type: String,
    @AlternateName("typeId") var typeId: String,
    @AlternateName("isSelected") var isSelected: Boolean
):Parcelable {

    /**
     * The write order must match the constructor arguments read in CREATOR. Every string field is
     * non-null, so the reader's !! holds for parcels written here.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeString(displayName)
        parcel.writeInt(followed)
        parcel.writeString(status)
        parcel.writeInt(topicId)
        parcel.writeString(topicName)
        parcel.writeString(type)
        parcel.writeString(typeId)
        // The Boolean is stored as an int, and the reader treats any nonzero value as true.
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FollowedTopicResponseItem> {
        override fun createFromParcel(parcel: Parcel): FollowedTopicResponseItem {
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
