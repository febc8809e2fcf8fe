/*
 * Wraps the screener API calls for scrip views and returns each outcome as a Result, so exceptions
 * come back as failures. Saving, re-posting and filtering views all go through
 * postScripViewRequest. Listing views, listing fields and saving the selected list call the client
 * directly on the IO dispatcher. Each call sends the user's ticket id and SSO id, with an empty
 * SSO id sent as null.
 */
package unnamed

import com.et.reader.scrip_view_component.uimodel.ScripViewUiModel
import com.et.reader.screener.data.response.StatusResponseData as SimpleResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ScripViewRepository {
    private val dispatcher = Dispatchers.IO

    /**
     * The client is created on first use against the screener base URL from the build config.
     */
    private val client by lazy {
        GsApiService.createScreenerApi(BuildConfig.BFF_SCREENER_URL)
    }

    /**
     * Re-posts the given view as it stands, with its id, name, selected flag, type and field ids,
     * on the IO dispatcher.
     */
    suspend fun fetchScripView(url: String, userView: ScripViewUiModel):
            Result<SimpleResponse?> {
        return withContext(dispatcher) {
            SuspendWithContext(
                url = url,
                viewName = userView.name,
                scripViewUiModel = userView
            )
        }
    }

    private suspend fun SuspendWithContext
                (url: String, viewName: String?, scripViewUiModel: ScripViewUiModel?): Result<SimpleResponse?> {
        return postScripViewRequest(
            url,
            SaveScripViewRequestData(
                viewId = scripViewUiModel?.viewId,
                name = viewName,
                selectedFlag = scripViewUiModel?.selectedFlag?.let { selected -> if (selected) 1 else 0 },
                viewType = scripViewUiModel?.let { selected -> if(selected.isUserViewType) "USER" else "DEFAULT" },
                fields = scripViewUiModel?.filedNames?.mapNotNullTo(ArrayList<String>()) { it.fieldId }
            )
        )
    }

    /**
     * Unlike fetchScripView, this takes the field list from the caller and does not switch to the
     * IO dispatcher itself.
     */
    suspend fun saveScripView(url: String, fieldNames: ArrayList<String>, scripViewUiModel: ScripViewUiModel?): Result<SimpleResponse?> {
        return postScripViewRequest(
            url,
            SaveScripViewRequestData(
                viewId = scripViewUiModel?.viewId,
                name = scripViewUiModel?.name,
                selectedFlag = scripViewUiModel?.selectedFlag?.let { selected -> if (selected) 1 else 0 },
                viewType = scripViewUiModel?.let { selected -> if(selected.isUserViewType) "USER" else "DEFAULT" },
                fields = fieldNames
            )
        )
    }

    // Failures of the call and of reading its body both end up as a failed Result
    private suspend fun postScripViewRequest(url: String, requestData: SaveScripViewRequestData): Result<SimpleResponse?> {
        val response = try {
            client.postTicketRequest(
                url = url,
                ssoId = com.et.reader.util.Utils.getUserSsoId().ifEmpty { null },
                ticketId = com.et.reader.util.Utils.getTicketId(),
                scripViewRequestData = requestData
            )
        } catch (e: Exception) {
            return Result.failure(e)
        }
        return try {
            Result.success(response.body())
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun fetchScripViews(url: String) = withContext(dispatcher) {
        try {
            Result.success(
                client.getScripViews(
                    url = url,
                    ssoId = com.et.reader.util.Utils.getUserSsoId().ifEmpty { null },
                    ticketId = com.et.reader.util.Utils.getTicketId()
                ).body()
            )
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun fetchScripViewFields(url: String) = withContext(dispatcher) {
        try {
            Result.success(
                client.getScripViewFields(
                    url = url,
                    ssoId = com.et.reader.util.Utils.getUserSsoId().ifEmpty { null },
                    ticketId = com.et.reader.util.Utils.getTicketId()
                ).body()
            )
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * The ssoId parameter goes only into the request body; the call's own ssoId argument comes
     * from Utils, so the two can differ.
     */
    suspend fun fetchList(ssoId: String, selectedViews: List<ScripViewUiModel>) = withContext(dispatcher) {
        try {
            Result.success(
                client.saveScripViewList(
                    ssoId = com.et.reader.util.Utils.getUserSsoId().ifEmpty { null },
                    ticketId = com.et.reader.util.Utils.getTicketId(),
                    requestData = createRequest(ssohid = ssoId, selectedViews = selectedViews)
                ).body()
            )
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Maps each selected view to its id and a flag of 1 or 0; an empty list yields a request with
     * no views.
     */
    private fun createRequest(ssohid: String, selectedViews: List<ScripViewUiModel>): ScripViewOuterRequestData {
        val viewWithFlag : List<ViewRequestData> = selectedViews.map { view ->
            ViewRequestData(viewId = view.viewId, selectedFlag = if(view.selectedFlag) 1 else 0)
        }
        return ScripViewOuterRequestData(ssoId = ssohid, views = viewWithFlag)
    }

    /**
     * Posts a request with no view id or type, selected flag 1 and the given names as fields; like
     * saveScripView, it stays on the caller's dispatcher.
     */
    suspend fun fetchFilteredList(url: String, nameList: ArrayList<String>, viewName: String): Result<SimpleResponse?> {
        return postScripViewRequest(
            url,
            SaveScripViewRequestData(name=viewName,selectedFlag=1, viewType = null,fields=nameList)
        )
    }
}
