/*
 * Wraps a required screener collection master info list object.
 */
package com.et.reader.screener.model

/**
 * Unlike Datainfo, this property is non-null and has no default.
 */
data class DatainfoList(
    val screenerCollectionMasterInfo: ScreenerCollectionMasterInfoList
)
