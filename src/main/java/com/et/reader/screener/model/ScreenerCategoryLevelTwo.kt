/*
 * Holds one second-level screener category read from JSON under the Gson field names shown, and is
 * Parcelable so it can be passed between Android components.
 */
package com.et.reader.screener.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

/**
 * Every property except screenerCategoryFields defaults to null, so Kotlin callers must supply
 * only that field list.
 */
@Parcelize
data class ScreenerCategoryLevelTwo(
    @SerializedName("categoryMasterID") var categoryMasterID: Int? = null,
    @SerializedName("categoryName") var categoryName: String? = null,
    @SerializedName("displayName") var displayName: String? = null,
    @SerializedName("sourceType") var sourceType: String? = null,
    @SerializedName("sourceFieldName") var sourceFieldName: String? = null,
    @SerializedName("isMobileFlag") var isMobileFlag: Int? = null,
    @SerializedName("categoryMappingID") var categoryMappingID: Int? = null,
    @SerializedName("categoryFieldMasterID") var categoryFieldMasterID: Int? = null,
    @SerializedName("categoryParentID") var categoryParentID: Int? = null,
    @SerializedName("screenerCategoryFields") var screenerCategoryFields: List<ScreenerCategoryField>

) : Parcelable
