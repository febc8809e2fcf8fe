/*
 * Fetches market widget data through one shared Retrofit service. The four suspend fetchers run
 * their request on the IO-dispatched scope context and return null on any exception, so callers
 * must treat null as failure. Market status instead uses Retrofit's enqueue and reports through
 * the nested Callback.
 */
package com.et.reader.primehome

import androidx.compose.runtime.internal.StabilityInferred
import com.et.reader.feed.RootFeedManager
import com.et.reader.models.MarketStatusResponse
import com.et.reader.models.MoverItem
import com.et.reader.models.NewsItemListModel
import com.et.reader.models.market.IndicesModal
import com.et.reader.models.markets.HomeBenchmarksModel
import com.et.reader.network.ApiClientProvider
import com.et.reader.network.RetrofitApiInterface
import `in`.til.subscription.model.network.APICallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Response

@StabilityInferred(parameters = 0)
class MarketsHomeWidgetItemRepository {

    /**
     * Contravariant in K, so a Callback written for a supertype of the response can be passed
     * where a more specific Callback is expected.
     */
    interface Callback<in K> {
        fun onSuccess(data: K)
        fun onFail(throwable: Throwable?)
    }

    /**
     * Built on first access, then reused by every fetch in this repository.
     */
    private val retrofitApiInterface: RetrofitApiInterface by lazy { ApiClientProvider.provideApiService() }
    /**
     * Its context carries the IO dispatcher and this scope's own Job, which withContext applies to
     * each suspend fetch.
     */
    private val ioScope = CoroutineScope(Dispatchers.IO + Job())

    suspend fun fetchIndicesData(url: String): IndicesModal? = try {
        withContext(ioScope.coroutineContext) {
            retrofitApiInterface.fetchIndicesData(url)
        }
    } catch (exception: Exception) {
        null // Return null if an exception occurs
    }

    fun fetchMarketStatus(callback: Callback<MarketStatusResponse>) {
        retrofitApiInterface.fetchMarketStatus(RootFeedManager.instance.getMarketStatusUrl())
            .enqueue(object : APICallback<MarketStatusResponse>() {
                override fun onFail(call: Call<*>?, t: Throwable?) {
                    // The Retrofit throwable t is not forwarded, so callers always receive null on
                    // failure.
                    callback.onFail(null)
                }

                override fun onSuccess(
                    call: Call<*>?,
                    apiResponse: Response<*>?
                ) {
                    // A non-null response is passed on as its body cast to MarketStatusResponse,
                    // and a missing response is reported as a failure.
                    if (apiResponse != null) {
                        callback.onSuccess(apiResponse.body() as MarketStatusResponse)
                    } else callback.onFail(null)
                }
            })
    }

    /**
     * Same pattern as fetchIndicesData: a mover item on success, null on any exception.
     */
    suspend fun fetchStocksData(url: String): MoverItem? = try {
        withContext(ioScope.coroutineContext) {
            retrofitApiInterface.fetchStockData(url)
        }
    } catch (exception: Exception) {
        null
    }

    suspend fun retrieveBenchmarkData(url: String): HomeBenchmarksModel? = try {
        withContext(ioScope.coroutineContext) {
            retrofitApiInterface.fetchBenchmarkData(url)
        }
    } catch (exception: Exception) {
        null
    }

    suspend fun retrieveRecosData(url: String): NewsItemListModel? = try {
        withContext(ioScope.coroutineContext) {
            retrofitApiInterface.fetchRecosData(url)
        }
    } catch (exception: Exception) {
        null
    }

}
