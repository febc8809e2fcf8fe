package com.et.reader.company.model

import unnamed.AlternateName

/**
 * Both fields are nullable, and quarterDates may also be empty rather than null.
 */
data class OverviewShareHoldingModel(

    @AlternateName("summary")
    val summary:SHSummary?,

    @AlternateName("quarterDates")
    val quarterDates:ArrayList<SHQuarterlyDetail>?,
)
