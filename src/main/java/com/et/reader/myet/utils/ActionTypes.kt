/*
 * String keys naming user actions on articles, stocks, topics and watchlists, kept as compile-time
 * constants usable in when branches.
 */
package com.et.reader.myet.utils

object ActionTypes {
  const val ACTION_TYPE_LIKE_ARTICLE = "like_article"
  const val ACTION_TYPE_DISLIKE_ARTICLE = "dislike_article"
  const val ACTION_TYPE_DISLIKE_STOCK = "dislike_stock"
  const val ACTION_TYPE_FOLLOW_TOPIC = "follow_topic"
  const val ACTION_TYPE_UNFOLLOW_TOPIC = "unfollow_topic"
  const val ACTION_TYPE_MANAGE_TOPIC = "manage_topic"
  const val ACTION_TYPE_MANAGE_WATCHLIST = "manage_watchlist"
}
