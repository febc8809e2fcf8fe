package com.et.reader.company.model

import unnamed.AlternateName

/**
 * This holds only etmarketsresponse, which is nullable and must be null-checked before use.
 */
data class OverviewScoreModel(

    @AlternateName("etmarketsresponse")
    val etmarketsresponse:OverviewCompanyScore?
)
