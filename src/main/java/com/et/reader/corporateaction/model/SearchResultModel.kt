/*
 * Holds one search result as a flat, mutable, serializable set of fields covering company
 * identity, announcement, record and ex-dates, ratios, face values and display flags. Almost every
 * field is nullable and starts as null, while position and action start at 0 and isDisclaimerView
 * starts at false.
 */
package com.et.reader.corporateaction.model

import java.io.Serializable

/**
 * Being a plain class rather than a data class, it compares by identity and not by field values.
 * Each date comes both as a ...Str field and as a ...Long field, and both kinds are typed String.
 */
class SearchResultModel(
    var companyId: String? = null,
    var position: Int = 0,
    var action: Int = 0,
    var purpose: String? = null,
    var meetingDateStr: String? = null,
    var previousYearRank: String? = null,
    var seoName: String? = null,
    var companyType: String? = null,
    var companyName: String? = null,
    var companyName2: String? = null,
    var companyShortName: String? = null,
    var current: Double? =null,
    var dateOfAnnouncementStr: String?  = null,
    var recordDateStr: String? = null,
    var ratioExisting: Int? = null,
    var ratioOfferred: Int? = null,
    var xbDateStr: String? = null,
    var xdDateStr: String? = null,
    var value: Double? = null,
    var dividendType: String? = null,
    var percent: Double? = null,
    var announcementDateStr: String? = null,
    var ratioOffering: Int? = null,
    var xrDateStr: String? = null,
    var faceValueExistingInstrument: Int? = null,
    var faceValueOfferedInstrument: Int? = null,
    var rightsPremium: Double? = null,
    var oldFaceValue: Int? = null,
    var newFaceValue: Int ? = null,
    var xsDateStr: String? = null,
    var dateOfAnnouncementLong: String? = null,
    var xbDateLong: String? = null,
    var recordDateLong: String? = null,
    var meetingDateLong: String? = null,
    var xsDateLong: String? = null,
    var xrDateLong: String ? = null,
    var xdDateLong: String? = null,
    var announcementDateLong: String? = null,
    var dateLong: String? = null,
    var fromDateLong: String?= null,
    var toDateLong: String? = null,
    var viewType: String? = null,
    var isDisclaimerView: Boolean? = false
):Serializable
