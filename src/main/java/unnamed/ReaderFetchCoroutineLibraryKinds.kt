/*
 * ReaderFetchCoroutineLibraryKinds: the modes of ReaderFetchCoroutine that no code of the project
 * creates: 4 (the animation library's frame loop, created only by its copy AnimateCoroutine),
 * 5 (PDF page rendering), 1 (bookmark sync batches), 2 (history paging), 3 (recos list) and 7
 * (smart insights), whose live copies run in BookmarkManager and the recos and MyET repositories,
 * and 0 (the recos fetch; its only creator WatchlistStore is itself never created).
 * Moved here unchanged from ReaderFetchCoroutine; not built (build/library-kinds.txt, README).
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import unnamed.ResultStateUtils as NetworkErrors

import unnamed.CoroutineLauncher
import kotlinx.coroutines.Dispatchers
import androidx.paging.PageKeyedDataSource.LoadCallback
import androidx.paging.PageKeyedDataSource.LoadParams
import com.et.reader.bookmarks.history.HistoryDataSource as HistoryPageSource
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import com.et.reader.activities.R
import com.et.reader.bookmarks.models.UpdateBookmarkRequestModel
import com.et.reader.bookmarks.models.UpdateBookmarkResponse
import com.et.reader.bookmarks.models.history.NetworkState
import com.et.reader.models.BusinessObject
import com.et.reader.models.NewsItem
import com.et.reader.models.PhotoItem
import com.et.reader.models.SlideshowItems
import com.et.reader.myet.model.response.SmartInsightResponse
import com.et.reader.recos.model.BrRecoReqModel
import com.et.reader.tts.TTSPlayable
import com.et.reader.tts.TTSService
import com.et.reader.tts.TextChunk
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Suspend block shared by several screens; [channelMode] selects which one runs.
 */
class ReaderFetchCoroutineLibraryKinds : SuspendLambdaBase, (Any?, Any?) -> Any? {
    /**
     * Fixed at construction; it decides both how the constructor spreads its arguments over the
     * generic fields and which branch of invokeSuspendRaw runs. Values other than 0 to 5 all run
     * the smart-insight branch.
     */
    val channelMode: Int
    /**
     * Holds the main object of the mode (view model, history source, cancel mode). In mode 1 it
     * holds the chunk iterator and in mode 5 the render lock, so both survive suspension.
     */
    var receiver: Any? = null
    val payload: Any?
    var extra: Any? = null
    /**
     * Page number of the request in modes 0, 2, 3 and 7, and the normal frame limit in mode 4.
     * Modes 1 and 5 use it as their resume state.
     */
    var page: Int = 0
    /**
     * Page size in modes 0, 2, 3 and 7. It is the extra request argument in mode 1, the fallback
     * frame limit in mode 4 and the page index in mode 5.
     */
    val size: Int
    /**
     * Resume point in most modes. Mode 1 keeps its running synced flag here as 1 or 0, and mode 5
     * keeps the page index here while it waits for the lock.
     */
    var label: Int = 0

    /**
     * Mode 4, the frame loop: the normal limit goes into page and the fallback limit into size;
     * mode and job decide which one applies on each frame.
     */
    constructor(
        mode: CancelMode,
        job: JobHandle,
        limit: Int,
        fallbackLimit: Int,
        animator: FrameAnimator,
        completion: Continuation<*>
    ) : super(2, completion) {
        channelMode = 4
        receiver = mode
        extra = job
        page = limit
        size = fallbackLimit
        payload = animator
    }

    /**
     * Mode 5 renders page pageIndex of source. Page starts at 0, so the first run takes the render
     * lock.
     */
    constructor(source: PdfPageRenderer, pageIndex: Int, completion: Continuation<*>) : super(2, completion) {
        channelMode = 5
        payload = source
        size = pageIndex
    }

