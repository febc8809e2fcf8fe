package com.et.reader.screener.model

import com.google.gson.annotations.SerializedName

/**
 * Individual field item of the field list.
 *
 * @property id Field id, or null if not available.
 * @property name Field name, or null if not available.
 * @property isSelected Whether the field is currently selected.
 */
data class FieldSearchResult(

    @SerializedName(value = "id") val id: Int?,
    @SerializedName(value = "name")
    val name: String?,
    var isSelected: Boolean = false

)
