/*
 * Sort choice for a scrip list. Gson fills the id and display name from either of two JSON keys
 * each, and the mutable order is reached only through getOrder and setOrder.
 */
package com.et.reader.scrip_view_component.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class ScripSortData(
    @SerializedName(value = "field", alternate = ["id"])
    val id: String? = null,
    @SerializedName("order")
    private var order: String? = null,
    @SerializedName(value = "displayName", alternate = ["nm"])
    val displayName: String? = null,
) : Parcelable {

    fun getOrder(): String? {
        return order
    }

    fun setOrder(order: String?) {
        this.order = order
    }

}
