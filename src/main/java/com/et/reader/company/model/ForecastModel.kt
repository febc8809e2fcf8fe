package com.et.reader.company.model

import unnamed.AlternateName

/**
 * Every field is nullable, so any key may be missing. Only recommendations, refinitiveMeta and
 * targetVsCurrent are var and can be reassigned. refinitiveMeta is the one property whose
 * annotation names a different key.
 */
data class ForecastModel(
	@AlternateName("updatedDateTime")
	val updatedDateTime: Long?,
	@AlternateName("currentDateTime")
	val currentDateTime: Long?,
	@AlternateName("ric")
	val ric: String?,
	@AlternateName("companyId")
	val companyId: Int?,
	@AlternateName("isin")
	val isin: String?,
	@AlternateName("highlights")
	val highlights: List<Highlights?>?,
	@AlternateName("statusCode")
	val statusCode: Int?,
	@AlternateName("epsAnnual")
	val epsAnnual: List<EpsSalAnnual>?,
	@AlternateName("salAnnual")
	val salAnnual: List<EpsSalAnnual>?,
	@AlternateName("priceTarget")
	val priceTarget: PriceTarget?,
	@AlternateName("recommendations")
	var recommendations: List<Recommendations>?,
	@AlternateName("refinitiveMetaByCompanyId")
	var refinitiveMeta: RefinitiveMeta?,
	@AlternateName("targetVsCurrent")
	var targetVsCurrent: Double?,
	@AlternateName("trend")
	val trend: String?
)
