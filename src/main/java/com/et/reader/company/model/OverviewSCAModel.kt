package com.et.reader.company.model

import unnamed.AlternateName

/**
 * All three sections are nullable, so any one may be null while the others are set.
 */
data class OverviewSCAModel(
    @AlternateName("corporateAction")
    val overviewCorporateActionsModel:OverviewCorporateActionModel?,
    @AlternateName("shareholding")
    val overviewShareHoldingModel:OverviewShareHoldingModel?,

    @AlternateName("aboutCompanyUs")
    val overviewAboutUsModel:OverviewAboutUsModel?
)
