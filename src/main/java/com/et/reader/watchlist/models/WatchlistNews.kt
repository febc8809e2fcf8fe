/*
 * Holds one watchlist item, mixing news fields such as subject, image and time with a company's
 * quote figures, as Gson reads it from JSON and as Java serialization can carry it. Each
 * property's JSON key is pinned by its @field:SerializedName annotation, so renaming a Kotlin
 * property leaves the wire format unchanged, while editing an annotation string changes which key
 * is read.
 */
package com.et.reader.watchlist.models

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable String defaulting to null. Because all parameters have defaults,
 * Kotlin emits a no-argument constructor, so Gson can build the object through it and any key
 * absent from the JSON stays null. Prices, dates and percentage changes arrive as text, so callers
 * must parse them and handle null or non-numeric values. The generated equals, hashCode and copy
 * cover every property.
 */
data class WatchlistNews (

    @field:SerializedName("dateTime")
    var dateTime: String? = null,

    @field:SerializedName("symbol")
    var symbol: String? = null,

    @field:SerializedName("year3PChange")
    var year3PChange: String? = null,

    @field:SerializedName("subject")
    var subject: String? = null,

    @field:SerializedName("img")
    var img: String? = null,

    @field:SerializedName("companyName")
    var companyName: String? = null,

    @field:SerializedName("fiftyTWHDate")
    var fiftyTWHDate: String? = null,

    @field:SerializedName("companyShortName")
    var companyShortName: String? = null,

    @field:SerializedName("seoName")
    var seoName: String? = null,

    @field:SerializedName("high")
    var high: String? = null,

    @field:SerializedName("fiftyTwoWeekHighPrice")
    var fiftyTwoWeekHighPrice: String? = null,

    @field:SerializedName("low")
    var low: String? = null,

    @field:SerializedName("segment")
    var segment: String? = null,

    @field:SerializedName("scripCode")
    var scripCode: String? = null,

    @field:SerializedName("lastTradedPrice")
    var lastTradedPrice: String? = null,

    @field:SerializedName("percentChange")
    var percentChange: String? = null,

    @field:SerializedName("companyType")
    var companyType: String? = null,

    @field:SerializedName("isBank")
    var isBank: String? = null,

    @field:SerializedName("monthPChange")
    var monthPChange: String? = null,

    @field:SerializedName("entityType")
    var entityType: String? = null,

    @field:SerializedName("nseScripdCode")
    var nseScripdCode: String? = null,

    @field:SerializedName("change")
    var change: String? = null,

    @field:SerializedName("volumeInK")
    var volumeInK: String? = null,

    @field:SerializedName("stockRating")
    var stockRating: String? = null,

    @field:SerializedName("bargraphvalue")
    var bargraphvalue: String? = null,

    @field:SerializedName("companyId")
    var companyId: String? = null,

    @field:SerializedName("previousclose")
    var previousclose: String? = null,

    @field:SerializedName("fiftyTWLDate")
    var fiftyTWLDate: String? = null,

    @field:SerializedName("scripCode2")
    var scripCode2: String? = null,

    @field:SerializedName("yearPChange")
    var yearPChange: String? = null,

    @field:SerializedName("companyTypeLang")
    var companyTypeLang: String? = null,

    @field:SerializedName("month3PChange")
    var month3PChange: String? = null,

    @field:SerializedName("exchange")
    var exchange: String? = null,

    @field:SerializedName("fiftyTwoWeekLowPrice")
    var fiftyTwoWeekLowPrice: String? = null
) : Serializable
