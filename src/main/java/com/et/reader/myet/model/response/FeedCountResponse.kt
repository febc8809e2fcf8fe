/*
 * Gson model for a single feed count kept as a string, with hand-written Parcelable support so it
 * can be passed between Android components.
 */
package com.et.reader.myet.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class FeedCountResponse(
    @SerializedName("feedCount")
    val feedCount: String? = ""
):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only feedCount is written, so createFromParcel must read back exactly one string, in the
        // same order.
        parcel.writeString(feedCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FeedCountResponse> {
        override fun createFromParcel(parcel: Parcel): FeedCountResponse {
            return FeedCountResponse(parcel.readString())
        }

        override fun newArray(size: Int): Array<FeedCountResponse?> {
            return arrayOfNulls(size)
        }
    }

}