    constructor(
        viewModel: BrRecoListViewModel,
        apiType: String,
        page: Int,
        size: Int,
        url: String,
        completion: Continuation<*>
    ) : super(2, completion) {
        channelMode = 3
        receiver = viewModel
        payload = apiType
        this.page = page
        this.size = size
        extra = url
    }

    constructor(
        viewModel: SmartInsightViewModel,
        firstKey: String,
        secondKey: String,
        page: Int,
        size: Int,
        completion: Continuation<*>
    ) : super(2, completion) {
        channelMode = 7
        receiver = viewModel
        payload = firstKey
        extra = secondKey
        this.page = page
        this.size = size
    }

    /**
     * Generic constructor that stores every field as given; create uses it for modes 0 and 2. It
     * is the only one that accepts a null completion.
     */
    constructor(
        receiver: Any?,
        page: Int,
        extra: Any?,
        payload: Any?,
        size: Int,
        completion: Continuation<*>?,
        channelMode: Int
    ) : super(2, completion) {
        this.channelMode = channelMode
        this.receiver = receiver
        this.page = page
        this.extra = extra
        this.payload = payload
        this.size = size
    }

    /**
     * Mode 1 syncs items with the bookmark service. Page and label start at 0, so the first run
     * builds the id batches.
     */
    constructor(items: List<*>, syncManager: BookmarkSyncManager, size: Int, completion: Continuation<*>) : super(2, completion) {
        channelMode = 1
        extra = items
        payload = syncManager
        this.size = size
    }

