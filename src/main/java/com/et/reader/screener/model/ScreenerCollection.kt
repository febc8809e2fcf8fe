/*
 * Holds one screener collection's id, name, order, type, description and counts, along with its
 * optional nested master data, screener list and attached content. Every property is nullable and
 * defaults to null.
 */
package com.et.reader.screener.model

import java.io.Serializable

data class ScreenerCollection(
    var collectionId: Int? = null,
    var collectionName: String? = null,
    var collectionOrder: Int? = null,
    val screenerCount: Int? = null,
    var collectionType: String? = null,
    var collectionTypeId: Int? = null,
    val collectionDescription: String? = null,
    var listScreenerCollectionMasterData: List<ScreenerCollectionMasterData>? = null,
    var listScreenerMaster: List<ScreenerMaster>? = null,
    var dataContent: Content? = null,
    var videoContent: VideoContent? = null,
    var collectionCount: String? = null
) : Serializable
