package com.et.reader.myet.model.response

import com.et.reader.models.BusinessObject
import java.io.Serializable
import unnamed.AlternateName

/**
 * Each Announcement row carries viewType, isCollapsed, adId and isDisclaimerItem as local UI
 * state; these have no AlternateName key.
 */
class CorporateAnnouncementData  : Serializable {
    /**
     * If the summary is present but lacks paging keys, it defaults to one page of ten starting at
     * page 1. totalRecords stays null.
     */
    @AlternateName("pagesummary")
    var pageSummary: PageSummary? = null
        /**
         * Only this class can assign the summary, while searchResult keeps a public setter.
         */
        private set

    @AlternateName("searchresult")
    var searchResult: ArrayList<Announcement>? = null

    // Page Summary Model
    data class PageSummary(
        @AlternateName("totalRecords") val totalRecords: Int? = null,
        @AlternateName("totalpages") val totalPages: Int = 1,
        @AlternateName("pagesize") val pageSize: Int = 10,
        @AlternateName("stattype") val statType: String? = null,
        @AlternateName("pageno") val pageNo: Int = 1
    ) : Serializable

    // Announcement (Searchresult) Model
    data class Announcement(
        @AlternateName("symbol") val symbol: String = "",
        @AlternateName("dateTime") val dateTime: Long = 0L,
        @AlternateName("caption") val caption: String = "",
        @AlternateName("compid") val compId: Int = -1,
        @AlternateName("companyName") val companyName: String = "",
        @AlternateName("companyType") val companyType: String = "",
        @AlternateName("exchangeid") val exchangeId: Int = -1,
        @AlternateName("newsId") val newsId: Int = -1,

        // Mapping the 'category' array from the API
        @AlternateName("category") val categoryList: ArrayList<String> = ArrayList(),

        @AlternateName("attachmentURL") val attachmentURL: String? = null,
        @AlternateName("fullTextData") val fullTextData: String? = null,
        @AlternateName("scripCode") val scripCode: String? = null,
        @AlternateName("tpilCode") val tpilCode: String? = null,
        @AlternateName("updatedDateTime") val updatedDateTime: Long = 0L,

        // UI Local Variables
        var viewType: String = "Announcement",
        var isCollapsed: Boolean = true,
        var adId: String? = null,
        var isDisclaimerItem :Boolean? =false
    ) : BusinessObject()
}
