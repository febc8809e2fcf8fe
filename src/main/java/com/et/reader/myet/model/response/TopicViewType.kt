/*
 * Distinct integer codes that topic rows use as view types.
 */
package com.et.reader.myet.model.response

object TopicViewType {
  val HEADER_VIEW = 1
  val FOLLOWED_TOPICS = 2
  val RECOMMENDED_TOPICS = 3
  val ITEM_VIEW = 4
  val INITIALIZATION_VIEW = 5
  val MY_TIMES_VIEW = 6
}
