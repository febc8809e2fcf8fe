/*
 * Gson model for a PDF link, an outlook text and a set of scores; every field is nullable, so a
 * key absent from the JSON leaves it null.
 */
package com.et.reader.company.model

import com.google.gson.annotations.SerializedName

/**
 * avgScore holds a Double while the five other scores hold Int values; every field is var.
 */
data class RefinitiveMeta(

	@field: SerializedName("pdfLink")
	var pdfLink: String?,

	@field: SerializedName("avgScore")
	var avgScore: Double?,

	@field: SerializedName("avgScoreOutlook")
	var avgScoreOutlook: String?,

	@field: SerializedName("analystScore")
	var analystScore: Int?,

	@field: SerializedName("fundScore")
	var fundScore: Int?,

	@field: SerializedName("rvScore")
	var rvScore: Int?,

	@field: SerializedName("riskScore")
	var riskScore: Int?,

	@field: SerializedName("techScore")
	var techScore: Int?
)
