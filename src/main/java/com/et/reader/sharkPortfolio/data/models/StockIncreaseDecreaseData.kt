/*
 * Describes a parcelable, Gson-parsed investor overview section with the IncreaseDecrease
 * template, listing stocks whose holdings rose or fell. Alternate serialized names let either list
 * load from more than one JSON key. getTabsData turns the two lists into labelled tabs.
 */
package com.et.reader.sharkPortfolio.data.models

import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

/**
 * Parcelize builds the Parcelable code from the constructor properties, so all fields, including
 * the mutable pageSummaryInfo, go into the Parcel.
 */
@Parcelize
data class StockIncreaseDecreaseData(
    override val template: InvestorOverviewType = InvestorOverviewType.IncreaseDecrease,
    @SerializedName("investorIntro")
    val investorIntro: InvestorIntro? = null,
    @SerializedName("title")
    val title: String? = null,
    // Content
    @SerializedName(alternate = ["stockIncreaseData", "stockIncreaseDecreaseListData"], value = "stockIncreaseListData")
    val stockIncreaseList: ArrayList<InvestorStockDataItem>? = ArrayList(),
    @SerializedName(alternate = ["stockDecreaseData"], value = "stockDecreaseListData")
    val stockDecreaseList: ArrayList<InvestorStockDataItem>? = ArrayList(),
    @SerializedName("pageSummaryInfo")
    var pageSummaryInfo: PageSummaryInfo? = null,
    // Load more variables
    @SerializedName("loadMoreFlag")
    val loadMoreFlag: Boolean = false,
    @SerializedName("loadMoreIncreaseFlag")
    val loadMoreIncreaseFlag: Boolean = false,
    @SerializedName("loadMoreDecreaseFlag")
    val loadMoreDecreaseFlag: Boolean = false
) : InvestorDetailDataItem {

    /**
     * Always returns exactly two tabs, Increase then Decrease, and turns a null list into an empty
     * one, so a response with no decrease data still gives an empty Decrease tab.
     */
    fun getTabsData(): ArrayList<IncreaseDecreaseTabData> {
        return arrayListOf(
            IncreaseDecreaseTabData("Increase", stockIncreaseList ?: arrayListOf()),
            IncreaseDecreaseTabData("Decrease", stockDecreaseList ?: arrayListOf()),
        )
    }

}
