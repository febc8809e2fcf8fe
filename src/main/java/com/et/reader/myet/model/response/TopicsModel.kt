package com.et.reader.myet.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as dhb

/**
 * Lists default to null rather than empty, so callers must handle both.
 */
@Parcelize
data class TopicsModel (
  @dhb("followed")
  val followed: ArrayList<TopicItem>? = null,
  @dhb("recommended")
  val recommended: ArrayList<TopicItem>? = null,
  @dhb("unfollowed")
  val unfollowed: ArrayList<TopicItem>? = null
  ) : Parcelable {

}
