/*
 * Holds the entry and exit section of an investor overview: an optional investor intro, a title, a
 * list of stock items, paging info and a flag for loading more. Gson fills it from JSON, and it
 * travels through parcels. In a parcel, the private constructor reads exactly the sequence
 * writeToParcel writes: template name, intro, title, list, page summary, then the flag.
 */
package com.et.reader.sharkPortfolio.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StockEntryExitData(
    override val template: InvestorOverviewType = InvestorOverviewType.EntryExit,
    @SerializedName("investorIntro") val investorIntro: InvestorIntro? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("stockEntryExitData") val stockEntryExitListData: ArrayList<InvestorStockDataItem>? = ArrayList(),
    @SerializedName("pageSummaryInfo") var pageSummaryInfo: PageSummaryInfo? = null,
    @SerializedName("loadMoreFlag") val loadMoreFlag: Boolean = false
) : InvestorDetailDataItem {
    /**
     * The intro, the list and the page summary each come after an int flag. A flag of 0 yields
     * null and skips the read, so a missing or extra flag would shift every later field.
     */
    private constructor(parcel: Parcel) : this(
        InvestorOverviewType.valueOf(parcel.readString()!!),
        if (parcel.readInt() == 0) null else InvestorIntro.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<InvestorStockDataItem>(size).apply {
                repeat(size) { add(InvestorStockDataItem.CREATOR.createFromParcel(parcel)) }
            }
        },
        if (parcel.readInt() == 0) null else PageSummaryInfo.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(template.name)
        if (investorIntro == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            investorIntro?.writeToParcel(parcel, flags)
        }
        parcel.writeString(title)
        // The list is written as a presence flag, its size, then each item.
        if (stockEntryExitListData==null) {
            parcel.writeInt(0)
        } else {
            with (parcel) {
                writeInt(1)
                writeInt(stockEntryExitListData.size)
                stockEntryExitListData.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
        }
        // pageSummaryInfo is a var, so the value parceled is whatever is set when this method
        // runs.
        if (pageSummaryInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            pageSummaryInfo?.writeToParcel(parcel, flags)
        }
        // The Boolean is stored as an int, 1 for true and 0 for false. The reader treats any
        // nonzero value as true.
        parcel.writeInt(if (loadMoreFlag) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StockEntryExitData> {
            override fun createFromParcel(parcel: Parcel): StockEntryExitData {
                return StockEntryExitData(parcel)
            }

            override fun newArray(size: Int): Array<StockEntryExitData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
