package com.et.reader.myet.model.response

import java.io.Serializable
import com.google.gson.annotations.SerializedName as dhb

/**
 * ltp and perChange are strings. Parse them before any numeric comparison.
 */
data class Ticker (
  @dhb("trend")
  val trend: String? = "",
  @dhb("ltp")
  val ltp: String? = "",
  @dhb("per_change")
  val perChange: String? = ""
) : Serializable {

}
