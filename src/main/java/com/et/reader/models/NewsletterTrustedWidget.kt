/*
 * Holds a newsletter widget's strings and its trusted items. Gson fills them from JSON, and the
 * class is passed between Android components as a Parcelable. writeToParcel writes five strings,
 * then hands the same parcel to TrustedItems. The CREATOR reads them back in that exact order, so
 * the two methods must change together.
 */
package com.et.reader.models

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class NewsletterTrustedWidget(
    @SerializedName("hl")
    var hl:String,
    @SerializedName("subBtn")
    var subBtn:String,
    @SerializedName("serviceId")
    var serviceId:String,
    @SerializedName("newsletterName")
    var newsletterName:String,
    @SerializedName("secName")
    var secName:String,
    @SerializedName("trusted_items")
    var trustedItems: TrustedItems
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewsletterTrustedWidget> = object :
            Parcelable.Creator<NewsletterTrustedWidget> {
            // Every readString result is forced non-null, so a parcel holding a null string for
            // any field throws here. trustedItems is read last because it was written last.
            override fun createFromParcel(parcel: Parcel) = NewsletterTrustedWidget(
                hl = parcel.readString()!!,
                subBtn = parcel.readString()!!,
                serviceId = parcel.readString()!!,
                newsletterName = parcel.readString()!!,
                secName = parcel.readString()!!,
                trustedItems = TrustedItems.CREATOR.createFromParcel(parcel),
            )

            override fun newArray(size: Int) = arrayOfNulls<NewsletterTrustedWidget?>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(hl)
        dest.writeString(subBtn)
        dest.writeString(serviceId)
        dest.writeString(newsletterName)
        dest.writeString(secName)
        trustedItems.writeToParcel(dest, flags)
    }
}
