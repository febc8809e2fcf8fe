package com.et.reader.market.repository

import com.et.networking.NetworkClient
import com.et.reader.base.DataResponse
import com.et.reader.models.CommodityHeaderItemModel
import com.et.reader.models.ForexCurrencyListItems
import com.et.reader.models.MarketStatusResponse
import com.et.reader.models.MoverItem
import com.et.reader.models.StockScreenerModel
import com.et.reader.models.market.EquityGainers
import com.et.reader.models.market.IndicesModal
import com.et.reader.models.markets.HomeBenchmarksModel
import com.et.reader.network.NetworkApiInterface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Repository for Market feature data, loaded on the IO dispatcher.
 */
class MarketRepo {
    /**
     * The API service is built once per MarketRepo instance and shared by every fetch method
     * below, each of which switches to Dispatchers.IO before calling it.
     */
    private val apiClient = NetworkClient().createApiService(NetworkApiInterface::class.java)

    /**
     * The call's parsed result is wrapped in DataResponse.Success, and any Throwable from the
     * request or parsing becomes DataResponse.Error instead of propagating, so callers branch on
     * the result type rather than catching.
     */
    suspend fun fetchIndicesModal(url: String): DataResponse<IndicesModal> {
        return withContext(Dispatchers.IO) {
            return@withContext try {
                val response = apiClient.fetchIndicesModal(url)
                DataResponse.Success(response)
            } catch (e: Throwable) {
                // The stack trace is printed before it is turned into an Error value, because the
                // returned Error keeps only the message text.
                e.printStackTrace()
                // The elvis fallback covers exceptions without a message, so a failure whose
                // message is null still yields "Unable to load indices data".
                DataResponse.Error(e.message ?: "Unable to load indices data")
            }
        }
    }

    /**
     * Follows the same Success or Error wrapping as fetchIndicesModal, differing only in the
     * endpoint method and fallback message.
     */
    suspend fun fetchCommodityHeaderData(url: String): DataResponse<CommodityHeaderItemModel> {
        return withContext(Dispatchers.IO) {
            return@withContext try {
                val response = apiClient.fetchCommodityHeaderData(url)
                DataResponse.Success(response)
            } catch (e: Throwable) {
                e.printStackTrace()
                DataResponse.Error(e.message ?: "Unable to load commodity header data")
            }
        }
    }

    suspend fun fetchForexCurrencyList(url: String): DataResponse<ForexCurrencyListItems> {
        return withContext(Dispatchers.IO) {
            return@withContext try {
                val response = apiClient.fetchForexCurrencyList(url)
                DataResponse.Success(response)
            } catch (e: Throwable) {
                e.printStackTrace()
                DataResponse.Error(e.message ?: "Unable to load forex currency list")
            }
        }
    }

    /**
     * Like the other fetch methods, the url is passed unchanged to the API service, so a bad url
     * shows up only as a DataResponse.Error.
     */
    suspend fun fetchEquityGainers(url: String): DataResponse<EquityGainers> {
        return withContext(Dispatchers.IO) {
            return@withContext try {
                val response = apiClient.fetchEquityGainers(url)
                DataResponse.Success(response)
            } catch (e: Throwable) {
                e.printStackTrace()
                DataResponse.Error(e.message ?: "Unable to load equity gainers")
            }
        }
    }

    /**
     * The result type is split onto the next line, but the method behaves like the other fetch
     * methods.
     */
    suspend fun fetchHomeBenchmarks(url: String):
            DataResponse<HomeBenchmarksModel> {
        return withContext(Dispatchers.IO) {
            return@withContext try {
                val response = apiClient.fetchHomeBenchmarks(url)
                DataResponse.Success(response)
            } catch (e: Throwable) {
                e.printStackTrace()
                DataResponse.Error(e.message ?: "Unable to load home benchmarks")
            }
        }
    }

    suspend fun fetchMoverItem(url: String): DataResponse<MoverItem> {
        return withContext(Dispatchers.IO) {
            return@withContext try {
                val response = apiClient.fetchMoverItem(url)
                DataResponse.Success(response)
            } catch (e: Throwable) {
                e.printStackTrace()
                DataResponse.Error(e.message ?: "Unable to load mover item")
            }
        }
    }

    /**
     * Failures here collapse to null rather than DataResponse.Error, so callers get no error
     * message and must null-check. cacheTime is forwarded unchanged to the API call.
     */
    suspend fun getMarketStatus(url: String, cacheTime: Int): MarketStatusResponse? {
        return withContext(Dispatchers.IO) {
            try {
                apiClient.getMarketStatus(url, cacheTime)
            } catch (e: Throwable) {
                e.printStackTrace()
                null
            }
        }
    }

    /**
     * upd may be null and is passed through as-is. The try expression is the last value of the
     * withContext block, so it is returned without the labeled return used above.
     */
    suspend fun fetchStockScreener(url: String, upd: String?): DataResponse<StockScreenerModel> {
        return withContext(Dispatchers.IO) {
            try {
                val response = apiClient.fetchStockScreener(url, upd)
                DataResponse.Success(response)
            } catch (e: Throwable) {
                e.printStackTrace()
                DataResponse.Error(e.message ?: "Unable to load stock screener data")
            }
        }
    }
}
