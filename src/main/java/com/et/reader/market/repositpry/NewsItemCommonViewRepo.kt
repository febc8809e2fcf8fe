/*
 * Loads news items on the IO dispatcher through the inherited apiClient, using the section's du
 * value, and wraps the outcome in a DataResponse: Success holds a non-empty list, and everything
 * else becomes an Error carrying the no-data-found string.
 */
package com.et.reader.market.repositpry

import com.et.reader.activities.R
import com.et.reader.application.ETApplication
import com.et.reader.base.BaseRepo
import com.et.reader.base.DataResponse
import com.et.reader.models.NewsItem
import com.et.reader.models.NewsItems

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NewsItemCommonViewRepo : BaseRepo(){
    suspend fun fetchNewsCommonViewList(tabSectionItem: NewsItems): DataResponse<ArrayList<NewsItem>> =
        withContext(Dispatchers.IO) {
            try {
                val items = apiClient.fetchNewsItemCommonViews(tabSectionItem.du)
                // A null response, a null list and an empty list all produce the same Error as a
                // thrown exception, so callers cannot tell these cases apart.
                if (items != null && items.arrlistItem != null && !items.arrlistItem.isEmpty()) {
                    DataResponse.Success(items.arrlistItem)
                } else
                    DataResponse.Error(ETApplication.mInstance.getString(R.string.no_data_found))
            } catch (e : Exception){
                e.printStackTrace()
                DataResponse.Error(ETApplication.mInstance.getString(R.string.no_data_found))
            }
        }
}
