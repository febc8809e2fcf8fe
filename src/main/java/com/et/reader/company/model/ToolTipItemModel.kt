/*
 * Tooltip content: an id, a title and description lines, all optional and null by default.
 */
package com.et.reader.company.model

data class ToolTipItemModel(
    val desc: ArrayList<String>? = null,
    val id: String? = null,
    val title: String? = null
)
