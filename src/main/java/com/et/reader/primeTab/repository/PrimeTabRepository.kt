/*
 * Loads a NewsItems feed for the prime tab and wraps the outcome in a result type instead of
 * letting network errors escape. fetchPrimeTopTab always uses the home-tab URL from
 * RootFeedManager and returns a DataResponse. fetchTabData takes any URL through a second API
 * client and returns a NetworkState. Both run their request on the IO dispatcher.
 */
package com.et.reader.primeTab.repository

import com.et.networking.NetworkClient
import com.et.networking.NetworkState
import com.et.reader.base.DataResponse
import com.et.reader.feed.RootFeedManager
import com.et.reader.models.NewsItems
import com.et.reader.network.ApiClientProvider
import com.et.reader.network.NetworkApiInterface
import com.et.reader.network.RetrofitApiInterface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class PrimeTabRepository {
    private val retrofitApiInterface: RetrofitApiInterface by lazy {
        ApiClientProvider.provideApiService()
    }
    private val ioScope = CoroutineScope(Dispatchers.IO + Job())
    private val apiClient = NetworkClient().createApiService(NetworkApiInterface::class.java)
    /**
     * Read on the first fetch, then kept for the rest of this repository's lifetime.
     */
    private val primeL2TabUrl: String by lazy {
        RootFeedManager.getInstance().primeHomeTabURL
    }

    suspend fun fetchPrimeTopTab(): DataResponse<NewsItems> {
        return try {
            withContext(ioScope.coroutineContext) {
                val response = retrofitApiInterface.fetchPrimeHomeTabList(primeL2TabUrl)
                // A null response throws at !!, and the catch below turns it into
                // DataResponse.Error.
                DataResponse.Success(response!!)
            }
        } catch (e: Exception) {
            // Handle error and return an error state
            DataResponse.Error(e.message)
        }
    }


    suspend fun fetchTabData(url: String): NetworkState<NewsItems>  =  withContext(Dispatchers.IO){
        val result = kotlin.runCatching {
            apiClient.fetchPrimeHomeTabList(url)
        }

        if (result.isSuccess) {
            NetworkState.Success(result.getOrThrow())
        } else {
            // An exception without a message yields an Error carrying an empty string.
            NetworkState.Error(result.exceptionOrNull()?.localizedMessage?:"")
        }
    }


}
