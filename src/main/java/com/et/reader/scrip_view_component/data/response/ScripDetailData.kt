/*
 * Gson-parsed scrip record holding an id, name, type and field list, which converts itself and
 * each nested field into the matching UI model.
 */
package com.et.reader.scrip_view_component.data.response

import com.et.reader.scrip_view_component.uimodel.ScripDetailUiModel
import com.google.gson.annotations.SerializedName

data class ScripDetailData(
    @SerializedName("companyID") val scripId: Int? = null,
    @SerializedName("name") val scripName: String? = null,
    @SerializedName("companyType") val scripType: String? = null,
    @SerializedName("data") val scripFields: List<ScripFieldData>? = null,
) {
    /**
     * A null field list stays null rather than becoming empty, and fields that are present keep
     * their order.
     */
    fun mapToUiModel() = ScripDetailUiModel(
        scripId = scripId,
        scripName = scripName,
        scripType = scripType,
        scripFields = scripFields?.map { it.mapToUiModel() }
    )
}
