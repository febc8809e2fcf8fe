/*
 * Runs one of three background jobs as a single coroutine body: saving a bookmark, downloading a
 * file, or sending an OTP. Each public constructor fixes kind and puts its arguments into primary,
 * secondary, tertiary and extra, and run casts them back by kind, so the slot order in each
 * constructor must match the casts in run. invoke starts run as a suspend block on the
 * continuation it is given. The bookmark job reports through a ResultStatusCallback on the main
 * thread, while the download and OTP jobs post their outcome to LiveData held by their view model.
 */
package unnamed

import com.et.reader.viewmodel.DownloadViewModel
import com.et.reader.bookmarks.managers.BookmarkManager
import android.content.Context

import com.et.reader.models.BusinessObject
import com.et.reader.models.DownloadResponse
import com.et.reader.models.DownloadStatus
import com.et.reader.models.NewsItem
import com.et.reader.models.SlideshowItems

import `in`.til.subscription.model.pojo.DataResponse
import `in`.til.ui.subscription.model.pojo.PlanAssistanceOtpSend
import `in`.til.ui.subscription.viewmodel.ContactVerifyViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Kind 0 is the bookmark job, 1 the download, and any other value the OTP job; useSecondary only
 * affects kinds 1 and 2.
 */
class BusinessActionContinuation private constructor(
        kind: Int,
        primary: Any?,
        secondary: Any?,
        tertiary: Any?,
        private val useSecondary: Boolean,
        private val extra: Any? = null,
    ) : Function2<Any?, Any?, Any?> {
    private val kind: Int = kind
    private val primary: Any? = primary
    private val secondary: Any? = secondary
    private val tertiary: Any? = tertiary

    constructor(
        businessObject: BusinessObject,
        repository: BookmarkManager,
        callback: ResultStatusCallback,
    ) : this(
        0,
        businessObject,
        repository,
        callback,
        false
    )

    /**
     * text fills tertiary and is handed to downloadFile together with context and useSecondary.
     */
    constructor(
        downloadViewModel: DownloadViewModel,
        context: Context,
        text: String,
        useSecondary: Boolean,
        completion: Continuation<*>?,
    ) : this(
        1,
        downloadViewModel,
        context,
        text,
        useSecondary
    )

    /**
     * secondText is the only argument stored in extra, and run reads extra back only for this
     * kind.
     */
    constructor(
        viewModel: ContactVerifyViewModel,
        context: Context,
        firstText: String,
        secondText: String,
        useSecondary: Boolean,
        completion: Continuation<*>?,
    ) : this(
        2,
        viewModel,
        context,
        firstText,
        useSecondary,
        secondText
    )

    /**
     * Launched as a coroutine body (CoroutineLauncher.launch): the scope is not used, run does the
     * work.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

    /**
     * Every branch yields Unit. The bookmark branch returns early through afterAll, which reports
     * its outcome, while the other two branches finish by posting to LiveData.
     */
    suspend fun run(): Any {
        val useSecondary = this.useSecondary
        when (this.kind) {
            0 -> {
                val businessObject = this.primary as BusinessObject
                val repository = this.secondary as BookmarkManager
                val callback = this.tertiary as ResultStatusCallback

                // An object without an id is reported as status 2, so the callback gets false
                // without the repository being touched.
                val contentId: String = businessObject.getId() ?: return afterAll(callback, 2)

                val containsContent = repository.isBookmarked(contentId)

                // Only news and slideshow items that are not stored yet are processed
                if (!containsContent &&
                    (businessObject is NewsItem || businessObject is SlideshowItems)
                ) {

                    // tempNewsItem is set before the server round trip, so it holds this object
                    // even if the update later fails or throws.
                    repository.tempNewsItem = businessObject  // store reference

                    try {
                        val entry = repository.getBookmarkEntity(businessObject)

                        // The server update runs on the IO dispatcher. Only a true result leads to
                        // the local insert; false falls through to status 2 below.
                        val c = withContext(Dispatchers.IO) {
                            repository.updateBookMarksToServer(businessObject, 1)
                        }
                        if (c) {
                            val useCase = repository.mBookmarkRepo
                            withContext(Dispatchers.IO) {
                                useCase.insert(entry)
                            }

                            return afterAll(callback, 0)
                        }
                    } catch (e: Exception) {
                        // An exception from building the entity, from the server call or from the
                        // insert is reported as status 1, which the callback also sees as false.
                        return afterAll(callback, 1)
                    }
                }

                // Reached for items already bookmarked, for other object types and for a refused
                // server update.
                return afterAll(callback, 2)
            }
            1 -> {
                val downloadViewModel = this.primary as DownloadViewModel
                val downloadState = downloadViewModel.fileLiveData
                // DOWNLOADING is posted before the switch to IO, so observers see it while
                // downloadFile runs. postValue can be called from any thread.
                downloadState.postValue(DownloadResponse<Any?>(DownloadStatus.DOWNLOADING, null, null))

                val downloadRepository = downloadViewModel.downloadRepo
                val context = this.secondary as Context
                val text = this.tertiary as String

                val result = withContext(Dispatchers.IO) {
                    downloadRepository.downloadFile(context, text, useSecondary)
                }
                // The response from downloadFile replaces the DOWNLOADING state unchanged.
                downloadState.postValue(result)
            }
            else -> {
                val viewModel = this.primary as ContactVerifyViewModel
                val otpStatus = viewModel.primaryResult
                val secondaryOtpStatus = viewModel.secondaryResult

                val context = this.secondary as Context
                val firstText = this.tertiary as String

                val secondText = this.extra as String

                // sendOtp is called without a dispatcher switch, and its result is cast to
                // DataResponse; any other type throws ClassCastException.
                val response = viewModel.repo.sendOtp(context, firstText, secondText) as DataResponse<*>

                // Success means non-null data whose status equals Success ignoring case. For
                // example, status SUCCESS posts true, while null data or status Failed posts
                // false.
                if (response.data != null && "Success".equals((response.data as PlanAssistanceOtpSend).status, ignoreCase = true))
                {

                    // useSecondary decides which of the two LiveData objects receives the outcome;
                    // the other one is left as it was.
                    if (useSecondary) {
                        secondaryOtpStatus.postValue(true)
                    } else {
                        otpStatus.postValue(true)
                    }
                } else {
                    if (useSecondary) {
                        secondaryOtpStatus.postValue(false)
                    } else {
                        otpStatus.postValue(false)
                    }
                }
            }
        }
        return Unit
    }

    // Hands the outcome to the callback on the main thread.
    private suspend fun afterAll(callback: ResultStatusCallback, status: Int) {
        // Only status 0 becomes true, so statuses 1 and 2 look the same to the callback.
        withContext(Dispatchers.Main) {
            callback.resultStatus(status == 0)
        }
    }
}
