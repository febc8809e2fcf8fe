/*
 * Keeps the app's bookmarks in a local Room-backed repository and mirrors changes to a remote
 * bookmark service through Retrofit. The single instance from getInstance runs a one-time
 * migration from a legacy database when it is built, loads the cached list into bookmarksList and
 * schedules a daily sync. Add and delete run on the IO scope. They check the local store, write or
 * remove the row, post an update whose action is 1 for add and 0 for delete, and report back
 * through a BookmarkResultListener. Server fetches page through the remote list, upsert each page
 * together with story details, and refresh bookmarksList, while RxJava subjects and LiveData hand
 * lists to the UI.
 */
package com.et.reader.bookmarks.managers

import android.text.TextUtils

import io.reactivex.subjects.PublishSubject
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.application.ETApplication
import com.et.reader.bookmarks.ArticleType
import com.et.reader.bookmarks.PrimeType
import com.et.reader.bookmarks.models.Detail
import com.et.reader.bookmarks.models.UpdateBookmarkRequestModel
import com.et.reader.bookmarks.models.UserSetting
import com.et.reader.bookmarks.room.BookmarkDatabase
import com.et.reader.bookmarks.room.BookmarkEntity
import com.et.reader.bookmarks.room.BookmarkRepository
import com.et.reader.feed.RootFeedManager
import com.et.reader.firebase.FirebaseTraceManager
import com.et.reader.helper.PrimeHelper
import com.et.reader.library.util.Serializer
import com.et.reader.listener.BookmarkResultListener
import com.et.reader.listener.FetchBookmarkResultListener
import com.et.reader.models.BusinessObject
import com.et.reader.models.NewsItem
import com.et.reader.models.PrimeHomeListingDivider
import com.et.reader.models.SlideshowItems
import com.et.reader.network.ApiClientProvider
import com.et.reader.util.FetchUUID
import com.et.reader.util.Utils

import java.util.Date
import java.util.HashMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The constructor is private, so instances come only from getInstance, and the init migration and
 * daily-sync scheduling run once for that shared instance.
 */
class BookmarkManager private constructor() {


    /**
     * The database is opened from the application context only when something first reads it.
     */
    private val mBookmarkDBHelper by lazy { BookmarkDatabase.getInstance(ETApplication.mInstance) }
    /**
     * Most local reads and writes in this class go through this repository; only the legacy
     * migration calls the database helper directly.
     */
    internal val mBookmarkRepo by lazy { BookmarkRepository(mBookmarkDBHelper.bookmarkDao()) }

    internal val retrofitApiService by lazy { ApiClientProvider.provideApiService() }

    private val bookmarkWorkManager by lazy { BookmarkWorkManager(ETApplication.mInstance) }

    /**
     * Assigned only from coroutines: the init block, getBookmarksFromDb(listener), fetchList and
     * fetchBookmarkListFromServer. It holds the last list loaded, not a live view of the table.
     */
    private lateinit var bookmarksList: ArrayList<BusinessObject>

    private val allBookmarksLiveData by lazy { mBookmarkRepo.getAllBookmarksLiveData() }

    /**
     * Read from the root feed once on first access and cached; later changes to the feed are not
     * seen by this instance.
     */
    internal val fetchBookMarkUrl by lazy { RootFeedManager.getInstance().getFetchBookmarkUrl() }

    internal val updateBookmarkUrl by lazy { RootFeedManager.getInstance().getUpdateBookmarkUrl() }

    internal val TAG = BookmarkManager::class.simpleName

    /**
     * Holds the last object passed to addBookmark. getUserSettings falls back to it when the
     * repository has no rows for the requested ids.
     */
    internal var tempNewsItem: BusinessObject? = null

    /**
     * Shared IO scope for fire-and-forget work; updateBookMarksToServer also uses its context as
     * the withContext target.
     */
    private val ioScope = CoroutineScope(Dispatchers.IO + Job())

