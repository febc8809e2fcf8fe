package com.et.reader.company.model

import unnamed.AlternateName

/**
 * Every property is nullable with no default, so each must be passed to the constructor and any of
 * them may hold null. A null highlight list differs from an empty one. The lowercase names
 * companyname and seoname match their AlternateName keys.
 */
data class RefinitiveMetaByCompanyId(
    @AlternateName("id")
    val id: Int?,
    @AlternateName("symbol")
    val symbol: String?,
    @AlternateName("companyId")
    val companyId: Int?,
    @AlternateName("companyname")
    val companyname: String?,
    @AlternateName("seoname")
    val seoname: String?,
    @AlternateName("pdfLink")
    val pdfLink: String?,
    @AlternateName("busDesc")
    val busDesc: String?,
    @AlternateName("avgScore")
    val avgScore: Int?,
    @AlternateName("avgScoreOutlook")
    val avgScoreOutlook: String?,
    @AlternateName("analystScore")
    val analystScore: Int?,
    @AlternateName("fundScore")
    val fundScore: Int?,
    @AlternateName("rvScore")
    val rvScore: Int?,
    @AlternateName("riskScore")
    val riskScore: Int?,
    @AlternateName("techScore")
    val techScore: Int?,
    @AlternateName("highlight1Value")
    val highlight1Value: Int?,
    @AlternateName("highlight1Time")
    val highlight1Time: String?,
    @AlternateName("highlight")
    val highlight: List<String>?
)
