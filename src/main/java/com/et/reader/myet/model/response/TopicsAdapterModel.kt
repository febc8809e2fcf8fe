package com.et.reader.myet.model.response

/**
 * Extends TopicItem with settings for a list section. Its viewType defaults to -1 rather than
 * ITEM_VIEW, and isFollowed stays false.
 */
class TopicsAdapterModel(
  viewType: Int? = -1,
  keyword: String? = "",
  category: String? = "",
  companyId: Int? = -1,
  addedToWatchlist: Boolean? = false,

):TopicItem(viewType, keyword, category, companyId, addedToWatchlist){
  var topicsMinCount : Int = 5
  var typeHeading : String? = null
  var showSubHeader : Boolean = false
}
