/*
 * Holds the parameters for a watchlist page request on the UI side, and converts them field for
 * field into the serialized request form.
 */
package com.et.reader.watchlist.models

import android.os.Parcelable
import com.et.reader.scrip_view_component.data.ScripSortData
import kotlinx.parcelize.Parcelize

@Parcelize
data class WatchlistHomeRequestModel(
    var type: String? = "STOCK",
    var pageno: Int? = 0,
    var pagesize: Int? = 10,
    var viewId: Int? = null,
    var duration: String? = null,
    var sort: ArrayList<ScripSortData>? = ArrayList()
) : Parcelable {

    /**
     * The same sort list reference is passed on, so changes to it show in both objects.
     */
    fun mapToData(): WatchlistRequestData {
        return WatchlistRequestData(type, pageno, pagesize, viewId, duration, sort)
    }
}
