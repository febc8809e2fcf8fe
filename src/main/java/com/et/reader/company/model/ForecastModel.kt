/*
 * Holds a forecast response read through Gson, where each SerializedName ties a field to its JSON
 * key. Every field is nullable, so callers must handle values that are absent.
 */
package com.et.reader.company.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON key refinitiveMetaByCompanyId fills refinitiveMeta. epsAnnual and salAnnual share the
 * EpsSalAnnual type. The highlights list may hold null entries. recommendations, refinitiveMeta
 * and targetVsCurrent are var, so they can be reassigned after parsing.
 */
data class ForecastModel(
	@SerializedName("updatedDateTime")
	val updatedDateTime: Long?,
	@SerializedName("currentDateTime")
	val currentDateTime: Long?,
	@SerializedName("ric")
	val ric: String?,
	@SerializedName("companyId")
	val companyId: Int?,
	@SerializedName("isin")
	val isin: String?,
	@SerializedName("highlights")
	val highlights: List<Highlights?>?,
	@SerializedName("statusCode")
	val statusCode: Int?,
	@SerializedName("epsAnnual")
	val epsAnnual: List<EpsSalAnnual>?,
	@SerializedName("salAnnual")
	val salAnnual: List<EpsSalAnnual>?,
	@SerializedName("priceTarget")
	val priceTarget: PriceTarget?,
	@SerializedName("recommendations")
	var recommendations: List<Recommendations>?,
	@SerializedName("refinitiveMetaByCompanyId")
	var refinitiveMeta: RefinitiveMeta?,
	@SerializedName("targetVsCurrent")
	var targetVsCurrent: Double?,
	@SerializedName("trend")
	val trend: String?
)
