/*
 * Holds one collection record with its screener list, counts, order and insert and update times.
 * Every property is required except collectionDescription.
 */
package com.et.reader.screener.model

import com.google.gson.annotations.SerializedName

data class
ScreenerCollectionMasterDataInfoList(val collectionActive: Int, val collectionId: Int,
                                     val collectionName: String, val collectionOrder: Int,
                                 val collectionParentId: Int, val collectionResultsCount: Int,
                                 val collectionType: String,val collectionTypeId: Int,
                                 @SerializedName("collectionDescription")
                                val collectionDescription: String?=null, val insertDateTime: Long,
                                 val listScreenerMaster: List<ScreenerMasterList>, val screenerCount: Int,
                                 val screenerId: Int,val updateDateTime: Long)
