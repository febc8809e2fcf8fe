package com.et.reader.company.model

import com.google.gson.annotations.SerializedName

/**
 * Maps an industry's id and name from JSON; the id is a string, not a number.
 */
data class Industry(
	@SerializedName("industryId")
	val industryId: String?,
	@SerializedName("industryName")
	val industryName: String?
)
