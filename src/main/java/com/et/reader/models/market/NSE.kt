/*
 * Holds one market quote row that Gson fills from JSON whose keys match the SerializedName values.
 * Every price, change and volume is kept as the raw string, with no numeric parsing. viewType and
 * isEdit carry screen state alongside the parsed data, and toString prints every field for
 * logging.
 */
package com.et.reader.models.market

import com.et.reader.models.BusinessObject

import com.google.gson.annotations.SerializedName

class NSE : BusinessObject() {

    /**
     * viewType and isEdit have no SerializedName and keep their defaults unless code sets them.
     */
    var viewType = 0
    var isEdit: Boolean = false
    @SerializedName("id")
    private var id: String? = null

    @SerializedName("lastTradedPrice")
    var lastTradedPrice: String? = null

    @SerializedName("dateTime")
    var dateTime: String? = null

    @SerializedName("isBank")
    var isBank: String? = null

    @SerializedName("change")
    var change: String? = null

    @SerializedName("scripCode")
    var scripCode: String? = null

    @SerializedName("companyShortName")
    var companyShortName: String? = null

    @SerializedName("companyName")
    var companyName: String? = null

    @SerializedName("entityType")
    var entityType: String? = null

    @SerializedName("percentChange")
    var percentChange: String? = null

    @SerializedName("stockRating")
    var stockRating: String? = null

    @SerializedName("volume")
    var volume: String? = null

    @SerializedName("companyType")
    var companyType: String? = null

    @SerializedName("companyId")
    var companyId: String? = null

    @SerializedName("exchange")
    var exchange: String? = null

    @SerializedName("volumeInK")
    var volumeInK: String? = null
        /**
         * The private setter leaves Gson's reflective field writes as the only way outside this
         * class to fill volumeInK, and companyTypeLang below works the same way.
         */
        private set

    @SerializedName("companyTypeLang")
    var companyTypeLang: String? = null
        private set

    override fun getId(): String {
        // Throws a NullPointerException when the JSON carried no id, so call this only on rows
        // whose id was parsed or set.
        return id!!
    }

    override fun toString(): String {
        return "NSE(viewType=$viewType, isEdit=$isEdit, id=$id, lastTradedPrice=$lastTradedPrice, dateTime=$dateTime, isBank=$isBank, change=$change, scripCode=$scripCode, companyShortName=$companyShortName, companyName=$companyName, entityType=$entityType, percentChange=$percentChange, stockRating=$stockRating, volume=$volume, companyType=$companyType, companyId=$companyId, exchange=$exchange, volumeInK=$volumeInK, companyTypeLang=$companyTypeLang)"
    }

}
