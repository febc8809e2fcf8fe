package unnamed
import com.et.reader.feed.RootFeedManager

import com.et.reader.util.FetchUUID
import unnamed.ResultSuccess as SuccessState
import unnamed.ResultError as ErrorState
import unnamed.ResultStateUtils as NetworkErrors


import android.text.TextUtils


import com.et.reader.activities.R
import unnamed.AppContextProvider2 as ApplicationProvider
import com.et.reader.models.PrimeSingleNewsItem
import com.et.reader.models.RootFeedItems
import com.et.reader.models.SingleNewsItem
import com.et.reader.models.UUIDPojo
import com.et.reader.models.adaptivepaywall.AdaptivePaywallRequest
import com.et.reader.recos.model.BrArrRecoDataList
import com.et.reader.recos.model.BrRecoDataList
import com.et.reader.recos.model.BrRecoReqModel
import com.et.reader.recos.data.repos.BRWatchListDataRepo.DataItem as WatchlistDeleteResult
import com.et.reader.recos.model.NewRecosDataModel
import com.et.reader.recos.model.OverViewDataModel
import com.et.reader.recos.model.ReocsByFundHouseDataModel
import com.et.reader.scrip_view_component.uimodel.ScripViewUiModel
import com.et.reader.sharkPortfolio.data.models.SPDataModel
import com.et.reader.sharkPortfolio.data.models.SpRequestBody
import com.et.reader.stockreport.models.request.OverviewRequestModel
import com.et.reader.watchlist.models.WatchlistDeleteRequest
import com.google.gson.Gson
import com.google.gson.JsonParser

import java.util.HashMap


import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * One suspend lambda serving many unrelated jobs: caseIndex picks the branch, and the meaning and
 * type of receiver, each argument and the invoke parameter all depend on that branch. A wrong type
 * fails at the cast with ClassCastException.
 */
