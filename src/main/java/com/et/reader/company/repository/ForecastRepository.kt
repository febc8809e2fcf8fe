/*
 * Fetches a company's forecast by putting the company id into a URL template from RootFeedManager,
 * calling the inherited apiClient on the IO dispatcher, and wrapping the result as
 * DataResponse.Success or DataResponse.Error.
 */
package com.et.reader.company.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import com.et.reader.base.BaseRepo
import com.et.reader.company.model.ForecastModel
import com.et.reader.feed.RootFeedManager
import com.et.reader.stockreport.models.DataResponse
import kotlinx.coroutines.CoroutineScope

class ForecastRepository : BaseRepo() {
    private val ioScope = CoroutineScope(Dispatchers.IO + Job())

    suspend fun fetchCompanyForecastData(companyId: String): DataResponse<ForecastModel> {
        // Any exception from building the URL or from the call becomes DataResponse.Error holding
        // only the exception message, which may be null.
        return runCatching {
            withContext(ioScope.coroutineContext) {
                // The placeholder is matched ignoring case, so a template containing
                // "/<companyId>/" with id "123" becomes "/123/".
                val urlKey = RootFeedManager.getInstance().getNewCompanyForeCastUrl().replace("<companyId>", companyId ?: "", true)
                apiClient.fetchCompanyForecast(urlKey)
            }
        }.fold(
            onSuccess = { data -> DataResponse.Success(data) },
            onFailure = { e -> DataResponse.Error(e.message) },
        )
    }
}
