/*
 * Declares a suspending fetch of field config from a URL, returned as an ordered map of string
 * keys to field lists.
 */
package com.et.reader.scrip_view_component.data

import com.et.reader.base.Result
import com.et.reader.screener.model.ScreenerCategoryField

interface ScripViewFieldsRepo {

    suspend fun getScipViewFieldConfig(
        fieldUrl: String
    ): Result<LinkedHashMap<String, List<ScreenerCategoryField>>>
}
