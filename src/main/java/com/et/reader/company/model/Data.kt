/*
 * Wraps the refinitiveMetaByCompanyId JSON object, and the property stays null when that key is
 * absent.
 */
package com.et.reader.company.model

import com.google.gson.annotations.SerializedName

data class Data(
	@SerializedName("refinitiveMetaByCompanyId")
	val refinitiveMetaByCompanyId: RefinitiveMetaByCompanyId?
)
