/*
 * Serializable filter groups for the equity filter screen, which drops null groups and skips any
 * group named Watchlist.
 */
package com.et.reader.base

import java.io.Serializable

data class HomeEquityFilterData(
    val upd: Int, val keyIndices: Indices?,
    val sectoralIndices: Indices?,
    val otherIndices: Indices?,
    val all: Indices?,
    val watchlist: Indices?,
    val mostRecent: Indices?
): Serializable {

}
