/*
 * Holds seven nullable URL strings that Gson fills from the SerializedName keys, and carries them
 * across Android Parcels. A Parcel stores values by position, not by name, so writeToParcel and
 * CREATOR.createFromParcel must keep exactly the same field order.
 */
package com.et.reader.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MutualFundUrl(
    @field:SerializedName("mf_secondary_object_url") val mfSecondaryObjectUrl: String?,
    @field:SerializedName("mf_listing_url") val mfListingUrl: String?,
    @field:SerializedName("mf_factsheet_url") val mfFactsheetUrl: String?,
    @field:SerializedName("mf_performance_period_url") val mfPerformancePeriodUrl: String?,
    @field:SerializedName("mf_portfolio_asset_url") val mfPortfolioAssetUrl: String?,
    @field:SerializedName("mf_sector_url") val mfSectorUrl: String?,
    @field:SerializedName("mf_holding_url") val mfHoldingUrl: String?
) : BusinessObject(), Parcelable {
    override fun describeContents() = 0
    /**
     * Writes the seven strings in constructor order. writeString accepts null, so a URL absent
     * from the JSON comes back as null after the round trip.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(mfSecondaryObjectUrl)
        dest.writeString(mfListingUrl)
        dest.writeString(mfFactsheetUrl)
        dest.writeString(mfPerformancePeriodUrl)
        dest.writeString(mfPortfolioAssetUrl)
        dest.writeString(mfSectorUrl)
        dest.writeString(mfHoldingUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MutualFundUrl> = object : Parcelable.Creator<MutualFundUrl> {
            // Reads back by position: the first readString fills mfSecondaryObjectUrl and the
            // seventh fills mfHoldingUrl. Reordering either side moves every value into the wrong
            // field.
            override fun createFromParcel(parcel: Parcel): MutualFundUrl {
                return MutualFundUrl(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<MutualFundUrl?> {
                return arrayOfNulls(size)
            }
        }
    }
}
