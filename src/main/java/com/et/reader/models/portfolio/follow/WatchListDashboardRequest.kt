package com.et.reader.models.portfolio.follow

import com.google.gson.annotations.SerializedName as AlternateName

/**
 * The type lets companies be null as well as empty.
 */
data class WatchListDashboardRequest(
    @AlternateName("companies") val companies: List<CompanyRequest>?
)
