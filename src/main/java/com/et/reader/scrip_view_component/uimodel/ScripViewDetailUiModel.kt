/*
 * Bundles a scrip view's details, its rows, page summary and sortable fields.
 */
package com.et.reader.scrip_view_component.uimodel

import com.et.reader.scrip_view_component.data.PageSummaryData
import com.et.reader.scrip_view_component.data.ScripSortData

/**
 * The dataList is a var, so rows can be replaced without copying.
 */
data class ScripViewDetailUiModel (
    val requestObj:Any? = null,
    val viewDetail: ViewDetailUiModel? = null,
    var dataList: List<ScripDetailUiModel>,
    val pageSummary: PageSummaryData? = null,
    val allowSortFields: List<ScripSortData>
)
