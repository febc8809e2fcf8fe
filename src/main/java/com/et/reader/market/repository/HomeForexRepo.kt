/*
 * Supplies forex data for a market tab section on the IO dispatcher, with the same
 * cache-then-fetch pattern as the commodity repository. A non-empty HomeForexModelList on the item
 * is returned at once. Otherwise defaultUrl is fetched and the result is stored on the item.
 */
package com.et.reader.market.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.et.reader.base.DataResponse
import com.et.reader.models.SectionItem
import com.et.reader.models.market.HomeForexModelList
import com.et.reader.repository.HomeBaseRepo

class HomeForexRepo : HomeBaseRepo() {

    suspend fun fetchForexList(tabSectionItem: SectionItem): DataResponse<SectionItem> {

        return withContext(Dispatchers.IO) {

            var response: DataResponse<SectionItem>

            // Data already attached to the tab is used without a new request
            if (!(tabSectionItem.data as? HomeForexModelList ?: ArrayList<Any>()).isEmpty()) {
                return@withContext DataResponse.Success(tabSectionItem)
            }

            // Null data, data of another type or an empty list all reach this request.
            try {
                val apiResponse = apiClient.fetchForexList(tabSectionItem.defaultUrl)
                if (apiResponse != null && !apiResponse.isEmpty()) {
                    tabSectionItem.data = apiResponse
                    response = DataResponse.Success(tabSectionItem)
                } else {
                    // Errors carry the tab's own errorMessage rather than a string resource.
                    response = DataResponse.Error(tabSectionItem.errorMessage)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                response = DataResponse.Error(tabSectionItem.errorMessage)
            }
            response
        }
    }

}
