package com.et.reader.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as AlternateName

/**
 * Every field is a nullable String. writeString and readString carry null through unchanged, so an
 * absent value comes back as null after a parcel round trip.
 */
data class MarketLiveDataItem(@AlternateName("bidprice")
                              val bidprice:String?,
                              @AlternateName("DateTime")
                              val dateTime: String?,
                              @AlternateName("name")
                              val name:String?,
                              @AlternateName(alternate = ["NetChange"], value = "netChange")
                              val netChange:String?,
                              @AlternateName(alternate = ["PercentChange"], value = "percentChange")
                              val percentChange:String?,
                              @AlternateName("CloseIndexValue")
                              val closeIndexValue:String?,
                              @AlternateName("CurrentIndexValue")
                              val currentIndexValue:String?,
                              @AlternateName("IndexName")
                              val indexName:String?,
                              @AlternateName("premarket")
                              val premarket:String?,
                              @AlternateName("Segment")
                              val segment:String?,
                              @AlternateName("trend")
                              val trend:String?,
                              @AlternateName("ClosePrice")
                              val closePrice:String?,
                              @AlternateName("CommodityName")
                              val commodityName:String?,
                              @AlternateName("ExpiryDate")
                              val expiryDate:String?,
                              @AlternateName("LastTradedPrice")
                              val lastTradedPrice:String?,
                              @AlternateName("OpenPrice")
                              val openPrice:String?,
                              @AlternateName("PriceQuotationUnit")
                              val priceQuotationUnit:String?,
                              @AlternateName("SpotPrice")
                              val spotPrice:String?,
                              @AlternateName("SpotSymbol")
                              val spotSymbol:String?,
                              @AlternateName("Symbol")
                              val symbol:String?):Parcelable{

    companion object CREATOR : Parcelable.Creator<MarketLiveDataItem> {
        /**
         * The twenty reads fill the constructor by position, so they follow parameter declaration
         * order. Adding, removing or reordering a parameter must be mirrored here and in
         * writeToParcel, or values shift into neighbouring fields without any error.
         */
        override fun createFromParcel(parcel: Parcel): MarketLiveDataItem {
            // Fields are read in the same order writeToParcel writes them
            return MarketLiveDataItem(parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString())
        }

        /**
         * Returns empty slots for the framework to fill when an array of items is unparceled.
         */
        override fun newArray(size: Int): Array<MarketLiveDataItem?> {
            return arrayOfNulls(size)
        }
    }

    // Only strings are written and no file descriptors, so the contents bitmask is zero.
    override fun describeContents(): Int {
        return 0
    }

    // This sequence is the parcel layout. It runs from bidprice to symbol in constructor order,
    // which createFromParcel reads back positionally. flags is ignored because no field needs
    // write-time options.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bidprice)
        parcel.writeString(dateTime)
        parcel.writeString(name)
        parcel.writeString(netChange)
        parcel.writeString(percentChange)
        parcel.writeString(closeIndexValue)
        parcel.writeString(currentIndexValue)
        parcel.writeString(indexName)
        parcel.writeString(premarket)
        parcel.writeString(segment)
        parcel.writeString(trend)
        parcel.writeString(closePrice)
        parcel.writeString(commodityName)
        parcel.writeString(expiryDate)
        parcel.writeString(lastTradedPrice)
        parcel.writeString(openPrice)
        parcel.writeString(priceQuotationUnit)
        parcel.writeString(spotPrice)
        parcel.writeString(spotSymbol)
        parcel.writeString(symbol)
    }
}
