package com.et.reader.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One card of the top market GPT carousel (MarketGpt.items): the suggested query shown as the
 * sub header and the CTA label, with the same keys as the market GPT widget rows (btmTitle,
 * ctaText). The query is sent to the market GPT web page as "gptQuery" on a CTA tap.
 */
data class Items(
    @field:SerializedName("btmTitle")
    val btmTitle: String? = null,

    @field:SerializedName("ctaText")
    val ctaText: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /** btmTitle then ctaText; the Creator reads them back in that order. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(btmTitle)
        dest.writeString(ctaText)
    }

    class Creator : Parcelable.Creator<Items> {
        override fun createFromParcel(parcel: Parcel): Items {
            val btmTitle = parcel.readString()
            val ctaText = parcel.readString()
            return Items(btmTitle, ctaText)
        }

        override fun newArray(size: Int): Array<Items?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Items> = Creator()
    }
}
