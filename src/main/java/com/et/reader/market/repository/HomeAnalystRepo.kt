/*
 * Loads analyst news items for a home section on the IO dispatcher, and passes the section's du
 * value as the request argument. The suspend call returns Success with the fetched item list. It
 * returns Error with the no-data string when the list is null or empty, or when the request
 * throws.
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
import com.google.gson.Gson

class HomeAnalystRepo : BaseRepo() {

    suspend fun getData(homeNewsItemList: NewsItems): DataResponse<ArrayList<NewsItem>> {
        return withContext(Dispatchers.IO) {
            var response: DataResponse<ArrayList<NewsItem>>

            try {
                val apiResponse = apiClient.fetchHomeAnalystData(homeNewsItemList.du)
                val gson = Gson()

                // A null response and an empty list both lead to the Error branch.
                if (!apiResponse?.arrlistItem.isNullOrEmpty()) {
                    response =
                        DataResponse.Success(apiResponse?.arrlistItem!!)

                } else {
                    response = DataResponse.Error(ETApplication.mInstance.getString(R.string.no_data_found))
                }

            } catch (e: Exception) {
                response = DataResponse.Error(ETApplication.mInstance.getString(R.string.no_data_found))
            }
            response
        }
    }
}
