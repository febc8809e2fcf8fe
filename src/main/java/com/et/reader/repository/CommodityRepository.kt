/*
 * Wraps commodity endpoints of one API service in suspend calls that run on the IO dispatcher and
 * return a NetworkState instead of throwing. Each fetch method hands its URL to the matching
 * apiClient method inside withContext over ioScope's context, then folds the outcome. A returned
 * model becomes NetworkState.Success, and any Throwable becomes NetworkState.Error carrying its
 * localized message. All methods share the one apiClient and the one Job held by ioScope, and none
 * needs another to have been called first.
 */
package com.et.reader.repository

import com.et.networking.NetworkClient
import com.et.networking.NetworkState
import com.et.reader.models.CommodityCalendarItemModel
import com.et.reader.models.CommodityExpiryVsOtherContractsModel
import com.et.reader.models.CommodityGetQuoteItemModel
import com.et.reader.models.CommodityHeaderItemModel
import com.et.reader.models.CommodityKeyFundamentalModel
import com.et.reader.models.CommodityPeerRangeModel
import com.et.reader.models.CommodityPreciousMetalModel
import com.et.reader.models.CommoditySpotDetailModel
import com.et.reader.models.CommodityVsOtherPreciousMetalsModel
import com.et.reader.models.CommodityWatchItemModel
import com.et.reader.network.NetworkApiInterface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

/**
 * The only shared state is the scope and the client, both created per instance, so each new
 * repository builds its own client.
 */
class CommodityRepository {
    /**
     * Its context is what every fetch passes to withContext, so each network call runs on IO
     * threads as a child of this Job rather than of the caller's Job. If this Job is ever
     * cancelled, later fetches fail at once and come back as NetworkState.Error.
     */
    val ioScope = CoroutineScope(Dispatchers.IO + Job())
    /**
     * Created eagerly when the repository is constructed; each wrapper below calls one of its
     * methods with the caller's URL string unchanged.
     */
    private val apiClient = NetworkClient().createApiService(NetworkApiInterface::class.java)

    /**
     * Worked case: if the request throws an exception whose localizedMessage is null, orEmpty
     * turns it into NetworkState.Error(""), so callers get empty error text rather than null.
     */
    suspend fun fetchCalenderData(url: String): NetworkState<CommodityCalendarItemModel> =
        runCatching { withContext(ioScope.coroutineContext) { apiClient.fetchCommodityCalenderData(url) } }
            .fold(
                onSuccess = {
                    NetworkState.Success(it)
                },
                onFailure = {
                    NetworkState.Error(it.localizedMessage.orEmpty())
                }
            )

    /**
     * Uses the same path: run on IO, then fold into Success or Error, with the model passed
     * through unmodified.
     */
    suspend fun fetchExpiryVsOtherData(url: String): NetworkState<CommodityExpiryVsOtherContractsModel> =
        runCatching { withContext(ioScope.coroutineContext) { apiClient.fetchCommodityExpiryVsOtherData(url) } }
            .fold(
                onSuccess = {
                    NetworkState.Success(it)
                },
                onFailure = {
                    NetworkState.Error(it.localizedMessage.orEmpty())
                }
            )

    /**
     * Returns the same model type as fetchPreciousMetalData but goes through
     * fetchCommodityCategoryData, so the two differ only in the API method used.
     */
    suspend fun fetchGetCommodityCategoryData(url: String): NetworkState<CommodityPreciousMetalModel> =
        runCatching { withContext(ioScope.coroutineContext) { apiClient.fetchCommodityCategoryData(url) } }
            .fold(
                onSuccess = {
                    NetworkState.Success(it)
                },
                onFailure = {
                    NetworkState.Error(it.localizedMessage.orEmpty())
                }
            )
    suspend fun fetchGetCommodityKeyFundamentalData(url: String): NetworkState<CommodityKeyFundamentalModel> =
        runCatching { withContext(ioScope.coroutineContext) { apiClient.fetchCommodityKeyFundamentalData(url) } }
            .fold(
                onSuccess = {
                    NetworkState.Success(it)
                },
                onFailure = {
                    NetworkState.Error(it.localizedMessage.orEmpty())
                }
            )

    suspend fun fetchGetCommodityVsOtherMetalData(url: String): NetworkState<CommodityVsOtherPreciousMetalsModel> =
        runCatching { withContext(ioScope.coroutineContext) { apiClient.fetchCommodityVsOtherMetalData(url) } }
            .fold(
                onSuccess = {
                    NetworkState.Success(it)
                },
                onFailure = {
                    NetworkState.Error(it.localizedMessage.orEmpty())
                }
            )
    /**
     * Quote data follows the same run-on-IO, fold-to-NetworkState path.
     */
    suspend fun fetchGetQuoteData(url: String): NetworkState<CommodityGetQuoteItemModel> =
        runCatching { withContext(ioScope.coroutineContext) { apiClient.fetchCommodityQuoteData(url) } }
            .fold(
                onSuccess = {
                    NetworkState.Success(it)
                },
                onFailure = {
                    NetworkState.Error(it.localizedMessage.orEmpty())
                }
            )

    suspend fun fetchHeaderData(url: String): NetworkState<CommodityHeaderItemModel> =
        runCatching { withContext(ioScope.coroutineContext) { apiClient.fetchCommodityHeaderData(url) } }
            .fold(
                onSuccess = {
                    NetworkState.Success(it)
                },
                onFailure = {
                    NetworkState.Error(it.localizedMessage.orEmpty())
                }
            )

    suspend fun fetchPeerRangeData(url: String): NetworkState<CommodityPeerRangeModel> =
        runCatching { withContext(ioScope.coroutineContext) { apiClient.fetchCommodityPeerRangeData(url) } }
            .fold(
                onSuccess = {
                    NetworkState.Success(it)
                },
                onFailure = {
                    NetworkState.Error(it.localizedMessage.orEmpty())
                }
            )

    /**
     * Shares its model type with fetchGetCommodityCategoryData; the request goes through
     * fetchCommodityPreciousMetalData instead.
     */
    suspend fun fetchPreciousMetalData(url: String): NetworkState<CommodityPreciousMetalModel> =
        runCatching { withContext(ioScope.coroutineContext) { apiClient.fetchCommodityPreciousMetalData(url) } }
            .fold(
                onSuccess = {
                    NetworkState.Success(it)
                },
                onFailure = {
                    NetworkState.Error(it.localizedMessage.orEmpty())
                }
            )

    suspend fun fetchSpotDetailData(url: String): NetworkState<CommoditySpotDetailModel> =
        runCatching { withContext(ioScope.coroutineContext) { apiClient.fetchCommoditySpotDetailData(url) } }
            .fold(
                onSuccess = {
                    NetworkState.Success(it)
                },
                onFailure = {
                    NetworkState.Error(it.localizedMessage.orEmpty())
                }
            )

    /**
     * As in every wrapper here, any Throwable raised by fetchCommodityWatchData is caught by
     * runCatching and returned as Error rather than propagated.
     */
    suspend fun fetchWatchData(url: String): NetworkState<CommodityWatchItemModel> =
        runCatching { withContext(ioScope.coroutineContext) { apiClient.fetchCommodityWatchData(url) } }
            .fold(
                onSuccess = {
                    NetworkState.Success(it)
                },
                onFailure = {
                    NetworkState.Error(it.localizedMessage.orEmpty())
                }
            )
}
