/*
 * Posts the bookmarks named in the work input to the server as a WorkManager background job.
 * doWork sets up the bookmark database and repository, then on the IO dispatcher reads the
 * "bookmark_list" ids and looks up the stored bookmarks. Each bookmark becomes one UserSetting in
 * a single request, posted with an Authorization header when a UUID exists. Any exception along
 * the way ends the work with a failure result.
 */
package com.et.reader.bookmarks.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.et.reader.application.ETApplication
import com.et.reader.bookmarks.PrimeType
import com.et.reader.bookmarks.models.UpdateBookmarkRequestModel
import com.et.reader.bookmarks.models.UpdateBookmarkResponse
import com.et.reader.bookmarks.models.UserSetting
import com.et.reader.bookmarks.room.BookmarkDatabase
import com.et.reader.bookmarks.room.BookmarkRepository
import com.et.reader.feed.RootFeedManager
import com.et.reader.library.util.Serializer
import com.et.reader.models.NewsItem
import com.et.reader.network.ApiClientProvider
import com.et.reader.network.RetrofitApiInterface
import com.et.reader.util.FetchUUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import java.util.HashMap

class UpdateBookmarkWorker (
	var appContext:Context, var workParams:WorkerParameters
)
	: CoroutineWorker(appContext,workParams) {

	private val scope = CoroutineScope(Dispatchers.IO + Job())
	private lateinit var mApiService : RetrofitApiInterface
	private lateinit var mBookmarkDBHelper : BookmarkDatabase
	/**
	 * These lateinit fields are only assigned in doWork, so getUserSettings must not run before
	 * doWork sets them.
	 */
	private lateinit var mBookmarkRepo : BookmarkRepository
	private var uuid: String? = null

	private fun getHeaders(): HashMap<String, String> {
		val headers = HashMap<String, String>()
		val authorization: String = FetchUUID.getInstance().getUuid()
		// An empty UUID leaves the map empty, so the request goes out without an Authorization
		// header.
		if (authorization.isNotEmpty()) {
			headers["Authorization"] = authorization
		}
		return headers
	}
	private suspend fun getUserSettings(bookMarkList: Array<String>?): ArrayList<UserSetting> {
		val mUserSettings: ArrayList<UserSetting> = arrayListOf()
		// If the input lacks "bookmark_list" the list is null and the !! throws; the catch in
		// doWork turns that into Result.failure().
		val bookMarks = mBookmarkRepo.findBookmarks(bookMarkList!!.toList())
		bookMarks.forEach {
			val newsItem = Serializer.deserializeBookmark(it.item) as NewsItem
			// The PRIME_PLUS check comes first, so an item for which both checks hold is sent as
			// PRIME_PLUS.
			val primeType = when {
				newsItem.isPrimePlusArticle() -> PrimeType.PRIME_PLUS
				newsItem.isPrimeArticle() -> PrimeType.PRIME
				else -> PrimeType.NORMAL
			}
			mUserSettings.add(UserSetting(1, "news", primeType.value, newsItem.id, 0))
		}

		return mUserSettings
	}

	private suspend fun toBookmarkModels(bookMarkList: Array<String>?): UpdateBookmarkRequestModel {
		return UpdateBookmarkRequestModel(1, getUserSettings(bookMarkList))
	}

	private fun updateDatabase(updateBookMarks: UpdateBookmarkResponse?) {
		// The response items are only inspected here; the database is left unchanged
		if (updateBookMarks!=null && !updateBookMarks.isEmpty()) {
			updateBookMarks.forEach {
				if(it.statusCode == 1000) {
					it.toString()
				}else{
					it.toString()
				}
			}
		}

	}

	override suspend fun doWork(): Result {

		uuid = FetchUUID.getInstance().getUuid()
		mBookmarkDBHelper = BookmarkDatabase.getInstance(ETApplication.mInstance)
		mBookmarkRepo = BookmarkRepository(mBookmarkDBHelper.bookmarkDao())

		// The lookups and the request run on the IO dispatcher.
		return withContext(Dispatchers.IO) {

			// Parse input data
			var bookMarkList : Array<String>?=null

			try {
				bookMarkList = inputData.getStringArray("bookmark_list")

				mApiService = ApiClientProvider.provideApiService()

				var response =  mApiService.updateBookMarks(
					RootFeedManager.instance.getUpdateBookmarkUrl(),
					getHeaders(),toBookmarkModels(bookMarkList))

				response.toString()
				updateDatabase(response)

				Result.success()
			} catch (error: Exception) {
				if (error.message != null) {
					error.message!!
				}
				// The result is failure rather than retry, so WorkManager does not rerun this work
				// on its own.
				return@withContext Result.failure()
			}
		}


	}
}
