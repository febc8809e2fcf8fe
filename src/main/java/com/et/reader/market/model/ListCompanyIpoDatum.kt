package com.et.reader.market.model

import java.io.Serializable

/**
 * One IPO row of CompanyIpoInfo.listCompanyIpoData; HomeIpoRepo copies it into an
 * IPOsModal.IPOsModalItem (numbers as their toString text, dates from the *Str fields).
 */
data class ListCompanyIpoDatum(
    val companyId: Long? = null,
    val companyName: String? = null,
    val bidFrom: Double? = null,
    val bidTo: Double? = null,
    val openDateStr: String? = null,
    val closeDateStr: String? = null,
    val issueTypeShortName: String? = null,
    val price: Double? = null,
    val issueSize: Double? = null
) : Serializable
