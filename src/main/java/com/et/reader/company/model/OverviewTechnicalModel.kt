package com.et.reader.company.model

import unnamed.AlternateName

/**
 * This holds only response, which is nullable and must be null-checked before reading it.
 */
data class OverviewTechnicalModel(
    @AlternateName("response")
    val response:OverviewTechnicalModelResponse?
)
