package com.et.reader.company.model

import unnamed.AlternateName

/**
 * Both fields are nullable with no defaults, so construction needs explicit values.
 */
data class LocationList(
    @AlternateName("companylocation")
    val companylocation: Companylocation?,
    @AlternateName("locationtype")
    val locationtype: String?
)
