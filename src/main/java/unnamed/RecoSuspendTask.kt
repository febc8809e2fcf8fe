/*
 * Runs one of several suspend jobs picked by kind, using six general slots (kind, index, receiver,
 * first, second, third) that each job reads differently. The first three secondary constructors
 * fix the kind: reco paging (0), paged list loading (4) and reco alert activation (5). The other
 * two take kind from the caller and fill the slots that the bookmark (1), watchlist filter (2),
 * topic sync (3) and cache write branches read. invoke casts the slots back to the types each
 * branch expects, so the constructor used must match the kind passed. Results leave through
 * LiveData posts, listener callbacks launched on Main, or the return value.
 */
package unnamed

import com.et.reader.bookmarks.room.BookmarkRepository
import com.et.markets.traderecos.views.TradeRecoCallback

import android.app.Application
import androidx.work.impl.utils.LiveDataUtils

import com.et.markets.traderecos.TradeRecoSdk
import com.et.markets.traderecos.listeners.TradeRecoRequestListener
import com.et.markets.traderecos.models.RecoAlertRequestItem
import com.et.markets.traderecos.models.RecoAlertResponseItem
import com.et.markets.traderecos.models.RecoItem
import com.et.markets.traderecos.repository.AlertErrorCallback
import com.et.markets.traderecos.repository.TradeRecosRepo
import com.et.networking.NetworkSDK
import com.et.networking.NetworkState
import com.et.networking.TimeCachedResponse
import com.et.reader.corporateaction.model.Indices
import com.et.reader.corporateaction.model.NseBse
import com.et.reader.models.BusinessObject
import com.et.reader.models.DashboardList
import com.et.reader.models.NewsItem
import com.et.reader.models.SectionItem
import com.et.reader.models.SlideshowItems
import com.et.reader.recos.model.BrRecoReqModel
import com.et.reader.recos.model.Filter

import io.ktor.http.ContentType
import io.ktor.http.content.TextContent
import io.ktor.util.reflect.TypeInfo

import java.io.Serializable
import java.util.ArrayList
import java.util.HashMap

import kotlin.text.Charsets

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * index holds a page number, alert type, filter value or cache lifetime in minutes, depending on
 * kind, and receiver is only read by kinds 0 and 4. The slot casts in invoke are unchecked, so a
 * wrong argument order fails with ClassCastException only when invoke runs.
 */