    val deviceId: String = Utils.getDeviceId(ETApplication.mInstance)
    private var observableForHistory: PublishSubject<Any>? = null
    /**
     * The migration runs only when the preference flag is false and the legacy file exists. The
     * flag is saved as result == 0, so a non-zero result leaves it false and the migration is
     * tried again the next time the manager is built. Loading the list and scheduling the daily
     * sync run in every case.
     */
    init {
        ioScope.launch {
            val isToiDbMigrated = Utils.getBooleanDataFromSharedPref(ETApplication.mInstance, "is_toi_db_migrated", false)
            if (!isToiDbMigrated && checkIfToiDbExists()) {
                val result = mBookmarkDBHelper.migrateFromToiDb()
                if (result == 0) {
                    val entities = mBookmarkRepo.getAllBookMarks()
                    // Every migrated row is pushed with action 1 so the server learns about
                    // bookmarks that existed only in the legacy store.
                    updateBookMarksToServer(entities, 1)
                }
                Utils.addBooleanToSharedPref(ETApplication.mInstance, "is_toi_db_migrated", result == 0)
            }
            bookmarksList = getBookmarksFromDb()
            bookmarkWorkManager.synchronizeBookmarksDaily()
        }

    }

    /**
     * Only checks that the file exists in the app's database directory; it does not open it.
     */
    private fun checkIfToiDbExists(): Boolean {
        return ETApplication.mInstance.getDatabasePath("TOI_DB").exists()
    }

    /**
     * Builds a one-item request through getUpdateRequestModel and returns true only for HTTP 200,
     * so any other code, even 201 or 204, gives false. Exceptions from the call are not caught
     * here; addBookmark and deleteBookmark catch them.
     */
    suspend fun updateBookMarksToServer(businessObject: BusinessObject, action: Int): Boolean {
        return withContext(ioScope.coroutineContext) {
            val request = getUpdateRequestModel(businessObject.id, action)
            val response = retrofitApiService.updateBookMarksAsync(updateBookmarkUrl!!, getHeaders(), request)
            return@withContext if (response.code() == 200) {
                true
            } else {
                false
            }
        }
    }

    /**
     * Bulk form used by the migration and by pushLocalBookmarksToServer. All ids go into one
     * request, and the request holds settings only for ids that getUserSettings can resolve.
     */
    suspend fun updateBookMarksToServer(allBookMarks: List<BusinessObject>, action: Int): Boolean {
        return withContext(ioScope.coroutineContext) {
            val request = getUpdateBookmarksRequest(ArrayList(allBookMarks.map { it.id }), action)
            val response = retrofitApiService.updateBookMarksAsync(updateBookmarkUrl!!, getHeaders(), request)
            return@withContext if (response.code() == 200) {
                true
            } else {
                false
            }
        }
    }

    /**
     * Separate scope for the paged server sync. The job field keeps the latest Deferred so that a
     * new fetchBookMarksFromServer call can cancel an earlier one that is still running.
     */
    val coroutineScope = CoroutineScope(Dispatchers.IO + Job())
    var job: Deferred<Unit>? = null


    /**
     * Copies the repository result into a new ArrayList, so callers holding bookmarksList do not
     * share the repository's list.
     */
    private suspend fun getBookmarksFromDb(): ArrayList<BusinessObject> {
        return ArrayList(mBookmarkRepo.getAllBookMarks())
    }

    /**
     * The listener is invoked on a Dispatchers.IO thread, not the main thread.
     */
    fun getBookmarksFromDb(listener: FetchBookmarkResultListener) {
        ioScope.launch {
            bookmarksList = getBookmarksFromDb()
            listener.fetchList(bookmarksList)
        }
    }

    /**
     * The LiveData is created lazily once, so every caller observes the same instance.
     */
    fun fetchBookmarksOffline() = allBookmarksLiveData

