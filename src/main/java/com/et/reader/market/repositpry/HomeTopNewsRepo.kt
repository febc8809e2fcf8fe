/*
 * Produces the top news list for a home section. It reuses the TopNewsModel already held in the
 * NewsItems when that list has entries, and otherwise fetches from the item's du URL on the IO
 * dispatcher. A fetched list is stored unfiltered back on the NewsItems so later calls skip the
 * network. Both paths go through filterData, which drops hidden items and tags the rest for
 * analytics.
 */
package com.et.reader.market.repositpry

import com.et.reader.activities.R
import com.et.reader.application.ETApplication
import com.et.reader.base.BaseRepo
import com.et.reader.base.DataResponse
import com.et.reader.market.model.TopNewsModel
import com.et.reader.models.NavigationControl
import com.et.reader.models.NewsItem
import com.et.reader.models.NewsItems
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HomeTopNewsRepo : BaseRepo() {

    private fun filterData(dataList: ArrayList<NewsItem>, navigationControl: NavigationControl): ArrayList<NewsItem> {
        val sectionData = ArrayList<NewsItem>()
        for ((i, newsItem) in dataList.withIndex()) {
            var isShown = true
            try {
                // Only an isShown that parses to 0 hides an item; null or non-numeric values keep
                // it shown, since the NumberFormatException is caught.
                if (newsItem?.isShown != null && newsItem.isShown!!.toInt() == 0) {
                    isShown = false
                }
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }
            if (isShown) {
                newsItem.gaSectionName = navigationControl.currentSection
                // The position comes from the unfiltered index, so if the second of three items is
                // hidden, the third is labelled "3 - " followed by its wu.
                newsItem.ga = (i + 1).toString() + " - " + newsItem.wu
                sectionData.add(newsItem)
            }
        }
        return sectionData
    }

    suspend fun getTopNews(
        homeNewsItemList: NewsItems,
        navigationControl: NavigationControl
    ): DataResponse<ArrayList<NewsItem>> {
        return withContext(Dispatchers.IO) {
            if (homeNewsItemList.data != null && homeNewsItemList.data is TopNewsModel
                && (homeNewsItemList.data as TopNewsModel).topNewsList != null &&
                (homeNewsItemList.data as TopNewsModel).topNewsList!!.isNotEmpty()
            ) {
                // Success can carry an empty list when every cached item is hidden.
                DataResponse.Success(
                    filterData(
                        (homeNewsItemList.data as TopNewsModel).topNewsList!!,
                        navigationControl
                    )
                )
            } else {
                try {
                    val dataList = apiClient.fetchHomeTopNews(
                        homeNewsItemList.du
                    ) as ArrayList<NewsItem>?

                    if (dataList != null && dataList.isNotEmpty()) {
                        val topNewsModel = TopNewsModel()
                        topNewsModel.topNewsList = dataList
                        homeNewsItemList.data = topNewsModel
                        return@withContext DataResponse.Success(
                            filterData(
                                dataList,
                                navigationControl
                            )
                        )
                    }
                } catch (e: Exception) {
                }
                // Reached when the fetch returns null or an empty list, or throws.
                DataResponse.Error(ETApplication.getInstance().getString(R.string.no_data_found))
            }
        }
    }
}
