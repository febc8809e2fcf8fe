package com.et.reader.watchlist.models

import java.io.Serializable

import unnamed.AlternateName

/**
 * Every property is nullable and defaults to null, so Kotlin also generates a no-argument
 * constructor and any absent field stays null rather than failing. Each annotation repeats its
 * property name as a literal string, so renaming a property leaves its key unchanged. Serializable
 * only holds while every field type stays serializable, including whatever concrete Number fills
 * the ratio fields.
 */
data class Searchresult(
    @AlternateName("companyId") var companyId: String? = null,
    @AlternateName("purpose") var purpose: String? = null,
    @AlternateName("meetingDateStr") var meetingDateStr: String? = null,
    @AlternateName("previousYearRank") var previousYearRank: String? = null,
    @AlternateName("seoName") var seoName: String? = null,
    @AlternateName("companyType") var companyType: String? = null,
    @AlternateName("companyName") var companyName: String? = null,
    @AlternateName("companyName2") var companyName2: String? = null,
    @AlternateName("companyShortName") var companyShortName: String? = null,
    @AlternateName("current") var current: Double? = null,
    @AlternateName("meetingDateLong") var meetingDateLong: String? = null,
    @AlternateName("dateLong") var dateLong: String? = null,
    @AlternateName("value") var value: String? = null,
    @AlternateName("xdDateLong") var xdDateLong: String? = null,
    @AlternateName("announcementDateLong") var announcementDateLong: String? = null,
    @AlternateName("dividendType") var dividendType: String? = null,
    @AlternateName("percent") var percent: String? = null,
    @AlternateName("rightsPremium") var rightsPremium: String? = null,
    @AlternateName("faceValueOfferedInstrument") var faceValueOfferedInstrument: String? = null,
    @AlternateName("ratioOffering") var ratioOffering: Number? = null,
    @AlternateName("xrDateLong") var xrDateLong: String? = null,
    @AlternateName("xsDateLong") var xsDateLong: String? = null,
    @AlternateName("newFaceValue") var newFaceValue: String? = null,
    @AlternateName("ratioOfferred") var ratioOfferred: Number? = null,
    @AlternateName("oldFaceValue") var oldFaceValue: String? = null,
    @AlternateName("dateOfAnnouncementLong") var dateOfAnnouncementLong: String? = null,
    @AlternateName("xbDateLong") var xbDateLong: String? = null,
    @AlternateName("recordDateLong") var recordDateLong: String? = null,
    @AlternateName("ratioExisting") var ratioExisting: Number? = null
) : Serializable
