/*
 * Fetches expert view news items for a section on the IO dispatcher, using its du value as the
 * request argument. Success carries the returned item list. A null response, a null or empty list,
 * or any exception gives Error with the no-data string, so callers cannot tell a failure from an
 * absence of data.
 */
package com.et.reader.market.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.et.reader.activities.R
import com.et.reader.application.ETApplication
import com.et.reader.base.BaseRepo
import com.et.reader.base.DataResponse
import com.et.reader.models.NewsItem
import com.et.reader.models.NewsItems

class HomeExpertViewsRepo : BaseRepo() {

    suspend fun fetchExpertViewsList(tabSectionItem: NewsItems): DataResponse<ArrayList<NewsItem>> {

        return withContext(Dispatchers.IO) {

            var response: DataResponse<ArrayList<NewsItem>>

            try {
                val apiResponse =
                    apiClient.fetchExpertViews(tabSectionItem.du)
                // The null check on the response lets arrlistItem be read without a safe call.
                if (apiResponse != null && !apiResponse.arrlistItem.isNullOrEmpty()) {
                   response = DataResponse.Success(apiResponse.arrlistItem)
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
