/*
 * Loads the MCX commodity list from a caller-supplied URL through a service built from
 * NetworkApiInterface. Any Exception is turned into NetworkState.Error rather than being thrown.
 */
package com.et.reader.market.repositpry

import androidx.compose.runtime.internal.StabilityInferred
import com.et.networking.NetworkClient
import com.et.networking.NetworkState
import com.et.reader.base.BaseRepo
import com.et.reader.models.market.HomeCommodityMCXModelList
import com.et.reader.network.NetworkApiInterface

@StabilityInferred(parameters = 0)
class HomeCommodityMCXRepo : BaseRepo() {

    /**
     * Built once per repository instance and shared by every call to fetchCommodityData.
     */
    private val api = NetworkClient().createApiService(NetworkApiInterface::class.java)

    suspend fun fetchCommodityData(url: String): NetworkState<HomeCommodityMCXModelList> {
        return try {
            val data = api.fetchCommodityList(url)
            NetworkState.Success(data)
        } catch (ex: Exception) {
            // A null localizedMessage falls back to the generic text, so callers never receive a
            // null message.
            NetworkState.Error(ex.localizedMessage ?: "Something went wrong")
        }
    }
}
