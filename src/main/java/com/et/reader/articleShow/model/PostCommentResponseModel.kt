/*
 * Holds the status string returned for a posted comment and lets Android pass it through a Parcel,
 * writing and reading that one string.
 */
package com.et.reader.articleShow.model

import android.os.Parcel
import android.os.Parcelable

data class PostCommentResponseModel(
    val status: String
): Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PostCommentResponseModel> {
        /**
         * Both non-null assertions throw if the parcel or its string is null.
         */
        override fun createFromParcel(source: Parcel?): PostCommentResponseModel =
            PostCommentResponseModel(source!!.readString()!!)

        override fun newArray(size: Int): Array<out PostCommentResponseModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PostCommentResponseModel> = Creator()
    }
}
