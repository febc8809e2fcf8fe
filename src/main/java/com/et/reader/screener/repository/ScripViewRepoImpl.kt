/*
 * Implements ScripViewRepo by turning scrip-view create, edit, rename, delete, load and bulk
 * update requests into calls on the Retrofit API interface, then mapping the responses to UI
 * models. Create, edit and rename each build a SaveScripViewRequestData and share saveView.
 * Delete, both loads and the bulk update call the API directly inside withContext on the IO
 * dispatcher. Every call reads the logged-in user's SSO id from Utils at call time instead of
 * storing it. Any exception from the API call or the mapping is caught and returned as a failed
 * Result, so callers inspect the Result rather than catching.
 */
package com.et.reader.screener.repository

import com.et.reader.base.Result
import com.et.reader.network.ApiClientProvider
import com.et.reader.network.RetrofitApiInterface
import com.et.reader.screener.data.request.ScripViewOuterRequestData
import com.et.reader.screener.data.response.StatusResponseUiModel
import com.et.reader.screener.data.response.mapToUiModel
import com.et.reader.scrip_view_component.data.request.SaveScripViewRequestData
import com.et.reader.scrip_view_component.uimodel.ScripViewUiModel
import com.et.reader.scrip_view_component.uimodel.mapToData
import com.et.reader.scrip_view_component.uimodel.mapSelectedFlagToData
import com.et.reader.scrip_view_component.uimodel.mapViewTypeToData
import com.et.reader.util.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ScripViewRepoImpl : ScripViewRepo {

    /**
     * The API service is obtained from ApiClientProvider on first use, so constructing the
     * repository does no network setup.
     */
    private val retrofitApiInterface: RetrofitApiInterface by lazy {
        ApiClientProvider.provideApiService()
    }

    private val ioDispatcher = Dispatchers.IO

    /**
     * Builds the bulk update body: the given id goes into ssoId and the view list is converted
     * with mapToData.
     */
    private fun createUpdateScripViewsRequest(
        authorization: String,
        viewList: List<ScripViewUiModel>
    ): ScripViewOuterRequestData {
        return ScripViewOuterRequestData(
            ssoId = authorization,
            views = viewList.mapToData()
        )
    }

    /**
     * Shared by createScripView, editScripView and renameScripView; unlike the other network
     * methods it does not switch dispatcher, so it runs in the caller's coroutine context.
     */
    private suspend fun saveView(
        url: String,
        request: SaveScripViewRequestData
    ): Result<StatusResponseUiModel> {

        try {
            val response = Result.success(
                retrofitApiInterface.saveScripView(
                    url,
                    Utils.getLoggedInUserSSOId(),
                    request
                )
            )
            return if (response.isSuccess) {
                // The raw response is converted to StatusResponseUiModel; an exception thrown by
                // mapToUiModel also lands in the catch below.
                val statusResponse = response.getOrThrow().mapToUiModel()
                return Result.success(statusResponse)
            } else {
                Result.failure(response.exceptionOrNull()!!)
            }
        } catch (e: Exception) {
            return Result.failure(e)
        }

    }

    override suspend fun createScripView(
        url: String,
        fields: List<String>,
        scripName: String
    ): Result<StatusResponseUiModel> {
        // A new view is sent without a viewId, with selectedFlag 1 and viewType "USER", and the
        // field list is passed exactly as given.
        val data = SaveScripViewRequestData(
            ssoId = Utils.getLoggedInUserSSOId(),
            name = scripName,
            selectedFlag = 1,
            viewType = "USER",
            fields = fields
        )
        return saveView(url, data)
    }

    /**
     * Delete scrip view.
     *
     * @param view Scrip ViewUiModel
     */
    override suspend fun deleteScripView(
        url: String,
        view: ScripViewUiModel
    ): Result<StatusResponseUiModel> = withContext(ioDispatcher) {

        try {
            // The same SSO id fills two parameters of deleteScripView; only view.viewId identifies
            // which view is removed.
            val userId = Utils.getLoggedInUserSSOId()
            val response = Result.success(
                retrofitApiInterface.deleteScripView(
                    url,
                    userId,
                    userId,
                    view.viewId
                )
            )
            return@withContext if (response.isSuccess) {
                val statusResponse = response.getOrThrow().mapToUiModel()
                return@withContext Result.success(statusResponse)
            } else {
                Result.failure(response.exceptionOrNull()!!)
            }
        } catch (e: Exception) {
            return@withContext Result.failure(e)
        }
    }

    /**
     * Edit scrip view.
     *
     * @param saveScripViewUiModel Save ScripViewUiModel
     */
    override suspend fun editScripView(
        url: String,
        fields: List<String>?,
        saveScripViewUiModel: ScripViewUiModel?
    ): Result<StatusResponseUiModel> {

        // When saveScripViewUiModel is null, viewId, name, selectedFlag and viewType all become
        // null and only ssoId and fields are set; the flag and type go back to request form
        // through the mapper extensions.
        val data = SaveScripViewRequestData(
            ssoId = Utils.getLoggedInUserSSOId(),
            viewId = saveScripViewUiModel?.viewId,
            name = saveScripViewUiModel?.name,
            selectedFlag = saveScripViewUiModel?.mapSelectedFlagToData(),
            viewType = saveScripViewUiModel?.mapViewTypeToData(),
            fields = fields
        )
        return saveView(url, data)
    }

    /**
     * Get only the selected ScripViews
     */
    override suspend fun loadScripSelectedViews(url: String): Result<List<ScripViewUiModel>> =
        withContext(ioDispatcher) {

            try {
                val userId = Utils.getLoggedInUserSSOId()
                val response = Result.success(
                    retrofitApiInterface.getScripViews(
                        url,
                        userId,
                        userId
                    )
                )
                return@withContext if (response.isSuccess) {
                    // Only views whose selectedFlag is true are kept; if none are selected the
                    // result is a successful empty list, not a failure.
                    val uiModels = response.getOrThrow().mapToUiModel()
                        .filter { it.selectedFlag }
                    return@withContext Result.success(uiModels)
                } else {
                    Result.failure(response.exceptionOrNull()!!)
                }
            } catch (e: Exception) {
                return@withContext Result.failure(e)
            }
        }

    /**
     * Fetch the ScripViews from the Backend
     */
    override suspend fun loadScripViews(url: String): Result<List<ScripViewUiModel>> =
        withContext(ioDispatcher) {
            try {
                val userId = Utils.getLoggedInUserSSOId()
                val response = Result.success(
                    retrofitApiInterface.getScripViews(
                        url,
                        userId,
                        userId
                    )
                )
                return@withContext if (response.isSuccess) {
                    // Returns every mapped view, selected or not; loadScripSelectedViews sends the
                    // same request and only adds the filter.
                    val uiModels = response.getOrThrow().mapToUiModel()
                    return@withContext Result.success(uiModels)
                } else {
                    Result.failure(response.exceptionOrNull()!!)
                }
            } catch (e: Exception) {
                return@withContext Result.failure(e)
            }
        }

    /**
     * Rename scrip view.
     *
     * @param scripName            scrip name
     * @param saveScripViewUiModel Save ScripViewUiModel
     */
    override suspend fun renameScripView(
        url: String,
        scripName: String,
        saveScripViewUiModel: ScripViewUiModel?
    ): Result<StatusResponseUiModel> {
        // Unlike editScripView, the field ids come from the existing view: three fields where one
        // has a null fieldId yield a list of two ids, and a null model gives null fields.
        val data = SaveScripViewRequestData(
            ssoId = Utils.getLoggedInUserSSOId(),
            viewId = saveScripViewUiModel?.viewId,
            name = scripName,
            selectedFlag = saveScripViewUiModel?.mapSelectedFlagToData(),
            viewType = saveScripViewUiModel?.mapViewTypeToData(),
            fields = saveScripViewUiModel?.filedNames?.mapNotNull { it.fieldId }
        )
        return saveView(url, data)
    }

    override suspend fun updateScripViews(
        url: String,
        viewList: List<ScripViewUiModel>
    ): Result<StatusResponseUiModel> = withContext(ioDispatcher) {

        try {
            val userId = Utils.getLoggedInUserSSOId() // as authorization
            // The request body is built inside the try, so an exception from mapToData is also
            // returned as a failed Result.
            val requestData = createUpdateScripViewsRequest(userId, viewList)
            val response = Result.success(
                retrofitApiInterface.updateScripViews(
                    url,
                    userId,
                    requestData
                )
            )
            return@withContext if (response.isSuccess) {
                val statusResponse = response.getOrThrow().mapToUiModel()
                return@withContext Result.success(statusResponse)
            } else {
                Result.failure(response.exceptionOrNull()!!)
            }
        } catch (e: Exception) {
            return@withContext Result.failure(e)
        }
    }
}
