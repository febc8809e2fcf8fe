/*
 * Describes a scrip view by name, description, query text and flags, all optional.
 */
package com.et.reader.scrip_view_component.uimodel

data class ViewDetailUiModel (
    val name: String? = null,
    val description: String? = null,
    val isUserScreener: Boolean? = null,
    val displayQuery: String? = null,
    val complexQueryFlag: Boolean? = null
)
