package com.et.reader.company.model

import unnamed.AlternateName

/**
 * industryId is held as a String, not a number, and either field may be null.
 */
data class Industry(
	@AlternateName("industryId")
	val industryId: String?,
	@AlternateName("industryName")
	val industryName: String?
)
