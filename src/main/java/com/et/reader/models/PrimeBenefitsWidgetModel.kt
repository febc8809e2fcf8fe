/*
 * Holds the headings, CTA texts and benefit tiles of a prime benefits widget, filled by Gson from
 * the serialized names and passed between Android components as a Parcelable. The Parcel
 * constructor reads values in exactly the order writeToParcel writes them: two headings, the
 * benefits list, then the two CTA strings. Each Benefits entry is written inline by its own
 * writeToParcel and read back through Benefits.createFromParcel. Any change to field order on one
 * side must be made on the other, or every later read is shifted.
 */
package com.et.reader.models

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class PrimeBenefitsWidgetModel(
    @SerializedName("prime_banner_view_heading")
    var bannerViewHeading: String?,
    @SerializedName("prime_tile_view_heading")
    var tileViewHeading: String?,
    @SerializedName("benefits")
    var benefitsList: ArrayList<Benefits>?,
    @SerializedName("prime_tile_view_cta_banner")
    var tileViewCtaBanner: String?,
    @SerializedName("prime_banner_view_cta_text")
    var bannerViewCtaText: String?,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            val list = ArrayList<Benefits>(size)
            var index = 0
            // Reads exactly size entries. For example, a flag of 1 and a size of 2 consume ten
            // strings here, five per Benefits, before tileViewCtaBanner is read.
            while (index != size) {
                list.add(Benefits.createFromParcel(parcel))
                index++
            }
            list
        },
        parcel.readString(),
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bannerViewHeading)
        parcel.writeString(tileViewHeading)
        // Presence flag, then the size, then each item without per-item markers
        val list = benefitsList
        // Declared elements are non-null, so only the list itself needs a marker.
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (benefit in list) {
                benefit.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(tileViewCtaBanner)
        parcel.writeString(bannerViewCtaText)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the outer class the static CREATOR field that Parcel
     * looks up when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<PrimeBenefitsWidgetModel> {
        override fun createFromParcel(parcel: Parcel): PrimeBenefitsWidgetModel {
            return PrimeBenefitsWidgetModel(parcel)
        }

        override fun newArray(size: Int): Array<PrimeBenefitsWidgetModel?> {
            return arrayOfNulls(size)
        }
    }

    data class Benefits(
        @SerializedName("tileName")
        var tileName:String?,
        @SerializedName("tileIcon")
        var tileIcon:String?,
        @SerializedName("bannerImage")
        var bannerImage:String?,
        @SerializedName("bannerImageDark")
        var bannerImageDark:String?,
        @SerializedName("deeplink")
        var deeplink:String?,
    ) : Parcelable {
        /**
         * Five strings in the same order that writeToParcel writes them, with no length or marker,
         * so the outer reader depends on this count.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(tileName)
            parcel.writeString(tileIcon)
            parcel.writeString(bannerImage)
            parcel.writeString(bannerImageDark)
            parcel.writeString(deeplink)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Benefits> {
            override fun createFromParcel(parcel: Parcel): Benefits {
                return Benefits(parcel)
            }

            override fun newArray(size: Int): Array<Benefits?> {
                return arrayOfNulls(size)
            }
        }
    }
}
