/*
 * Maps a scrip record from JSON whose keys differ from the property names, then converts it into a
 * ScripDetailUiModel.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ScripDetailData(

    @SerializedName("companyID") val scripId: Int? = null,

    @SerializedName("name") val scripName: String? = null,

    @SerializedName("companyType") val scripType: String? = null,

    @SerializedName("data") val scripFields: List<ScripFieldData>? = null,

    ) {

    /**
     * Id, name and type pass through unchanged. A null field list stays null, and otherwise each
     * entry is converted with toModel, keeping its order.
     */
    fun toDomain(): ScripDetailUiModel {
        return ScripDetailUiModel(
            scripId = scripId,
            scripName = scripName,
            scripType = scripType,
            scripFields = scripFields?.map { it.toModel() })
    }
}
