/*
 * Builds a subscribe request from service ids, an integer source code, an ssoCheck value and an
 * email. The fields are named for Gson serialization, and the class is parcelable so it can be
 * passed between Android components.
 */
package com.et.reader.models

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class NewsLetterSubscribeRequest(
    @SerializedName("serviceIds") var serviceIds: String,
    @SerializedName("src") var src: Int,
    @SerializedName("ssoCheck") var ssoCheck: String,
    @SerializedName("email") var email: String
): Parcelable {
    /**
     * This secondary constructor fixes src at 2 and stores its third argument, named userId, in
     * the email field.
     */
    constructor(serviceIds: String, ssoCheck: String, userId: String): this(serviceIds, 2, ssoCheck, userId)
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(serviceIds)
        // src is written as an int between two strings, so createFromParcel must read it with
        // readInt in second place, or every later field shifts.
        parcel.writeInt(src)
        parcel.writeString(ssoCheck)
        parcel.writeString(email)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NewsLetterSubscribeRequest> {
            override fun createFromParcel(parcel: Parcel): NewsLetterSubscribeRequest {
                return NewsLetterSubscribeRequest(parcel.readString()!!, parcel.readInt(), parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<NewsLetterSubscribeRequest?> = arrayOfNulls(size)
        }
    }
}
