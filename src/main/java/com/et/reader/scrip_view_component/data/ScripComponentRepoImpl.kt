/*
 * Loads one page of scrip data for a view, from either a screener endpoint or a watchlist
 * endpoint, and returns it as a ScripViewDetailUiModel wrapped in Result. loadScrips switches to
 * the IO dispatcher and picks the branch by scrip type. Each branch builds a request body from an
 * untyped request object, overrides its view id and page number, calls the shared Retrofit
 * interface and maps the response. An exception thrown on the way becomes Result.failure instead
 * of propagating.
 */
package com.et.reader.scrip_view_component.data

import com.et.reader.base.Result
import com.et.reader.feed.RootFeedManager
import com.et.reader.network.ApiClientProvider
import com.et.reader.network.RetrofitApiInterface
import com.et.reader.screener.data.request.ScreenerRequestUiModel
import com.et.reader.scrip_view_component.data.request.ScripRequestData
import com.et.reader.scrip_view_component.uimodel.ScripViewDetailUiModel
import com.et.reader.util.Utils
import com.et.reader.watchlist.models.WatchlistHomeRequestModel
import com.et.reader.watchlist.models.WatchlistRequestData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ScripComponentRepoImpl : ScripComponentRepo {
    /**
     * Built on first use, so the API client is not created until a load runs.
     */
    private val retrofitApiInterface: RetrofitApiInterface by lazy {
        ApiClientProvider.provideApiService()
    }
    /**
     * Returns null when the passed object is not a ScreenerRequestUiModel, and getScreenerData
     * then sends that null body as it is.
     */
    private fun createScripRequest(
        viewId: Int?, currentPage: Int?, scripRequestUiModel: Any?
    ): ScripRequestData? {
        // Ensure it's of the expected type
        val request = scripRequestUiModel as? ScreenerRequestUiModel ?: return null

        val requestModel: ScripRequestData = request.mapToData()

        // Filters are sent only in query mode; otherwise the request goes out with no filter list.
        requestModel.filterList = if (request.isQueryMode) {
            requestModel.filterList
        } else {
            null
        }
        // A null viewId keeps the request model's own value, but pageno is always replaced: with
        // currentPage = null, a request holding pageno 3 is sent with pageno null.
        if (viewId != null) {
            requestModel.viewId = viewId
        }
        requestModel.pageno = currentPage

        return requestModel
    }


    /**
     * Shapes watchlist models the same way as createScripRequest but does no filter handling; a
     * wrong type yields a null body.
     */
    private fun createWatchlistRequest(
        viewId: Int?, currentPage: Int?, requestModel: Any?
    ): WatchlistRequestData? {
        // Ensure it's of the expected type
        val request = requestModel as? WatchlistHomeRequestModel ?: return null

        val watchListRequestData: WatchlistRequestData = request.mapToData()

        if (viewId != null) {
            watchListRequestData.viewId = viewId
        }
        watchListRequestData.pageno = currentPage

        return watchListRequestData
    }

    private val ioDispatcher = Dispatchers.IO

    private suspend fun getScreenerData(
        viewId: Int?, currentPage: Int?, scripRequestData: Any?
    ): Result<ScripViewDetailUiModel> {
        return try {
            // The endpoint is built from the feed's screener base URL, so the scripUrl passed to
            // loadScrips is not used on this path.
            val url =
                RootFeedManager.getInstance().screenerBaseUrl + "/getScreenerByScreenerId"
            // Passed on even when null, unlike the watchlist path, which sends an empty string
            // instead.
            val ssoId: String? = Utils.getLoggedInUserSSOId()
            val data: ScripRequestData? = createScripRequest(
                viewId, currentPage, scripRequestData
            )

            val screenerByIdApiResponse = retrofitApiInterface
                .getScreenerById(url, ssoId, data)

            val uiModel = screenerByIdApiResponse.mapToUiModel()
            Result.success(uiModel)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    private suspend fun getWatchlistData(
        url: String, viewId: Int?, currentPage: Int?, watchListRequestData: Any?
    ): Result<ScripViewDetailUiModel> {
        return try {
            val ssoId: String = Utils.getLoggedInUserSSOId() ?: ""
            val data = createWatchlistRequest(viewId, currentPage, watchListRequestData)

            val watchlistHomeApiResponse = retrofitApiInterface
                .fetchWatchlistHomeData(ssoId, url, data)

            val uiModel = watchlistHomeApiResponse.mapToUiModel()
            Result.success(uiModel)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }


    /**
     * Any scripType other than Screener, null included, takes the watchlist path.
     */
    override suspend fun loadScrips(
        scripType: Utils.ScripHolderType?,
        scripUrl: String,
        viewId: Int?,
        currentPage: Int?,
        scripRequestData: Any?,
    ):Result<ScripViewDetailUiModel> = withContext(ioDispatcher) {
         if (scripType == Utils.ScripHolderType.Screener) {
            getScreenerData(viewId, currentPage, scripRequestData)
        } else {
            getWatchlistData(scripUrl, viewId, currentPage, scripRequestData)
        }
    }
}

/**
 * Inverse of ScripRequestData.toScreenerRequestUiModel: every field copied by name (isQueryMode
 * is UI-only and not sent).
 */
private fun ScreenerRequestUiModel.mapToData(): ScripRequestData {
    return ScripRequestData(countOnly = countOnly, pageno = pageno, pagesize = pagesize, deviceId = deviceId, screenerId = screenerId, viewId = viewId, filterType = filterType, filterValue = filterValue, sort = sort, filterList = filterList)
}
