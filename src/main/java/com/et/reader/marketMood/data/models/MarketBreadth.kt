/*
 * Market-breadth block of a tab: its dpl and nm values plus the ss list of section items.
 */
package com.et.reader.marketMood.data.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MarketBreadth(
  @SerializedName("dpl")
  var dpl: String?,
  @SerializedName("nm")
  var nm: String?,
  @SerializedName("ss")
  var ss: ArrayList<MBSectionItem> = arrayListOf()
):Parcelable, Serializable
