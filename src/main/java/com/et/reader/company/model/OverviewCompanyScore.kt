package com.et.reader.company.model

import unnamed.AlternateName

/**
 * The score is nullable, so a missing score stays null and is not the same as a score of 0.
 */
data class OverviewCompanyScore(
    @AlternateName("avgScore") val avgScore: Int?
)
