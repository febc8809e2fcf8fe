/*
 * Holds one recommendation record read by Gson, whose SerializedName annotations bind each JSON
 * key to the property of the same name. Every property is nullable and defaults to null, so a key
 * that is missing from the response leaves its property null, and callers must check before use.
 */
package com.et.reader.recos.model

import com.google.gson.annotations.SerializedName

/**
 * Prices, target, potential values and the buy, sell, hold and total counts are strings, so any
 * arithmetic needs parsing first; only omId and companyId are Int, and both dates are Long.
 */
data class BrRecoData(

        @SerializedName("potentialDirection")
        var potentialDirection: String? = null,
        @SerializedName("omId")
        var omId: Int? = null,
        @SerializedName("recoType")
        var recoType: String? = null,
        @SerializedName("companyId")
        var companyId: Int? = null,
        @SerializedName("priceAtRecos")
        var priceAtRecos: String? = null,
        @SerializedName("target")
        var target: String? = null,
        @SerializedName("organisation")
        var organisation: String? = null,
        @SerializedName("companyName")
        var companyName: String? = null,
        @SerializedName("publishDate")
        var publishDate: Long? = null,
        @SerializedName("priceAtRecosDate")
        var priceAtRecosDate: Long? = null,
        @SerializedName("pdfUrl")
        var pdfUrl: String? = null,
        @SerializedName("potentialText")
        var potentialText: String? = null,
        @SerializedName("potentialValue")
        var potentialValue: String? = null,
        @SerializedName("currentPrice")
        var currentPrice: String? = null,
        @SerializedName("buyCount")
        var buyCount: String? = null,
        @SerializedName("sellCount")
        var sellCount: String? = null,
        @SerializedName("holdCount")
        var holdCount: String? = null,
        @SerializedName("totalCount")
        var totalCount: String? = null

)
