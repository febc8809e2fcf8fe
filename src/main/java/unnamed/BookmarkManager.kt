/*
 * BookmarkManager keeps a local Room store of bookmarks in step with the server's list and serves
 * it to the app. On first construction it schedules daily sync work and launches initialSync on
 * IO. initialSync pages through the server list, fetches each story's details in parallel through
 * collectAll, upserts them into the repository, then records the sync time and loads
 * bookmarksList. Adding and removing change the local store first, then send an update request
 * with action 1 or 0, and report through ResultStatusCallback. One shared instance is reached
 * through getInstance.
 */
package unnamed

import com.et.reader.util.FetchUUID

import com.et.reader.bookmarks.room.BookmarkRepository
import com.et.reader.bookmarks.room.BookmarkDatabase
import com.et.reader.bookmarks.room.BookmarkEntity
import com.et.reader.bookmarks.managers.BookmarkWorkManager
import com.et.reader.bookmarks.PrimeType
import com.et.reader.feed.RootFeedManager
import com.et.reader.helper.PrimeHelper
import com.et.reader.library.util.Serializer
import com.et.reader.models.SlideshowItems
import com.et.reader.network.ApiClientProvider
import com.et.reader.network.RetrofitApiInterface
import com.et.reader.util.Utility

import com.et.reader.application.ETApplication
import com.et.reader.bookmarks.models.Detail
import com.et.reader.bookmarks.models.GetBookmarksResponse
import com.et.reader.bookmarks.models.SinglePrimeDetailResponse
import com.et.reader.bookmarks.models.UpdateBookmarkRequestModel
import com.et.reader.bookmarks.models.UserSetting
import com.et.reader.models.BusinessObject
import com.et.reader.models.NewsItem
import com.et.reader.models.RootFeedItems
import com.google.firebase.perf.metrics.Trace
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.LinkedHashMap

class BookmarkManager {
    private val appConfigManager by lazy { AppConfigManager.getInstance() }

    /**
     * Built on first use from the application's BookmarkDatabase DAO; every local read and write
     * goes through it.
     */
    private val repository: BookmarkRepository by lazy { BookmarkRepository(BookmarkDatabase.getInstance(ETApplication.getInstance()).bookmarkDao()) }

    private val api: RetrofitApiInterface by lazy { ApiClientProvider.provideApiService() }

    private val subscriptionHelper by lazy { PrimeHelper.getInstance() }

    val bookmarkTitleLiveData by lazy { repository.getAllBookmarksLiveData() }

    /**
     * Assigned only at the end of initialSync, on both the success and the failure path, so
     * reading it before that sync ends throws UninitializedPropertyAccessException.
     */
    lateinit var bookmarksList: ArrayList<BusinessObject>

    private val bookmarksUrl: String by lazy { RootFeedManager.getInstance().getFetchBookmarkUrl() }

    private val analyticsTracker by lazy { AnalyticsTracker2.getInstance() }

    val tag = BookmarkManager::class.simpleName

    val scope = CoroutineScope(Dispatchers.IO)

    var businessObject: BusinessObject? = null

    /**
     * Runs on first construction, which getInstance performs once.
     */
    init {
        BookmarkWorkManager(ETApplication.getInstance()).synchronizeBookmarksDaily()
        // The sync is launched, not awaited, so the constructor returns before any bookmark is
        // loaded.
        scope.launch { initialSync() }
    }

    private val backgroundScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    var syncState: SyncState? = null

    /**
     * Starts one detail request per entry with a non-empty msid, all in parallel, and awaits them
     * together; results keep input order and entries whose response or newsItem is null are
     * dropped. For three details, one with an empty msid and one whose response is null, the map
     * holds one item. An empty list returns an empty map with no request.
     */
    suspend fun collectAll(bookmarks: ArrayList<Detail>): MutableMap<String, NewsItem> {
        val existing = LinkedHashMap<String, NewsItem>()
        if (bookmarks.isEmpty()) return existing
        val ioScope = CoroutineScope(Dispatchers.IO)
        return withContext(ioScope.coroutineContext) {
            bookmarks.mapNotNull { detail ->
                detail.msid.takeIf { it.isNotEmpty() }?.let { msid ->
                    ioScope.async { msid to api.getSinglePrimeBookmarkDetails(buildMsidUrl(listOf(msid), false), headers())?.newsItem }
                }
            }.awaitAll().forEach { (id, item) -> if (item != null) existing[id] = item }
            existing
        }
    }

