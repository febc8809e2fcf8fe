/*
 * Holds one graph point: a fiscal period label with average-estimate and reported values, all
 * optional strings.
 */
package com.et.reader.company.model

data class ForecastGraphModel(
	var fiscalPeriodLabel: String? = null,
	var avgEstimate: String? = null,
	var reported: String? = null
)
