/*
 * Names a company by id and name; its type defaults to "equity".
 */
package com.et.markets.traderecos.eventHandling

data class CompanyData @JvmOverloads constructor(
    val companyId: String?,
    val companyName: String?,
    val companyType : String = "equity"
)
