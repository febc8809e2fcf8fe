/*
 * Pairs a name with its list of highlight strings; ForecastModel holds a list of these.
 */
package com.et.reader.company.model

import com.google.gson.annotations.SerializedName

data class Highlights(
	@SerializedName("name")
	val name: String?,
	@SerializedName("highlights")
	val highlights: List<String>?
)