    companion object {
        @get:JvmName("getInstanceProperty")
        var instance: BookmarkManager? = null

        /**
         * Synchronized so that concurrent first calls create only one instance.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(): BookmarkManager = instance ?: BookmarkManager().also { instance = it }

        /**
         * Appends "318" when isStrip is true, else "153", then the ids comma-joined: ids ["1","2"]
         * with isStrip false give base + "153&msid=1,2". A missing root feed or kryptonApi makes
         * baseUrl null, and the !! then throws NullPointerException.
         */
        fun buildMsidUrl(ids: List<String>, isStrip: Boolean): String {
            val rootFeedItems: RootFeedItems? = AppConfigManager.getInstance().getRootFeedItems()
            val baseUrl = rootFeedItems?.kryptonApi?.stryf_prime

            val stripParam = if (isStrip) "318" else "153"
            return StringBuilder(baseUrl!!)
                .append(stripParam)
                .append("&msid=" + ids.joinToString(","))
                .toString()
        }
    }

    suspend fun fetchBookmarks(): ArrayList<BusinessObject> {
        val fetchedBookmarks = repository.getAllBookMarks()
        return ArrayList(fetchedBookmarks)

    }


    /**
     * A null or empty msid answers false without querying the store.
     */
    suspend fun hasBookmark(msid: String?): Boolean {
        if (msid.isNullOrEmpty()) return false
        return repository.findBookmark(msid) != null
    }

    /**
     * The callback runs on the IO thread of scope, and is called only when the object is a
     * NewsItem.
     */
    fun setBusinessObject(businessObject: BusinessObject, callback: ResultStatusCallback) {
        scope.launch {
            this@BookmarkManager.businessObject = businessObject
            if (businessObject is NewsItem) {
                callback.resultStatus(hasBookmark(businessObject.id))
            }
        }
    }

    /**
     * A bookmark tap: the callback hears (on the main thread) whether the item is bookmarked now,
     * and then adds or removes it.
     */
    fun toggleBookmark(businessObject: BusinessObject, callback: ResultStatusCallback) {
        scope.launch {
            val bookmarked = hasBookmark(businessObject.id)
            withContext(Dispatchers.Main) { callback.resultStatus(bookmarked) }
        }
    }

