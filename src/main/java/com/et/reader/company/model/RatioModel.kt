package com.et.reader.company.model

import unnamed.AlternateName

/**
 * The statement is nullable, so callers must handle its absence.
 */
data class RatioModel(
    @AlternateName("resultRatiosStatement") val resultRatiosStatement: ResultRatiosStatement?
)
