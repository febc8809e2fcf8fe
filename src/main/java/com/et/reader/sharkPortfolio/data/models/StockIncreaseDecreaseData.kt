package com.et.reader.sharkPortfolio.data.models

import kotlinx.parcelize.Parcelize

import unnamed.AlternateName

/**
 * The template defaults to IncreaseDecrease, so an instance reports that overview type unless the
 * caller passes another.
 */
@Parcelize
data class StockIncreaseDecreaseData(
    override val template: InvestorOverviewType = InvestorOverviewType.IncreaseDecrease,
    @AlternateName("investorIntro")
    val investorIntro: InvestorIntro? = null,
    @AlternateName("title")
    val title: String? = null,
    // Content
    @AlternateName(alternate = ["stockIncreaseData", "stockIncreaseDecreaseListData"], value = "stockIncreaseListData")
    val stockIncreaseList: ArrayList<InvestorStockDataItem>? = ArrayList(),
    @AlternateName(alternate = ["stockDecreaseData"], value = "stockDecreaseListData")
    val stockDecreaseList: ArrayList<InvestorStockDataItem>? = ArrayList(),
    @AlternateName("pageSummaryInfo")
    var pageSummaryInfo: PageSummaryInfo? = null,
    // Load more variables
    @AlternateName("loadMoreFlag")
    val loadMoreFlag: Boolean = false,
    @AlternateName("loadMoreIncreaseFlag")
    val loadMoreIncreaseFlag: Boolean = false,
    @AlternateName("loadMoreDecreaseFlag")
    val loadMoreDecreaseFlag: Boolean = false
) : InvestorDetailDataItem {

    /**
     * Always returns exactly two tabs, Increase first and Decrease second.
     */
    fun getTabsData(): ArrayList<IncreaseDecreaseTabData> {
        // A null list becomes an empty tab instead of being dropped, so the tab count stays fixed.
        return arrayListOf(
            IncreaseDecreaseTabData("Increase", stockIncreaseList ?: arrayListOf()),
            IncreaseDecreaseTabData("Decrease", stockDecreaseList ?: arrayListOf()),
        )
    }

}
