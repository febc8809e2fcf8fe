/*
 * Runs the screener's network calls on the IO dispatcher and returns each outcome as a Result,
 * turning any caught exception into a failure. Loading fetches a screener's scrip details and the
 * user's saved scrip views at the same time, then joins them into one pair. Saving converts the UI
 * model into a request stamped with the logged-in SSO id and the "USER" screener type. Deleting
 * sends that SSO id as both the id and the authorization value.
 */
package com.et.reader.screener.repository

import com.et.reader.base.Result
import com.et.reader.feed.RootFeedManager
import com.et.reader.network.ApiClientProvider
import com.et.reader.network.RetrofitApiInterface
import com.et.reader.screener.data.request.ScreenerRequestUiModel
import com.et.reader.screener.data.response.SaveScreenerResponseData
import com.et.reader.screener.save.SaveScreenerUiModel
import com.et.reader.scrip_view_component.data.ScripComponentRepo
import com.et.reader.scrip_view_component.data.ScripComponentRepoImpl
import com.et.reader.scrip_view_component.uimodel.ScripViewDetailUiModel
import com.et.reader.scrip_view_component.uimodel.ScripViewUiModel
import com.et.reader.util.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ScreenerRepoImpl : ScreenerRepo {
    /**
     * Lazy, so the base URL is read from RootFeedManager on first use rather than at construction.
     */
    private val screenerScripViewUrl by lazy {
        RootFeedManager.getInstance().screenerBaseUrl + "/getViewBySsoId"
    }
    private val ioDispatcher = Dispatchers.IO
    internal val retrofitApiInterface: RetrofitApiInterface  by lazy { ApiClientProvider.provideApiService() }
    internal val scripComponentRepo: ScripComponentRepo by lazy { ScripComponentRepoImpl() }
    internal val scripViewRepo: ScripViewRepo  by lazy { ScripViewRepoImpl() }
    override suspend fun loadScreenerParticulars(
        scripType: Utils.ScripHolderType, screenerRequestUiModel: ScreenerRequestUiModel?
    ): Result<Pair<ScripViewDetailUiModel, List<ScripViewUiModel>>> = withContext(ioDispatcher) {
        try {
            // Written by the two child coroutines and read only after joinAll, which waits for
            // both to finish.
            var scripContextFlow: Result<ScripViewDetailUiModel>? = null
            var scripViewFlow: Result<List<ScripViewUiModel>>? = null
            // Load the screener details and the saved scrip views in parallel
            listOf(launch {
                scripContextFlow = scripComponentRepo.loadScrips(
                    scripType, "", null, 1, screenerRequestUiModel
                )
            }, launch {
                scripViewFlow = scripViewRepo.loadScripViews(screenerScripViewUrl)
            }).joinAll()
            // A success holding null counts as missing, just like a failure.
            val scripContext = scripContextFlow?.takeIf { it.isSuccess }?.getOrNull()
            val filteredScripViewList =
                scripViewFlow?.takeIf { it.isSuccess }?.getOrNull()?.filter {
                    it.selectedFlag
                }
            if (scripContext != null && filteredScripViewList != null) {
                Result.success(scripContext to filteredScripViewList)
            } else {
                // The details call's error is carried first, then the view load's error. A bare
                // Exception is returned only when neither call reports one.
                Result.failure(
                    scripContextFlow?.exceptionOrNull() ?: scripViewFlow?.exceptionOrNull()
                    ?: Exception()
                )
            }
        } catch (ex: Exception) {
            Result.failure(ex)
        }
    }

    override suspend fun saveUserScreener(
        saveScreenerUiModel: SaveScreenerUiModel?
    ) = withContext(ioDispatcher) {
        try {
            val url = RootFeedManager.getInstance().screenerBaseUrl + "/saveUserScreener"
            val ssoid = Utils.getLoggedInUserSSOId()
            // A null model gives null request data, and the call is still made with it.
            val saveScreenerRequestData = saveScreenerUiModel?.toScreenerFilterRequest()?.apply {
                screenerType = "USER"
                this.ssoid = ssoid
            }
            // The API response is wrapped as success without checking its content.
            Result.success(
                retrofitApiInterface.saveUserScreener(
                    url, ssoid, saveScreenerRequestData
                )
            )
        } catch (ex: Exception) {
            Result.failure(ex)
        }
    }

    /**
     * Replaces only the name and description on a copy of the model, then delegates to the
     * single-argument save.
     */
    override suspend fun saveUserScreener(
        screenerName: String?, screenerDesc: String?, saveScreenerUiModel: SaveScreenerUiModel?
    ) = saveUserScreener(saveScreenerUiModel?.copy(
        name = screenerName, description = screenerDesc
    ))

    override suspend fun deleteScreener(screenerId: Int) = withContext(ioDispatcher) {
        try {
            val url = RootFeedManager.getInstance().screenerBaseUrl + "/removescreenerbyid"
            val ssoId = Utils.getLoggedInUserSSOId()
            // The same SSO id is passed as both the id and the authorization argument.
            Result.success(
                retrofitApiInterface.deleteScreener(
                    endpoint = url, id = ssoId, screenerId = screenerId, authorization = ssoId
                )
            )
        } catch (ex: Exception) {
            Result.failure(ex)
        }
    }

}
