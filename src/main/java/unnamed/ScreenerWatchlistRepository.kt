/*
 * Loads screener or watchlist data from the network on the IO dispatcher and returns it wrapped in
 * a Result. loadData routes Screener to the screener endpoint, built from the root feed's base
 * URL, and sends every other type to the watchlist home call at the given URL. Both paths override
 * the request's view id when argInt is given and always set its page number to argInt2. Exceptions
 * from the call or from mapToUiModel become Result.failure rather than being thrown.
 */
package unnamed

import com.et.reader.feed.RootFeedManager
import com.et.reader.network.ApiClientProvider
import com.et.reader.network.RetrofitApiInterface

import com.et.reader.screener.data.request.ScreenerRequestUiModel
import com.et.reader.scrip_view_component.data.request.ScripRequestData
import com.et.reader.watchlist.models.WatchlistHomeRequestModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ScreenerWatchlistRepository {

    /**
     * The Retrofit interface is created on first use and reused by both paths.
     */
    private val api = lazy<RetrofitApiInterface> { ApiClientProvider.provideApiService() }
    private val dispatcher = Dispatchers.IO

    suspend fun loadData(
        type: ScreenerType,
        defaultApiUrl: String = "",
        argInt: Int? = null,
        argInt2: Int? = null,
        args: Any?
    ): Result<Any?> = withContext(dispatcher) {
        when (type) {
            ScreenerType.Screener -> fetchScreenerResult(
                argInt = argInt, argInt2 = argInt2, model = args
            )
            // Any type other than Screener takes the watchlist path.
            else -> fetchWatchlistHome(
                defaultApiUrl = defaultApiUrl, argInt = argInt, argInt2 = argInt2, model = args
            )
        }
    }

    private suspend fun fetchScreenerResult(argInt: Int?, argInt2: Int?, model: Any?): Result<Any?> {
        try {
            val url = "${RootFeedManager.getInstance().screenerBaseUrl}/getScreenerByScreenerId"
            val response = api.value.getScreenerById(
                endpoint = url,
                id = com.et.reader.util.Utils.getUserSsoId().ifEmpty { null },
                scripRequestData = buildScreenerRequest(
                    argInt = argInt,
                    argInt2 = argInt2,
                    model = model
                )
            )
            // Mapping gets its own try, so a bad response body also ends in Result.failure.
            return try {
                Result.success(response.mapToUiModel())
            } catch (e: Exception) {
                Result.failure(e)
            }
        } catch (e: Exception) {
            return Result.failure(e)
        }
    }

    private suspend fun fetchWatchlistHome(
        defaultApiUrl: String,
        argInt: Int?,
        argInt2: Int?,
        model: Any?
    ): Result<Any?> {
        try {
            val ssoId = com.et.reader.util.Utils.getUserSsoId().orEmpty()
            val response = api.value.fetchWatchlistHomeData(
                ssoId = ssoId,
                url = defaultApiUrl,
                watchlistRequestData = (model as? WatchlistHomeRequestModel)?.run {
                    mapToData().apply {
                        // For example, argInt 5 and argInt2 2 give viewId 5 and pageno 2; a null
                        // argInt keeps the mapped viewId, while a null argInt2 sets pageno to
                        // null.
                        argInt?.let {
                            viewId = argInt
                        }
                        pageno = argInt2
                    }
                }
            )
            return try {
                Result.success(response.mapToUiModel())
            } catch (e: Exception) {
                Result.failure(e)
            }
        } catch (e: Exception) {
            return Result.failure(e)
        }
    }

    /**
     * Copies a ScreenerRequestUiModel into the network request; any other model yields null.
     */
    private fun buildScreenerRequest(
        argInt: Int?,
        argInt2: Int?,
        model: Any?
    ): ScripRequestData? {
        if (model is ScreenerRequestUiModel) {
            val screenerRequestData = ScripRequestData(
                countOnly = model.countOnly,
                pageno = model.pageno,
                pagesize = model.pagesize,
                deviceId = model.deviceId,
                screenerId = model.screenerId,
                viewId = model.viewId,
                filterType = model.filterType,
                filterValue = model.filterValue,
                sort = model.sort,
                filterList = model.filterList
            )

            // The filter list is sent only in query mode and is dropped otherwise.
            screenerRequestData.filterList =
                if (model.isQueryMode) screenerRequestData.filterList else null

            // As on the watchlist path, argInt overrides the view id only when it is non-null,
            // while the page number always takes argInt2.
            argInt?.let {
                screenerRequestData.viewId = it
            }
            screenerRequestData.pageno = argInt2

            return screenerRequestData
        }

        return null
    }
}
