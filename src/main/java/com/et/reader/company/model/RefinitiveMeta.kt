package com.et.reader.company.model

import unnamed.AlternateName

/**
 * Every field is a nullable var, so any score may be absent; avgScore alone is Double.
 */
data class RefinitiveMeta(

	@field: AlternateName("pdfLink")
	var pdfLink: String?,

	@field: AlternateName("avgScore")
	var avgScore: Double?,

	@field: AlternateName("avgScoreOutlook")
	var avgScoreOutlook: String?,

	@field: AlternateName("analystScore")
	var analystScore: Int?,

	@field: AlternateName("fundScore")
	var fundScore: Int?,

	@field: AlternateName("rvScore")
	var rvScore: Int?,

	@field: AlternateName("riskScore")
	var riskScore: Int?,

	@field: AlternateName("techScore")
	var techScore: Int?
)
