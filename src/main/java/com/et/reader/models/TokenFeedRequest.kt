/*
 * Carries a grant type and an optional ticket id, serialized by Gson under the same JSON keys and
 * Parcelable so it can be passed between components.
 */
package com.et.reader.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TokenFeedRequest(
    @SerializedName("grantType")
    val grantType: String,
    @SerializedName("ticketId")
    val ticketId: String?

) : Parcelable {
    /**
     * Only grantType is asserted non-null; a null ticketId written by writeToParcel reads back as
     * null rather than throwing.
     */
    constructor(source: Parcel) : this(
        source.readString()!!,
        source.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(grantType)
        writeString(ticketId)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TokenFeedRequest> = object : Parcelable.Creator<TokenFeedRequest> {
            override fun createFromParcel(source: Parcel): TokenFeedRequest = TokenFeedRequest(source)
            override fun newArray(size: Int): Array<TokenFeedRequest?> = arrayOfNulls(size)
        }
    }
}
