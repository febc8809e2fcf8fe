/*
 * Runs a search by text and investor type on Dispatchers.IO through the inherited apiClient and
 * wraps the resulting list in a DataResponse.
 */
package com.et.reader.sharkPortfolio.data.repos

import com.et.reader.activities.R
import com.et.reader.application.ETApplication
import com.et.reader.base.BaseRepo
import com.et.reader.base.DataResponse
import com.et.reader.sharkPortfolio.data.models.SpSearchItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SpSearchRepo : BaseRepo() {
    suspend fun getSearchList(
        searchUrl: String?,
        searchTxt: String,
        investorType: String
    ): DataResponse<ArrayList<SpSearchItem>> {
        return withContext(Dispatchers.IO) {
            try {
                val response = apiClient.getSPSearchList(searchUrl, searchTxt, investorType)
                response?.dataInfo?.searchList?.let { return@withContext DataResponse.Success(it) }
                // A reply without a search list counts as success with an empty list, so only an
                // exception reaches the error below.
                return@withContext DataResponse.Success(ArrayList())
            } catch (ex: Exception) {
            }
            return@withContext DataResponse.Error(
                ETApplication.instance.getString(R.string.something_went_wrong)
            )
        }
    }
}
