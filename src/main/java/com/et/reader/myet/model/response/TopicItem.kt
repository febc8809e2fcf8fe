package com.et.reader.myet.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as dhb

/**
 * Open so TopicsAdapterModel can extend it. isFollowed has no key annotation and starts false.
 */
@Parcelize
open class TopicItem(
    var viewType: Int? = TopicViewType.ITEM_VIEW,
    @dhb("keyword")
    var keyword: String? = "",
    @dhb("category")
    var category: String? = "",
    @dhb("companyId")
    var companyId: Int? = -1,
    @dhb("addedToWatchlist")
    val addedToWatchlist: Boolean? = false,
    var isFollowed: Boolean = false
) : Parcelable {

}
