package com.et.reader.screener.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import unnamed.AlternateName

/**
 * Every field except screenerCategoryFields defaults to null, so absent values stay null;
 * screenerCategoryFields has no default and must always be supplied when constructing.
 */
@Parcelize
data class ScreenerCategoryLevelTwo(
    @AlternateName("categoryMasterID") var categoryMasterID: Int? = null,
    @AlternateName("categoryName") var categoryName: String? = null,
    @AlternateName("displayName") var displayName: String? = null,
    @AlternateName("sourceType") var sourceType: String? = null,
    @AlternateName("sourceFieldName") var sourceFieldName: String? = null,
    @AlternateName("isMobileFlag") var isMobileFlag: Int? = null,
    @AlternateName("categoryMappingID") var categoryMappingID: Int? = null,
    @AlternateName("categoryFieldMasterID") var categoryFieldMasterID: Int? = null,
    @AlternateName("categoryParentID") var categoryParentID: Int? = null,
    @AlternateName("screenerCategoryFields") var screenerCategoryFields: List<ScreenerCategoryField>

) : Parcelable
