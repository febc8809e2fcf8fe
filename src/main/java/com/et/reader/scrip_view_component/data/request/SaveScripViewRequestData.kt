/*
 * Request body for saving a scrip view; Gson writes each property under its annotated key, and
 * every property is nullable with a null default.
 */
package com.et.reader.scrip_view_component.data.request

import com.google.gson.annotations.SerializedName

data class SaveScripViewRequestData(
    @SerializedName("ssoId")
    val ssoId: String? = null,
    @SerializedName("viewId")
    var viewId: Int? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("selectedFlag")
    var selectedFlag: Int? = null,
    @SerializedName("viewType")
    var viewType: String? = null,
    @SerializedName("fields")
    val fields: List<String>? = null
)
