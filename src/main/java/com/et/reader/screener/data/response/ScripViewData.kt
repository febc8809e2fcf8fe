/*
 * Gson-mapped description of a scrip view; mapToUiModel later turns viewType and the integer
 * selectedFlag into booleans for the UI.
 */
package com.et.reader.screener.data.response

import com.google.gson.annotations.SerializedName

data class ScripViewData(

    @SerializedName("viewId")
    var viewId: Int = 0,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("selectedFlag")
    var selectedFlag: Int? = null,

    @SerializedName("filedNames")
    var filedNames: ArrayList<FiledNames> = arrayListOf(),

    @SerializedName("viewType")
    var viewType: String? = null
)
