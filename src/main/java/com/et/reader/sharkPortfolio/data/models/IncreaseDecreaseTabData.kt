/*
 * Pairs a tab title with the investor stock items shown under it.
 */
package com.et.reader.sharkPortfolio.data.models

data class IncreaseDecreaseTabData(
    val title: String,
    val arrayList: ArrayList<InvestorStockDataItem>
)
