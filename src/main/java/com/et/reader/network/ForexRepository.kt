/*
 * Wraps four forex API calls, each taking a full URL, and turns their results into NetworkState
 * values. Callers get a value on both paths instead of an exception, since every method catches
 * any Throwable and returns NetworkState.Error. Three methods run their call inside the
 * repository's ioScope context, while the conversion method switches to Dispatchers.IO directly.
 */
package com.et.reader.network

import com.et.networking.NetworkClient
import com.et.networking.NetworkState
import com.et.reader.models.ForexConverterResponseItems
import com.et.reader.models.ForexCurrencyItems
import com.et.reader.models.ForexDetailItem
import com.et.reader.models.ForexGlobalCurrencyItems

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class ForexRepository {
    /**
     * Built once per repository instance and shared by all four fetch methods.
     */
    private val apiClient = NetworkClient().createApiService(NetworkApiInterface::class.java)
    /**
     * Its Job is passed into withContext below, so in-flight listing and detail calls become
     * children of this scope rather than of the caller, and cancelling ioScope cancels them.
     */
    val ioScope = CoroutineScope(Dispatchers.IO + Job())

    suspend fun fetchForexListing(
        url: String
    ): NetworkState<ForexCurrencyItems> {
        return try {
            val currencyResponse =
                withContext(ioScope.coroutineContext) {
                    apiClient.fetchForexListing(url)
                }
            NetworkState.Success(currencyResponse)
        } catch (e: Throwable) {
            // Failures of any kind, including cancellation, end here, and a null message becomes
            // an empty string.
            NetworkState.Error(e.localizedMessage.orEmpty())
        }
    }

    suspend fun fetchForexGlobalListing(
        url: String
    ): NetworkState<ForexGlobalCurrencyItems> {
        return try {
            val currencyResponse =
                withContext(ioScope.coroutineContext) {
                    apiClient.fetchGlobalForexListing(url)
                }
            NetworkState.Success(currencyResponse)
        } catch (e: Throwable) {
            NetworkState.Error(e.localizedMessage.orEmpty())
        }
    }

    suspend fun fetchForexDetails(url: String): NetworkState<ForexDetailItem> {
        return try {
            val forexResponse =
                withContext(ioScope.coroutineContext) {
                    apiClient.fetchForexDetails(url)
                }
            NetworkState.Success(forexResponse)
        } catch (e: Throwable) {
            NetworkState.Error(e.localizedMessage.orEmpty())
        }
    }

    /**
     * Suspend function that fetches forex conversion data from the given URL.
     *
     * The API call runs on the IO dispatcher; the outcome is handed over via the Main dispatcher.
     * Returns NetworkState:
     *  - `NetworkState.Success(data)` if the request returns data successfully.
     *  - `NetworkState.Error(message)` if an exception occurs during the API call.
     */
    suspend fun fetchForexConvert(url: String): NetworkState<ForexConverterResponseItems> {
        // Unlike the other methods, the try sits inside the IO block, so both the error and
        // success values are built within it.
        return withContext(Dispatchers.IO) {
                val forexResponse = try {
                    apiClient.fetchForexConvert(url)
                } catch (e: Throwable) {
                    withContext(Dispatchers.Main) {}
                    // The labelled return leaves the IO block early with the Error, so the Success
                    // step below is skipped.
                    return@withContext NetworkState.Error(e.localizedMessage.orEmpty())
                }
                withContext(Dispatchers.Main) {
                    NetworkState.Success(forexResponse)
                }
        }
    }
}
