/*
 * Holds the best-pick section of an investor overview: a title and a list of stock items, tagged
 * with the BestPick template by default. Gson fills it from JSON. The parcel constructor undoes
 * writeToParcel field by field, so any change to one must be made in the other.
 */
package com.et.reader.sharkPortfolio.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StockBestPickData(
    override val template: InvestorOverviewType = InvestorOverviewType.BestPick,
    @SerializedName("title") val title: String? = null,
    @SerializedName("stockBestPickData") val stockBestDealList: ArrayList<InvestorStockDataItem>? = ArrayList()
) : InvestorDetailDataItem {
    /**
     * The template is rebuilt from its enum name by valueOf, which throws if the name is unknown.
     * For the list, a flag of 0 gives null. Otherwise the size is read, and that many items are
     * rebuilt through InvestorStockDataItem.CREATOR.
     */
    private constructor(parcel: Parcel) : this(
        InvestorOverviewType.valueOf(parcel.readString()!!),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<InvestorStockDataItem>(size).apply {
                repeat(size) { add(InvestorStockDataItem.CREATOR.createFromParcel(parcel)) }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(template.name)
        parcel.writeString(title)
        // The list is written as a presence flag, its size, then each item.
        if (stockBestDealList==null) {
            parcel.writeInt(0)
        } else {
            with (parcel) {
                writeInt(1)
                // A list of two items is written as 1, 2, then each item's own data in list order.
                writeInt(stockBestDealList.size)
                stockBestDealList.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StockBestPickData> {
            override fun createFromParcel(parcel: Parcel): StockBestPickData {
                return StockBestPickData(parcel)
            }

            override fun newArray(size: Int): Array<StockBestPickData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
