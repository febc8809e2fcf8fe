/*
 * Runs network fetches for list screens on a background coroutine scope and hands each outcome to
 * a caller-supplied callback on the main thread, wrapped as a NetworkState success or error. One
 * entry point parses a raw response into a caller-chosen class with Gson and reports through an
 * interface. The other two reuse private suspend helpers that turn any thrown failure into an
 * Error and report through Kotlin lambdas.
 */
package com.et.reader.repository

import com.et.networking.NetworkClient
import com.et.networking.NetworkState
import com.et.reader.models.MultiNewsItem
import com.et.reader.models.NewsItemArrayListModel
import com.et.reader.network.NetworkApiInterface
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MultiListWrapperRepository {

    /**
     * Shared by every public fetch, so all launches start on IO threads under the same Job.
     */
    private val scope = CoroutineScope(Dispatchers.IO + Job())
    private val apiClient = NetworkClient().createApiService(NetworkApiInterface::class.java)

    fun fetchMultiRequestData(url: String?, modelClass: Class<*>, callback: JavaCallback<NetworkState<Any>>) {
        scope.launch {
            // A null or empty url yields an Error at once, with no network call.
            val result = if (url.isNullOrEmpty()) {
                NetworkState.Error("Oops, something went wrong. Please try after sometime.")
            } else {
                runCatching {
                    // The response is turned into a string and parsed again, so modelClass alone
                    // decides the result's type. A network or parse exception becomes an Error
                    // carrying its message, or an empty string if it has none.
                    val response = apiClient.fetchMultiRequestData(url).toString()
                    Gson().fromJson(response, modelClass)
                }.fold(
                    onSuccess = { NetworkState.Success(it) },
                    onFailure = { NetworkState.Error(it.localizedMessage.orEmpty()) }
                )
            }
            // Success and error both reach the callback on the main thread.
            withContext(Dispatchers.Main) { callback.onResult(result) }
        }
    }

    private suspend fun fetchTabNewsItems(url: String): NetworkState<NewsItemArrayListModel> {
        return runCatching {
            withContext(Dispatchers.IO) { apiClient.fetchTabNewsItems(url) }
        }.fold(
            onSuccess = { NetworkState.Success(it) },
            onFailure = { NetworkState.Error(it.localizedMessage.orEmpty()) }
        )
    }

    private suspend fun fetchMultiNewsItems(url: String): NetworkState<MultiNewsItem> {
        return runCatching {
            withContext(Dispatchers.IO) { apiClient.fetchMultiNewsItems(url) }
        }.fold(
            onSuccess = { NetworkState.Success(it) },
            onFailure = { NetworkState.Error(it.localizedMessage.orEmpty()) }
        )
    }

    fun fetchMultiNewsItemsFromMultiList(url: String, callback: (NetworkState<MultiNewsItem>) -> Unit) {
        scope.launch {
            val result = fetchMultiNewsItems(url)
            withContext(Dispatchers.Main) {
                callback(result)
            }
        }
    }

    fun fetchTabNewsItemsFromMultiList(url: String, callback: (NetworkState<NewsItemArrayListModel>) -> Unit) {
        scope.launch {
            val result = fetchTabNewsItems(url)
            withContext(Dispatchers.Main) {
                callback(result)
            }
        }
    }


    /**
     * Lets callers pass an object with onResult instead of a Kotlin function type.
     */
    interface JavaCallback<T> {
        fun onResult(result: T)
    }
}
