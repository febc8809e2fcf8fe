/*
 * Carries a screener's id, name, description and chosen filter fields as a Parcelable between
 * screens. It turns them into the save request body, mapping each field through its own request
 * mapper.
 */
package com.et.reader.screener.save

import android.os.Parcelable
import com.et.reader.screener.model.ScreenerCategoryField
import kotlinx.parcelize.Parcelize
import com.et.reader.screener.data.request.SaveScreenerRequestData

@Parcelize
data class SaveScreenerUiModel(
    val screenerId: Int? = null,
    val isUserScreener: Boolean? = null,
    val description: String? = null,
    var filterList: List<ScreenerCategoryField>? = null,
    val name: String? = null,
    var isEdit: Boolean = false
) : Parcelable {
    /**
     * A null filterList stays null in the request; it does not become an empty list.
     */
    fun toScreenerFilterRequest() = SaveScreenerRequestData(
        screenerId = screenerId,
        description = description,
        filterList = filterList?.map {
            it.mapToScreenerFilterRequestData()
        },
        name = name
    )
}
