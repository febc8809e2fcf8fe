/*
 * Gson-serializable request body for a view's id, name, selected flag, type and field list, each
 * nullable and null by default.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class SaveScripViewRequestData(
    @SerializedName("viewId")
    private var viewId: Int?=null,

    @SerializedName("name")
    private var name: String?=null,

    @SerializedName("selectedFlag")
    private var selectedFlag: Int?=null,

    @SerializedName("viewType")
    private var viewType: String?=null,

    @SerializedName("fields")
    private val fields: List<String>?=null,
    )
