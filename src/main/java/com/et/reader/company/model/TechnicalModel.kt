/*
 * Wrapper that maps the JSON "response" key onto the technicalItem property.
 */
package com.et.reader.company.model

import com.google.gson.annotations.SerializedName

data class TechnicalModel(

	@field:SerializedName("response")
	val technicalItem: TechnicalItem?

)
