package com.et.reader.myet.model.response

import java.io.Serializable
import com.google.gson.annotations.SerializedName as dhb

/**
 * Every field is nullable, so callers must null-check it even where a default exists. The insights
 * list also maps from the sampleinsights key.
 */
data class SmartInsightResponse (
  @dhb(alternate = ["sampleinsights"], value = "insights")
  val insights: ArrayList<Insight>? = arrayListOf(),
  @dhb("insightsSummary")
  val insightSummary: InsightsSummary? = null,
  @dhb("onboarded")
  val onboarded: Boolean? = false,
  @dhb("onboardingDate")
  val onboardingDate: String? = null,
  @dhb("dataStatus")
  val dataStatus: String? = "",

  ) : Serializable {

}
