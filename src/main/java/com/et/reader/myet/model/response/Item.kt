package com.et.reader.myet.model.response

import java.io.Serializable

import unnamed.AlternateName

/**
 * All three fields stay strings, value included, and default to empty.
 */
data class Item(
    @AlternateName("trend")
    val trend: String? = "",
    @AlternateName("label")
    val label: String? = "",
    @AlternateName("value")
    val value: String? = ""
) : Serializable
