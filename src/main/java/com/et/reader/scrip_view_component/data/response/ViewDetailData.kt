/*
 * Deserialized details of a view from a response, which converts to a UI model. A screenerType of
 * exactly "USER" becomes a true flag.
 */
package com.et.reader.scrip_view_component.data.response

import com.et.reader.scrip_view_component.uimodel.ViewDetailUiModel
import com.google.gson.annotations.SerializedName

data class ViewDetailData(
		@SerializedName("name") val name: String? = null,
		@SerializedName("description") val description: String? = null,
		@SerializedName("screenerType") val screenerType: String? = null,
		@SerializedName("displayQuery") val displayQuery: String? = null,
		@SerializedName("complexQueryFlag") val complexQueryFlag: Boolean? = null
) {
	/**
	 * The comparison is case-sensitive and null-safe, so null or "user" gives false. The other
	 * fields pass through unchanged, nulls included.
	 */
	fun mapToUiModel() : ViewDetailUiModel = ViewDetailUiModel(name, description, screenerType == "USER", displayQuery, complexQueryFlag)
}
