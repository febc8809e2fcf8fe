/*
 * Serializable page model combining a top section, recommendation rows and page summary.
 */
package com.et.reader.recos.model

import java.io.Serializable
import java.util.ArrayList

import com.google.gson.annotations.SerializedName

/**
 * data starts as an empty list; only pagesummary is mutable.
 */
data class NewRecosDataModel(
  val apiType: String?,
  val name: String,
  val topSection: TopSection?,
  val data: ArrayList<NewRecosData> = arrayListOf(),
  @SerializedName("pagesummary")
  var pagesummary: PageSummaryModel?,
) : Serializable
