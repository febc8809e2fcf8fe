package com.et.reader.company.model

import unnamed.AlternateName

/**
 * The financial, technical and peer sections are each nullable on their own, so any one can be
 * absent while the others are present.
 */
data class OverviewFTPModel(
    @AlternateName("financial") val overviewFinancialModel: OverviewFinancialModel?,
    @AlternateName("technical") val overviewTechnicalModel: OverviewTechnicalModel?,
    @AlternateName("peerperformance") val overviewPeersModel: OverviewPeersModel?
)
