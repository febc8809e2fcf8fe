/*
 * Serializable paging counts; pages and pageNumber default to 1, while records and pageSize may be
 * null.
 */
package com.et.reader.recos.model

import java.io.Serializable

data class PageSummaryModel(
    val records: Int?,
    val pageSize: Int?,
    val pages: Int = 1,
    val pageNumber: Int = 1
) : Serializable
