/*
 * Carries a trend, an ltp and a per_change value, all kept as strings and mapped from JSON by
 * Gson.
 */
package com.et.reader.myet.model.response

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class Ticker (
  @SerializedName("trend")
  val trend: String? = "",
  @SerializedName("ltp")
  val ltp: String? = "",
  @SerializedName("per_change")
  val perChange: String? = ""
) : Serializable {

}
