/*
 * Top-level response wrapping one optional Datainfo, which is null when absent.
 */
package com.et.reader.screener.model

data class ScreenOverviewMasterResponse(
    val datainfo: Datainfo? = null
)
