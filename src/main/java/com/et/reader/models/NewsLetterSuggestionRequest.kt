/*
 * Holds the request body for newsletter suggestions, mapped to JSON by Gson under the annotated
 * keys and passable between Android components as a Parcel or through Java serialization.
 * writeToParcel and CREATOR.createFromParcel must keep the same field order: limit, secname, src,
 * then userId.
 */
package com.et.reader.models

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class NewsLetterSuggestionRequest(

    @SerializedName("limit")
    var limit: Int = 1,

    @SerializedName("secname")
    var secname: String,

    @SerializedName("src")
    var src: Int = 2,

    @SerializedName("userId")
    var userId: String = ""
) : Parcelable, Serializable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(limit)
        parcel.writeString(this.secname)
        parcel.writeInt(src)
        parcel.writeString(this.userId)
    }

    companion object CREATOR : Parcelable.Creator<NewsLetterSuggestionRequest> {
        /**
         * Reads the values back in the order writeToParcel wrote them. The non-null assertions
         * throw if either string slot holds null, a case the non-null properties rule out when
         * writing.
         */
        override fun createFromParcel(parcel: Parcel): NewsLetterSuggestionRequest {
            return NewsLetterSuggestionRequest(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<NewsLetterSuggestionRequest?> {
            return arrayOfNulls(size)
        }
    }
}
