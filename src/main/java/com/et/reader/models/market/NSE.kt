package com.et.reader.models.market

import com.et.reader.models.BusinessObject

import com.google.gson.annotations.SerializedName as AlternateName

class NSE : BusinessObject() {

    /**
     * viewType and isEdit have no AlternateName and keep their defaults unless code sets them.
     */
    var viewType = 0
    var isEdit: Boolean = false
    @AlternateName("id")
    private var id: String? = null

    @AlternateName("lastTradedPrice")
    var lastTradedPrice: String? = null

    @AlternateName("dateTime")
    var dateTime: String? = null

    @AlternateName("isBank")
    var isBank: String? = null

    @AlternateName("change")
    var change: String? = null

    @AlternateName("scripCode")
    var scripCode: String? = null

    @AlternateName("companyShortName")
    var companyShortName: String? = null

    @AlternateName("companyName")
    var companyName: String? = null

    @AlternateName("entityType")
    var entityType: String? = null

    @AlternateName("percentChange")
    var percentChange: String? = null

    @AlternateName("stockRating")
    var stockRating: String? = null

    @AlternateName("volume")
    var volume: String? = null

    @AlternateName("companyType")
    var companyType: String? = null

    @AlternateName("companyId")
    var companyId: String? = null

    @AlternateName("exchange")
    var exchange: String? = null

    @AlternateName("volumeInK")
    var volumeInK: String? = null
        private set

    @AlternateName("companyTypeLang")
    var companyTypeLang: String? = null
        private set

    /**
     * Throws NullPointerException when the feed gave no id, so call this only on records that
     * carry one.
     */
    override fun getId(): String {
        return id!!
    }

    override fun toString(): String {
        return "NSE(viewType=$viewType, isEdit=$isEdit, id=$id, lastTradedPrice=$lastTradedPrice, dateTime=$dateTime, isBank=$isBank, change=$change, scripCode=$scripCode, companyShortName=$companyShortName, companyName=$companyName, entityType=$entityType, percentChange=$percentChange, stockRating=$stockRating, volume=$volume, companyType=$companyType, companyId=$companyId, exchange=$exchange, volumeInK=$volumeInK, companyTypeLang=$companyTypeLang)"
    }

}
