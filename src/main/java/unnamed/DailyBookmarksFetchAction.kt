/*
 * Fetches the user's bookmarks 100 per page from a preferences endpoint and stores each page
 * through the worker's bookmark repository, returning a WorkManager Result. Each pass rebuilds the
 * endpoint and headers from the worker's context. The details map built by BookmarkManager grows
 * across pages, so every upsert gets all entries gathered so far. Any exception other than
 * cancellation becomes a failure.
 */
package unnamed

import com.et.reader.util.Utils

import android.text.TextUtils
import kotlin.coroutines.cancellation.CancellationException
import com.et.reader.bookmarks.workers.FetchDailyBookmarksWorker
import androidx.work.ListenableWorker.Result

class DailyBookmarksFetchAction(private val worker: FetchDailyBookmarksWorker) {

    suspend fun run(): Any {
        val bookmarkDetailsList = mutableMapOf<String, String>()
        try {
            var allBookmarksCount = 0
            var fetchedBookmarksCount = 0
            var page = 1
            // Requests page after page until every bookmark the server counts has been fetched
            do {
                val apiService = worker.job
                val itemRoot = FeedConfigRepository.shared.getRootFeedItems()
                // Uses the root feed's production getPref URL when personalisation endpoints are
                // configured, otherwise a fixed default.
                val endpoint =
                    if (itemRoot?.personalisationEndpoints != null) {
                        itemRoot
                            .personalisationEndpoints.production.getPref
                    } else {
                        "https://prefs.newsapp.example/v3/getpref?status=0"
                    }
                val context = worker.workerContext
                val headers: HashMap<String, String> = HashMap()
                val ssoId = AppUtilities.getHomeString(context, "PREFERENCE_KEY_SSO_ID")
                // A stored SSO id is sent as Authorization together with the device id; without it
                // only the stored uuid is sent.
                if (!TextUtils.isEmpty(ssoId)) {
                    headers["Authorization"] = ssoId
                    headers["deviceid"] = Utils.getDeviceId(context)
                } else {
                    val uuidString = AppUtilities.getUserString(context, "prefernce_uuid")
                    headers["Authorization"] = uuidString
                }
                val response = apiService.getBookmarks(
                    endpoint,
                    headers,
                    page.toString(),
                    "100",
                    System.currentTimeMillis()
                )
                val details = response?.details
                // A missing or empty page ends the whole run as a success, even after earlier pages
                // were stored.
                if (response == null || details.isNullOrEmpty()) {
                    return Result.success()
                }
                response.toString()
                // The total comes from each response, and fetched counts add up per page; for
                // example, a count of 250 stops after pages 1 to 3 (100, 100, 50).
                allBookmarksCount = response.count
                fetchedBookmarksCount += details.size
                bookmarkDetailsList.putAll(
                    com.et.reader.bookmarks.managers.BookmarkManager.getInstance().getBookmarkDetails(details)
                )
                worker.bookmarkRepository.upsertDetails(details, bookmarkDetailsList)
                page++
            } while (fetchedBookmarksCount < allBookmarksCount)
            return Result.success()
        } catch (e: Exception) {
            // Rethrown so coroutine cancellation propagates instead of being reported as a
            // failure.
            if (e is CancellationException) throw e
            e.printStackTrace()
            return Result.failure()
        }

    }

}
