package com.et.reader.company.model

import unnamed.AlternateName

/**
 * Both fields may be null, and a null list is distinct from an empty one.
 */
data class Highlights(
	@AlternateName("name")
	val name: String?,
	@AlternateName("highlights")
	val highlights: List<String>?
)
