package com.et.reader.company.model

import unnamed.AlternateName

/**
 * Maps the "response" key to technicalItem, a property with a different name.
 */
data class TechnicalModel(

	@field:AlternateName("response")
	val technicalItem: TechnicalItem?

)
