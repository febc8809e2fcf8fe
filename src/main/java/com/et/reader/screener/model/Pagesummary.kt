package com.et.reader.screener.model

/**
 * Represents the pagination metadata for a search result.
 *
 * @property totalRecords The total number of records available.
 * @property pageno The current page number.
 * @property pagesize The number of records displayed per page.
 * @property totalpages The total number of pages available.
 */
data class Pagesummary(
    val exchange: String,
    val pageno: Int,
    val pagesize: Int,
    val tooltiptext: String,
    val totalRecords: Int,
    val totalpages: Int,
)
