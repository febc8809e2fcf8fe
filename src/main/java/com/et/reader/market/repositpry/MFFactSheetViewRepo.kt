package com.et.reader.market.repositpry

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.et.networking.NetworkClient
import com.et.networking.NetworkState
import com.et.reader.models.MutualFundFactSheetModel
import com.et.reader.network.NetworkApiInterface

class MFFactSheetViewRepo {
    private val apiClient = NetworkClient().createApiService(NetworkApiInterface::class.java)
    /**
     * Runs the call inside withContext(Dispatchers.IO); every Throwable is returned as NetworkState.Error,
     * so callers only need to check the result type.
     */
    suspend fun fetchFactsheet(url: String): NetworkState<MutualFundFactSheetModel> = withContext(
        Dispatchers.IO
    ) {
        try {
            NetworkState.Success(apiClient.fetchMutualFundFactsheet(url))
        } catch (e: Throwable) {
            // A missing localized message is replaced, so Error always carries a String.
            NetworkState.Error(e.localizedMessage ?: "")
        }
    }
}
