/*
 * Suspend helpers that fetch feed data and hand it on. The section feed checks connectivity first,
 * builds a recommendation request, runs the call on the IO dispatcher and posts the result, or a
 * NoOpConfig event when offline, to the view model's events. The history fetch takes its URL from
 * the personalisation endpoints in the shared feed config, with a fixed fallback. The screener
 * fetch returns its API response wrapped in a Result instead of throwing.
 */
package unnamed

import io.ktor.utils.io.ByteWriteChannel

import com.et.reader.util.FetchUUID
import android.icu.number.NumberFormatter

import com.et.reader.recos.model.BrRecoReqModel
import com.et.reader.screener.model.ScreenerCollectionListResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun fetchSectionFeed(viewModel: SectionViewModel2, listType: String, startIndex: Int, count: Int) {
    val events = viewModel.events
    val context = AppContextProvider2.getAppContext()

    val isConnected = AppUtilities.isNetworkConnected(context)

    // When offline, no request is built and a NoOpConfig event is posted in place of data.
    if (!isConnected) {
        events.postValue(NoOpConfig())
        return
    }

    val spec = emptyList<Nothing>()
    val request = BrRecoReqModel(listType, spec, "", "all", startIndex, count, null, null, null)

    val section = viewModel.section
    // Stays null when the view model has no section, so the observer then receives a null post.
    var resource: ResourceState? = null
    if (section != null) {
        val agent = viewModel.liveData
        // Asserted non-null: a section without a default URL throws here, before any request is
        // made.
        val defaultUrl = section.defaultUrl!!
        resource = withContext(Dispatchers.IO) {
            agent.getNewRecosData(defaultUrl, request)
        } as ResourceState?
    }

    events.postValue(resource)
}

/**
 * Writes bytes[start, start + size): start 4 and size 10 write indices 4 to 13.
 */
suspend fun writeBytesRange(target: ByteWriteChannel, bytes: ByteArray, start: Int, size: Int) {
    target.writeFully(
        bytes,
        start,
        size
    )
}

suspend fun fetchHistory(scope: ContextProvider, startIndex: Int, count: Int, dataSource: com.et.reader.bookmarks.history.HistoryRespository): Any? {
    val configRepo = FeedConfigRepository.shared
    val rootItems = configRepo.getRootFeedItems()
    // The production history URL is used only when personalisation endpoints exist; production and
    // history are then asserted non-null.
    val baseUrl = if (rootItems?.personalisationEndpoints != null)
        rootItems.personalisationEndpoints!!.production!!.history
    else
        "https://api.example/api/view/1001/getuserhistory"

    val items = mutableListOf<String>()

    // Runs the lambda on the scope's coroutine context and returns its result unchanged; the item
    // list it gets always starts empty.
    return withContext(scope.getCoroutineContext()) {
        FetchNewsSuspendLambda(startIndex, count, dataSource, baseUrl, items as ArrayList<*>).run()
    }
}

suspend fun fetchScreenerCollection(holder: HttpClientHolder, collectionId: Int?, startIndex: Int, count: Int): Result<ScreenerCollectionListResponse> {
    // Any exception thrown inside, including a failed service cast, comes back as Result.failure
    // instead of propagating to the caller.
    return runCatching {
        val repository = FeedConfigRepository.shared
        val baseUrl = repository.screenerBaseUrl + "/getScreenerCollectionMasterDataById"
        val sso = AppUtilities.getUserSsoIdOrNull()
        val apiService = holder.apiServiceLazy.value as ApiClient3
        val token = FetchUUID.getInstance().getUuid(null, null)
        val response = apiService.getScreenerCollection(
            baseUrl,
            sso,
            token,
            startIndex,
            collectionId,
            sso,
            count,
            10
        )
        response
    }
}
