/*
 * Holds the parameters for a screener query, such as paging, screener and view ids, filters and
 * sort order, as a Parcelable value that can be passed between Android components.
 */
package com.et.reader.screener.data.request

import android.os.Parcelable
import com.et.reader.screener.model.ScreenerCategoryField
import com.et.reader.scrip_view_component.data.ScripSortData
import kotlinx.parcelize.Parcelize

/**
 * Every property except isQueryMode defaults to null, so a no-argument instance is valid; only the
 * filter, sort and query-mode properties are var and can change after construction.
 */
@Parcelize
data class ScreenerRequestUiModel(
    val countOnly: Boolean? = null,
    val pageno: Int? = null,
    val pagesize: Int? = null,
    val deviceId: String? = null,
    val screenerId: Int? = null,
    val viewId: Int? = null,
    var filterType: String? = null,
    var filterValue: List<String>? = null,

    var sort: List<ScripSortData>? = null,
    val filterList: List<ScreenerCategoryField>? = null,
    var isQueryMode: Boolean = false
) : Parcelable
