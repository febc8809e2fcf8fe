/*
 * Gson-mapped pair of a selection flag and an optional view id. hashCode treats a null viewId as
 * 0, so viewId 2 with flag 5 hashes to 2*31+5=67.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ViewRequestData(
    @SerializedName("selectedFlag")
    val selectedFlag: Int,
    @SerializedName("viewId")
    val viewId: Int?,
) {
    override fun hashCode(): Int {
        return (viewId?.hashCode() ?: 0) * 31 + selectedFlag.hashCode()
    }

    override fun toString(): String {
        return "ScripViewRequestData(viewId=$viewId, selectedFlag=$selectedFlag)"
    }
}
