package com.et.reader.company.model

import unnamed.AlternateName

/**
 * Single nullable wrapper around the object under refinitiveMetaByCompanyId.
 */
data class Data(
	@AlternateName("refinitiveMetaByCompanyId")
	val refinitiveMetaByCompanyId: RefinitiveMetaByCompanyId?
)
