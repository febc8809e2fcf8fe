/*
 * Carries the watchlist request parameters under fixed JSON keys for Gson, and converts back to
 * the UI-side request model.
 */
package com.et.reader.watchlist.models

import android.os.Parcelable
import com.et.reader.scrip_view_component.data.ScripSortData
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class WatchlistRequestData(
    @SerializedName("type")
    var type: String? = "STOCK",
    @SerializedName("pageno")
    var pageno: Int? = null,
    @SerializedName("pagesize")
    var pagesize: Int? = null,
    @SerializedName("viewId")
    var viewId: Int? = null,
    @SerializedName("duration")
    var duration: String? = null,
    @SerializedName("sort")
    var sort: ArrayList<ScripSortData>? = null
) : Parcelable {

    /**
     * Null values pass straight through, so the UI model's defaults of 0, 10 and an empty sort
     * list do not apply.
     */
    fun mapToUiModel(): WatchlistHomeRequestModel {
        return WatchlistHomeRequestModel(type, pageno, pagesize, viewId, duration, sort)
    }
}
