/*
 * OverviewFetchTaskLibraryKinds: the kinds 0, 1, 2, 3, 4, 5, 8, 9, 10, 11, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, else of OverviewFetchTask, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from OverviewFetchTask; not built (build/library-kinds.txt, README).
 */
package unnamed
import com.et.reader.feed.RootFeedManager

import com.et.reader.util.FetchUUID
import unnamed.ResultSuccess
import unnamed.ResultError as ErrorState
import unnamed.ResultStateUtils as NetworkErrors

import androidx.core.provider.RequestExecutor

import android.graphics.Rect
import android.text.Editable
import android.text.TextUtils
import android.view.ScrollCaptureSession

import androidx.compose.foundation.MutatePriority
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.graphics.toAndroidRect
import androidx.compose.ui.unit.IntRect
import androidx.room.RoomDatabase
import androidx.room.TransactionElement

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
import com.et.reader.recos.data.repos.BRWatchListDataRepo.DataItem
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
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.function.Consumer

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.asContextElement
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A suspend function of one argument whose body is chosen by caseIndex. The receiver and the three
 * stored arguments are untyped and are cast to each case's types only when invoke runs, so a wrong
 * argument type fails then rather than at construction. Cases 8 and 14 build further instances of
 * this class, with indices 17 and 13, and invoke them. Most cases return Unit. The rest return a
 * ResultSuccess or ResultError, an Outcome, a DataItem, a kotlin Result, or an API response.
 */
