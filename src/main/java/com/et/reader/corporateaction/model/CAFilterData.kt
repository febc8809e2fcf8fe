/*
 * Serializable bundle of an Int upd value and six nullable Indices groups, all required at
 * construction.
 */
package com.et.reader.corporateaction.model

import java.io.Serializable

data class CAFilterData(val upd: Int,  val keyIndices: Indices?,
    val sectoralIndices: Indices?,
    val otherIndices: Indices?,
    val all: Indices?,
    val watchlist: Indices?,
    val mostRecent: Indices?): Serializable
