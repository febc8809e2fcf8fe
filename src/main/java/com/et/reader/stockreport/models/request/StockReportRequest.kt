package com.et.reader.stockreport.models.request

import android.os.Parcelable
import com.et.reader.scrip_view_component.data.ScripSortData
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as JsonName

@Parcelize
data class StockReportRequest(
    @field:JsonName("base64Decode")
    var base64Decode: Boolean? = null,
    @field:JsonName("collectionId")
    var collectionId: Int? = null,
    @field:JsonName("countOnly")
    var countOnly: Boolean? = null,
    @field:JsonName("deviceId")
    var deviceId: String? = null,
    @field:JsonName("filterList")
    var filterList: List<FilterListData>? = null,
    @field:JsonName("filterType")
    var filterType: String? = null,
    @field:JsonName("filterValue")
    var filterValue: List<String>? = null,
    @field:JsonName("pageno")
    var pageno: Int? = null,
    @field:JsonName("pagesize")
    var pagesize: Int? = null,
    @field:JsonName("queryCondition")
    var queryCondition: String? = null,
    @field:JsonName("screenerId")
    var screenerId: Int? = null,
    @field:JsonName("sort")
    var sort: ArrayList<ScripSortData?>? = null,
    @field:JsonName("sortBy")
    var sortBy: String? = null,
    @field:JsonName("viewId")
    var viewId: String? = null
) : Parcelable
