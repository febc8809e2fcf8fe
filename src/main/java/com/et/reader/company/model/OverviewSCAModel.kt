/*
 * Bundles three nullable sections of one JSON response: corporate actions, shareholding and
 * about-company data, each read by Gson from its own key.
 */
package com.et.reader.company.model

import com.google.gson.annotations.SerializedName

data class OverviewSCAModel(
    @SerializedName("corporateAction")
    val overviewCorporateActionsModel:OverviewCorporateActionModel?,
    @SerializedName("shareholding")
    val overviewShareHoldingModel:OverviewShareHoldingModel?,

    @SerializedName("aboutCompanyUs")
    val overviewAboutUsModel:OverviewAboutUsModel?
)
