/*
 * Pairs an optional list of IPO entries with optional page summary.
 */
package com.et.reader.market.model

import java.io.Serializable

data class CompanyIpoInfo(
    val listCompanyIpoData: ArrayList<ListCompanyIpoDatum>? = null,
    val pageSummaryInfo: PageSummaryInfo? = null
): Serializable
