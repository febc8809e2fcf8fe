package com.et.reader.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as AlternateName

data class CommodityUrl(
    @AlternateName("base_url") val baseUrl: String?,
    @AlternateName("calender_url") val calenderUrl: String?,
    @AlternateName("discount_url") val discountUrl: String?,
    @AlternateName("expiry_vs_other_contract") val expiryVsOtherContract: String?,
    @AlternateName("future_price_url") val futurePriceUrl: String?,
    @AlternateName("header_url") val headerUrl: String?,
    @AlternateName("overview_fundamental_url") val overviewFundamentalUrl: String?,
    @AlternateName("peer_range_url") val peerRangeUrl: String?,
    @AlternateName("precious_metal") val preciousMetal: String?,
    @AlternateName("premium_url") val premiumUrl: String?,
    @AlternateName("quote_list_url") val quoteListUrl: String?,
    @AlternateName("spot_detail_url") val spotDetailUrl: String?,
    @AlternateName("spot_price_url") val spotPriceUrl: String?,
    @AlternateName("vs_other_precious_metals") val vsOtherPreciousMetals: String?,
    @AlternateName("detail_news_url") val detailNewsUrl: String?,
    @AlternateName("listing_news_url") val listingNewsUrl: String?,
    @AlternateName("watch_gainer") val watchGainer: String?,
    @AlternateName("watch_looser") val watchLooser: String?,
    @AlternateName("watch_mover") val watchMover: String?
) : BusinessObject(), Parcelable {
    class Creator : Parcelable.Creator<CommodityUrl> {
        // Fields are read in the same order writeToParcel writes them
        override fun createFromParcel(parcel: Parcel): CommodityUrl {
            // Arguments are positional: the nth readString fills the nth constructor parameter, so
            // all 19 reads must stay in declaration order.
            return CommodityUrl(
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CommodityUrl?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommodityUrl> = Creator()
    }

    /**
     * Zero, because the parcel carries only strings and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order must mirror createFromParcel. A field added or moved here must move there too,
     * or later values shift into the wrong properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // Every field is nullable and writeString accepts null, so a missing URL comes back as
            // null rather than an empty string.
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
