/*
 * Holds five nullable strings read by Gson from JSON: a headline, two benefit image links, CTA
 * text and bottom text. It flattens them into an Android Parcel as five strings. The parcel stores
 * no field names, so writeToParcel and the Creator rely on one shared order.
 */
package com.et.reader.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ImmersiveArticle(
    @SerializedName("headline")
    var headline: String?,
    @SerializedName("benefitsImg")
    var benefitsImg: String?,
    @SerializedName("benefitsImgDark")
    var benefitsImgDark: String?,
    @SerializedName("ctaText")
    var ctaText: String?,
    @SerializedName("bottomText")
    var bottomText: String?
) : BusinessObject(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(headline)
        dest.writeString(benefitsImg)
        dest.writeString(benefitsImgDark)
        dest.writeString(ctaText)
        dest.writeString(bottomText)
    }

    class Creator : Parcelable.Creator<ImmersiveArticle> {
        override fun createFromParcel(parcel: Parcel): ImmersiveArticle {
            // Reads the five strings in the order writeToParcel wrote them: headline, benefitsImg,
            // benefitsImgDark, ctaText, bottomText. Changing the order on either side shifts
            // values into the wrong fields.
            return ImmersiveArticle(
                parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ImmersiveArticle?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImmersiveArticle> = Creator()
    }

}
