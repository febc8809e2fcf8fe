/*
 * Loads the market mood tab configuration for a URL on the IO dispatcher and turns the outcome
 * into a DataResponse.
 */
package com.et.reader.marketMood.data.repo

import com.et.reader.base.BaseRepo
import com.et.reader.base.DataResponse
import com.et.reader.marketMood.data.models.MBTabModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class MBRepository : BaseRepo() {
    private val ioScope = CoroutineScope(Dispatchers.IO + Job())
    suspend fun fetchMarketMoodConfigData(url: String) : DataResponse<MBTabModel> {

        // runCatching catches any Throwable from the fetch and stores it in the result instead of
        // rethrowing.
        val result = kotlin.runCatching {
            withContext(ioScope.coroutineContext) {
                apiClient.fetchMBTabData(url)
            }
        }
        // The Error text is the throwable's message, which can be null.
        result.exceptionOrNull()?.let { throwable ->
            return DataResponse.Error(throwable.message)
        }
        // getOrThrow cannot throw here, because a failed result has already returned above.
        return DataResponse.Success(result.getOrThrow())
    }
}