    /**
     * Builds a fresh ReaderFetchCoroutine of the same mode from the stored fields, bound to the
     * new completion; the value argument is not used. Any channelMode other than 0 to 5 takes the
     * smart-insight constructor, so receiver must then be a SmartInsightViewModel.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        return when (channelMode) {
            0 -> ReaderFetchCoroutine(receiver, page, extra, payload, size, completion, 0)
            1 -> ReaderFetchCoroutine(extra as List<*>, payload as BookmarkSyncManager, size, completion)
            2 -> ReaderFetchCoroutine(receiver, page, extra, payload, size, completion, 2)
            3 -> ReaderFetchCoroutine(
                receiver as BrRecoListViewModel,
                payload as String,
                page,
                size,
                extra as String,
                completion
            )
            4 -> ReaderFetchCoroutine(
                receiver as CancelMode,
                extra as JobHandle,
                page,
                size,
                payload as FrameAnimator,
                completion
            )
            5 -> ReaderFetchCoroutine(payload as PdfPageRenderer, size, completion)
            else -> ReaderFetchCoroutine(
                receiver as SmartInsightViewModel,
                payload as String,
                extra as String,
                page,
                size,
                completion
            )
        }
    }

    /**
     * Entry point when the block is launched with (scope, completion): it creates a new instance
     * and runs it from state 0 with a Unit result. Scope must be a CoroutineScope or the cast
     * throws.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope as CoroutineScope, completion as Continuation<*>) as ReaderFetchCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(resumed: Result<Any?>): Any? = invokeSuspendRaw(ResultWrapper2.unbox(resumed))

    @Suppress("UNCHECKED_CAST")
    private fun invokeSuspendRaw(result: Any?): Any? {
        // Each branch is a hand-written state machine. It stores the next resume point before a
        // suspending call and returns COROUTINE_SUSPENDED if the call suspends. It re-enters here
        // with the call's result on resume.
        when (channelMode) {
            0 -> {
                val viewModel = receiver as BrRecoViewModel
                val repository = viewModel.recoRepository
                val liveData = viewModel.recoLiveData
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        // With no network it posts the no-internet state and completes with Unit,
                        // without reaching the repository.
                        if (!DeviceUtils.isNetworkAvailable(AppContextProvider.getContext())) {
                            NetworkErrors.postNoInternet(liveData)
                        } else {
                            val apiType = viewModel.getRecoConfig().apiType
                            var ids = extra as List<String>
                            // When no ids are passed, cached watchlist ids are used only for the
                            // api type "recoOnWL" (exact case); a null type is compared as "". Any
                            // other type sends an empty list.
                            if (ids.isEmpty()) {
                                val configuredType = viewModel.getRecoConfig().apiType
                                // Watchlist based recos fall back to the cached watchlist ids
                                ids = if ("recoOnWL".equals(configuredType ?: "", false)) {
                                    WatchlistCache.getIds()
                                } else {
                                    emptyList()
                                }
                            }
                            val model = BrRecoReqModel(apiType, ids, payload as String, null, page, size, null, null, null)
                            val defaultUrl = viewModel.getRecoConfig().defaultUrl
                            // Label is set before the call so that a resume lands in branch 1,
                            // which posts the result of this same call.
                            label = 1
                            val response = CoroutineLauncher.withContext(
                                Dispatchers.IO,
                                RecoFetchBlock(repository, defaultUrl, model, null, 6),
                                this
                            )
                            // If the IO call finishes without suspending, its result is posted
                            // here, just as branch 1 would post it after a resume.
                            if (response === suspended) return suspended
                            liveData.postValue(response as ResultState)
                        }
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                        liveData.postValue(result as ResultState)
                    }
                    else -> {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }

            1 -> {
                val syncManager = payload as BookmarkSyncManager
                val suspended = COROUTINE_SUSPENDED
                // Mode 1 uses page as its state: 0 is the start, 1 waits on buildRequest and 2
                // waits on updateBookmarks. Label carries the synced flag across each suspension.
                val state = page
                if (state != 0 && state != 1 && state != 2) {
                    StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // Only the start state throws outside the try. A failed resume in state 1 or 2 is
                // thrown inside it and so ends the sync with false.
                if (state == 0) ResultUtils.throwOnFailure(result)
                // Bookmarks are synced in batches of 10 ids; the result reflects the last batch
                var synced = false
                try {
                    val chunks: Iterator<*>
                    var pendingRequest: Any? = null
                    var hasPendingRequest = false
                    when (state) {
                        1 -> {
                            // After buildRequest resumes, the restored flag and the built request
                            // are set up so the loop skips building and goes straight to sending.
                            synced = label != 0
                            chunks = receiver as Iterator<*>
                            ResultUtils.throwOnFailure(result)
                            pendingRequest = result
                            hasPendingRequest = true
                        }
                        2 -> {
                            chunks = receiver as Iterator<*>
                            ResultUtils.throwOnFailure(result)
                            val response = result as UpdateBookmarkResponse?
                            synced = response != null && !response.isEmpty() && response[0].statusCode == 1000
                        }
                        else -> {
                            // Photo items are dropped and only NewsItem and SlideshowItems are
                            // kept. A NewsItem with a non-empty slideGrpId sends that id instead
                            // of its own. For example, 23 such items give batches of 10, 10 and 3.
                            val ids = (extra as List<BusinessObject>)
                                .filterNot { it is PhotoItem }
                                .filter { it is NewsItem || it is SlideshowItems }
                                .map { if (it is NewsItem && !it.slideGrpId.isNullOrEmpty()) it.slideGrpId else it.id }
                            chunks = ArrayList(ids).chunked(10).iterator()
                        }
                    }
                    // Each pass builds the request for the next batch, unless one is pending from
                    // a resume, and then sends it. Synced is overwritten by every batch, so the
                    // last batch decides the result.
                    while (true) {
                        if (!hasPendingRequest) {
                            if (!chunks.hasNext()) break
                            val chunk = chunks.next() as List<*>
                            // The iterator, flag and state are saved into fields before each
                            // suspending call, so a resume continues with the same batch.
                            receiver = chunks
                            label = if (synced) 1 else 0
                            page = 1
                            pendingRequest = BookmarkSyncManager.buildRequest(syncManager, ArrayList(chunk), size, this)
                            if (pendingRequest === suspended) return suspended
                        }
                        hasPendingRequest = false
                        val model = pendingRequest as UpdateBookmarkRequestModel?
                        if (model != null) {
                            val apiService = syncManager.getApiService()
                            val url = syncManager.bookmarkUrl.value as String
                            val headers = BookmarkSyncManager.getHeaders()
                            receiver = chunks
                            label = if (synced) 1 else 0
                            page = 2
                            val response = apiService.updateBookmarks(url, headers, model, this)
                            if (response === suspended) return suspended
                            val bookmarkResponse = response as UpdateBookmarkResponse?
                            synced = bookmarkResponse != null && !bookmarkResponse.isEmpty() &&
                                bookmarkResponse[0].statusCode == 1000
                        } else {
                            // A null request model marks the batch as not synced and makes no
                            // network call.
                            synced = false
                        }
                    }
                } catch (e: Exception) {
                    // Any exception stops the remaining batches and returns false.
                    e.printStackTrace()
                    synced = false
                }
                // Returns a boxed Boolean. An empty item list yields no batches and returns false.
                return synced
            }

            2 -> {
                val callback = payload as LoadCallback<*, *>
                val params = extra as LoadParams<*>
                val pageSource = receiver as HistoryPageSource
                val networkState = pageSource.networkState
                val suspended = COROUTINE_SUSPENDED
                // Label 0 is the start; label 1 resumes after the main-thread delivery and only
                // checks its result.
                val state = label
                if (state != 0 && state != 1) {
                    StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                if (state == 0) ResultUtils.throwOnFailure(result)
                try {
                    if (state == 1) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        val loadBlock = HistoryLoadBlock(
                            pageSource.historyRepository,
                            page,
                            params.requestedLoadSize,
                            pageSource.initialParams,
                            null
                        )
                        // runBlocking blocks the current thread until the page is loaded. It is
                        // not a suspension point, so only the delivery step needs a resume state.
                        val items = CoroutineLauncher.runBlocking(EmptyCoroutineContext, loadBlock) as List<*>
                        networkState.postValue(NetworkState.LOADED)
                        val deliverBlock = HistoryDeliverBlock(page, pageSource, callback, items, size, null)
                        label = 1
                        if (CoroutineLauncher.withContext(Dispatchers.Main, deliverBlock, this) === suspended) {
                            return suspended
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // On any failure it stores a retry block for the same params and callback and
                    // posts FAILED_PAGINATION. The coroutine still completes with Unit.
                    pageSource.retry = RetryBlock(pageSource, params, callback, 5)
                    networkState.postValue(NetworkState.FAILED_PAGINATION)
                }
                return Unit
            }

            3 -> {
                val viewModel = receiver as BrRecoListViewModel
                val liveData = viewModel.recoLiveData
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        if (!DeviceUtils.isNetworkAvailable(AppContextProvider.getContext())) {
                            NetworkErrors.postNoInternet(liveData)
                        } else {
                            // Unlike mode 0, this request carries only the api type, page and
                            // size, with no ids; the url comes from extra.
                            val model = BrRecoReqModel(payload as String, null, null, null, page, size, null, null, null)
                            val repository = viewModel.recoRepository
                            val url = extra as String
                            label = 1
                            val response = repository.fetchRecos(url, model, this)
                            if (response === suspended) return suspended
                            liveData.postValue(response as ResultState)
                        }
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                        liveData.postValue(result as ResultState)
                    }
                    else -> {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }

            4 -> {
                val limit = page
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> ResultUtils.throwOnFailure(result)
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                        // On resume, a false frame result ends the loop without asking for another
                        // frame.
                        if (!(result as Boolean)) return Unit
                    }
                    else -> {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Keeps requesting frames until the frame callback reports that it is done
                var frameResult: Any?
                do {
                    val mode = receiver as CancelMode
                    // For example, with limit 60 and fallback 30, DEFERRED uses 60 while the job
                    // is active and 30 once it has finished. Every other mode always uses 60.
                    val frameLimit = when (mode) {
                        CancelMode.DEFERRED -> if ((extra as JobHandle).isActive()) limit else size
                        else -> limit
                    }
                    val animator = payload as FrameAnimator
                    label = 1
                    // An Int.MAX_VALUE limit goes to InfiniteFrames with flag 0. Any other limit
                    // waits on the frame clock taken from this coroutine's context, with flag 1.
                    frameResult = if (frameLimit == Int.MAX_VALUE) {
                        InfiniteFrames.awaitFrame(FrameCallback(animator, frameLimit, 0), this)
                    } else {
                        val callback = FrameCallback(animator, frameLimit, 1)
                        FrameClocks.from(context).awaitFrame(callback, this)
                    }
                    if (frameResult === suspended) return suspended
                } while (frameResult as Boolean)
                return Unit
            }

            5 -> {
                val suspended = COROUTINE_SUSPENDED
                val pageIndex: Int
                val source: PdfPageRenderer
                val lock: AsyncLock
                // Page is the state here: 0 takes the lock and 1 resumes once it is held. Label
                // keeps the page index, and receiver and extra keep the lock and source.
                when (page) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        source = payload as PdfPageRenderer
                        val renderLock = source.renderLock
                        receiver = renderLock
                        extra = source
                        label = size
                        page = 1
                        if (renderLock.lock(this) === suspended) return suspended
                        lock = renderLock
                        pageIndex = size
                    }
                    1 -> {
                        pageIndex = label
                        source = extra as PdfPageRenderer
                        lock = receiver as AsyncLockImpl
                        ResultUtils.throwOnFailure(result)
                    }
                    else -> {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                var pdfPage: PdfRenderer.Page? = null
                val bitmap: Bitmap? = try {
                    val renderer: PdfRenderer = source.renderer
                    val scale = source.scale
                    pdfPage = renderer.openPage(pageIndex)
                    // The width is the screen width times scale, and the height is that width over
                    // the aspect ratio. For example, a screen of 1080, scale 2.0 and a 600x800
                    // page give an aspect of 0.75 and a 2160x2880 bitmap.
                    val aspectRatio = pdfPage.width.toDouble() / pdfPage.height
                    val rendered = Bitmap.createBitmap(
                        (DeviceUtils.getScreenWidth() * scale).toInt(),
                        (scale * DeviceUtils.getScreenWidth() / aspectRatio).toInt(),
                        Bitmap.Config.ARGB_8888
                    )
                    // -1 has every ARGB bit set, so the bitmap starts opaque white under the page
                    // content.
                    rendered.eraseColor(-1)
                    pdfPage.render(rendered, null, null, 1)
                    pdfPage.close()
                    rendered
                } catch (e: Exception) {
                    pdfPage?.close()
                    null
                } finally {
                    // The lock is released on success and on failure alike, so the next page
                    // render can take it.
                    lock.unlock(null)
                }
                return bitmap
            }

            else -> {
                val suspended = COROUTINE_SUSPENDED
                // Smart-insight branch: label 0 is the start and 1 resumes after the API call.
                val state = label
                if (state != 0 && state != 1) {
                    StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                if (state == 0) ResultUtils.throwOnFailure(result)
                try {
                    val response: Any?
                    if (state == 1) {
                        ResultUtils.throwOnFailure(result)
                        response = result
                    } else {
                        // With no connection it returns ResultNoInternet directly and makes no API
                        // call.
                        if (!DeviceUtils.isConnected(AppContextProvider.getContext())) {
                            return ResultNoInternet()
                        }
                        val apiClient = (receiver as SmartInsightViewModel).apiClient
                        label = 1
                        response = apiClient.getSmartInsights(payload as String, extra as String, page, size, this)
                        if (response === suspended) return suspended
                    }
                    // Fresh and resumed responses are both wrapped in ResultSuccess. A failed
                    // resume or a bad cast is caught and becomes ResultError with the generic
                    // message.
                    return ResultSuccess(response as SmartInsightResponse)
                } catch (e: Exception) {
                    e.printStackTrace()
                    val message = AppContextProvider.getContext().getString(R.string.something_went_wrong)
                    return ResultError(message)
                }
            }
        }
    }
}
