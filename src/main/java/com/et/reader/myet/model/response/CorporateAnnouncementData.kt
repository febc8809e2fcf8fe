/*
 * Models a paged corporate-announcement response as Gson parses it: pageSummary carries the paging
 * counters and searchResult carries the Announcement rows. Keys missing from the JSON fall back to
 * the declared defaults: one page of size 10, -1 for ids, 0 for timestamps and empty strings or
 * lists. The outer class and PageSummary are Serializable, and Announcement extends
 * BusinessObject.
 */
package com.et.reader.myet.model.response

import com.et.reader.models.BusinessObject
import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Each Announcement row carries viewType, isCollapsed, adId and isDisclaimerItem as local UI
 * state; these have no SerializedName key.
 */
class CorporateAnnouncementData  : Serializable {
    /**
     * Bound to the "pagesummary" key, and stays null when the response omits it.
     */
    @SerializedName("pagesummary")
    var pageSummary: PageSummary? = null
        /**
         * Code outside the class can read pageSummary but cannot assign it.
         */
        private set

    /**
     * Unlike pageSummary, this list is publicly writable, so callers may replace it. It is null
     * when "searchresult" is absent.
     */
    @SerializedName("searchresult")
    var searchResult: ArrayList<Announcement>? = null

    // Page Summary Model
    data class PageSummary(
        @SerializedName("totalRecords") val totalRecords: Int? = null,
        @SerializedName("totalpages") val totalPages: Int = 1,
        @SerializedName("pagesize") val pageSize: Int = 10,
        @SerializedName("stattype") val statType: String? = null,
        @SerializedName("pageno") val pageNo: Int = 1
    ) : Serializable

    // Announcement (Searchresult) Model
    data class Announcement(
        @SerializedName("symbol") val symbol: String = "",
        @SerializedName("dateTime") val dateTime: Long = 0L,
        @SerializedName("caption") val caption: String = "",
        @SerializedName("compid") val compId: Int = -1,
        @SerializedName("companyName") val companyName: String = "",
        @SerializedName("companyType") val companyType: String = "",
        @SerializedName("exchangeid") val exchangeId: Int = -1,
        @SerializedName("newsId") val newsId: Int = -1,

        // Mapping the 'category' array from the API
        @SerializedName("category") val categoryList: ArrayList<String> = ArrayList(),

        @SerializedName("attachmentURL") val attachmentURL: String? = null,
        @SerializedName("fullTextData") val fullTextData: String? = null,
        @SerializedName("scripCode") val scripCode: String? = null,
        @SerializedName("tpilCode") val tpilCode: String? = null,
        @SerializedName("updatedDateTime") val updatedDateTime: Long = 0L,

        // UI Local Variables
        var viewType: String = "Announcement",
        var isCollapsed: Boolean = true,
        var adId: String? = null,
        var isDisclaimerItem :Boolean? =false
    ) : BusinessObject()
}
