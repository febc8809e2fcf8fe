package com.et.reader.company.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with no default, so each must be passed to the constructor and any of
 * them may hold null. A null highlight list differs from an empty one. The lowercase names
 * companyname and seoname match their SerializedName keys.
 */
data class RefinitiveMetaByCompanyId(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("symbol")
    val symbol: String?,
    @SerializedName("companyId")
    val companyId: Int?,
    @SerializedName("companyname")
    val companyname: String?,
    @SerializedName("seoname")
    val seoname: String?,
    @SerializedName("pdfLink")
    val pdfLink: String?,
    @SerializedName("busDesc")
    val busDesc: String?,
    @SerializedName("avgScore")
    val avgScore: Int?,
    @SerializedName("avgScoreOutlook")
    val avgScoreOutlook: String?,
    @SerializedName("analystScore")
    val analystScore: Int?,
    @SerializedName("fundScore")
    val fundScore: Int?,
    @SerializedName("rvScore")
    val rvScore: Int?,
    @SerializedName("riskScore")
    val riskScore: Int?,
    @SerializedName("techScore")
    val techScore: Int?,
    @SerializedName("highlight1Value")
    val highlight1Value: Int?,
    @SerializedName("highlight1Time")
    val highlight1Time: String?,
    @SerializedName("highlight")
    val highlight: List<String>?
)
