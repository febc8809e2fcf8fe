/*
 * Carries the four optional strings of an article bottom blocker, filled by Gson from JSON and
 * passed between components as a Parcel. Every field is nullable, so null values round-trip
 * through writeString and readString.
 */
package com.et.reader.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ArticleBottomBlocker(
    @SerializedName("belowText") var belowText: String?,
    @SerializedName("cross_img") var crossImg: String?,
    @SerializedName("cross_img_dark") var crossImgDark: String?,
    @SerializedName("header") var header: String?
) :
    BusinessObject(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.belowText)
        dest.writeString(this.crossImg)
        dest.writeString(this.crossImgDark)
        dest.writeString(this.header)

    }

    companion object CREATOR : Parcelable.Creator<ArticleBottomBlocker> {
        override fun createFromParcel(parcel: Parcel): ArticleBottomBlocker {

            // The reads are passed by position, so they must follow the write order: belowText,
            // crossImg, crossImgDark, header.
            return ArticleBottomBlocker(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

        }

        /**
         * Returns an array of nulls for the caller to fill.
         */
        override fun newArray(size: Int): Array<ArticleBottomBlocker?> {
            return arrayOfNulls(size)
        }
    }
}
