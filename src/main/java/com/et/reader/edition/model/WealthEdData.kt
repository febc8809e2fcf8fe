/*
 * Holds one list item's template id, name, span and the content it may carry.
 */
package com.et.reader.edition.model

/**
 * String fields default to empty and all others to null, so any argument can be left out.
 */
data class WealthEdData(
    val templateId: String? = "",
    val tmplName: String? = "",
    val span: Int? = null,
    val editions: Editions? = null,
    val carousel: ArrayList<WealthEditionBlockerDataModel.WECarousel>? = null,
    val title: String? = null,
    val date: String? = null
)
