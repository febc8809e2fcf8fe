/*
 * Immutable paging summary of records, page size, page count and page number.
 */
package com.et.reader.recos.model

data class FHPageSummary(
    val records : Int,
    val pageSize : Int,
    val pages : Int,
    val pageNumber : Int,
)
