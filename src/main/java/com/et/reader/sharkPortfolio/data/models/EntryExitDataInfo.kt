/*
 * Bundles an optional investor intro, required stock entry/exit data and an optional page summary
 * into one Gson-mapped object that can also be parcelled. Nullable parts are written after a 1/0
 * presence flag, while entryExitData is written with no flag because its type is non-null.
 * createFromParcel mirrors this sequence, so the two methods must change together.
 */
package com.et.reader.sharkPortfolio.data.models

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class EntryExitDataInfo(
    @field:SerializedName("investorIntro")
    val investorIntro: InvestorIntro? = null,
    @field:SerializedName("entryExitData")
    val entryExitData: StockEntryExitData,
    @field:SerializedName("pageSummaryInfo")
    var pageSummaryInfo: PageSummaryInfo? = null
) : Parcelable, Serializable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (investorIntro != null) {
            parcel.writeInt(1);
            investorIntro.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0);
        }
        // No flag precedes this value, so the reader calls StockEntryExitData.CREATOR directly
        // after the investorIntro flag and its optional body.
        entryExitData.writeToParcel(parcel, flags)
        if (pageSummaryInfo != null) {
            parcel.writeInt(1);
            // pageSummaryInfo is a var, so Kotlin cannot smart-cast it after the null check and
            // needs !! here.
            pageSummaryInfo!!.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0);
        }
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<EntryExitDataInfo> {
            override fun createFromParcel(parcel: Parcel): EntryExitDataInfo {

                var investorIntro1: InvestorIntro?
                var entryExitData1: StockEntryExitData
                var pageSummaryInfo1: PageSummaryInfo?

                investorIntro1 = if (parcel.readInt() != 0) {
                    InvestorIntro.CREATOR.createFromParcel(parcel)
                } else {
                    null
                }

                entryExitData1 =
                    StockEntryExitData.CREATOR.createFromParcel(parcel)
                pageSummaryInfo1 = if (parcel.readInt() != 0) {
                    PageSummaryInfo.CREATOR.createFromParcel(parcel)
                } else {
                    null
                }

                return EntryExitDataInfo(
                    investorIntro1,
                    entryExitData1, pageSummaryInfo1
                )
            }

            override fun newArray(size: Int): Array<EntryExitDataInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
