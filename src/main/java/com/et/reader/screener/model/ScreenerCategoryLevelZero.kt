package com.et.reader.screener.model

import android.os.Parcelable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

@Parcelize
data class ScreenerCategoryLevelZero(
    @SerializedName("screenerCategoryLevelOne") val screenerCategoryLevelOne: List<ScreenerCategoryLevelOne>
) : Parcelable {

    /**
     * Get a list of all fields from all level one categories combined
     * @return ArrayList<ScreenerCategoryField> get all fields from all categories combined
     */
    private fun getAllFieldList(): ArrayList<ScreenerCategoryField> {
        val screenerFieldList: ArrayList<ScreenerCategoryField> = ArrayList()
        // Fields are appended in category order; a field shared by several categories appears once
        // per category.
        screenerCategoryLevelOne.forEach { fields -> screenerFieldList.addAll(fields.getAllScreenerFieldList()) }

        return screenerFieldList

    }

    /**
     * getCategoryNameList() method will return the list of all category names
     * with "All" category
     * @return ArrayList<String> "All" category, then the display names of all level one categories
     */
    suspend fun getCategoryNameList(): ArrayList<String> = withContext(Dispatchers.Default) {
        // Unlike the map keys, repeated display names are kept here.
        val categoryNameList = ArrayList<String>()
        categoryNameList.add("All")
        screenerCategoryLevelOne.forEach { categories ->
            categories.displayName?.let { category ->
                categoryNameList.add(category)
            }
        }

        categoryNameList
    }

    /**
     * Keys keep insertion order, so "All" comes first, then categories in list order. Categories
     * without a display name are skipped; a repeated name replaces the earlier list but keeps its
     * position.
     */
    suspend fun getMappedSubCategoryList(): LinkedHashMap<String, List<ScreenerCategoryField>> =
        withContext(Dispatchers.Default) {
            val map = LinkedHashMap<String, List<ScreenerCategoryField>>()
            map["All"] = getAllFieldList()
            screenerCategoryLevelOne.forEach { categories ->
                if (categories.displayName != null) {
                    map[categories.displayName!!] = categories.getAllScreenerFieldList()
                }
            }
        map
        }
}