    /**
     * Reads only the local store, never the server. The NewsItem entries are the same objects that
     * go into finalList, so the divider set on them shows up in the emitted list. For example, two
     * news items and one slideshow give three entries, two of them marked ITEM_DIVIDER.
     */
    fun fetchBookmarksOffline(observable: PublishSubject<Any>) {
        this.observableForHistory = observable
        CoroutineScope(Dispatchers.IO + Job()).launch {
            var businessObjects = mBookmarkRepo.getAllBookMarks()
            val newsItems = ArrayList<NewsItem>()
            businessObjects.forEach {
                if (it is NewsItem) {
                    newsItems.add(it)
                }
            }
            newsItems.forEach {
                it.dividerType = PrimeHomeListingDivider.ITEM_DIVIDER
            }
            val finalList = ArrayList(businessObjects)
            withContext(Dispatchers.Main) {
                observable.onNext(finalList)
            }
        }
    }

    /**
     * Answers through the listener on an IO thread; the id check is the suspend overload below.
     */
    fun isBookmarked(businessObject: BusinessObject, listener: BookmarkResultListener) {
        ioScope.launch {
            businessObject.let {
                val isBookmarked = isBookmarked(it.id)
                if (isBookmarked) {
                    listener.resultStatus(true)
                } else {
                    listener.resultStatus(false)
                }

            }

        }
    }

    /**
     * An empty id gives false without querying the repository; otherwise the answer is whether a
     * row with that id exists.
     */
    suspend fun isBookmarked(id: String): Boolean {
        return when {
            id == null || id.isEmpty() -> false
            mBookmarkRepo.findBookmark(id) != null -> true
            else -> false

        }
    }

    fun isBookmarked(id: String, listener: BookmarkResultListener) {
        ioScope.launch {
            val isBookmarked = isBookmarked(id)
            if (isBookmarked) {
                listener.resultStatus(true)
            } else {
                listener.resultStatus(false)
            }

        }
    }


    /**
     * This method sends all the bookmarks from cache to server
     */
    fun pushLocalBookmarksToServer() {
        // Once the preference is true this returns at once. The flag is written with the push
        // result, so a failed push (false) leaves it false and a later call retries. An empty
        // store returns without writing the flag, so the check runs again next time.
        val isLocalBookmarksPushedToServer = Utils.getBooleanFromUserSettingsPreferences(ETApplication.getInstance().applicationContext, "is_local_bookmarks_pushed", false)
        if (isLocalBookmarksPushedToServer) {
            return
        }
        // Runs on the main scope; the network call moves to the IO scope through
        // updateBookMarksToServer.
        MainScope().launch {
            val entities = mBookmarkRepo.getAllBookMarks()
            if (entities.isEmpty().not()) {
                val isPushedToServer = updateBookMarksToServer(mBookmarkRepo.getAllBookMarks(), 1)
                Utils.writeBooleanToUserSettingsPreferences(ETApplication.getInstance().applicationContext, "is_local_bookmarks_pushed", isPushedToServer)
            } else {
                return@launch
            }
        }
    }

    /**
     * The clear is launched and not awaited, and bookmarksList in memory is left unchanged.
     */
    private fun cleanBookMarks() {
        ioScope.launch {
            mBookmarkRepo.cleanAllBookmarks()
        }
    }

    /**
     * The server sync and the local read start at the same time. If the store already has rows
     * they are emitted at once, and the server results reach only the database and bookmarksList,
     * not this subject. Only an empty store waits for the sync.
     */
    fun fetchBookMarksFromServer(observable: PublishSubject<Any>) {
        if (job != null) {
            job?.let {
                if (it.isActive) {
                    it.cancel()
                }
            }
        }

        this.observableForHistory = observable
        // With a blank fetch URL the async body does nothing, so awaiting it returns at once and
        // the re-read stays empty.
        job = coroutineScope.async {
            if (fetchBookMarkUrl.isNullOrEmpty().not())
                fetchBookmarkListFromServer()
        }

        ioScope.launch {
            var bookmarks = mBookmarkRepo.getAllBookMarks()
            if (bookmarks.isNullOrEmpty()) {
                // Nothing stored locally yet: wait for the server sync and read again
                job!!.await()
                bookmarks = mBookmarkRepo.getAllBookMarks()
            }
            val newsItems = ArrayList<NewsItem>()
            bookmarks.forEach {
                if (it is NewsItem) {
                    newsItems.add(it)
                }
            }
            newsItems.forEach {
                it.dividerType = PrimeHomeListingDivider.ITEM_DIVIDER
            }
            val finalList = ArrayList(bookmarks)
            withContext(Dispatchers.Main) {
                observable.onNext(finalList)
            }
        }
    }


