/*
 * Wraps a collection list reply: nullable data info and a required page summary.
 */
package com.et.reader.screener.model

data class ScreenerCollectionListResponse(
    val datainfo: DatainfoList?,
    val pagesummary: Pagesummary
)