@Suppress("UNCHECKED_CAST")
public final class OverviewFetchTask(
    private val receiver: Any?,
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val thirdArg: Any?,
    private val caseIndex: Int,
) : suspend (Any?) -> Any? {

    /**
     * Omits receiver, which is left null.
     */
    constructor(firstArg: Any?, secondArg: Any?, thirdArg: Any?, caseIndex: Int) :
        this(null, firstArg, secondArg, thirdArg, caseIndex)

    /**
     * Omits receiver and firstArg, which are both left null.
     */
    constructor(secondArg: Any?, thirdArg: Any?, caseIndex: Int) :
        this(null, null, secondArg, thirdArg, caseIndex)

    /**
     * The scope parameter is a CoroutineScope in most branches, but a SharingCommand in case 13
     * and a ProducerScope in case 15.
     */
    override suspend fun invoke(scope: Any?): Any? {
        return when (this.caseIndex) {
            // never returns normally
            2 -> {
                val viewModel = this.receiver as AudioDetailViewModel
                val item: SingleNewsItem? = viewModel.repository.fetchNewsItem(
                    this.firstArg as String,
                    this.secondArg as String,
                    this.thirdArg as String
                )
                viewModel.audioMediaDetail.value = item?.audioMediaDetail
                Unit
            }
            3 -> {
                val api = (this.receiver as NewsRepository).getApiService()
                api.fetchAdaptivePaywall(
                    this.firstArg as String,
                    this.secondArg as AdaptivePaywallRequest,
                    this.thirdArg as HashMap<String, String>
                )
            }
            4 -> {
                val newsRepository = this.thirdArg as NewsRepository
                val item = this.secondArg as PrimeSingleNewsItem?
                try {
                    val api = (this.receiver as NewsRepository).getApiService()
                    val authors = api.fetchAuthorList(this.firstArg as String)
                    // Authors are attached only when the list is non-empty and both the item and
                    // its newsItem are present.
                    if (authors != null && !authors.isEmpty() && item != null && item.newsItem != null) {
                        item.newsItem.authData = authors
                    }
                    // Called on both paths, so the repository always gets the item, with or
                    // without authors.
                    newsRepository.onNewsItemLoaded(item)
                } catch (e: Exception) {
                    newsRepository.onNewsItemLoaded(item)
                }
                Unit
            }
            6 -> {
                try {
                    val gson = Gson()
                    val response = (this.receiver as ApiClientProvider2).apiClient.postBrRecos(
                        this.firstArg as String,
                        this.secondArg as BrRecoReqModel
                    )
                    if (response != null) {
                        // The response is serialized back to JSON to read the raw recoData array,
                        // and only its first element is used. A missing recoData key throws inside
                        // the try and ends up as the no-content error, just like a null response
                        // or an empty array.
                        val recoData = JsonParser.parseString(gson.toJson(response)).asJsonObject
                            .get("recoData").asJsonArray
                        if (!recoData.isEmpty()) {
                            val firstEntry = recoData.get(0).asJsonObject
                            val list: BrArrRecoDataList = Gson().fromJson(firstEntry, BrArrRecoDataList::class.java)
                            return SuccessState(list)
                        }
                        return ErrorState(ApplicationProvider.getApplication().getString(R.string.no_content_available))
                    }
                    ErrorState(ApplicationProvider.getApplication().getString(R.string.no_content_available))
                } catch (e: Exception) {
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
                    // SuccessState(null), not an error. An empty recoData list throws on index 0
                    // and is caught.
                    var data: BrRecoDataList? = null
                    if (response != null) {
                        val recoData = response.recoData
                        if (recoData != null) {
                            data = recoData[0]
                        }
                    }
                    val model: NewRecosDataModel = gson.fromJson(gson.toJson(data), NewRecosDataModel::class.java)
                    SuccessState(model)
                } catch (e: Exception) {
                    ErrorState(ApplicationProvider.getApplication().getString(R.string.no_content_available))
                }
            }
            8 -> {
                val request = this.thirdArg as WatchlistDeleteRequest
                // Runs case 17 on the IO dispatcher with the same receiver and arguments. The
                // success flag is true only for a SuccessState.
                val result = withContext(
                    Dispatchers.IO,
                    OverviewFetchTask(this.receiver, this.firstArg as String, this.secondArg as String, request, 17)
                ) as ResultState
                when (result) {
                    is SuccessState -> WatchlistDeleteResult(request, 0, 0, true, (result.data as UUIDPojo?)?.message)
                    is ErrorState -> WatchlistDeleteResult(request, 0, 0, false, (result.data as UUIDPojo?)?.message)
                    else -> WatchlistDeleteResult(request, 0, 0, false, "")
                }
            }
            12 -> {
                val viewModel = this.receiver as RequestViewModel
                val liveData = viewModel.stateHolder
                liveData.postValue(LoadingState())
                // Offline does not stop the fetch. The no-internet state is posted and then
                // replaced by the fetched result. Because postValue may merge values posted before
                // the main thread runs, observers may see only the last one.
                if (!AppUtilities.isNetworkAvailable(ApplicationProvider.getApplication())) {
                    NetworkErrors.postNoInternet(liveData)
                }
                val url = this.firstArg as String
                val upd = this.secondArg as String
                val deferred = (scope as CoroutineScope).async {
                    // A failed fetch gives null, which is posted as is.
                    try {
                        viewModel.dispatcher.getEditionConfigData(url, upd)
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                        null
                    }
                }
                // Awaiting the async fetch keeps this coroutine alive until the result is posted.
                // If the fetch fails, the exception propagates out of invoke.
                liveData.postValue(deferred.await())
                Unit
            }
            17 -> {
                val request = this.thirdArg as WatchlistDeleteRequest
                try {
                    val list = (this.receiver as WatchlistRepository).apiClient.deleteFromWatchlist(
                        this.firstArg as String,
                        this.secondArg as String,
                        request
                    )
                    // An empty result list throws here and is caught, so it becomes ErrorState
                    // with the exception message.
                    val pojo = list[0] as UUIDPojo?
                    val status = pojo?.status
                    // The match is case-insensitive, and a null pojo or status counts as failure.
                    if (status.equals("Success", true)) {
                        if (!request.removeActionList.isEmpty()) {
                            // 11 is the default setting sub-type
                            val subType = request.removeActionList[0].userSettingSubType ?: 11
                            // The sub-type taken from the first entry applies to every removal.
                            // Entries with a null msid are skipped.
                            val pairs = request.removeActionList.map { Pair(it.msid, it.companyType) }
                            for (pair in pairs) {
                                val msid = pair.first
                                if (msid != null) {
                                    WatchlistStore.removeEntry(msid, pair.second, subType)
                                }
                            }
                        }
                        return SuccessState(list[0])
                    }
                    ErrorState((list[0] as UUIDPojo?)?.message)
                } catch (e: Exception) {
                    e.printStackTrace()
                    ErrorState(e.message)
                }
            }
            21 -> {
                try {
                    val gson = Gson()
                    val response = (this.receiver as ApiClientProvider2).apiClient.postBrRecos(
                        this.firstArg as String,
                        this.secondArg as BrRecoReqModel
                    )
                    val model: OverViewDataModel = gson.fromJson(gson.toJson(response), OverViewDataModel::class.java)
                    SuccessState(model)
                } catch (e: Exception) {
                    ErrorState(ApplicationProvider.getApplication().getString(R.string.no_content_available))
                }
            }
            22 -> {
                val viewModel = this.firstArg as StockReportViewModel
                val holder = viewModel.overviewData
                holder.value = viewModel.repository.fetchTabListingData(
                    this.secondArg as String,
                    this.thirdArg as OverviewRequestModel
                )
                Unit
            }
            24 -> {
                try {
                    val gson = Gson()
                    val response = (this.receiver as ApiClientProvider2).apiClient.postBrRecos(
                        this.firstArg as String,
                        this.secondArg as BrRecoReqModel
                    )
                    // The response is not null-checked here. A null response or an empty recoData
                    // list throws and becomes the no-content error, while null recoData gives
                    // SuccessState(null).
                    val recoData = response.recoData
                    val model = gson.fromJson(
                        gson.toJson(if (recoData != null) recoData[0] else null),
                        ReocsByFundHouseDataModel::class.java
                    )
                    SuccessState(model)
                } catch (e: Exception) {
                    ErrorState(ApplicationProvider.getApplication().getString(R.string.no_content_available))
                }
            }
            26 -> {
                val url = this.firstArg as String
                val viewModel = this.receiver as SharkPortfolioViewModel
                val liveData = viewModel.listLiveData
                // Being offline or having an empty url posts null and skips the request.
                if (!AppUtilities.isNetworkConnected(ApplicationProvider.getApplication().applicationContext)) {
                    liveData.postValue(null)
                    return Unit
                }
                if (TextUtils.isEmpty(url)) {
                    liveData.postValue(null)
                    return Unit
                }
                val repository = viewModel.repository
                val body = this.secondArg as SpRequestBody
                val result = withContext(
                    Dispatchers.IO,
                    SharkPortfolioFetchTask(repository, url, body, 16)
                ) as ResultState
                // The key picks which list is posted. An unknown key, or a missing part of the
                // response, posts null.
                when (this.thirdArg as String) {
                    "sharkportfolioKeyChanges" -> liveData.postValue(
                        (result.data as SPDataModel?)?.dataInfo?.investorKeyChanges?.investorKeyChangesData
                    )
                    "sharkportfolioRecentDeals" -> liveData.postValue(
                        (result.data as SPDataModel?)?.dataInfo?.recentDealsInfo?.listRecentDeals
                    )
                    "sharkportfolioInvestors" -> liveData.postValue(
                        (result.data as SPDataModel?)?.dataInfo?.investorList?.investorDataList
                    )
                    else -> liveData.postValue(null)
                }
                Unit
            }
            27 -> {
                val repository = this.secondArg as UserFeedRepository
                val msid = this.thirdArg as String
                runCatching {
                    // Not logged in yields Result.success(false). A failed request yields a
                    // failure Result rather than throwing.
                    if (!AppUtilities.isUserLoggedIn()) {
                        return@runCatching false
                    }
                    val api = (repository.service as Lazy<*>).value as ApiService
                    val items: RootFeedItems? = RootFeedManager.instance.rootFeedItems
                    // A fixed endpoint is used when the root feed or its personalisation endpoints
                    // are missing.
                    val url = if (items != null && items.personalisationEndpoints != null)
                        items.personalisationEndpoints.production.getPref
                    else
                        "https://prefs.example/v3/getpref"
                    val token = FetchUUID.getInstance().getUuid(null, null)
                    val response = api.fetchFollowPrefs(url, token, "follow", "24")
                    // True only if some followed entry has exactly this msid.
                    response.details.any { it.msid == msid }
                }
            }
            28 -> {
                val repository = this.firstArg as ScripViewRepository
                val url = this.secondArg as String
                val uiModel = this.thirdArg as ScripViewUiModel
                // Failure in two stages: a failed request and a failed unwrap both become
                // OutcomeFailure. Unwrap is attempted only when the request succeeded.
                var outcome: Any? = try {
                    val token = AppUtils.getAuthToken()
                    val api = repository.getApiService()
                    val userId = AppUtils.getUserId()
                    api.fetchScripView(url, token, userId, uiModel.type)
                } catch (e: Exception) {
                    OutcomeFailure(e)
                }
                if (outcome !is OutcomeFailure) {
                    outcome = try {
                        (outcome as ApiResponse<*>).unwrap()
                    } catch (e: Exception) {
                        OutcomeFailure(e)
                    }
                }
                Outcome(outcome)
            }
            else -> {
                val repository = this.firstArg as ScripViewRepository
                val url = this.secondArg as String
                val items = this.thirdArg as List<*>
                // Same two-stage failure handling as case 28, but the request body is built from
                // the items list.
                var outcome: Any? = try {
                    val token = AppUtils.getAuthToken()
                    val api = repository.getApiService()
                    val body = ScripViewRepository.buildUpdateRequest(repository, token, items)
                    api.updateScripView(url, token, body)
                } catch (e: Exception) {
                    OutcomeFailure(e)
                }
                if (outcome !is OutcomeFailure) {
                    outcome = try {
                        (outcome as ApiResponse<*>).unwrap()
                    } catch (e: Exception) {
                        OutcomeFailure(e)
                    }
                }
                Outcome(outcome)
            }
        }
    }
}
