package com.et.reader.company.model

import unnamed.AlternateName

/**
 * Holds the single etmarketsresponse object; nullable and without a default value.
 */
data class StockAnalysisModel(
    @AlternateName("etmarketsresponse")
    val etmarketsresponse: Etmarketsresponse?
)
