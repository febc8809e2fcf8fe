/*
 * Fetches the shark portfolio tab configuration from the given endpoint and wraps the outcome in
 * DataResponse. Any thrown error becomes an Error result that carries its message instead of
 * propagating to the caller.
 */
package com.et.reader.sharkPortfolio.repository

import com.et.reader.base.BaseRepo
import com.et.reader.base.DataResponse
import com.et.reader.sharkPortfolio.data.models.SPTabModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class SharkPortfolioRepository : BaseRepo() {

    private val ioScope = CoroutineScope(Dispatchers.IO + Job())

    //Get tab list method
    suspend fun fetchSharkPortfolioConfigData(url:String): DataResponse<SPTabModel> {
        return try {
            // The API call runs in the repository's own IO-dispatcher scope context, so callers
            // can invoke this from the main thread.
            val response:SPTabModel=withContext(ioScope.coroutineContext){
                return@withContext apiClient.fetchSharkPortfolioTabData(endpoint = url )
            }
            DataResponse.Success(response)

        } catch (e: Throwable) {
            DataResponse.Error(e.message)
        }
    }
}
