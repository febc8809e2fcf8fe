/*
 * Identifies a company by an optional id and name plus a type that defaults to "equity". Equality
 * and the hash cover all three fields, and null id or name values hash to 0. The hash uses the
 * usual 31-multiplier combination.
 */
package com.et.markets.traderecos.models

class CompanyData @JvmOverloads constructor(
    val companyId: String?,
    val companyName: String?,
    val companyType: String = "equity"
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CompanyData) return false

        if (companyId != other.companyId) return false
        if (companyName != other.companyName) return false
        if (companyType != other.companyType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = companyId?.hashCode() ?: 0
        result = 31 * result + (companyName?.hashCode() ?: 0)
        result = 31 * result + companyType.hashCode()
        return result
    }

    override fun toString(): String {
        return "CompanyData(companyId=$companyId, companyName=$companyName, companyType=$companyType)"
    }
}
