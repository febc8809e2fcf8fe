/*
 * Loads the 52-week-low equity list from a caller-supplied URL through an API service built from
 * NetworkApiInterface. The result comes back as NetworkState.Success, or as NetworkState.Error
 * when any Exception is thrown.
 */
package com.et.reader.market.repositpry

import androidx.compose.runtime.internal.StabilityInferred
import com.et.networking.NetworkClient
import com.et.networking.NetworkState
import com.et.reader.base.BaseRepo
import com.et.reader.models.market.EquityGainers
import com.et.reader.network.NetworkApiInterface

@StabilityInferred(parameters = 0)
class Home52WeeksLowRepo : BaseRepo() {

    /**
     * The service is created once, when the repository is constructed, and every fetch on this
     * instance reuses it.
     */
    private val api = NetworkClient().createApiService(NetworkApiInterface::class.java)

    suspend fun fetchEquityData(url: String): NetworkState<EquityGainers> {
        return try {
            val data = api.fetchEquityGainers(url)
            NetworkState.Success(data)
        } catch (ex: Exception) {
            // If the exception has no localized message, a fixed fallback text is used.
            NetworkState.Error(ex.localizedMessage ?: "Unable to load data")
        }
    }
}
