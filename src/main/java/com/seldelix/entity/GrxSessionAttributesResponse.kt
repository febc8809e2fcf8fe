/*
 * JSON wrapper holding a required list of campaign attributes.
 */
package com.seldelix.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GrxSessionAttributesResponse(val sessionAttributes: List<GrxCampaignAttributes>)
