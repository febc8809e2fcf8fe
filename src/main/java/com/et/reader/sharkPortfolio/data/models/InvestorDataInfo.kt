/*
 * Holds the three optional sections of an investor detail payload, each an InvestorData, mapped
 * from JSON by Gson and moved between Android components as a Parcel. writeToParcel and
 * CREATOR.createFromParcel must walk the fields in the same order (overview, holdings, then
 * bulk/block deals), because the Parcel carries no field names.
 */
package com.et.reader.sharkPortfolio.data.models

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Gson fills the first field from either "investorOverview" or "investorOverviewData".
 */
data class InvestorDataInfo(@SerializedName("investorOverview", alternate = ["investorOverviewData"]) val investorOverview: InvestorData? = null,
                            @SerializedName("holdingsCompanyInfo") val holdingDealsInfo: InvestorData? = null,
                            @SerializedName("bulkblockDealsInfo") val bulkBlockDealInfo: InvestorData? = null):
    Parcelable, Serializable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // A leading int of 0 marks a null section, and 1 is followed by that section's own
            // InvestorData fields.
            if (investorOverview == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                investorOverview.writeToParcel(parcel, flags)
            }
            if (holdingDealsInfo == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                holdingDealsInfo.writeToParcel(parcel, flags)
            }
            if (bulkBlockDealInfo == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                bulkBlockDealInfo.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<InvestorDataInfo> {
            override fun createFromParcel(parcel: Parcel): InvestorDataInfo {
                // Kotlin evaluates arguments left to right, so each flag is read just before its
                // section; flags 1, 0, 1 yield overview and bulk deals with holdings null.
                return InvestorDataInfo(
                    if (parcel.readInt() == 0) null else InvestorData.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else InvestorData.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else InvestorData.CREATOR.createFromParcel(parcel),
                )
            }

            override fun newArray(size: Int): Array<InvestorDataInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