@Suppress("UNCHECKED_CAST")
public final class OverviewFetchTaskLibraryKinds(
    private val receiver: Any?,
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val thirdArg: Any?,
    private val caseIndex: Int,
) : suspend (Any?) -> Any? {

    /**
     * Leaves receiver null. It suits only cases that never read receiver, such as 13, which case
     * 14 builds through this constructor.
     */
    constructor(firstArg: Any?, secondArg: Any?, thirdArg: Any?, caseIndex: Int) :
        this(null, firstArg, secondArg, thirdArg, caseIndex)

    /**
     * Leaves both receiver and firstArg null, so only cases that read neither of them can run on
     * an instance built this way.
     */
    constructor(secondArg: Any?, thirdArg: Any?, caseIndex: Int) :
        this(null, null, secondArg, thirdArg, caseIndex)

    /**
     * What scope holds depends on the case. It is a CoroutineScope in cases 10, 19 and 25, a
     * SharingCommand in case 13 and a ProducerScope in case 15. Cases 0 and 18 pass it on
     * unchanged to the tasks they build.
     */
    override suspend fun invoke(scope: Any?): Any? {
        return when (this.caseIndex) {
            // never returns normally
            0 -> ScopeUtils.runScoped(ScopedTask(scope, this.firstArg, this.secondArg, this.thirdArg, 0))
            1 -> {
                val swipeState = this.firstArg as AnchoredSwipeState
                // Returns before animating when the target in receiver already equals the state's
                // current value, so no animation runs and onValueChange is not called.
                if (this.receiver == (swipeState.currentValueState as State<*>).value) {
                    return Unit
                }
                // The spec and the callback are read from State objects at invoke time, so they
                // are the values current at that moment, not the ones present when this task was
                // created.
                val spec = (this.secondArg as State<*>).value as SwipeAnimationSpec
                swipeState.animateTo(this.receiver, spec)
                val onValueChange = (this.thirdArg as State<*>).value as ((Any?) -> Any?)?
                onValueChange?.invoke(swipeState.getCurrentValue())
                Unit
            }
            5 -> {
                val secondsLeft = this.thirdArg as MutableState<Int>
                // The countdown is skipped only when the secondArg flag is true and, in addition,
                // the controller is finished or firstArg's value is zero or less. For example,
                // with finished false and a value of 5, the condition is false and the countdown
                // restarts.
                if (((this.receiver as CountdownController).isFinished() ||
                        ((this.firstArg as State<*>).value as Number).toLong() <= 0L) &&
                    (this.secondArg as State<*>).value as Boolean
                ) {
                    return Unit
                }
                // Resets to 30 on every run, even if an earlier countdown left a value above zero.
                secondsLeft.value = 30
                while (secondsLeft.value > 0) {
                    // Each pass waits one second, so 30 passes take the value from 30 to 0. If the
                    // coroutine is cancelled during a delay, the last value written stays in the
                    // state.
                    delay(1000L)
                    secondsLeft.value = secondsLeft.value - 1
                }
                Unit
            }
            9 -> {
                val handler = this.receiver as ScrollCaptureHandler
                val session = this.firstArg as ScrollCaptureSession
                val rect = this.secondArg as Rect
                // Converts the platform Rect to an IntRect field by field (left, top, right,
                // bottom) for the capture, and converts the captured rect back before handing it
                // to the consumer.
                val captured = handler.captureImage(session, IntRect(rect.left, rect.top, rect.right, rect.bottom))
                (this.thirdArg as Consumer<Rect>).accept(captured.toAndroidRect())
                Unit
            }
            10 -> {
                val controller = this.firstArg as DragSessionController
                val signal = controller.sessionSignal
                // The caller's Job goes into the mutate block, so the inner task can refer to the
                // coroutine that started the session.
                val job = (scope as CoroutineScope).coroutineContext.job
                var cancellation: CancellationException? = null
                try {
                    // isRunning is set before mutate and cleared in the finally block, so it is
                    // true exactly while the mutate call is in progress.
                    controller.isRunning = true
                    controller.mutex.mutate(
                        MutatePriority.Default,
                        ScopedTask(this.secondArg, controller, this.thirdArg, job, 4)
                    )
                    // markDone runs only when mutate returns normally. A CancellationException
                    // skips it and is stored before being rethrown.
                    signal.markDone()
                } catch (e: CancellationException) {
                    cancellation = e
                    throw e
                } finally {
                    controller.isRunning = false
                    // Runs on every exit. The finish call gets the stored cancellation, or null
                    // after a normal return or after any other exception. isRequested is cleared
                    // last.
                    signal.finish(cancellation)
                    controller.isRequested = false
                }
                Unit
            }
            11 -> {
                val text = this.secondArg as Editable?
                if (text != null) {
                    // A null Editable does nothing. If this coroutine is cancelled during the
                    // delay, onTextChanged is never called for this text.
                    val watcher = this.thirdArg as DebouncedTextWatcher
                    // debounce before reporting the change
                    delay(500L)
                    watcher.onTextChanged.invoke(text)
                }
                Unit
            }
            13 -> {
                val shared = this.secondArg as MutableStateFlow<Float?>
                // Reacts to a single sharing command. START collects the upstream into the shared
                // flow until cancelled, and STOP does nothing here.
                when (scope as SharingCommand) {
                    SharingCommand.START -> (this.firstArg as Flow<Float?>).collect(shared)
                    SharingCommand.STOP -> {}
                    SharingCommand.STOP_AND_RESET_REPLAY_CACHE -> {
                        val initialValue = this.thirdArg as Float?
                        if ((initialValue as Any?) === NullSurrogate.NO_VALUE) {
                            throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
                        }
                        shared.tryEmit(initialValue)
                    }
                }
                Unit
            }
            14 -> {
                val started = this.receiver as SharingStarted
                val upstream = this.firstArg as Flow<Float?>
                val shared = this.secondArg as MutableStateFlow<Float?>
                val initialValue = this.thirdArg as Float?
                when {
                    // Eagerly starts collecting at once. Lazily suspends until the first
                    // subscriber appears and then collects for the rest of this coroutine's life.
                    started === SharingStarted.Eagerly -> upstream.collect(shared)
                    started === SharingStarted.Lazily -> {
                        shared.subscriptionCount.first { it > 0 }
                        upstream.collect(shared)
                    }
                    else -> started.command(shared.subscriptionCount)
                        .distinctUntilChanged()
                        .collectLatest { command ->
                            OverviewFetchTaskLibraryKinds(upstream, shared, initialValue, 13).invoke(command)
                        }
                }
                Unit
            }
            15 -> {
                val producer = scope as ProducerScope<Any?>
                // The listener wraps the producer so that its callbacks can send into the channel.
                // The same object is passed in both listener positions when registering.
                val listener = ChannelListener(producer, this.firstArg as FrameScheduler)
                val source = this.secondArg as ListenerSource
                source.addListener(listener, listener, source, ListenerCallback(2))
                // Suspends until the channel is closed or cancelled, then runs the close action
                // built from thirdArg and the listener.
                producer.awaitClose(CloseAction(13, this.thirdArg, listener))
                Unit
            }
            16 -> {
                val repository = this.firstArg as UserFeedRepository
                val groupId = this.secondArg as String
                // A failed fetch is printed and turned into null, so the callback task always runs
                // on Main, and a failure reaches it as a null feed.
                val feed = runCatching {
                    (repository.service as FeedService).fetchGroupSubscription(groupId)
                }.getOrElse { e ->
                    e.printStackTrace()
                    null
                }
                withContext(Dispatchers.Main, GroupSubscriptionCallbackTask(feed, this.thirdArg, 14))
                Unit
            }
            18 -> {
                val progress = Ref.FloatRef()
                // progress starts at 1.0 and is handed by reference to each frame update, which
                // may change it between frames.
                progress.element = 1.0f
                while (true) {
                    FrameScheduler.awaitFrame(FrameUpdate(this.secondArg, this.thirdArg, progress, scope, 2))
                    // When a frame leaves progress at exactly 0.0, the loop suspends on the
                    // snapshot flow until the predicate matches, and only then awaits frames
                    // again.
                    if (progress.element == 0.0f) {
                        snapshotFlow(SnapshotReader(scope, 25)).first(FlowPredicate(2))
                    }
                }
                // The loop has no break, so the case ends only by cancellation or an exception,
                // and this line is never reached.
                Unit
            }
            19 -> {
                val session = this.firstArg as RequestSession
                val executor = session.executor as RequestExecutor
                val result = executor.execute(this.secondArg as ExecutionRequest)
                // When the executor's state reports cancellation, the result is dropped and the
                // session is only marked closed.
                if (executor.state.isCancelled) {
                    (session.closed as AtomicBoolean).set(true)
                } else {
                    (scope as CoroutineScope).launch(
                        session.callbackContext as CoroutineContext,
                        block = DeliverResultTask(result, session, this.thirdArg, 5)
                    )
                }
                Unit
            }
            20 -> {
                val repository = this.firstArg as StockScreenerRepository
                val url = this.secondArg as String
                val bearer = this.thirdArg as String
                // runCatching catches any Throwable from the call. A failure becomes a ResultError
                // holding the exception message, or the fixed text when the message is null.
                runCatching {
                    repository.service.fetchStockScreener(url, bearer)
                }.fold(
                    { model -> ResultSuccess(model) },
                    { e ->
                        e.printStackTrace()
                        ErrorState(e.message ?: "Unable to load stock screener data")
                    }
                )
            }
            23 -> {
                val listener = this.thirdArg as PrimeBenefitsListener?
                val repository = this.firstArg as PrimeBenefitsRepository
                // The fetched value is stored on the repository before it is cached. A null
                // listener skips only the callback; the fetch and the cache write still happen.
                try {
                    repository.primeBenefits =
                        (repository.service as FeedService).fetchPrimeBenefits(this.secondArg as String)
                    PrimeBenefitsRepository.cachePrimeBenefits(repository.primeBenefits)
                    if (listener != null) {
                        withContext(Dispatchers.Main, BenefitsLoadedTask(listener, repository, 8))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    if (listener != null) {
                        withContext(Dispatchers.Main, BenefitsFailedTask(listener, 8))
                    }
                }
                Unit
            }
            25 -> {
                // run the transaction block on the caller's dispatcher inside a transaction context
                val dispatcher = (scope as CoroutineScope).coroutineContext[ContinuationInterceptor]!!
                val database = this.firstArg as RoomDatabase
                val baseContext = dispatcher + TransactionElement(dispatcher)
                val transactionContext =
                    baseContext + database.suspendingTransactionContext.asContextElement(baseContext)
                val continuation = this.secondArg as Continuation<Any?>
                val block = this.thirdArg as suspend CoroutineScope.() -> Any?
                continuation.resumeWith(Result.success(withContext(transactionContext, block)))
                Unit
            }
            2 -> {
                val viewModel = this.receiver as AudioDetailViewModel
                // A null item leaves audioMediaDetail set to null rather than unchanged.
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
                // Returns the API call's value directly. Nothing is caught here, so failures reach
                // the caller.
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
                    // The API comes from receiver, while the loaded item is reported to thirdArg.
                    // The two may be different repositories.
                    val api = (this.receiver as NewsRepository).getApiService()
                    val authors = api.fetchAuthorList(this.firstArg as String)
                    // Authors are attached only when the list is non-empty and both item and its
                    // newsItem are present. Otherwise the item is passed on as it is.
                    if (authors != null && !authors.isEmpty() && item != null && item.newsItem != null) {
                        item.newsItem.authData = authors
                    }
                    newsRepository.onNewsItemLoaded(item)
                } catch (e: Exception) {
                    // The item is reported even when the author fetch fails, so a failure delivers
                    // the item without author data instead of an error.
                    newsRepository.onNewsItemLoaded(item)
                }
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
                    // An empty response list makes list[0] throw. The catch below turns that into
                    // a ResultError.
                    val pojo = list[0] as UUIDPojo?
                    val status = pojo?.status
                    // The comparison ignores case and is false for a null status, so a missing
                    // pojo or status takes the error path.
                    if (status.equals("Success", true)) {
                        if (!request.removeActionList.isEmpty()) {
                            // 11 is the default setting sub-type
                            val subType = request.removeActionList[0].userSettingSubType ?: 11
                            val pairs = request.removeActionList.map { Pair(it.msid, it.companyType) }
                            for (pair in pairs) {
                                val msid = pair.first
                                // Local removal happens only after a successful response, and
                                // entries with a null msid are skipped.
                                if (msid != null) {
                                    WatchlistStore.removeEntry(msid, pair.second, subType)
                                }
                            }
                        }
                        return ResultSuccess(list[0])
                    }
                    // Not a success: the error carries the response's message, which may be null.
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
                    // Serialising the response to JSON and parsing it again converts it into
                    // OverViewDataModel by matching field names.
                    val model: OverViewDataModel = gson.fromJson(gson.toJson(response), OverViewDataModel::class.java)
                    ResultSuccess(model)
                } catch (e: Exception) {
                    // Any exception, whether from the network or from the conversion, becomes the
                    // same localized no-content message, and the original cause is not kept.
                    ErrorState(ApplicationProvider.getApplication().getString(R.string.no_content_available))
                }
            }
            22 -> {
                val viewModel = this.firstArg as StockReportViewModel
                val holder = viewModel.overviewData
                // Nothing is caught here. If the fetch throws, overviewData keeps its old value
                // and the exception leaves invoke.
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
                    // ResultSuccess(null).
                    val recoData = response.recoData
                    // Only the first element of recoData is converted, by the same JSON round trip
                    // as in case 21.
                    val model = gson.fromJson(
                        gson.toJson(if (recoData != null) recoData[0] else null),
                        ReocsByFundHouseDataModel::class.java
                    )
                    ResultSuccess(model)
                } catch (e: Exception) {
                    ErrorState(ApplicationProvider.getApplication().getString(R.string.no_content_available))
                }
            }
            26 -> {
                val url = this.firstArg as String
                val viewModel = this.receiver as SharkPortfolioViewModel
                val liveData = viewModel.listLiveData
                // The offline check and the empty-URL check both come before any request. Each
                // posts null so observers see an empty list.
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
                // The fetch runs on the IO dispatcher. postValue is used for delivery, which is
                // valid from whichever thread resumes here.
                val result = withContext(
                    Dispatchers.IO,
                    SharkPortfolioFetchTask(repository, url, body, 16)
                ) as ResultState
                // thirdArg selects which list inside the response is posted. An unknown key, a
                // null data, or any missing level along the path posts null.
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
                // The value is a kotlin Result of Boolean. A user who is not logged in gets
                // success(false), and any exception becomes a failure Result instead of being
                // thrown.
                runCatching {
                    if (!AppUtilities.isUserLoggedIn()) {
                        return@runCatching false
                    }
                    val api = (repository.service as Lazy<*>).value as ApiService
                    val items: RootFeedItems? = RootFeedManager.instance.rootFeedItems
                    // The endpoint comes from the root feed when both the root items and their
                    // personalisation endpoints exist. Otherwise the fixed fallback URL is used.
                    val url = if (items != null && items.personalisationEndpoints != null)
                        items.personalisationEndpoints.production.getPref
                    else
                        "https://prefs.example/v3/getpref"
                    val token = FetchUUID.getInstance().getUuid(null, null)
                    val response = api.fetchFollowPrefs(url, token, "follow", "24")
                    // True when any returned detail's msid equals the requested msid. An empty
                    // details list gives false.
                    response.details.any { it.msid == msid }
                }
            }
            28 -> {
                val repository = this.firstArg as ScripViewRepository
                val url = this.secondArg as String
                val uiModel = this.thirdArg as ScripViewUiModel
                // Failures are captured in two stages, the request and then the unwrap. An
                // exception from either becomes an OutcomeFailure, and only Exception subclasses
                // are caught.
                var outcome: Any? = try {
                    val token = AppUtils.getAuthToken()
                    val api = repository.getApiService()
                    val userId = AppUtils.getUserId()
                    api.fetchScripView(url, token, userId, uiModel.type)
                } catch (e: Exception) {
                    OutcomeFailure(e)
                }
                // The unwrap runs only when the request succeeded. A failure from the request is
                // passed through unchanged.
                if (outcome !is OutcomeFailure) {
                    outcome = try {
                        (outcome as ApiResponse<*>).unwrap()
                    } catch (e: Exception) {
                        OutcomeFailure(e)
                    }
                }
                // The Outcome wraps either the unwrapped value or the OutcomeFailure, so callers
                // tell success from failure by the type of what it holds.
                Outcome(outcome)
            }
            8 -> {
                val request = this.thirdArg as WatchlistDeleteRequest
                // Runs case 17 on the IO dispatcher with the same receiver and arguments. The
                // success flag is true only for a ResultSuccess.
                val result = withContext(
                    Dispatchers.IO,
                    OverviewFetchTaskLibraryKinds(this.receiver, this.firstArg as String, this.secondArg as String, request, 17)
                ) as ResultState
                // The two integer fields are always 0. A ResultState that is neither success nor
                // error gives an empty message.
                when (result) {
                    is ResultSuccess -> DataItem(request, 0, 0, true, (result.data as UUIDPojo?)?.message)
                    is ErrorState -> DataItem(request, 0, 0, false, (result.data as UUIDPojo?)?.message)
                    else -> DataItem(request, 0, 0, false, "")
                }
            }
            else -> {
                // Follows the same two-stage capture as case 28, but sends an update body built
                // from the items list instead of fetching a view.
                val repository = this.firstArg as ScripViewRepository
                val url = this.secondArg as String
                val items = this.thirdArg as List<*>
                var outcome: Any? = try {
                    val token = AppUtils.getAuthToken()
                    val api = repository.getApiService()
                    // The body is built after the token is read and passes through the same try as
                    // the request, so an exception while building it also becomes an
                    // OutcomeFailure.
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
