/*
 * Groups the financial, technical and peer-performance sections of one response, read from the
 * financial, technical and peerperformance keys; any absent section stays null.
 */
package com.et.reader.company.model

import com.google.gson.annotations.SerializedName

data class OverviewFTPModel(
    @SerializedName("financial") val overviewFinancialModel: OverviewFinancialModel?,
    @SerializedName("technical") val overviewTechnicalModel: OverviewTechnicalModel?,
    @SerializedName("peerperformance") val overviewPeersModel: OverviewPeersModel?
)
