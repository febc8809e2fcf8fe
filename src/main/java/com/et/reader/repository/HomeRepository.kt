/*
 * Wraps network API calls that each fetch one model from a given URL. The three suspend functions
 * run the request on the IO dispatcher and return a DataResponse. Any thrown error becomes an
 * Error holding its message, or an empty string if it has none. The callback functions instead
 * launch a coroutine and pass a NetworkState to the caller. Only getBreakingNews moves to the main
 * thread before calling back. All requests share one API service, built when the repository is
 * created.
 */
package com.et.reader.repository

import com.et.networking.NetworkClient
import com.et.networking.NetworkState
import com.et.reader.base.DataResponse
import com.et.reader.models.BreakingNewsModel
import com.et.reader.models.LiveBlogModel
import com.et.reader.models.LiveBlogVideoURL
import com.et.reader.models.NotificationHubModel
import com.et.reader.models.SectionFeedItems
import com.et.reader.models.SubscriptionVouchersBenefitsDetail
import com.et.reader.network.NetworkApiInterface
import com.et.reader.prime.widget.PrimeWidgetModelList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeRepository {
    /**
     * A plain Job means an uncaught failure in any coroutine launched here cancels this scope, and
     * later launches in it will not run. The suspend functions also borrow this scope's context.
     */
    val ioScope = CoroutineScope(Dispatchers.IO + Job())
    private val apiScope =
        CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val apiClient = NetworkClient().createApiService(NetworkApiInterface::class.java)

    suspend fun fetchDailyBriefData(url: String): DataResponse<PrimeWidgetModelList?> {
        return try {
            // Throwable is caught, so cancellation and errors alike are returned as
            // DataResponse.Error instead of propagating to the caller.
            val result = withContext(ioScope.coroutineContext) {
                apiClient.fetchPrimeData(url, 10)
            }
            DataResponse.Success(result)
        } catch (e: Throwable) {
            DataResponse.Error(e.message.orEmpty())
        }
    }

    suspend fun fetchNotificationHub(url: String): DataResponse<NotificationHubModel?> {
        return try {
            val result = withContext(ioScope.coroutineContext) {
                apiClient.fetchNotificationHub(url)
            }
            DataResponse.Success(result)
        } catch (e: Throwable) {
            DataResponse.Error(e.message.orEmpty())
        }
    }


    suspend fun fetchTopicPage(url: String): DataResponse<SectionFeedItems?> {
        return try {
            val result = withContext(ioScope.coroutineContext) {
                apiClient.fetchTopicPage(url)
            }
            DataResponse.Success(result)
        } catch (e: Throwable) {
            DataResponse.Error(e.message.orEmpty())
        }
    }

    fun getBreakingNews(
        url: String,
        callback: (NetworkState<BreakingNewsModel?>) -> Unit
    ) {
        ioScope.launch {
            // Only Exception is caught here, and the error text comes from localizedMessage rather
            // than message.
            val result: NetworkState<BreakingNewsModel?> = try {
                NetworkState.Success(apiClient.fetchBreakingNews(url))
            } catch (e: Exception) {
                NetworkState.Error(e.localizedMessage.orEmpty())
            }
            // Deliver the result on the main thread as a child coroutine
            launch(Dispatchers.Main) { callback(result) }
        }
    }

    fun getLiveBlogData(url: String, callback: (NetworkState<LiveBlogModel?>) -> Unit) {
        apiScope.launch {
            val result: NetworkState<LiveBlogModel?> = try {
                NetworkState.Success(apiClient.fetchLiveBlogData(url))
            } catch (e: Exception) {
                NetworkState.Error(e.localizedMessage.orEmpty())
            }
            // The callback is invoked directly inside the IO coroutine, so it runs off the main
            // thread.
            callback(result)
        }
    }

    fun getLiveBlogVideoData(url: String, callback: (NetworkState<LiveBlogVideoURL?>) -> Unit) {
        apiScope.launch {
            val result: NetworkState<LiveBlogVideoURL?> = try {
                NetworkState.Success(apiClient.fetchLiveBlogVideoData(url))
            } catch (e: Exception) {
                NetworkState.Error(e.localizedMessage.orEmpty())
            }
            callback(result)
        }
    }

    fun getTimesPrimeVoucherForPrimeUser(
        url: String,
        callback: (NetworkState<SubscriptionVouchersBenefitsDetail?>) -> Unit
    ) {
        apiScope.launch {
            val result: NetworkState<SubscriptionVouchersBenefitsDetail?> = try {
                NetworkState.Success(apiClient.fetchTimesPrimeVoucherForPrimeUser(url))
            } catch (e: Exception) {
                NetworkState.Error(e.localizedMessage.orEmpty())
            }
            // As in the live-blog calls, the result reaches the caller on an IO thread.
            callback(result)
        }
    }
}
