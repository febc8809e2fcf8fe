package com.et.reader.scrip_view_component.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as dhb

@Parcelize
data class ScripSortData(
    @dhb(value = "field", alternate = ["id"])
    val id: String? = null,
    @dhb("order")
    private var order: String? = null,
    @dhb(value = "displayName", alternate = ["nm"])
    val displayName: String? = null,
) : Parcelable {

    fun getOrder(): String? {
        return order
    }

    fun setOrder(order: String?) {
        this.order = order
    }

}
