package com.et.reader.models.portfolio.follow

import unnamed.AlternateName

/**
 * The type lets companies be null as well as empty.
 */
data class WatchListDashboardRequest(
    @AlternateName("companies") val companies: List<CompanyRequest>?
)
