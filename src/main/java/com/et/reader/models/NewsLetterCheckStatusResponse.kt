/*
 * Holds a response made of a message, an integer status and a nested SubscriptionStatus, mapped
 * from JSON by the Gson names and carried between Android components as a Parcelable. The write
 * path and the read path must walk the three fields in the same sequence.
 */
package com.et.reader.models

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class NewsLetterCheckStatusResponse(
    @SerializedName("message") var message: String,
    @SerializedName("status") var status: Int,
    @SerializedName("subscriptionStatus") var subscriptionStatus: SubscriptionStatus
): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeInt(status)
        // The nested object writes its fields straight into this same parcel, not as a separately
        // tagged parcelable, so createFromParcel reads them back at this exact position through
        // SubscriptionStatus.CREATOR.
        subscriptionStatus.writeToParcel(parcel, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NewsLetterCheckStatusResponse> {
            override fun createFromParcel(parcel: Parcel): NewsLetterCheckStatusResponse {
                return NewsLetterCheckStatusResponse(parcel.readString()!!, parcel.readInt(), SubscriptionStatus.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<NewsLetterCheckStatusResponse?> = arrayOfNulls(size)
        }
    }
}
