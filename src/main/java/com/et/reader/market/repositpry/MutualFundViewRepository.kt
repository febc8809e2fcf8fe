/*
 * Runs four mutual fund requests, each built from a full URL, on IO threads and turns each outcome
 * into a NetworkState. Success carries the parsed body; Error carries the exception's localized
 * message, or an empty string when that message is null. Callers must call these from a coroutine
 * and get a result value rather than an exception for a failed request.
 */
package com.et.reader.market.repositpry

import com.et.networking.NetworkClient
import com.et.networking.NetworkState
import com.et.reader.models.MFCategoryModel
import com.et.reader.models.MutualFundSchemesObject
import com.et.reader.models.MutualFundSecondaryObjectives
import com.et.reader.models.TopMutualFundPagerModel
import com.et.reader.network.NetworkApiInterface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class MutualFundViewRepository {
    /**
     * Has its own Job, so the first two fetches run as children of this Job rather than of the
     * caller's.
     */
    val ioScope = CoroutineScope(Dispatchers.IO + Job())

    private val apiClient = NetworkClient().createApiService(NetworkApiInterface::class.java)

    suspend fun fetchMFCategoryList(url: String): NetworkState<ArrayList<MFCategoryModel.MFCategoryItem>> {
        // runCatching sits outside withContext, so a failure anywhere in the switch or the call
        // becomes an Error.
        return runCatching {
            withContext(ioScope.coroutineContext) {
                apiClient.fetchMFCategoryList(url)
            }
        }.fold(
            onSuccess = { NetworkState.Success(it) },
            onFailure = { NetworkState.Error(it.localizedMessage?:"") }
        )
    }

    suspend fun fetchMFWidgetList(url: String): NetworkState<TopMutualFundPagerModel> {
        return runCatching {
            withContext(ioScope.coroutineContext) {
                apiClient.fetchMFWidgetList(url)
            }
        }.fold(
            onSuccess = { NetworkState.Success(it) },
            onFailure = { NetworkState.Error(it.localizedMessage?:"") }
        )
    }

    suspend fun fetchMutualFundSchemes(url: String): NetworkState<MutualFundSchemesObject> {
            // Here the IO switch wraps runCatching, so the NetworkState is built on the IO thread
            // and then returned.
            return withContext(Dispatchers.IO) {
                runCatching {
                    apiClient.fetchMutualFundSchemes(url)
                }.fold(
                    onSuccess = { NetworkState.Success(it) },
                    onFailure = {
                        NetworkState.Error(it.localizedMessage ?: "")
                    }
                )
            }
    }

    suspend fun fetchSecondaryObjectives(url: String): NetworkState<MutualFundSecondaryObjectives> {
        return withContext(Dispatchers.IO) {
            runCatching {
                apiClient.fetchMutualFundSecondaryObjectives(url)
            }.fold(
                onSuccess = { NetworkState.Success(it) },
                onFailure = {
                    NetworkState.Error(it.localizedMessage ?: "")
                }
            )
        }
    }
}
