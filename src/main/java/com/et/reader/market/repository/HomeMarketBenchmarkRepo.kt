/*
 * Loads benchmark index data for a home market widget from the URL in the NewsItems' du field,
 * running on the IO dispatcher. A response counts as usable only when its indicesList is
 * non-empty. A null response, an empty or null list, or a thrown exception all become an Error
 * carrying the "no data found" string.
 */
package com.et.reader.market.repository

import com.et.reader.activities.R
import com.et.reader.application.ETApplication
import com.et.reader.base.BaseRepo
import com.et.reader.base.DataResponse
import com.et.reader.market.model.HomeMarketBenchMarkModel
import com.et.reader.models.NewsItems
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HomeMarketBenchmarkRepo : BaseRepo() {

    suspend fun getBenchMarks(homeNewsItemList: NewsItems): DataResponse<HomeMarketBenchMarkModel> {

        return withContext(Dispatchers.IO) {
            return@withContext try {
                val response = apiClient.fetchHomeBenchMark(homeNewsItemList.du)
                if (response != null && !response.indicesList.isNullOrEmpty()) {
                    DataResponse.Success(response)
                } else {
                    DataResponse.Error(ETApplication.getInstance().getString(R.string.no_data_found))
                }
            } catch (ex: java.lang.Exception) {
                DataResponse.Error(ETApplication.getInstance().getString(R.string.no_data_found))
            }
        }
    }

}
