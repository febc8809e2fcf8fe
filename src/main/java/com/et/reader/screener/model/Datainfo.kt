/*
 * Wraps one optional screener collection master info object.
 */
package com.et.reader.screener.model

/**
 * Defaults to null, so an empty instance can be built.
 */
data class Datainfo(
    val screenerCollectionMasterInfo: ScreenerCollectionMasterInfo? = null
)
