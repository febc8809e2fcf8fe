/*
 * Wraps a non-null list of ScreenerCollectionMasterDataInfoList collection records.
 */
package com.et.reader.screener.model

data class ScreenerCollectionMasterInfoList(

    val listScreenerCollectionMasterDataInfo: List<ScreenerCollectionMasterDataInfoList>
)
