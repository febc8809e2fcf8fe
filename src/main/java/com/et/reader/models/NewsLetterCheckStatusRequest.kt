/*
 * Models a request carrying a key and an email, mapped to JSON by the Gson names and passed
 * between Android components as a Parcelable. The key defaults to an empty string, while the email
 * must always be given. writeToParcel and CREATOR must keep the same field order.
 */
package com.et.reader.models

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class NewsLetterCheckStatusRequest(
    @SerializedName("key") var key: String = "",
    @SerializedName("email") var email: String
): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(email)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NewsLetterCheckStatusRequest> {
            override fun createFromParcel(parcel: Parcel): NewsLetterCheckStatusRequest {
                // Reads the key and then the email, in the same order writeToParcel wrote them; if
                // either string in the parcel is null, the non-null assertion throws here.
                return NewsLetterCheckStatusRequest(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<NewsLetterCheckStatusRequest?> = arrayOfNulls(size)
        }
    }
}
