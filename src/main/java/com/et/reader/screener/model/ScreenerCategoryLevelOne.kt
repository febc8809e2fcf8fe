/*
 * Holds one top-level screener category read from JSON through Gson field names and passed between
 * Android components as a Parcelable, and flattens its nested level-two categories into one list
 * of fields. Every property is nullable with a null default.
 */
package com.et.reader.screener.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ScreenerCategoryLevelOne(
    @SerializedName("categoryMasterID") var categoryMasterID:Int?=null,
    @SerializedName("categoryName") var categoryName:String?=null,
    @SerializedName("displayName") var displayName:String?=null,
    @SerializedName("sourceType") var sourceType:String?=null,
    @SerializedName("isMobileFlag") var isMobileFlag:Int?=null,
    @SerializedName("isWapFlag") var isWapFlag:Int?=null,
    @SerializedName("isWebFlag") var isWebFlag:Int?=null,
    @SerializedName("toolTip") var toolTip:String?=null,
    @SerializedName("categoryMappingID") var categoryMappingID:Int?=null,
    @SerializedName("categoryFieldMasterID") var categoryFieldMasterID:Int?=null,
    @SerializedName("categoryParentID") var categoryParentID:Int?=null,
    @SerializedName("screenerCategoryLevelTwo") var screenerCategoryLevelTwo:List<ScreenerCategoryLevelTwo?>?=null,
    @SerializedName("sourceFieldName") var sourceFieldName:String?=null): Parcelable {

    // Each level-two category contributes a header entry followed by its own fields.
    fun getAllScreenerFieldList():ArrayList<ScreenerCategoryField>{
        val list= arrayListOf<ScreenerCategoryField>()
        // A null or empty level-two list returns an empty list rather than null, so callers can
        // iterate the result directly.
        if(!screenerCategoryLevelTwo.isNullOrEmpty()) {
            screenerCategoryLevelTwo!!.forEach {
                // Null entries inside the level-two list are skipped and add nothing.
                it?.let {
                    // The header reuses the level-two displayName in several text slots and fills
                    // the rest with zeros, empty strings and false; for example, two categories
                    // with 3 and 2 fields give 7 entries.
                    list.add(ScreenerCategoryField(
                        0, it.displayName, it.displayName, it.sourceType, it.displayName,
                        0, 0, 0, "", 0, 0, 0, 0.0, 0.0, 0, 0, "", "", it.displayName, "",
                        false, false, 0, "", "", 0.0, 0.0, emptyList(), "", false, "", 0
                    ))
                    // Fields keep their source order, directly after their header.
                    list.addAll(it.screenerCategoryFields)
                }
            }
        }
        return list
    }
}
