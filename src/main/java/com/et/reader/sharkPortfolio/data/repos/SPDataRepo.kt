package com.et.reader.sharkPortfolio.data.repos

import com.et.reader.activities.R
import com.et.reader.application.ETApplication
import com.et.reader.base.BaseRepo
import com.et.reader.base.DataResponse
import com.et.reader.sharkPortfolio.data.models.SPDataModel
import com.et.reader.sharkPortfolio.data.models.SpRequestBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads a Big Bulls list tab (investors, most held, recent deals, key changes). Runs on Dispatchers.IO and turns every outcome into a DataResponse: Success
 * with the response, or Error with the generic message when the call fails or returns nothing.
 */
class SPDataRepo : BaseRepo() {

    suspend fun getDataList(url: String?, body: SpRequestBody): DataResponse<SPDataModel> {
        return withContext(Dispatchers.IO) {
            try {
                val response = apiClient.getSPDataList(url, body)
                if (response != null) return@withContext DataResponse.Success(response)
            } catch (ex: Exception) {
            }
            DataResponse.Error(ETApplication.instance.getString(R.string.something_went_wrong))
        }
    }
}
