package com.et.reader.printEdition.repository

import com.et.reader.network.ApiClientProvider
import com.et.reader.network.RetrofitApiInterface
import com.et.reader.printEdition.model.PrintNewsItems
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

/**
 * Repository for fetching print edition data.
 */
class PrintEditionRepository {

    private val retrofitApiInterface: RetrofitApiInterface by lazy {
        ApiClientProvider.provideApiService()
    }

    /**
     * The scope has its own Job, so work started through it is not a child of the caller's job.
     */
    private val ioScope = CoroutineScope(Dispatchers.IO + Job())

    /**
     * Fetches print edition data from the given URL; returns null if the request fails.
     * Must be called from a coroutine.
     */
    suspend fun getPrintEditionData(url: String): PrintNewsItems? {
        return try {
            // Runs on this repository's IO scope; cancellation is rethrown, and any other exception
            // from the request is caught and returned as null instead of reaching the caller.
            withContext(ioScope.coroutineContext) {
                retrofitApiInterface.fetchPrintEditionEntryWidgetData(url)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
    }
}
