/*
 * Holds one investor record, or one deal or holding row, as Gson fills it from JSON and as it is
 * passed between Android components through a Parcel. Several JSON keys may feed the same list
 * through the alternate names, and investorHoldingList nests further InvestorData records.
 * writeToParcel and Creator.createFromParcel must handle the fields in exactly the same order and
 * with the same null flags. If they drift apart, every later field is read from the wrong bytes.
 */
package com.et.reader.sharkPortfolio.data.models

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import java.util.ArrayList
import com.google.gson.annotations.SerializedName

data class InvestorData(
    @Transient
    val templateId: Int? = null,
    @SerializedName("investorIntro")
    val investorIntro: InvestorIntro? = null,
    @SerializedName("companyData")
    var companyData: UIData? = null,
    @SerializedName(value = "stockdata", alternate = ["stockGroupdata", "StockGroupdata", "investorGroupdata"])
    var stockData: ArrayList<CardItem>? = arrayListOf(),
    @SerializedName("bestPickStockData")
    var bestPickStockData: BestPickStockData? = BestPickStockData(),
    @SerializedName("cards")
    val cardList: ArrayList<CardItem>? = arrayListOf(),
    @SerializedName("dealDate")
    val dealDate: Long? = null,
    @SerializedName("investorType")
    val investorType: String? = null,
    @SerializedName("dealSignal")
    val dealSignal: String? = null,
    @SerializedName("stockOverviewData")
    val investorOverviewData: InvestorOverviewData? = null,
    @SerializedName(value = "stockHoldingListData", alternate = ["stockHoldingList", "holdingsStockData"])
    val investorHoldingList: ArrayList<InvestorData>? = arrayListOf(),
    @SerializedName("pageSummaryInfo")
    var pageSummaryInfo: PageSummaryInfo? = null,
    @SerializedName("dealDateStr")
    var dealDateStr: String? = null,
    @SerializedName("dealValue")
    var dealValue: Number? = null,
    @SerializedName("dealStakePercent")
    var dealStakePercent: Double? = null,
    @SerializedName("changePercentSinceDeal")
    var changePercentSinceDeal: Double? = null,
    @SerializedName("dealQuantity")
    var dealQuantity: String? = null,
    @SerializedName("dealPrice")
    var dealPrice: String? = null
) : Parcelable, Serializable {

    // Nullable values are written with a leading presence flag (0 = null, 1 = present).
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable value is written as a presence flag followed by the value only when the
        // flag is 1. For example, templateId 5 becomes the ints 1 and 5, and null becomes just 0.
        val templateId = templateId
        if (templateId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(templateId)
        }
        val investorIntro = investorIntro
        if (investorIntro == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            investorIntro.writeToParcel(parcel, flags)
        }
        // companyData is a var, so the value is copied into a local first. That lets the null
        // check smart-cast it, and the value cannot change between the check and the write.
        val companyData = companyData
        if (companyData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            companyData.writeToParcel(parcel, flags)
        }
        // A list is written as the flag, then its size, then each element in order.
        // createFromParcel reads that size back to know how many elements to rebuild, so an empty
        // list writes 1, 0 and no elements.
        val stockData = stockData
        if (stockData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(stockData.size)
            for (item in stockData) {
                item.writeToParcel(parcel, flags)
            }
        }
        val bestPickStockData = bestPickStockData
        if (bestPickStockData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            bestPickStockData.writeToParcel(parcel, flags)
        }
        val cardList = cardList
        if (cardList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cardList.size)
            for (item in cardList) {
                item.writeToParcel(parcel, flags)
            }
        }
        val dealDate = dealDate
        if (dealDate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A present dealDate is written with writeLong, because reading it with readInt would
            // split the value and misalign everything after it.
            parcel.writeLong(dealDate)
        }
        // These strings need no flag, because writeString stores null itself and readString
        // returns it as null.
        parcel.writeString(investorType)
        parcel.writeString(dealSignal)
        val investorOverviewData = investorOverviewData
        if (investorOverviewData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            investorOverviewData.writeToParcel(parcel, flags)
        }
        val investorHoldingList = investorHoldingList
        if (investorHoldingList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(investorHoldingList.size)
            // Each holding is itself an InvestorData, so this recursion writes the whole nested
            // record, including that record's own holdings.
            for (item in investorHoldingList) {
                item.writeToParcel(parcel, flags)
            }
        }
        val pageSummaryInfo = pageSummaryInfo
        if (pageSummaryInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            pageSummaryInfo.writeToParcel(parcel, flags)
        }
        parcel.writeString(dealDateStr)
        // dealValue is stored with Java serialization because Number has no Parcel method of its
        // own. A null passes through the cast, and the standard boxed number types implement
        // Serializable.
        parcel.writeSerializable(dealValue as Serializable?)
        val dealStakePercent = dealStakePercent
        if (dealStakePercent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(dealStakePercent)
        }
        val changePercentSinceDeal = changePercentSinceDeal
        if (changePercentSinceDeal == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(changePercentSinceDeal)
        }
        parcel.writeString(dealQuantity)
        parcel.writeString(dealPrice)
    }

    // No field holds a file descriptor, so no special contents are reported.
    override fun describeContents(): Int {
        return 0
    }

    // Reads the fields back in the same order and with the same flag rules that writeToParcel
    // used, then passes them to the primary constructor.
    class Creator : Parcelable.Creator<InvestorData> {
        override fun createFromParcel(parcel: Parcel): InvestorData {
            // When the flag is 0, no value follows, so the next readInt belongs to the next field.
            val templateId = if (parcel.readInt() == 0) null else parcel.readInt()
            val investorIntro = if (parcel.readInt() == 0) null else InvestorIntro.CREATOR.createFromParcel(parcel)
            val companyData = if (parcel.readInt() == 0) null else UIData.CREATOR.createFromParcel(parcel)
            val stockData: ArrayList<CardItem>?
            if (parcel.readInt() == 0) {
                stockData = null
            } else {
                val size = parcel.readInt()
                // The list is sized from the count that was written, and exactly that many
                // elements are read.
                stockData = ArrayList(size)
                for (index in 0 until size) {
                    stockData.add(CardItem.CREATOR.createFromParcel(parcel))
                }
            }
            val bestPickStockData =
                if (parcel.readInt() == 0) null else BestPickStockData.CREATOR.createFromParcel(parcel)
            val cardList: ArrayList<CardItem>?
            if (parcel.readInt() == 0) {
                cardList = null
            } else {
                val size = parcel.readInt()
                cardList = ArrayList(size)
                for (index in 0 until size) {
                    cardList.add(CardItem.CREATOR.createFromParcel(parcel))
                }
            }
            val dealDate = if (parcel.readInt() == 0) null else parcel.readLong()
            val investorType = parcel.readString()
            val dealSignal = parcel.readString()
            val investorOverviewData =
                if (parcel.readInt() == 0) null else kotlinx.parcelize.parcelableCreator<InvestorOverviewData>().createFromParcel(parcel)
            val investorHoldingList: ArrayList<InvestorData>?
            if (parcel.readInt() == 0) {
                investorHoldingList = null
            } else {
                val size = parcel.readInt()
                investorHoldingList = ArrayList(size)
                for (index in 0 until size) {
                    // CREATOR is this class's own companion creator, so nested holdings are
                    // rebuilt recursively with the same order of fields.
                    investorHoldingList.add(CREATOR.createFromParcel(parcel))
                }
            }
            val pageSummaryInfo =
                if (parcel.readInt() == 0) null else PageSummaryInfo.CREATOR.createFromParcel(parcel)
            val dealDateStr = parcel.readString()
            // readSerializable returns null when null was written, which the nullable cast
            // accepts.
            val dealValue = parcel.readSerializable() as Number?
            val dealStakePercent = if (parcel.readInt() == 0) null else parcel.readDouble()
            val changePercentSinceDeal = if (parcel.readInt() == 0) null else parcel.readDouble()
            val dealQuantity = parcel.readString()
            val dealPrice = parcel.readString()
            return InvestorData(
                templateId,
                investorIntro,
                companyData,
                stockData,
                bestPickStockData,
                cardList,
                dealDate,
                investorType,
                dealSignal,
                investorOverviewData,
                investorHoldingList,
                pageSummaryInfo,
                dealDateStr,
                dealValue,
                dealStakePercent,
                changePercentSinceDeal,
                dealQuantity,
                dealPrice
            )
        }

        /**
         * Android calls this when it needs a typed array to hold unparcelled items, and every slot
         * starts as null.
         */
        override fun newArray(size: Int): Array<InvestorData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InvestorData> = Creator()
    }
}
