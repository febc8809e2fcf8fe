/*
 * Loads the news list for a tab section on the IO dispatcher and returns it as a DataResponse,
 * mapping every failure to the same localized no-data message.
 */
package com.et.reader.market.repository

import com.et.reader.activities.R
import com.et.reader.application.ETApplication
import com.et.reader.base.BaseRepo
import com.et.reader.base.DataResponse
import com.et.reader.models.NewsItem
import com.et.reader.models.NewsItems
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NewsItemCommonViewRepo : BaseRepo() {

    suspend fun fetchNewsCommonViewList(tabSectionItem: NewsItems):
            DataResponse<ArrayList<NewsItem>> {
        return withContext(Dispatchers.IO) {
            try {
                // The section's du value is the only input sent to the inherited apiClient.
                val response = apiClient.fetchNewsItemCommonViews(tabSectionItem.du)

                // A null response, a null list or an empty list all yield Error, so Success always
                // carries at least one item.
                if ((response != null && response.arrlistItem != null) && response.arrlistItem.isNotEmpty())
                    DataResponse.Success(response.arrlistItem)
                else DataResponse.Error(ETApplication.mInstance.getString(R.string.no_data_found))

            } catch (ex: Exception) {
                ex.printStackTrace()
                DataResponse.Error(ETApplication.mInstance.getString(R.string.no_data_found))
            }
        }
    }
}
