/*
 * Holds an insights reply parsed by Gson: a list of insights, a summary, onboarding state and a
 * data status, kept Serializable so it can be passed as one object.
 */
package com.et.reader.myet.model.response

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * The insights list is read from either the insights or the sampleinsights key, and every field is
 * nullable, so callers must null-check each one.
 */
data class SmartInsightResponse (
  @SerializedName(alternate = ["sampleinsights"], value = "insights")
  val insights: ArrayList<Insight>? = arrayListOf(),
  @SerializedName("insightsSummary")
  val insightSummary: InsightsSummary? = null,
  @SerializedName("onboarded")
  val onboarded: Boolean? = false,
  @SerializedName("onboardingDate")
  val onboardingDate: String? = null,
  @SerializedName("dataStatus")
  val dataStatus: String? = "",

  ) : Serializable {

}
