package com.et.reader.watchlist.models

import java.io.Serializable

import unnamed.AlternateName

/**
 * Every property is a nullable String defaulting to null, so a missing key leaves that field null,
 * and numbers arrive as raw text that callers must parse themselves. Because all parameters have
 * defaults, Kotlin also generates a no-argument constructor. Serializable works because every
 * field is a String. Equality and hashCode cover all properties, and they are all vars, so
 * changing one while the object sits in a HashSet or HashMap key breaks lookups.
 */
data class WatchlistNews (

    @field:AlternateName("dateTime")
    var dateTime: String? = null,

    @field:AlternateName("symbol")
    var symbol: String? = null,

    @field:AlternateName("year3PChange")
    var year3PChange: String? = null,

    @field:AlternateName("subject")
    var subject: String? = null,

    @field:AlternateName("img")
    var img: String? = null,

    @field:AlternateName("companyName")
    var companyName: String? = null,

    @field:AlternateName("fiftyTWHDate")
    var fiftyTWHDate: String? = null,

    @field:AlternateName("companyShortName")
    var companyShortName: String? = null,

    @field:AlternateName("seoName")
    var seoName: String? = null,

    @field:AlternateName("high")
    var high: String? = null,

    @field:AlternateName("fiftyTwoWeekHighPrice")
    var fiftyTwoWeekHighPrice: String? = null,

    @field:AlternateName("low")
    var low: String? = null,

    @field:AlternateName("segment")
    var segment: String? = null,

    @field:AlternateName("scripCode")
    var scripCode: String? = null,

    @field:AlternateName("lastTradedPrice")
    var lastTradedPrice: String? = null,

    @field:AlternateName("percentChange")
    var percentChange: String? = null,

    @field:AlternateName("companyType")
    var companyType: String? = null,

    @field:AlternateName("isBank")
    var isBank: String? = null,

    @field:AlternateName("monthPChange")
    var monthPChange: String? = null,

    @field:AlternateName("entityType")
    var entityType: String? = null,

    @field:AlternateName("nseScripdCode")
    var nseScripdCode: String? = null,

    @field:AlternateName("change")
    var change: String? = null,

    @field:AlternateName("volumeInK")
    var volumeInK: String? = null,

    @field:AlternateName("stockRating")
    var stockRating: String? = null,

    @field:AlternateName("bargraphvalue")
    var bargraphvalue: String? = null,

    @field:AlternateName("companyId")
    var companyId: String? = null,

    @field:AlternateName("previousclose")
    var previousclose: String? = null,

    @field:AlternateName("fiftyTWLDate")
    var fiftyTWLDate: String? = null,

    @field:AlternateName("scripCode2")
    var scripCode2: String? = null,

    @field:AlternateName("yearPChange")
    var yearPChange: String? = null,

    @field:AlternateName("companyTypeLang")
    var companyTypeLang: String? = null,

    @field:AlternateName("month3PChange")
    var month3PChange: String? = null,

    @field:AlternateName("exchange")
    var exchange: String? = null,

    @field:AlternateName("fiftyTwoWeekLowPrice")
    var fiftyTwoWeekLowPrice: String? = null
) : Serializable
