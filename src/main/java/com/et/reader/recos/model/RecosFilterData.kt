/*
 * Groups several optional Indices fields under one upd value.
 */
package com.et.reader.recos.model

import java.io.Serializable

/**
 * Only upd is non-null; any of the Indices groups may be absent.
 */
data class RecosFilterData(
        val upd: Int,
        val keyIndices: Indices?,
        val sectoralIndices: Indices?,
        val otherIndices: Indices?,
        val all: Indices?,
        val watchlist: Indices?,
        val mostRecent: Indices?
) : Serializable
