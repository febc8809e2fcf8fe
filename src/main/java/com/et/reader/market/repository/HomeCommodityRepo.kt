/*
 * Supplies commodity data for a market tab section and returns the same SectionItem wrapped in
 * Success, with its data filled in. A MarketCommodityList already set on the item skips the
 * request. Otherwise the tab's defaultUrl is fetched on the IO dispatcher and the result is stored
 * back on the item, so a later call for the same item reuses it.
 */
package com.et.reader.market.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.et.reader.activities.R
import com.et.reader.application.ETApplication
import com.et.reader.base.DataResponse
import com.et.reader.market.model.MarketCommodityList
import com.et.reader.models.SectionItem
import com.et.reader.repository.HomeBaseRepo

class HomeCommodityRepo : HomeBaseRepo() {
    suspend fun fetchCommodityList(tabSectionItem: SectionItem): DataResponse<SectionItem> {

        return withContext(Dispatchers.IO) {

            var response: DataResponse<SectionItem>

            // Data already attached to the tab is used without a new request
            if (tabSectionItem.data != null && tabSectionItem.data is MarketCommodityList) {
                // An attached but empty list gives Error without a new request, so such a tab
                // stays empty.
                if (!(tabSectionItem.data as MarketCommodityList).isEmpty()) {
                    return@withContext DataResponse.Success(tabSectionItem)
                }
                return@withContext DataResponse.Error(ETApplication.mInstance.getString(R.string.no_data_found))
            }

            try {
                val apiResponse = apiClient.fetchCommodityList(tabSectionItem.defaultUrl)
                if (apiResponse != null && !apiResponse.isEmpty()) {
                    tabSectionItem.data = apiResponse
                    response = DataResponse.Success(tabSectionItem)
                } else {
                    response = DataResponse.Error(ETApplication.mInstance.getString(R.string.no_data_found))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                response = DataResponse.Error(ETApplication.mInstance.getString(R.string.no_data_found))
            }
            response
        }
    }
}
