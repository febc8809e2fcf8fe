/*
 * Describes one filter group: its key, display title, two flags and a list of FilterOption
 * entries. It is parcelable and maps from JSON keys whose names differ from the property names.
 */
package com.et.markets.traderecos.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Parcelize
@JsonClass(generateAdapter = true)
data class FilterItem(
    @Json(name = "keyName")
    val key: String? = null,

    @Json(name = "displayName")
    val title: String? = null,

    @Json(name = "multiple")
    val isMultiple: Boolean = false,

    @Json(name = "description")
    val isDescription: Boolean = false,

    @Json(name = "items")
    val options: List<FilterOption>? = ArrayList(),
) : Parcelable {

    fun isSameContent(item: FilterItem): Boolean {
        // Unlike data-class equality, this returns false whenever this item's options is null,
        // even when the other item's options is null too.
        return (key == item.key && title == item.title && isMultiple == item.isMultiple && isDescription == item.isDescription && options!=null && options == item.options)
    }

    companion object {
        @JvmStatic
        fun copyWithOptions(item: FilterItem, options: ArrayList<FilterOption>?): FilterItem {
            return item.copy(
                key = item.key,
                title = item.title,
                isMultiple = item.isMultiple,
                isDescription = item.isDescription,
                options = options
            )
        }
    }
}
