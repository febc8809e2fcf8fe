/*
 * Holds one hit's document: an asset type, an msid string, and a millisecond timestamp taken from
 * "timeStampMs". Each nullable number gets a flag int before its value. msid goes through
 * writeString, which records a null string by itself.
 */
package com.et.reader.bookmarks.models.history.search

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class Source(@SerializedName("assetType")
                  var assetType: Int?,
                  @SerializedName("msid")
                  var msid: String?,
                  @SerializedName("timeStampMs")
                  var timesStamp: Long?) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // 0 marks a missing value, 1 a present one
        val assetType = this.assetType
        if (assetType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(assetType)
        }
        parcel.writeString(msid)
        val timesStamp = this.timesStamp
        if (timesStamp == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        parcel.writeLong(timesStamp)
    }

    override fun toString(): String {
        return "Source(assetType=$assetType, msid=$msid, timesStamp=$timesStamp)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Source> = object : Parcelable.Creator<Source> {
            // Kotlin evaluates constructor arguments left to right. The reads therefore run in
            // this order: the assetType flag and value, then msid, then the timestamp flag and
            // value, matching writeToParcel. Example: Source(5, null, null) is written as 1, 5, a
            // null string, 0, and is read back equal.
            override fun createFromParcel(parcel: Parcel) =
                Source(
                    if (parcel.readInt() == 0) null else parcel.readInt(), parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readLong() else null)

            override fun newArray(size: Int) = arrayOfNulls<Source>(size)
        }
    }
}
