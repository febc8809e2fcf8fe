/*
 * One index entry as parsed by Gson through the SerializedName keys: identifiers, exchange
 * details, price and change values, 52-week range and breadth counts. Every field is nullable and
 * defaults to null, so Gson leaves absent keys unset. The class is Serializable and Parcelable,
 * but the Parcelable path writes only one marker int and copies no fields, so a parcel round trip
 * yields an entry with every field null.
 */
package com.et.reader.market.model

import android.os.Parcel
import android.os.Parcelable
import com.et.reader.models.BusinessObject
import java.io.Serializable
import com.google.gson.annotations.SerializedName

class ItemList(): Parcelable, BusinessObject(), Serializable {
    @SerializedName("companyScripCodes")
    var companyScripCodes: String? = null

    @SerializedName("dateTime")
    var dateTime: Long? = null

    @SerializedName("graphURL")
    var graphURL: String? = null

    @SerializedName("fiftyTwoWkHigh")
    var fiftyTwoWkHigh: Double? = null

    @SerializedName("fiftyTwoWkLow")
    var fiftyTwoWkLow: Double? = null

    @SerializedName("companies")
    var companies: String? = null

    @SerializedName("scripCode2GivenByExhange")
    var scripCode2GivenByExhange: String? = null

    @SerializedName("changeValue")
    var changeValue: Double? = null

    @SerializedName("highPrice")
    var highPrice: Double? = null

    @SerializedName("lowPrice")
    var lowPrice: Double? = null

    @SerializedName("datetimeStr")
    var datetimeStr: String? = null

    /**
     *   Previous closed value.
     */
    @SerializedName("prevClose")
    var prevClose: Double? = null

    @SerializedName("indexId")
    var indexId: String? = null

    @SerializedName("indexName")
    var indexName: String? = null

    @SerializedName("seoName")
    var seoName: String? = null

    @SerializedName("exchangeId")
    var exchangeId: String? = null

    @SerializedName("exchange")
    var exchange: String? = null

    /**
     *     scrip Code
     */
    @SerializedName("scripCode1GivenByExhange")
    var scripCode1GivenByExhange: String? = null

    @SerializedName("futureOptionflag")
    var futureOptionflag: Int? = null

    @SerializedName("advancesPerChange")
    var advancesPerChange: Double? = null

    @SerializedName("lastValue")
    var lastValue: Double? = null

    @SerializedName("netChange")
    var netChange: Double? = null

    @SerializedName("noChangePerChange")
    var noChangePerChange: Int? = null

    @SerializedName("perChange")
    var perChange: Double? = null

    @SerializedName("declinesPerChange")
    var declinesPerChange: Double? = null

    @SerializedName("declines")
    var declines: Int? = null

    @SerializedName("advances")
    var advances: Int? = null

    @SerializedName("noChange")
    var noChange: Int? = null

    @SerializedName("openPrice")
    var openPrice: Double? = null


    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes the marker only; no field values are written.
        dest.writeInt(1)
    }



    companion object CREATOR : Parcelable.Creator<ItemList> {
        override fun createFromParcel(parcel: Parcel): ItemList {
            // Reads back the single marker so the parcel position stays aligned, then returns a
            // fresh empty entry.
            parcel.readInt()
            return ItemList()
        }

        /**
         * Backs Parcelable array creation; every slot starts null.
         */
        override fun newArray(size: Int): Array<ItemList?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        // 0 because the parcel holds no file descriptors.
        return 0
    }
}
