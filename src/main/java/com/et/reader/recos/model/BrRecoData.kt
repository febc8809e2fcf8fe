package com.et.reader.recos.model

import unnamed.AlternateName

/**
 * Every field is nullable with a default, so an instance can be built with no arguments and any
 * absent value stays null. Prices, potential and counts are held as strings, while both dates are
 * Long. Because the fields are var, changing one changes equals and hashCode.
 */
data class BrRecoData(

        @AlternateName("potentialDirection")
        var potentialDirection: String? = null,
        @AlternateName("omId")
        var omId: Int? = null,
        @AlternateName("recoType")
        var recoType: String? = null,
        @AlternateName("companyId")
        var companyId: Int? = null,
        @AlternateName("priceAtRecos")
        var priceAtRecos: String? = null,
        @AlternateName("target")
        var target: String? = null,
        @AlternateName("organisation")
        var organisation: String? = null,
        @AlternateName("companyName")
        var companyName: String? = null,
        @AlternateName("publishDate")
        var publishDate: Long? = null,
        @AlternateName("priceAtRecosDate")
        var priceAtRecosDate: Long? = null,
        @AlternateName("pdfUrl")
        var pdfUrl: String? = null,
        @AlternateName("potentialText")
        var potentialText: String? = null,
        @AlternateName("potentialValue")
        var potentialValue: String? = null,
        @AlternateName("currentPrice")
        var currentPrice: String? = null,
        @AlternateName("buyCount")
        var buyCount: String? = null,
        @AlternateName("sellCount")
        var sellCount: String? = null,
        @AlternateName("holdCount")
        var holdCount: String? = null,
        @AlternateName("totalCount")
        var totalCount: String? = null

)
