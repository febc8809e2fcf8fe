package com.et.reader.myet.model.response

import java.io.Serializable

import unnamed.AlternateName

/**
 * Every field except watchlistCardPosition is a nullable String. The position is the only mutable
 * field and cannot be null.
 */
data class WatchlistItem(
    @AlternateName("entityId") val entityId: String?,
    @AlternateName("companyType") val companyType: String?,
    @AlternateName("entityNm") val entityNm: String?,
    @AlternateName("scripCode") val scripCode: String?,
    @AlternateName("ltp") val ltp: String?,
    @AlternateName("change") val change: String?,
    @AlternateName("percentChange") val percentChange: String?,
    @AlternateName("changeColor") val changeColor: String?,
    @AlternateName("changeBg") val changeBg: String?,
    var watchlistCardPosition: Int
) : Serializable