    /**
     * An item that is already stored reports true without writing. A failed server update is only
     * logged and still reports true, so the local store can hold bookmarks the server does not
     * know about.
     */
    fun addBookmark(businessObject: BusinessObject, listener: BookmarkResultListener) {
        ioScope.launch {
            // Set before any lookup so that getUserSettings has a fallback object even when the
            // repository has no matching row.
            tempNewsItem = businessObject
            val isBookmarked = isBookmarked(businessObject.id)
            if (isBookmarked) {
                listener.resultStatus(true)
                return@launch
            }
            // The story fetch can fail, for example offline; the add is then reported as failed.
            val entity = try {
                getBookmarkEntity(businessObject)
            } catch (e: Exception) {
                e.printStackTrace()
                listener.resultStatus(false)
                return@launch
            }
            // The row is inserted before the server update because getUserSettings builds the
            // request from the stored rows found by id.
            mBookmarkRepo.insert(entity)
            try {
                updateBookMarksToServer(businessObject, 1)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            listener.resultStatus(true)
        }
    }

    /**
     * A NewsItem with an empty or null story is replaced by the fetched detail before serializing,
     * so the stored blob holds the full article when the fetch returns one. The timestamp is the
     * insert time, and the last two values are the same for every new entity.
     */
    internal suspend fun getBookmarkEntity(businessObject: BusinessObject): BookmarkEntity {
        var bookMarkObject = businessObject
        if (businessObject is NewsItem) {
            val story = businessObject.story
            if (story == null || story.isEmpty()) {
                bookMarkObject = fetchStoryDetail(businessObject)
            }
        }
        return BookmarkEntity(
            bookMarkObject.id,
            Serializer.serialize(bookMarkObject),
            Date(),
            -1,
            ""
        )
    }

    /**
     * The same item is passed as the fallback, so a response without a newsItem returns the
     * original item unchanged.
     */
    private suspend fun fetchStoryDetail(newsItem: NewsItem): NewsItem {
        return withContext(CoroutineScope(Dispatchers.IO + Job()).coroutineContext) {
            val url = getPrimeStoryDetails(newsItem, newsItem, isPrimePlusArticle = false)
            return@withContext url
        }
    }

    /**
     * Wraps the single id in a list and fixes source at 1 for every request.
     */
    internal suspend fun getUpdateRequestModel(itemId: String, action: Int): UpdateBookmarkRequestModel {
        return withContext(CoroutineScope(Dispatchers.Default).coroutineContext) {
            val userSettingsList = getUserSettings(arrayListOf(itemId), action)
            return@withContext UpdateBookmarkRequestModel(source = 1, userSettings = userSettingsList)
        }
    }

    companion object {
        private var mBookmarkManager: BookmarkManager? = null

        /**
         * Method used to get singleton instance of BookmarkManager
         *
         * @return : BookmarkManager instance
         */
        @Synchronized
        @JvmStatic
        fun getInstance(): BookmarkManager {
            if (mBookmarkManager== null) {
                mBookmarkManager = BookmarkManager()
            }
            return mBookmarkManager!!
        }
    }


    /**
     * Only newsItem.id is used to build the URL. Headers come from PrimeHelper rather than
     * getHeaders, and a null response or missing newsItem returns bookmarkObject.
     */
    internal suspend fun getPrimeStoryDetails(newsItem: NewsItem, bookmarkObject: NewsItem, isPrimePlusArticle: Boolean): NewsItem {

        val url = getURLByDetails(listOf(newsItem.id), isPrimePlusArticle)
        val primeApiResponse = retrofitApiService.getSinglePrimeBookmarkDetails(url!!, PrimeHelper.getInstance().headerMapForOtherAPIs)
        return primeApiResponse?.newsItem ?: bookmarkObject
    }


    /**
     * With a fetch URL set, the server sync assigns bookmarksList itself; otherwise the list comes
     * from the local store. The trace records the final size, and the listener gets the list on an
     * IO thread. The returned Job lets the caller cancel or join.
     */
    fun fetchList(listener: FetchBookmarkResultListener): Job = ioScope.launch {
        FirebaseTraceManager.startTrace("fetch_all_bookmarks")

        if (fetchBookMarkUrl.isNullOrEmpty().not()) {
            fetchBookmarkListFromServer()
        } else {
            bookmarksList = getBookmarksFromDb()
        }

        FirebaseTraceManager.getTrace("fetch_all_bookmarks")?.apply {
            putAttribute("bookmarkListSize", bookmarksList.size.toString())
        }
        FirebaseTraceManager.stopTrace("fetch_all_bookmarks")
        listener.fetchList(bookmarksList)
    }

    /**
     * Pages of 100 are requested until the server count is reached or the configured cap is
     * passed. For example, 250 on the server with no cap gives three pages: 100, 200, 250. With a
     * cap of 150 it stops after page two, with 200 fetched, because whole pages are kept.
     */
    internal suspend fun fetchBookmarkListFromServer() {


        var totalCount = 0
        var bookMarkCount = 0
        var pageNo = 1
        var fetchCount = 0
        val nextPageSize = 100
        val details = mutableMapOf<String, String>()
        var serverBookMarkCount = 0

        try {
            do {

                // Read on every page, but it is updated only after the loop, so all pages of one
                // sync use the same value.
                val lastSyncTime = Utils.getLastSyncTime()

                // A sync time of 0 means nothing was synced yet, so the full list is requested
                val response = if (lastSyncTime == 0L)
                    retrofitApiService.getAllBookmarks(fetchBookMarkUrl, getHeaders(), pageNo.toString(), nextPageSize.toString())
                else
                    retrofitApiService.getBookmarks(fetchBookMarkUrl, getHeaders(), pageNo.toString(), nextPageSize.toString(), lastSyncTime)

                if (response != null && !response.details.isNullOrEmpty()) {
                    totalCount = response.count
                    serverBookMarkCount = response.count
                    fetchCount += response.details.size
                    // The map accumulates across pages, and the whole map is passed with each
                    // page's details to upsertDetails.
                    details.putAll(getInstance().getBookmarkDetails(response.details))
                    mBookmarkRepo.upsertDetails(response.details, details)
                    // This counts only the bookmarks fetched in this sync.
                    bookMarkCount += response.details.size
                    pageNo++
                }
            } while (fetchCount < totalCount && bookMarkCount < getValueBasedOnMaxBookmarkCount(totalCount) && response != null && response.details.isNotEmpty())
            // The event fires only when the server reports more than 1000 bookmarks.
            if (serverBookMarkCount > 1000) {
                AnalyticsTracker.getInstance().trackEvent("VERIFICATION", "BOOKMARK_COUNT", "$serverBookMarkCount", null, AnalyticsTracker.AnalyticsStrategy.SELDELIX)
            }
            // Set after the loop even when no page arrived, so the next sync asks only for changes
            // since now. An exception skips this and only reloads the local list.
            Utils.setLastSyncTime(System.currentTimeMillis())
            bookmarksList = getBookmarksFromDb()
            FirebaseTraceManager.getTrace("fetch_all_bookmarks")?.apply {
                putAttribute("bookmarkCount", totalCount.toString())
            }

        } catch (e: Exception) {
            e.printStackTrace()
            bookmarksList = getBookmarksFromDb()
        }

    }

    /**
     * Returns the configured cap only when it parses as an integer, is neither 0 nor -1, and is
     * below totalCount; otherwise totalCount. With total 250: "150" gives 150, while "abc" or
     * "500" gives 250.
     */
    private fun getValueBasedOnMaxBookmarkCount(totalCount: Int): Int {
        val maxCountString = RootFeedManager.getInstance().rootFeedItems?.maxBookmarkCount
        var maxCount = totalCount

        if (maxCountString.isNullOrEmpty().not()) {
            val maxCountInteger = maxCountString?.toIntOrNull()
            if (null != maxCountInteger && maxCountInteger != 0 && maxCountInteger != -1 &&
                            maxCountInteger < totalCount) {
                maxCount = maxCountInteger
            }
        }
        return maxCount
    }

    /**
     * Clamps diff into 0..100: -5 gives 0, 42 gives 42, 250 gives 100.
     */
    private fun getNextPageSize(diff: Int): Int {

        return when {
            diff < 0 -> 0
            diff >= 100 -> 100
            else -> {
                diff
            }
        }
    }


    /**
     * Gives an empty list for null or empty topic, else one "topic" property. A blank topic such
     * as "  " is not empty, so it yields a property with an empty trimmed value.
     */
    internal fun getPropertiesList(topic: String?): ArrayList<UserSetting.BookmarkProperty> {
        val list = ArrayList<UserSetting.BookmarkProperty>()

        if (topic.isNullOrEmpty().not()) {
            list.add(UserSetting.BookmarkProperty(key = "topic", value = topic!!.trim()))
        }

        return list
    }

    /**
     * Unlike getUpdateRequestModel, this does not switch context itself; getUserSettings moves the
     * work to Dispatchers.Default.
     */
    internal suspend fun getUpdateBookmarksRequest(articleIds: ArrayList<String>, action: Int): UpdateBookmarkRequestModel {
        val userSettingsList = getUserSettings(articleIds, action)
        return UpdateBookmarkRequestModel(source = 1, userSettings = userSettingsList)
    }

    /**
     * Builds one UserSetting per stored row found for the ids. Ids with no row, and rows that
     * deserialize to neither NewsItem nor SlideshowItems, add nothing. Only when no row is found
     * at all is tempNewsItem used, and that uses its own id, which may differ from articleIds.
     */
    private suspend fun getUserSettings(articleIds: ArrayList<String>, action: Int) = withContext(CoroutineScope(Dispatchers.Default).coroutineContext) {
        val userSettingsList = ArrayList<UserSetting>()

        val businessObjects = mBookmarkRepo.findBookmarks(articleIds)
        if (businessObjects.isNotEmpty()) {
            businessObjects.forEach {
                val obj = com.et.reader.library.util.Serializer.deserializeBookmark(it.item)
                if (obj is NewsItem) {
                    // The checks run in order, so an item with hostid "364" gets PRINT_EDITION
                    // even when it is also marked prime plus.
                    val primeType = if (!TextUtils.isEmpty(obj.hostid) && obj.hostid.equals("364", true)) {
                                PrimeType.PRINT_EDITION
                            } else if (obj.isPrimePlusArticle) {
                                PrimeType.PRIME_PLUS
                            } else if (obj.isPrimeArticle) {
                                PrimeType.PRIME
                            } else {
                                PrimeType.NORMAL
                            }
                    // A slide group id takes precedence: it becomes msid with article type "2";
                    // otherwise the item id is used with "0".
                    val msId = if (obj.slideGrpId.isNullOrEmpty().not()) {
                        obj.slideGrpId
                    } else {
                        obj.id
                    }

                    val articleTye = if (obj.slideGrpId.isNullOrEmpty().not()) {
                        "2"
                    } else {
                        "0"
                    }
                    userSettingsList.add(UserSetting(action = action,
                                                     articletype = articleTye,
                                                     channelid = primeType.value,
                                                     msid = msId!!,
                                                     stype = 0))
                } else if (obj is SlideshowItems) {
                    val msId = obj.id
                    val primeType = PrimeType.NORMAL
                    userSettingsList.add(UserSetting(action = action,
                                                     articletype = "2",
                                                     channelid = primeType.value,
                                                     msid = msId,
                                                     stype = 0))
                }
            }
        } else if (tempNewsItem != null) {
            val obj = tempNewsItem!!
            val primeType = if (obj is NewsItem) {
                if (!TextUtils.isEmpty(obj.hostid) && obj.hostid.equals("364", true)) {
                    PrimeType.PRINT_EDITION
                } else if (obj.isPrimePlusArticle) {
                    PrimeType.PRIME_PLUS
                } else if (obj.isPrimeArticle) {
                    PrimeType.PRIME
                } else {
                    PrimeType.NORMAL
                }
            } else {
                PrimeType.NORMAL
            }
            // The fallback uses the ArticleType values and ignores slideGrpId, unlike the
            // stored-row branch above.
            val articleTye = if (obj is SlideshowItems) {
                ArticleType.SLIDE.type
            } else {
                ArticleType.NEWS.type
            }
            userSettingsList.add(UserSetting(action = action,
                                             articletype = articleTye,
                                             channelid = primeType.value,
                                             msid = obj.id,
                                             stype = 0))
        }
        return@withContext userSettingsList
    }

    /**
     * A null object does nothing, and the listener is never called. A failed server update is only
     * logged; the local row is still deleted and true is reported. An id that is not stored
     * reports false.
     */
    fun deleteBookmark(businessObject: BusinessObject?, listener: BookmarkResultListener) {
        ioScope.launch {
            businessObject?.let {
                val isBookmarked = isBookmarked(it.id)
                if (isBookmarked) {
                    // The server update, which uses action 0, is built before the local row is deleted.
                    try {
                        updateBookMarksToServer(it, 0)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    mBookmarkRepo.deleteById(it.id)
                    listener.resultStatus(true)
                } else {
                    listener.resultStatus(false)
                }
            }

        }
    }

    /**
     * Makes one request per msid, one after another. The result maps msid to the serialized
     * NewsItem. Ids whose response has no newsItem are left out, and when the stryf template is
     * missing every id is skipped. Empty input returns an empty map without starting a coroutine.
     */
    suspend fun getBookmarkDetails(details: ArrayList<Detail>): Map<String, String> {
        val accumulatedDetails = mutableMapOf<String, String>()
        if (details.isEmpty()) {
            return accumulatedDetails
        }

        val ioScope = CoroutineScope(Dispatchers.IO + Job())
        return withContext(ioScope.coroutineContext) {
            details.map { it.msid }.forEach { msid ->
                val strUrl = RootFeedManager.getInstance().rootFeedItems?.kryptonApi?.stryf?.replace("{msid}", msid) ?: return@forEach
                val response = retrofitApiService.getSinglePrimeBookmarkDetails(strUrl, getHeaders())
                response?.newsItem?.let { newsItem ->
                    accumulatedDetails[msid] = Serializer.serialize(newsItem)
                }
            }
            return@withContext accumulatedDetails
        }
    }

    /**
     * An empty UUID gives an empty map, so the request goes without an Authorization header.
     */
    internal fun getHeaders(): HashMap<String, String> {
        val headers = HashMap<String, String>()
        val AuthToken = FetchUUID.getInstance().getUuid()

        if (AuthToken.length > 0) {
            headers["Authorization"] = AuthToken
        }
        return headers
    }


    /**
     * Needs stryf_prime in the root feed, otherwise the !! throws NullPointerException. One of two
     * fixed codes is chosen by isPrimePlusArticle. For example, ids ["1","2"] that are not prime
     * plus give base + "153" + "&msid=1,2".
     */
    internal fun getURLByDetails(articleIds: List<String>, isPrimePlusArticle: Boolean): String? {
        return StringBuilder(RootFeedManager.getInstance().rootFeedItems?.kryptonApi?.stryf_prime!!).append(if (isPrimePlusArticle) "318" else "153").append("&msid=${articleIds.joinToString(separator = ",")}").toString()
    }

    /**
     * Returns before the local clear finishes, since cleanBookMarks only launches it.
     */
    fun refreshForWithoutLogin() {
        cleanBookMarks()
    }
}
