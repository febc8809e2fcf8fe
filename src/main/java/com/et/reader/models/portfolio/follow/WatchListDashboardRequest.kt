/*
 * Request body holding a nullable CompanyRequest list under the companies key.
 */
package com.et.reader.models.portfolio.follow

import com.google.gson.annotations.SerializedName

data class WatchListDashboardRequest(
    @SerializedName("companies") val companies: List<CompanyRequest>?
)
