package com.et.reader.market.model

import android.os.Parcel
import android.os.Parcelable
import com.et.reader.models.BusinessObject
import java.io.Serializable
import unnamed.AlternateName

/**
 * Java serialization keeps every field below, all boxed numbers or strings; parceling keeps none
 * of them.
 */
class ItemList(): Parcelable, BusinessObject(), Serializable {
    @AlternateName("companyScripCodes")
    var companyScripCodes: String? = null

    @AlternateName("dateTime")
    var dateTime: Long? = null

    @AlternateName("graphURL")
    var graphURL: String? = null

    @AlternateName("fiftyTwoWkHigh")
    var fiftyTwoWkHigh: Double? = null

    @AlternateName("fiftyTwoWkLow")
    var fiftyTwoWkLow: Double? = null

    @AlternateName("companies")
    var companies: String? = null

    @AlternateName("scripCode2GivenByExhange")
    var scripCode2GivenByExhange: String? = null

    @AlternateName("changeValue")
    var changeValue: Double? = null

    @AlternateName("highPrice")
    var highPrice: Double? = null

    @AlternateName("lowPrice")
    var lowPrice: Double? = null

    @AlternateName("datetimeStr")
    var datetimeStr: String? = null

    /**
     *   Previous closed value.
     */
    @AlternateName("prevClose")
    var prevClose: Double? = null

    @AlternateName("indexId")
    var indexId: String? = null

    @AlternateName("indexName")
    var indexName: String? = null

    @AlternateName("seoName")
    var seoName: String? = null

    @AlternateName("exchangeId")
    var exchangeId: String? = null

    @AlternateName("exchange")
    var exchange: String? = null

    /**
     *     scrip Code
     */
    @AlternateName("scripCode1GivenByExhange")
    var scripCode1GivenByExhange: String? = null

    @AlternateName("futureOptionflag")
    var futureOptionflag: Int? = null

    @AlternateName("advancesPerChange")
    var advancesPerChange: Double? = null

    @AlternateName("lastValue")
    var lastValue: Double? = null

    @AlternateName("netChange")
    var netChange: Double? = null

    @AlternateName("noChangePerChange")
    var noChangePerChange: Int? = null

    @AlternateName("perChange")
    var perChange: Double? = null

    @AlternateName("declinesPerChange")
    var declinesPerChange: Double? = null

    @AlternateName("declines")
    var declines: Int? = null

    @AlternateName("advances")
    var advances: Int? = null

    @AlternateName("noChange")
    var noChange: Int? = null

    @AlternateName("openPrice")
    var openPrice: Double? = null


    /**
     * Writes only a marker int, so a parceled copy comes back with every field null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }



    companion object CREATOR : Parcelable.Creator<ItemList> {
        override fun createFromParcel(parcel: Parcel): ItemList {
            // Reading the marker keeps the parcel position aligned, so values written after this
            // item still read correctly.
            parcel.readInt()
            return ItemList()
        }

        override fun newArray(size: Int): Array<ItemList?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
