package com.et.reader.company.model

import unnamed.AlternateName

/**
 * This is a nullable label-value pair, and the value is text, not a number.
 */
data class PAMovement(
    @AlternateName("label")
    val label: String?,
    @AlternateName("value")
    val value: String?
)
