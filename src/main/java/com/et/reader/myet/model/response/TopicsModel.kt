/*
 * Groups topics into followed, recommended and unfollowed lists from one JSON reply. Any of the
 * lists can be null.
 */
package com.et.reader.myet.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * Parcelable because TopicItem is Parcelable, so all three lists can be written into a Parcel in
 * one step.
 */
@Parcelize
data class TopicsModel (
  @SerializedName("followed")
  val followed: ArrayList<TopicItem>? = null,
  @SerializedName("recommended")
  val recommended: ArrayList<TopicItem>? = null,
  @SerializedName("unfollowed")
  val unfollowed: ArrayList<TopicItem>? = null
  ) : Parcelable {

}
