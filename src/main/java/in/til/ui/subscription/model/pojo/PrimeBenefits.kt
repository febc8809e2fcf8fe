/*
 * Holds three optional strings, im, imDark and benefitText, which Gson maps from the keys "im",
 * "im_dark" and "Story", and which pass between components as a Parcelable.
 */
package `in`.til.ui.subscription.model.pojo

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PrimeBenefits(@SerializedName("im")
                         val im: String? = null,
                         @SerializedName("im_dark")
                         val imDark: String? = null,
                         @SerializedName("Story")
                         val benefitText: String? = null) : Parcelable {
    /**
     * Reads the strings in the order writeToParcel writes them. A null written by writeString
     * comes back as null from readString.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(im)
        parcel.writeString(imDark)
        parcel.writeString(benefitText)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up
     * when it unparcels this class.
     */
    companion object CREATOR : Parcelable.Creator<PrimeBenefits> {
        override fun createFromParcel(parcel: Parcel): PrimeBenefits {
            return PrimeBenefits(parcel)
        }

        override fun newArray(size: Int): Array<PrimeBenefits?> {
            return arrayOfNulls(size)
        }
    }
}