class RecoSuspendTask private constructor(
    val kind: Int,
    var index: Int,
    var receiver: Any?,
    var first: Any?,
    val second: Any?,
    val third: Any?,
) {

    /**
     * Kind 0 stores pageNo in index, the reco type section in first, the URL section in second and
     * pageSize in third.
     */
    constructor(
        recoViewModel: RecoViewModel,
        recoTypeSection: SectionItem?,
        pageNo: Int,
        pageSize: Int?,
        urlSection: SectionItem?
    ) : this(0, pageNo, recoViewModel, recoTypeSection, urlSection, pageSize)

    /**
     * Kind 5 stores the alert type in index, the reco id in first, the repository in second and
     * the listener in third, and leaves receiver null.
     */
    constructor(
        recoAlertType: Int,
        recoId: String,
        repository: TradeRecosRepo,
        listener: TradeRecoRequestListener<Any?>
    ) : this(5, recoAlertType, null, recoId, repository, listener)

    /**
     * index stays 0 here because the kind 4 branch works out the page number from the view model's
     * last posted page.
     */
    constructor(
        listViewModel: PaginatedListViewModel,
        request: ListRequest,
        query: String,
        extra: Any?
    ) : this(4, 0, listViewModel, request, query, extra)

    /**
     * Leaves first null and puts target in second and owner in third, which are the two slots that
     * kinds 1 and 3 read.
     */
    constructor(target: Serializable, owner: Any?, kind: Int) : this(kind, 0, null, null, target, owner)

    /**
     * Fills first, second and third in argument order and keeps index; kind 2 reads first, third
     * and index, and the fallback branch reads first, second, third and index.
     */
    constructor(owner: Any?, target: Any?, key: String, index: Int, kind: Int) :
        this(kind, index, null, owner, target, key)

    /**
     * Returns Unit for kinds 0, 2, 3, 4 and the fallback, a Boolean for kind 1, and a NetworkState
     * for kind 5.
     */
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        return when (kind) {
            0 -> {
                val recoViewModel = receiver as RecoViewModel
                val recosLiveData = recoViewModel.recosLiveData

                // Without a connection the LiveData gets the no-network post and no request is
                // made.
                if (!SharedPrefUtils.isNetworkAvailable(ApplicationHolder.getApplication())) {
                    LiveDataUtils.postNoNetwork(recosLiveData)
                } else {
                    val model = BrRecoReqModel(
                        "newRecos",
                        RecoRequestDefaults.items,
                        RecoRequestDefaults.value,
                        (first as SectionItem?)?.recoType,
                        index,
                        third as Int?,
                        null,
                        null,
                        null
                    )
                    // With no URL section the fetch is skipped and null is posted, so observers
                    // still receive a value.
                    val result = (second as SectionItem?)?.let { urlSection ->
                        recoViewModel.repository.fetchRecos(urlSection.defaultUrl, model)
                    }

                    recosLiveData.postValue(result)
                }

                Unit
            }

            1 -> {
                val businessObject = second as BusinessObject
                val bookmarkRepository = third as BookmarkRepository

                // Only news and slideshow items reach the network; any other object returns false
                // at once.
                if (businessObject !is NewsItem && businessObject !is SlideshowItems) {
                    return false
                }

                var isUpdated = false
                try {
                    // Slideshow groups are bookmarked by their group id when one is present
                    val slideGrpId = if (businessObject is NewsItem && !businessObject.slideGrpId.isNullOrEmpty()) {
                        businessObject.slideGrpId
                    } else {
                        businessObject.id
                    }
                    // The request body is built by BookmarkRequestBuilder, which runs as the block
                    // of withContext on the Default dispatcher and suspends until it finishes.
                    val updateRequestModel = withContext(
                        CoroutineScope(Dispatchers.Default).coroutineContext,
                        BookmarkRequestBuilder(slideGrpId, bookmarkRepository, null, 14)
                    )
                    val response = bookmarkRepository.getApiService().updateBookmark(
                        bookmarkRepository.updateBookmarkUrl,
                        BookmarkRepository.getHeaders(),
                        updateRequestModel
                    )
                    // Success needs a non-empty response whose first entry has status 1000; any
                    // exception leaves the result false.
                    if (response.isNotEmpty() && response[0].statusCode == 1000) {
                        isUpdated = true
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    e.message
                }
                isUpdated
            }

            2 -> {
                val filterViewModel = first as RecoFilterViewModel
                val scripIds: ArrayList<String> = ArrayList<String>()
                // Loads dashboard lists on the IO dispatcher and keeps each non-null id, so
                // entries without an id are dropped and scripIds may be empty.
                val dashboardLists = withContext(Dispatchers.IO, DashboardListLoader(2, null, 1))

                (dashboardLists as List<*>).forEachIndexed { _, element ->
                    val id = (element as DashboardList).id
                    if (id != null) {
                        scripIds.add(id)
                    }
                }

                val selectCategory = Indices(
                    "company",
                    "Watchlist"
                )

                NseBse("", selectCategory.name)
                // Combines the fixed Watchlist category's name and type with the collected ids,
                // the string from third and the number from index.
                val filter = Filter(
                    selectCategory.name,
                    selectCategory.filterType,
                    scripIds,
                    third as String,
                    index,
                    false
                )
                filterViewModel.filterLiveData.postValue(filter)

                Unit
            }

            3 -> {
                // Topics mapped to true are added and topics mapped to false are removed, and each
                // group changes the manager's list only if its syncTopics call returns true.
                val topicSelections = second as HashMap<String, Boolean>
                val topicManager = third as PersonalisationManager

                val selected = topicSelections.entries.filter { entry ->
                    val isSelected = entry.value
                    isSelected
                }.map { it.key }
                val selectedTopics = ArrayList(selected)

                val unselected = topicSelections.entries.filter { entry -> !entry.value }.map { it.key }
                val unselectedTopics = ArrayList(unselected)

                // An empty group skips the sync call entirely. For example, {a=true, b=false}
                // syncs [a] with 1 and appends a if it is absent, then syncs [b] with 0 and
                // removes b if it is present.
                if (selectedTopics.isNotEmpty() &&
                    PersonalisationManager.syncTopics(topicManager, selectedTopics, 1)
                ) {
                    for (topic in selectedTopics) {
                        // selectedTopics is cast to ArrayList and edited in place, so the
                        // manager's own list is what changes.
                        val savedTopics: ArrayList<String> = topicManager.selectedTopics as ArrayList<String>
                        if (!savedTopics.contains(topic)) {
                            val topicsToAdd: ArrayList<String> = topicManager.selectedTopics as ArrayList<String>
                            topicsToAdd.add(topic)
                        }
                    }
                }

                if (unselectedTopics.isNotEmpty() &&
                    PersonalisationManager.syncTopics(topicManager, unselectedTopics, 0)
                ) {
                    for (topic in unselectedTopics) {
                        val savedTopics: ArrayList<String> = topicManager.selectedTopics as ArrayList<String>
                        if (savedTopics.contains(topic)) {
                            val topicsToRemove: ArrayList<String> = topicManager.selectedTopics as ArrayList<String>
                            topicsToRemove.remove(topic)
                        }
                    }
                }

                (topicManager.selectedTopics as ArrayList<String>).toString()

                // A copy of the resulting list is written under personalisation_topics, whether or
                // not either sync succeeded.
                val application = ApplicationHolder.getApplication()
                val savedTopics = topicManager.selectedTopics as ArrayList<String>
                SharedPrefUtils.writeToPrefs(
                    application,
                    "personalisation_topics",
                    ArrayList(savedTopics)
                )

                Unit
            }

            4 -> {
                val listViewModel = receiver as PaginatedListViewModel
                val isLoading = listViewModel.isLoading
                val pageData = listViewModel.pageData
                val pageError = listViewModel.pageError

                // The next page is one past the page number in the last posted summary, and it
                // starts at 1 when the page, summary or number is missing. For example, a summary
                // with pageNo 3 gives pageNo 4.
                val currentPage = pageData.value as PageResult?
                val currentSummary = currentPage?.summary
                val lastPageNo = currentSummary?.pageNo
                val pageNo = if (currentPage == null || currentSummary == null || lastPageNo == null) {
                    1
                } else {
                    lastPageNo + 1
                }
                // The loading flag is raised only for the first page, and it is cleared after the
                // result is handled on every path.
                isLoading.postValue(pageNo == 1)
                val result = listViewModel.repository.fetchPage(
                    first as ListRequest,
                    second as String,
                    listViewModel.pageSize,
                    pageNo,
                    third
                )

                // A failure on page 1 goes to pageError, while a failure on a later page sets the
                // load-more error flag and value and leaves pageData as it was.
                result.exceptionOrNull()?.let {
                    if (pageNo == 1) {
                        pageError.postValue(it)
                    } else {
                        listViewModel.hasLoadMoreError.postValue(true)
                        listViewModel.loadMoreError.postValue(it)
                    }
                } ?: run {
                    val page = result.value as PageResult
                    // An empty first page is reported as EmptyListError, but an empty later page
                    // is still posted and appended.
                    if (pageNo != 1 || !page.items.isEmpty()) {
                        pageError.postValue(null)
                        pageData.postValue(page)
                        // If both totalPages and pageNo are null the comparison below is also
                        // true, so a page without a summary gets the footer item as well.
                        val totalPages = page.summary?.totalPages
                        val loadedPageNo = page.summary?.pageNo
                        // The last page gets a trailing footer item
                        if (totalPages == loadedPageNo) {
                            page.items.add(ScripListItem())
                        }

                        val itemsLiveData = listViewModel.items
                        // New items are appended to the existing list in place and the same list
                        // is reposted; if items holds no value, nothing is appended and null is
                        // posted.
                        val value = itemsLiveData.value as MutableList<ScripListItem>?
                        value?.let {
                            it.addAll(page.items)
                        }
                        itemsLiveData.postValue(value)
                    } else {
                        pageError.postValue(EmptyListError())
                    }
                }

                isLoading.postValue(false)

                Unit
            }

            5 -> {
                val recoId = first as String
                val tradeRecosRepository = second as TradeRecosRepo
                // runCatching captures any failure of the request, including the cast of its
                // result, so errors reach the listener through AlertErrorCallback instead of
                // propagating. A missing SSO id or ticket id is sent as an empty string.
                val alertResult = runCatching {
                    val recoAlertRequestItems =
                        arrayListOf(RecoAlertRequestItem(index, RecoItem(recoId)))
                    val activateAlertUrl = TradeRecoSdk.activateAlertUrl()
                    tradeRecosRepository.apiClient.setAlert(
                        activateAlertUrl,
                        recoAlertRequestItems,
                        TradeRecoSdk.getUserSsoId() ?: "",
                        TradeRecoSdk.getTicketId() ?: ""
                    ) as List<RecoAlertResponseItem>
                }

                val completionHandler = third as TradeRecoRequestListener<Any?>
                val errorResponse = alertResult.exceptionOrNull()
                if (errorResponse == null) {
                    val responseList = alertResult.getOrThrow()
                    // Only the first response's status decides success; an empty list makes
                    // first() throw here, outside runCatching.
                    val firstResponse = responseList.first()
                    if (firstResponse.statusCode == 200) {
                        // Listener callbacks are launched on Main in a fresh scope, so they may
                        // run after invoke has returned its NetworkState.
                        CoroutineScope(Dispatchers.Main).launch(
                            block = TradeRecoCallback(
                                completionHandler,
                                responseList,
                                null,
                                3
                            )
                        )
                        NetworkState.Success(responseList, null, null)
                    } else {
                        CoroutineScope(Dispatchers.Main).launch(
                            block = TradeRecoCallback(
                                completionHandler,
                                firstResponse,
                                null,
                                4
                            )
                        )
                        // A missing message becomes an empty string in the returned error.
                        NetworkState.Error(null, firstResponse.message ?: "", null)
                    }
                } else {
                    CoroutineScope(Dispatchers.Main).launch(
                        block = AlertErrorCallback(
                            completionHandler,
                            errorResponse,
                            null,
                            0
                        )
                    )
                    val localizedMessage = errorResponse.localizedMessage
                    NetworkState.Error(null, localizedMessage ?: "", null)
                }
            }

            else -> {
                val responseCacheStore = second as ResponseCacheStore
                val content = first as String
                // Blank content returns before any cache file is looked up or written.
                if (content.isBlank()) {
                    return Unit
                }

                val cacheFile = responseCacheStore.getCacheFile(third as String)
                // The expiry is stored as an epoch-millisecond time: with index 5 at time T it is
                // T + 300000.
                val currentTimeMillis = System.currentTimeMillis()
                // The entry expires `index` minutes from now
                val cachedResponse = TimeCachedResponse(
                    content,
                    index * 60000L + currentTimeMillis
                )
                try {
                    // Serializes the entry as UTF-8 JSON through the store's converter. A result
                    // that is not TextContent raises an exception that the catch below handles,
                    // and a blank serialization leaves the file untouched.
                    val serialized = responseCacheStore.converter.serialize(
                        ContentType.Application.Json,
                        Charsets.UTF_8,
                        TypeInfo(TimeCachedResponse::class, TimeCachedResponse::class.java, null),
                        cachedResponse
                    )

                    val textContent = serialized as? TextContent
                        ?: throw IllegalStateException(
                            "Expected TextContent but got " + serialized!!::class.simpleName
                        )

                    val text = textContent.text
                    if (!text.isBlank()) {
                        cacheFile.writeText(text, Charsets.UTF_8)
                    }
                } catch (e: Exception) {
                    // Exceptions are logged and not rethrown, so a failed write still returns
                    // Unit.
                    NetworkLogger.logException(e)
                    NetworkSDK
                }

                Unit
            }
        }
    }
}
