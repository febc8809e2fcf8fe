/*
 * Runs as a WorkManager coroutine worker. Each run builds a BookmarkRepository on the process-wide
 * bookmark database and takes an API service from HttpClientHolder. It then passes itself to
 * DailyBookmarksFetchAction on the IO dispatcher and returns that action's result.
 */
package com.et.reader.bookmarks.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.et.reader.bookmarks.room.BookmarkDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.ApiClient3 as ApiService
import unnamed.DailyBookmarksFetchAction
import unnamed.AppContextProvider
import com.et.reader.bookmarks.room.BookmarkRepository
import unnamed.HttpClientHolder

class FetchDailyBookmarksWorker(
    val workerContext: Context, workParams: WorkerParameters
) : CoroutineWorker(workerContext, workParams) {

    private val coroutineScope = CoroutineScope(Dispatchers.IO)
    lateinit var bookmarkRepository : BookmarkRepository
    lateinit var job: ApiService

    override suspend fun doWork(): Result {

        // bookmarkRepository and job are lateinit and are assigned here, before the action is
        // created; reading either before doWork sets it throws
        // UninitializedPropertyAccessException.
        BookmarkDatabase.getInstance(
            AppContextProvider.getContext()).run {
                bookmarkRepository = BookmarkRepository(
                    this.bookmarkDao())
            }
        job = HttpClientHolder.getApiService()

        return withContext(Dispatchers.IO) {
            // If the action returns anything other than a Result, this cast throws
            // ClassCastException.
            DailyBookmarksFetchAction(this@FetchDailyBookmarksWorker).run() as Result
        }
    }
}
