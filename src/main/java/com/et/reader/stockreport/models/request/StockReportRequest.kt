/*
 * Holds the parameters of a stock report query as one mutable, parcelable value, so it can pass
 * between Android components and be serialized by Gson under the key names given in its
 * annotations.
 */
package com.et.reader.stockreport.models.request

import android.os.Parcelable
import com.et.reader.scrip_view_component.data.ScripSortData
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class StockReportRequest(
    @field:SerializedName("base64Decode")
    var base64Decode: Boolean? = null,
    @field:SerializedName("collectionId")
    var collectionId: Int? = null,
    @field:SerializedName("countOnly")
    var countOnly: Boolean? = null,
    @field:SerializedName("deviceId")
    var deviceId: String? = null,
    @field:SerializedName("filterList")
    var filterList: List<FilterListData>? = null,
    @field:SerializedName("filterType")
    var filterType: String? = null,
    @field:SerializedName("filterValue")
    var filterValue: List<String>? = null,
    @field:SerializedName("pageno")
    var pageno: Int? = null,
    @field:SerializedName("pagesize")
    var pagesize: Int? = null,
    @field:SerializedName("queryCondition")
    var queryCondition: String? = null,
    @field:SerializedName("screenerId")
    var screenerId: Int? = null,
    @field:SerializedName("sort")
    var sort: ArrayList<ScripSortData?>? = null,
    @field:SerializedName("sortBy")
    var sortBy: String? = null,
    @field:SerializedName("viewId")
    var viewId: String? = null
) : Parcelable
