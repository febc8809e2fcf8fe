/*
 * Holds total income, pat and date as mutable strings, each defaulting to null, with no serialized
 * key names.
 */
package com.et.reader.company.model

data class OverviewFinancialGraphModel(
    var totalIncome: String? = null,
    var pat: String? = null,
    var date: String? = null)
