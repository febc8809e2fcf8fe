/*
 * A suspending function object that runs one of three fetch flows, chosen by caseIndex. Cases 6
 * and 7 post a reco request through the api client held by receiver and turn the reply into
 * ResultSuccess or ErrorState. Case 12 drives a view model's state holder: it posts a loading
 * state, checks the network, fetches edition config and posts the result. The untyped arguments
 * are cast per case, so callers must pass the types that case expects. Any other index returns
 * Unit.
 */
package unnamed

import unnamed.ResultSuccess
import unnamed.ResultError as ErrorState
import unnamed.ResultStateUtils as NetworkErrors




import com.et.reader.activities.R
import unnamed.AppContextProvider2 as ApplicationProvider
import com.et.reader.recos.model.BrArrRecoDataList
import com.et.reader.recos.model.BrRecoDataList
import com.et.reader.recos.model.BrRecoReqModel
import com.et.reader.recos.model.NewRecosDataModel
import com.google.gson.Gson
import com.google.gson.JsonParser



import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

@Suppress("UNCHECKED_CAST")
public final class OverviewFetchTask(
    private val receiver: Any?,
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val thirdArg: Any?,
    private val caseIndex: Int,
) : suspend (Any?) -> Any? {

    /**
     * Receiver is left null, and cases 6, 7 and 12 all cast receiver to a non-null type, so those
     * cases need the primary constructor.
     */
    constructor(firstArg: Any?, secondArg: Any?, thirdArg: Any?, caseIndex: Int) :
        this(null, firstArg, secondArg, thirdArg, caseIndex)

    constructor(secondArg: Any?, thirdArg: Any?, caseIndex: Int) :
        this(null, null, secondArg, thirdArg, caseIndex)

    override suspend fun invoke(scope: Any?): Any? {
        return when (this.caseIndex) {
            // never returns normally
            6 -> {
                try {
                    val gson = Gson()
                    val response = (this.receiver as ApiClientProvider2).apiClient.postBrRecos(
                        this.firstArg as String,
                        this.secondArg as BrRecoReqModel
                    )
                    if (response != null) {
                        // The reply is serialized to JSON and read back to reach the raw
                        // "recoData" array. A missing key makes get return null, and asJsonArray
                        // then throws, which the catch below handles.
                        val recoData = JsonParser.parseString(gson.toJson(response)).asJsonObject
                            .get("recoData").asJsonArray
                        // Only the first entry is used: with three entries, only index 0 is
                        // mapped.
                        if (!recoData.isEmpty()) {
                            val firstEntry = recoData.get(0).asJsonObject
                            val list: BrArrRecoDataList = Gson().fromJson(firstEntry, BrArrRecoDataList::class.java)
                            return ResultSuccess(list)
                        }
                        return ErrorState(ApplicationProvider.getApplication().getString(R.string.no_content_available))
                    }
                    // A null response falls through to the same message as an empty array.
                    ErrorState(ApplicationProvider.getApplication().getString(R.string.no_content_available))
                } catch (e: Exception) {
                    // Every failure here, including cast errors, is logged and then mapped to the
                    // same no-content message.
                    e.printStackTrace()
                    ErrorState(ApplicationProvider.getApplication().getString(R.string.no_content_available))
                }
            }
            7 -> {
                try {
                    val gson = Gson()
                    val response = (this.receiver as ApiClientProvider2).apiClient.postBrRecos(
                        this.firstArg as String,
                        this.secondArg as BrRecoReqModel
                    )
                    // If the response or recoData is null, the value stays null, so Gson
                    // serializes it as JSON null and parses that back to null: the result is
                    // ResultSuccess(null), not an error. An empty recoData list throws on index 0
                    // and is caught.
                    var data: BrRecoDataList? = null
                    if (response != null) {
                        val recoData = response.recoData
                        if (recoData != null) {
                            data = recoData[0]
                        }
                    }
                    // The JSON round trip copies matching field names from BrRecoDataList into
                    // NewRecosDataModel.
                    val model: NewRecosDataModel = gson.fromJson(gson.toJson(data), NewRecosDataModel::class.java)
                    ResultSuccess(model)
                } catch (e: Exception) {
                    ErrorState(ApplicationProvider.getApplication().getString(R.string.no_content_available))
                }
            }
            12 -> {
                val viewModel = this.receiver as RequestViewModel
                val liveData = viewModel.stateHolder
                // Loading is posted before anything else, so observers see it first.
                liveData.postValue(LoadingState())
                // The no-internet state is posted, but the flow does not stop. The fetch still
                // runs, and its result is posted after it.
                if (!AppUtilities.isNetworkAvailable(ApplicationProvider.getApplication())) {
                    NetworkErrors.postNoInternet(liveData)
                }
                val url = this.firstArg as String
                val upd = this.secondArg as String
                // Scope must be a CoroutineScope. Awaiting right away suspends this call until the
                // fetch finishes.
                val deferred = (scope as CoroutineScope).async {
                    // A failed fetch gives null, which is posted as is.
                    try {
                        viewModel.dispatcher.getEditionConfigData(url, upd)
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                        null
                    }
                }
                // A null from a failed fetch replaces the previous state.
                liveData.postValue(deferred.await())
                // Results reach callers only through the holder, and this call returns Unit.
                Unit
            }
            // Case indices without a body here (their bodies are in OverviewFetchTaskLibraryKinds)
            // end with Unit.
            else -> Unit
        }
    }
}
