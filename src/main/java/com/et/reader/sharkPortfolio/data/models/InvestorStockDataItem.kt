/*
 * Moves one group of stock cards between JSON, Java serialization and Android parcels. Gson fills
 * the fields from any of several key spellings. writeToParcel and CREATOR must stay in step: each
 * nullable object is written as a 0/1 presence flag followed by its own data, and the list as a
 * flag, its size, then each CardItem, all read back in that same order.
 */
package com.et.reader.sharkPortfolio.data.models

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class InvestorStockDataItem(
    @Transient val templateId: Int=0,
    @SerializedName(value = "companyData") val companyData: UIData? = null,
    @SerializedName(value = "qtrdata",alternate = ["qtrDate","qtrdate"]) val qtrDate: UIData? = null,
    @SerializedName(value = "tradType") val tradType: UIData? = null,
    @SerializedName(value = "stockdata",alternate = ["stockGroupdata","StockGroupdata","investorGroupdata","listStockGroupdata","Stockdata"]) var stockData: ArrayList<CardItem>? = arrayListOf()
) : Parcelable, Serializable{
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<InvestorStockDataItem> = object : Parcelable.Creator<InvestorStockDataItem> {
            // Example: with only companyData null, the parcel holds templateId, 0, then 1 and the
            // qtrDate data, 1 and the tradType data, then 1, the card count and the cards.
            override fun createFromParcel(source: Parcel): InvestorStockDataItem = InvestorStockDataItem(
                source.readInt(),
                if (source.readInt() == 0) null else UIData.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else UIData.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else UIData.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else {
                    val size = source.readInt()
                    val list = ArrayList<CardItem>(size)
                    repeat(size) {
                        list.add(CardItem.CREATOR.createFromParcel(source))
                    }
                    list
                }
            )
            override fun newArray(size: Int): Array<InvestorStockDataItem?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(templateId)
        if(companyData == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            companyData.writeToParcel(dest,flags)
        }

        if(qtrDate == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            qtrDate.writeToParcel(dest,flags)
        }

        if(tradType == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            tradType.writeToParcel(dest,flags)
        }

        // A local copy is needed because stockData is a var, and Kotlin cannot smart-cast it after
        // the null check.
        val stockData = this.stockData
        if(stockData == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(stockData.size)
            stockData.forEach {
                it.writeToParcel(dest,flags)
            }
        }

    }
}
