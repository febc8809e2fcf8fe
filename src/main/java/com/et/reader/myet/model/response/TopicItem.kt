/*
 * Describes one topic row, parsed by Gson and Parcelable. Its viewType selects the row's layout
 * from the TopicViewType codes and defaults to ITEM_VIEW.
 */
package com.et.reader.myet.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * It is open so TopicsAdapterModel can extend it. Because it is not a data class, two items
 * compare by identity.
 */
@Parcelize
open class TopicItem(
    var viewType: Int? = TopicViewType.ITEM_VIEW,
    @SerializedName("keyword")
    var keyword: String? = "",
    @SerializedName("category")
    var category: String? = "",
    @SerializedName("companyId")
    var companyId: Int? = -1,
    @SerializedName("addedToWatchlist")
    val addedToWatchlist: Boolean? = false,
    var isFollowed: Boolean = false
) : Parcelable {

}