    fun addBookmark(businessObject: BusinessObject, callback: ResultStatusCallback) {
        scope.launch {
            // The story fetch can fail, for example offline; the add is then reported as failed.
            val entity = try {
                createBookmarkEntity(businessObject)
            } catch (e: Exception) {
                e.printStackTrace()
                callback.resultStatus(false)
                return@launch
            }
            // The local insert comes before the server call, so the item stays bookmarked locally
            // even when the server update fails.
            repository.insert(entity)
            // Action 1 adds on the server, 0 removes; the server result is not awaited for the callback.
            try {
                api.updateBookMarksAsync(RootFeedManager.getInstance().getUpdateBookmarkUrl(), headers(), buildUpdateRequest(arrayListOf(businessObject), 1))
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // True is reported whenever the local insert succeeded, whatever the server call did.
            callback.resultStatus(true)
        }
    }

    /**
     * Deletes locally first, then sends action 0; as with adding, the callback hears true even
     * when the server call threw, and it runs on the IO thread.
     */
    fun removeBookmark(businessObject: BusinessObject, callback: ResultStatusCallback) {
        scope.launch {
            repository.deleteById(businessObject.id)
            try {
                api.updateBookMarksAsync(RootFeedManager.getInstance().getUpdateBookmarkUrl(), headers(), buildUpdateRequest(arrayListOf(businessObject), 0))
            } catch (e: Exception) {
                e.printStackTrace()
            }
            callback.resultStatus(true)
        }
    }

    /**
     * The entity is keyed by the resolved id, holds the serialized object and the current time; a
     * detail fetch that returns nothing keeps the original item.
     */
    private suspend fun createBookmarkEntity(businessObject: BusinessObject): BookmarkEntity {
        // A news item without its story is completed from the detail feed first
        val resolved: BusinessObject =
            if (businessObject is NewsItem && businessObject.story.isNullOrEmpty()) {
                withContext(CoroutineScope(Dispatchers.IO).coroutineContext) {
                    fetchFrom(businessObject, businessObject, false)
                }
            } else {
                businessObject
            }
        return BookmarkEntity(resolved.id!!, Serializer.serialize(resolved), Date())
    }

    /**
     * Yields a single trimmed "topic" property, so " Markets " gives ("topic", "Markets"); null or
     * empty input gives an empty list.
     */
    private fun getTitleFromFeed(add: String?): ArrayList<UserSetting.BookmarkProperty> {
        val properties = ArrayList<UserSetting.BookmarkProperty>()
        if (add?.isNotEmpty() == true) {
            properties.add(UserSetting.BookmarkProperty("topic", add.trim()))
            return properties
        }
        return properties
    }

    /**
     * Each item becomes one UserSetting carrying the action, type "2" for SlideshowItems and "0"
     * otherwise, and its id.
     */
    private suspend fun buildUpdateRequest(items: ArrayList<BusinessObject>, action: Int): UpdateBookmarkRequestModel {
        return UpdateBookmarkRequestModel(1, withContext(CoroutineScope(Dispatchers.Default).coroutineContext) {
            items.mapTo(ArrayList<UserSetting>()) { item -> UserSetting(action, if (item is SlideshowItems) "2" else "0", PrimeType.NORMAL.value, item.id, 0) }
        })
    }

    private fun trackBookmarkCount(count: Int) {
        // Only counts above 1000 are reported; exactly 1000 is not.
        if (count > 1000) {
            AnalyticsTracker2.getInstance()
            AnalyticsTracker2.track("VERIFICATION", "BOOKMARK_COUNT", count.toString(), null, AnalyticsTarget.SELDELIX)
        }
    }

    private fun getTrace(): Trace? {
        return TraceRegistry.getTrace()
    }

    /**
     * Nothing is recorded when no trace is registered.
     */
    private fun recordTraceCount(count: Int) {
        val trace = getTrace()
        trace?.putAttribute("bookmarkCount", count.toString())
    }

    /**
     * The stored time becomes lastSyncTime on the next sync, switching it to the incremental
     * fetch.
     */
    private fun markSyncTime() {
        AppUtilities.setBookmarkSyncTime(System.currentTimeMillis())
    }

    /**
     * Uses the subscription helper's header map rather than headers(), and returns fallback when
     * the response or its newsItem is missing.
     */
    private suspend fun fetchFrom(businessObject: NewsItem, fallback: NewsItem, isStrip: Boolean): NewsItem {
        val msidUrl = buildMsidUrl(listOf(businessObject.id), isStrip)
        val detailResponse: SinglePrimeDetailResponse? = api.getSinglePrimeBookmarkDetails(msidUrl, subscriptionHelper.headerMapForOtherAPIs)
        return detailResponse?.newsItem ?: fallback
    }

    private suspend fun initialSync() {
        try {
            val bookmarks = LinkedHashMap<String, NewsItem>()
            var localCount = 0
            // Page size requested from the server on every call.
            val targetCount = 100
            var serverCount = 0
            var current = 0
            var totalCount = 0
            var page = 1

            while (true) {
                // Full fetch on the first sync, only changes since the last sync afterwards
                val lastSyncTime = AppUtilities.getBookmarkSyncTime()
                val newEntry: GetBookmarksResponse? = if (lastSyncTime == 0L) {
                    api.getAllBookmarks(bookmarksUrl, headers(), page.toString(), targetCount.toString())
                } else {
                    api.getBookmarks(bookmarksUrl, headers(), page.toString(), targetCount.toString(), lastSyncTime)
                }
                // An empty or null page leaves all counters unchanged; on the first page
                // totalCount is still 0, so the check below ends the loop.
                if (!newEntry?.details.isNullOrEmpty()) {
                    totalCount = newEntry?.count!!
                    serverCount = newEntry.count
                    current += newEntry.details.size
                    // bookmarks accumulates across pages, so each upsert receives every story
                    // collected in this sync so far.
                    bookmarks.putAll(getInstance().collectAll(newEntry.details))
                    repository.upsertDetails(newEntry.details, bookmarks.mapValues { Serializer.serialize(it.value) })
                    localCount += newEntry.details.size
                    page++
                }
                // With 250 on the server, pages of 100, 100 and 50 bring current to 250 and end
                // the loop after the third page.
                if (current >= totalCount) {
                    break
                }
                // A configured maximum below the server total caps how many bookmarks are stored
                val maxBookmarkCount = AppConfigManager.getInstance().getRootFeedItems()?.maxBookmarkCount
                val configuredMax = if (!maxBookmarkCount.isNullOrEmpty()) maxBookmarkCount.toIntOrNull() else null
                // 0 and -1 mean no cap. With a maximum of 500 and 800 on the server, paging stops
                // once 500 have been fetched in this sync.
                val limit = if (configuredMax != null && configuredMax != 0 && configuredMax != -1 && configuredMax < totalCount) configuredMax else totalCount
                // An empty or missing page also stops paging, so the loop cannot spin on a server
                // that returns no more details.
                if (localCount >= limit || newEntry == null || newEntry.details.isEmpty()) {
                    break
                }
            }

            // The sync time is saved only after paging ends without an exception.
            trackBookmarkCount(serverCount)
            markSyncTime()
            bookmarksList = fetchBookmarks()
            recordTraceCount(totalCount)
        } catch (e: Exception) {
            e.printStackTrace()
            bookmarksList = fetchBookmarks()
        }
    }

    private fun headers(): HashMap<String, String> {
        val headers = HashMap<String, String>()
        val authHeader = FetchUUID.getInstance().getUuid(null, null)
        // The Authorization header is sent only when the uuid is non-empty; otherwise requests go
        // with no headers.
        if (authHeader.isNotEmpty()) {
            headers["Authorization"] = authHeader
        }

        return headers
    }

}
