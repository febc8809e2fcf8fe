/*
 * Holds one commodity quote as Gson-mapped fields, each kept as a nullable String exactly as
 * received rather than parsed into numbers. Most fields have private setters, so outside code can
 * only read them, while Gson fills them by reflection. Fields without @SerializedName are matched
 * by their own property name. getShowCommodityName picks the label to show, and toString returns
 * that same label. isEdit and viewType are public mutable flags kept alongside the parsed data.
 */
package com.et.reader.models.market

import android.text.TextUtils
import com.et.reader.models.BusinessObject
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

public class CommodityNew : BusinessObject() {

    @SerializedName("symbol")
    var symbol: String? = null

    @SerializedName("dateTime")
    var dateTime: String? = null
        private set

    @SerializedName("closePrice")
    var closePrice: String? = null
        private set

    @SerializedName("commodityHead")
    var commodityHead: String? = null
        private set

    @SerializedName("commodityName")
    var commodityName: String? = null
        private set

    @SerializedName("commodityName2")
    var commodityName2: String? = null

    @SerializedName("lastTradedPrice")
    var lastTradedPrice: String? = null

    @SerializedName("percentChange")
    var percentChange: String? = null

    @SerializedName("expiryDates")
    var expiryDates: String? = null
        private set

    @SerializedName("priceQuotationUnit")
    var priceQuotationUnit: String? = null
        private set

    @SerializedName("openPrice")
    var openPrice: String? = null
        private set

    @SerializedName("highPrice")
    var highPrice: String? = null
        private set

    @SerializedName("lowPrice")
    var lowPrice: String? = null
        private set

    @SerializedName("volume")
    var volume: String? = null
        private set

    @SerializedName("value")
    var value: String? = null
        private set

    var openInterest: String? = null
        private set

    @SerializedName("contractHighPrice")
    var contractHighPrice: String? = null
        private set

    @SerializedName("contractLowPrice")
    var contractLowPrice: String? = null
        private set

    var contractPercentChange: String? = null
        private set

    @SerializedName("averageTradedPrice")
    var averageTradedPrice: String? = null
        private set

    @SerializedName("netChange")
    var netChange: String? = null

    @SerializedName("entitytype")
    var entitytype: String? = null
        private set

    @SerializedName("spotSymbol")
    var spotSymbol: String? = null

    @SerializedName("expiryDate")
    var expiryDate: String? = null
    /**
     * This annotation applies to expiryDate2 below, which alone has a private setter; expiryDate
     * above stays publicly writable.
     */
    @SerializedName("expiryDate2")
    var expiryDate2: String? = null
        private set

    @SerializedName("spread")
    var spread: String? = null
        private set

    @SerializedName("spotPrice")
    var spotPrice: String? = null
        private set

    @SerializedName("displayDateTime")
    var displayDateTime: String? = null
        private set

    var bestSellPrice: String? = null
        private set

    var bestSellQty: String? = null
        private set

    var bestBuyPrice: String? = null
        private set

    var bestBuyQty: String? = null
        private set


    /**
     FANDO EXTRA FIELDS
     */

    var fandoExpiryDate : String?= null
        private set
    /**
     * Unannotated like its neighbours, this binds to the JSON key fandOSymbol with that exact
     * mixed case.
     */
    var fandOSymbol : String?= null
        private set
    var lotSize : String?= null
        private set
    var unit : String?= null
        private set
    var location : String?= null
        private set
    var premiumDiscount : String?= null
        private set
    var discountPremium : String?= null
        private set



    var monthLowPrice: String? = null
        private set

    var monthHighPrice: String? = null
        private set

    var yearLowPrice: String? = null
        private set

    var yearHighPrice: String? = null
        private set

    var openIntNetChange : String? = null
        private set
    var weekPercentChange : String? = null
        private set
    var openIntPercChange : String? = null
        private set
    var tickSize : String? = null
        private set





    /**
     * Holds the list form of expiry dates, separate from the expiryDates String; being
     * unannotated, it maps from a JSON key named expiryDatesNew.
     */
    var expiryDatesNew: Expirydates? = null
        private set
    /**
     * These are not part of the annotated payload; callers set them directly, and they start as
     * false and 0.
     */
    var isEdit: Boolean = false
    var viewType: Int = 0

    // Prefers commodityName2, falls back to commodityName, else empty
    fun getShowCommodityName(): String {
        // TextUtils.isEmpty treats null and an empty string alike, so both fall through:
        // commodityName2 of "" with commodityName "Gold" returns "Gold", and both null returns "".
        var commodityName = ""
        if (!TextUtils.isEmpty(commodityName2))
            // The !! is covered by the isEmpty check above, which has already excluded null.
            commodityName = commodityName2!!
        else if (!TextUtils.isEmpty(this.commodityName))
            commodityName = this.commodityName!!
        return commodityName
    }
    /**
     * Returns the display label, so anything that renders this object through toString shows the
     * chosen commodity name, or an empty string.
     */
    override fun toString(): String {
        return getShowCommodityName()
    }


    /**
     * Declared inner, so each instance carries a reference to an enclosing CommodityNew; the list
     * starts empty rather than null.
     */
    inner class Expirydates : Serializable {

        @SerializedName("expirydate")
        val expirydate : ArrayList<String> = ArrayList()
    }
}
