package com.et.reader.company.model

import unnamed.AlternateName

/**
 * Every field is nullable, and numeric-looking values such as assetValue and percentageAssets are
 * strings, so callers must parse them and handle null.
 */
data class MFItem(
    @AlternateName("schemeId")
    val schemeId: String?,
    @AlternateName("schemeName")
    val schemeName: String?,
    @AlternateName("schemeShortName")
    val schemeShortName: String?,
    @AlternateName("rating")
    val rating: String?,
    @AlternateName("category")
    val category: String?,
    @AlternateName("assetValue")
    val assetValue: String?,
    @AlternateName("percentChangeShares")
    val percentChangeShares: String?,
    @AlternateName("percentageAssets")
    val percentageAssets: String?,
    @AlternateName("assetDate2")
    val assetDate2: String?


)
