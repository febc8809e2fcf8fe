/*
 * Models a market data record that Gson fills from JSON and that Android can pass between
 * components as a Parcelable. All twenty fields are nullable Strings, so numbers stay as text and
 * keys absent from a payload leave their field null, letting one class hold index, commodity and
 * quote entries alike. Parceling is positional: writeToParcel writes the fields in constructor
 * order and CREATOR.createFromParcel reads them back in that order, so the constructor and both
 * methods must change together.
 */
package com.et.reader.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Only netChange and percentChange accept two JSON spellings, their camel-case key or the
 * capitalised alternate; every other property binds to exactly one key.
 */
data class MarketLiveDataItem(@SerializedName("bidprice")
                              val bidprice:String?,
                              @SerializedName("DateTime")
                              val dateTime: String?,
                              @SerializedName("name")
                              val name:String?,
                              @SerializedName(alternate = ["NetChange"], value = "netChange")
                              val netChange:String?,
                              @SerializedName(alternate = ["PercentChange"], value = "percentChange")
                              val percentChange:String?,
                              @SerializedName("CloseIndexValue")
                              val closeIndexValue:String?,
                              @SerializedName("CurrentIndexValue")
                              val currentIndexValue:String?,
                              @SerializedName("IndexName")
                              val indexName:String?,
                              @SerializedName("premarket")
                              val premarket:String?,
                              @SerializedName("Segment")
                              val segment:String?,
                              @SerializedName("trend")
                              val trend:String?,
                              @SerializedName("ClosePrice")
                              val closePrice:String?,
                              @SerializedName("CommodityName")
                              val commodityName:String?,
                              @SerializedName("ExpiryDate")
                              val expiryDate:String?,
                              @SerializedName("LastTradedPrice")
                              val lastTradedPrice:String?,
                              @SerializedName("OpenPrice")
                              val openPrice:String?,
                              @SerializedName("PriceQuotationUnit")
                              val priceQuotationUnit:String?,
                              @SerializedName("SpotPrice")
                              val spotPrice:String?,
                              @SerializedName("SpotSymbol")
                              val spotSymbol:String?,
                              @SerializedName("Symbol")
                              val symbol:String?):Parcelable{

    // Named CREATOR so Kotlin exposes it as the static CREATOR field that the Android framework
    // looks up when unparcelling this type.
    companion object CREATOR : Parcelable.Creator<MarketLiveDataItem> {
        /**
         * Makes twenty readString calls to match the twenty writes; since every field is a String,
         * a misordered pair raises no error, so swapping the reads of name and dateTime would
         * silently put the date text into name.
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
         * Returns a null-filled array of the requested size, which the framework fills when
         * unparcelling arrays of this type.
         */
        override fun newArray(size: Int): Array<MarketLiveDataItem?> {
            return arrayOfNulls(size)
        }
    }

    // Zero marks that the parcel carries no special objects such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Null fields are written as null strings and read back as null, so a partly filled record
    // survives the round trip unchanged; flags are ignored.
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
