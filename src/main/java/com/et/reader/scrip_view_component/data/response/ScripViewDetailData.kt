/*
 * Top-level screener response holding the echoed request, view detail, scrip rows, paging summary
 * and sortable fields, converted in one pass into the UI model.
 */
package com.et.reader.scrip_view_component.data.response

import com.et.reader.scrip_view_component.data.PageSummaryData
import com.et.reader.scrip_view_component.data.ScripSortData
import com.et.reader.scrip_view_component.data.request.ScripRequestData
import com.et.reader.scrip_view_component.uimodel.ScripDetailUiModel
import com.et.reader.scrip_view_component.uimodel.ScripViewDetailUiModel
import com.google.gson.annotations.SerializedName

data class ScripViewDetailData(
    @SerializedName("statusCode") val statusCode: Int? = null,
    @SerializedName("requestObj") val requestObj: ScripRequestData? = null,
    @SerializedName("screenerDetail") val viewDetail: ViewDetailData? = null,
    @SerializedName("dataList") val dataList: List<ScripDetailData>? = null,
    @SerializedName("pageSummary") val pageSummary: PageSummaryData? = null,
    @SerializedName("allowSortFields") val allowSortFields: List<ScripSortData>? = null
) {

    /**
     * The request and view detail stay null when absent, and the page summary is passed through
     * unmapped.
     */
    fun mapToUiModel() = ScripViewDetailUiModel(
        requestObj = requestObj?.toScreenerRequestUiModel(),
        viewDetail = viewDetail?.mapToUiModel(),
        dataList = (dataList ?: emptyList()).map { it.mapToUiModel() } as MutableList<ScripDetailUiModel>,
        pageSummary = pageSummary,
        allowSortFields = allowSortFields.orEmpty()
    )
}
