/*
 * Holds one search result record that Gson fills from JSON, each property reading the key named in
 * its SerializedName annotation. It implements Serializable, so a result can travel through Java
 * serialization as a whole. The date-like properties ending in Long are typed as String rather
 * than a number, so callers must parse them before doing any date arithmetic.
 */
package com.et.reader.watchlist.models

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter defaults to null, so Kotlin also generates a no-argument
 * constructor; a key missing from the JSON leaves its property null. Equality and hashing as a
 * data class compare every property. The three ratio properties are typed as Number, so they
 * accept both whole and fractional JSON numbers.
 */
data class Searchresult(
    @SerializedName("companyId") var companyId: String? = null,
    @SerializedName("purpose") var purpose: String? = null,
    @SerializedName("meetingDateStr") var meetingDateStr: String? = null,
    @SerializedName("previousYearRank") var previousYearRank: String? = null,
    @SerializedName("seoName") var seoName: String? = null,
    @SerializedName("companyType") var companyType: String? = null,
    @SerializedName("companyName") var companyName: String? = null,
    @SerializedName("companyName2") var companyName2: String? = null,
    @SerializedName("companyShortName") var companyShortName: String? = null,
    @SerializedName("current") var current: Double? = null,
    @SerializedName("meetingDateLong") var meetingDateLong: String? = null,
    @SerializedName("dateLong") var dateLong: String? = null,
    @SerializedName("value") var value: String? = null,
    @SerializedName("xdDateLong") var xdDateLong: String? = null,
    @SerializedName("announcementDateLong") var announcementDateLong: String? = null,
    @SerializedName("dividendType") var dividendType: String? = null,
    @SerializedName("percent") var percent: String? = null,
    @SerializedName("rightsPremium") var rightsPremium: String? = null,
    @SerializedName("faceValueOfferedInstrument") var faceValueOfferedInstrument: String? = null,
    @SerializedName("ratioOffering") var ratioOffering: Number? = null,
    @SerializedName("xrDateLong") var xrDateLong: String? = null,
    @SerializedName("xsDateLong") var xsDateLong: String? = null,
    @SerializedName("newFaceValue") var newFaceValue: String? = null,
    @SerializedName("ratioOfferred") var ratioOfferred: Number? = null,
    @SerializedName("oldFaceValue") var oldFaceValue: String? = null,
    @SerializedName("dateOfAnnouncementLong") var dateOfAnnouncementLong: String? = null,
    @SerializedName("xbDateLong") var xbDateLong: String? = null,
    @SerializedName("recordDateLong") var recordDateLong: String? = null,
    @SerializedName("ratioExisting") var ratioExisting: Number? = null
) : Serializable
