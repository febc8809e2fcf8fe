package com.et.reader.sharkPortfolio.data.repos

import com.et.reader.activities.R
import com.et.reader.application.ETApplication
import com.et.reader.base.BaseRepo
import com.et.reader.base.DataResponse
import com.et.reader.sharkPortfolio.data.models.InvestorLoadMoreResponse
import com.et.reader.sharkPortfolio.data.models.SpRequestBody
import com.et.reader.util.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads a page of an investor's fresh entries and exits. Runs on Dispatchers.IO and turns every outcome into a DataResponse: Success
 * with the response, or Error with the generic message when the call fails or returns nothing.
 */
class SPEntryExitRepo : BaseRepo() {

    suspend fun getDataList(url: String?, body: SpRequestBody): DataResponse<InvestorLoadMoreResponse> {
        return withContext(Dispatchers.IO) {
            try {
                val response = apiClient.getOverviewSeeMoreList(Utils.getLoggedInUserSSOId(), url, body)
                if (response != null) return@withContext DataResponse.Success(response)
            } catch (ex: Exception) {
            }
            DataResponse.Error(ETApplication.instance.getString(R.string.something_went_wrong))
        }
    }
}
