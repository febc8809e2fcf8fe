/*
 * Carries nineteen nullable strings that Gson fills from the JSON keys named in @SerializedName,
 * and lets the object pass through an Android Parcel. writeToParcel writes the fields in
 * declaration order, and the nested Creator reads them back by position straight into the
 * constructor. Both lists must therefore keep the same order and count: adding, removing or
 * swapping a field in only one of them shifts every later value into the wrong property. Android
 * finds that Creator through the static CREATOR field.
 */
package com.et.reader.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, and readString gives back a null that writeString wrote, so null
 * values survive a parcel round trip.
 */
data class CommodityUrl(
    @SerializedName("base_url") val baseUrl: String?,
    @SerializedName("calender_url") val calenderUrl: String?,
    @SerializedName("discount_url") val discountUrl: String?,
    @SerializedName("expiry_vs_other_contract") val expiryVsOtherContract: String?,
    @SerializedName("future_price_url") val futurePriceUrl: String?,
    @SerializedName("header_url") val headerUrl: String?,
    @SerializedName("overview_fundamental_url") val overviewFundamentalUrl: String?,
    @SerializedName("peer_range_url") val peerRangeUrl: String?,
    @SerializedName("precious_metal") val preciousMetal: String?,
    @SerializedName("premium_url") val premiumUrl: String?,
    @SerializedName("quote_list_url") val quoteListUrl: String?,
    @SerializedName("spot_detail_url") val spotDetailUrl: String?,
    @SerializedName("spot_price_url") val spotPriceUrl: String?,
    @SerializedName("vs_other_precious_metals") val vsOtherPreciousMetals: String?,
    @SerializedName("detail_news_url") val detailNewsUrl: String?,
    @SerializedName("listing_news_url") val listingNewsUrl: String?,
    @SerializedName("watch_gainer") val watchGainer: String?,
    @SerializedName("watch_looser") val watchLooser: String?,
    @SerializedName("watch_mover") val watchMover: String?
) : BusinessObject(), Parcelable {
    /**
     * Must build the object with arguments in the constructor's parameter order, which matches the
     * write order, because readString takes no key, only the next value.
     */
    class Creator : Parcelable.Creator<CommodityUrl> {
        // Fields are read in the same order writeToParcel writes them
        override fun createFromParcel(parcel: Parcel): CommodityUrl {
            return CommodityUrl(
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CommodityUrl?> {
            // The framework fills this array itself, so it starts as all nulls.
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommodityUrl> = Creator()
    }

    override fun describeContents(): Int {
        // Returns 0 because only strings are written and no file descriptors are involved.
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(baseUrl)
            writeString(calenderUrl)
            writeString(discountUrl)
            writeString(expiryVsOtherContract)
            writeString(futurePriceUrl)
            writeString(headerUrl)
            writeString(overviewFundamentalUrl)
            writeString(peerRangeUrl)
            writeString(preciousMetal)
            writeString(premiumUrl)
            writeString(quoteListUrl)
            writeString(spotDetailUrl)
            writeString(spotPriceUrl)
            writeString(vsOtherPreciousMetals)
            writeString(detailNewsUrl)
            writeString(listingNewsUrl)
            writeString(watchGainer)
            writeString(watchLooser)
            writeString(watchMover)
        }
    }

}
