/*
 * Loads the home forex list from a caller-supplied URL and wraps it as NetworkState.Success. If an
 * Exception is thrown, it returns NetworkState.Error with the exception's message or a
 * forex-specific fallback.
 */
package com.et.reader.market.repositpry

import androidx.compose.runtime.internal.StabilityInferred
import com.et.networking.NetworkClient
import com.et.networking.NetworkState
import com.et.reader.base.BaseRepo
import com.et.reader.models.market.HomeForexModelList
import com.et.reader.network.NetworkApiInterface

@StabilityInferred(parameters = 0)
class HomeForexItemRepo : BaseRepo() {

    /**
     * Created at construction and reused by every fetch on this instance.
     */
    private val api = NetworkClient().createApiService(NetworkApiInterface::class.java)

    suspend fun fetchForexData(url: String): NetworkState<HomeForexModelList> {
        return try {
            val data = api.fetchHomeForex(url)
            NetworkState.Success(data)
        } catch (ex: Exception) {
            // The fallback text is used only when localizedMessage is null.
            NetworkState.Error(ex.localizedMessage ?: "Unable to load forex data")
        }
    }
}
