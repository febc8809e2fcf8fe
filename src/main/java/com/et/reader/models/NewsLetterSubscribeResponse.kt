/*
 * Holds one status string under the Gson key "status". It travels between Android components as a
 * Parcelable by writing and reading just that single string.
 */
package com.et.reader.models

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class NewsLetterSubscribeResponse(
    @SerializedName("status") var status: String
): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NewsLetterSubscribeResponse> {
            override fun createFromParcel(parcel: Parcel): NewsLetterSubscribeResponse {
                // If the parcel holds a null status, the non-null assertion throws instead of
                // building an object.
                return NewsLetterSubscribeResponse(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<NewsLetterSubscribeResponse?> = arrayOfNulls(size)
        }
    }
}
