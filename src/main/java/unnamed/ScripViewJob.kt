/*
 * Runs many small coroutine bodies through one class, each instance acting as a two-argument
 * suspend lambda whose kind chooses the body and whose label records where a paused body resumes.
 * A caller calls invoke with a receiver and a continuation, and invoke then uses create to build a
 * fresh copy that carries firstArg, secondArg and, for some kinds, slot, before starting it
 * through invokeSuspend. The bodies fetch feeds, newsletters, screeners, PDFs and portfolio data,
 * track network constraints, gate a block on a lifecycle, and drive gesture and flow collection.
 * They hand their results to LiveData, listeners, shared refs or the returned value. Every body
 * sets label before its suspending call, so that a resume enters the matching branch.
 */
package unnamed
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers

import unnamed.ResultSuccess
import unnamed.ResultError as ErrorState
import unnamed.UiResult as UiState
import unnamed.CoroutineLauncher
import androidx.compose.foundation.gestures.DragScope
import android.gesture.GestureUtils
import androidx.work.impl.utils.LiveDataUtils
import com.facebook.login.LoginManager
import org.jsoup.nodes.NodeUtils
import kotlinx.coroutines.ParentJob
import android.content.SyncRequest

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.os.Build
import android.text.TextUtils
import android.util.Log
import com.et.reader.activities.R
import com.et.reader.models.CheckFeedItems
import com.et.reader.models.MasterFeedItems
import com.et.reader.models.NewsLetterCheckStatusRequest
import com.et.reader.models.NewsLetterCheckStatusResponse
import com.et.reader.models.NewsLetterSuggestionRequest
import com.et.reader.models.NewsLetterSuggestionsResponse
import com.et.reader.models.RootFeedItems
import com.et.reader.models.StockScreenerModel
import com.et.reader.models.feeds.MessageConfigFeed
import com.et.reader.pdfDownload.model.pojo.PdfAvailableResponseModel
import com.et.reader.pdfDownload.model.repo.PdfDownloadRepository
import com.et.reader.screener.ScreenerManageFilterScreen
import com.et.reader.screener.model.Datainfo
import com.et.reader.screener.model.ScreenOverviewMasterResponse
import com.et.reader.screener.model.ScreenerCategoryFieldDataResponse
import com.et.reader.screener.model.ScreenerCollection
import com.et.reader.screener.save.SaveScreenerUiModel
import com.et.reader.sharkPortfolio.data.models.InvestorLoadMoreResponse
import com.et.reader.sharkPortfolio.data.models.SPDataModel
import com.et.reader.sharkPortfolio.data.models.SpRequestBody
import com.et.reader.splash.model.repo.SplashScreenRepository
import com.et.reader.sso.library.models.User
import java.util.Calendar
import java.util.Objects
import kotlin.text.StringsKt
import kotlinx.coroutines.CoroutineScope

/**
 * Bodies of several suspend lambdas sharing one class. [kind] selects the body, [label] is the
 * resume point, and [slot] holds the lambda's receiver or a value kept across a suspension.
 */
class ScripViewJob : BaseSuspendLambda, Function2<Any?, Any?, Any?> {

    /**
     * Starts at 0 on every fresh copy. Bodies set it to 1 just before a call that may suspend, and
     * kind 10 also uses 2. Any value a branch does not expect goes to Errors.throwIllegalState and
     * makes the body return null.
     */
    @JvmField
    var label: Int = 0

    /**
     * Fixed at construction. create copies it unchanged, except that any kind outside 0 to 28 is
     * rebuilt as 29, the flow-collecting body.
     */
    @JvmField
    val kind: Int

    /**
     * Captured input that every copy made by create receives unchanged; each body casts it to what
     * it needs, such as a NetworkConstraint for kind 0 or a FeedManager for kinds 12 to 15.
     */
    @JvmField
    val firstArg: Any?

    @JvmField
    val secondArg: Any?

    @JvmField
    var slot: Any? = null

    /**
     * Sets kind to 2 for the lifecycle-gated body; create calls this again, so each run keeps the
     * same lifecycle and block.
     */
    constructor(
        lifecycle: LifecycleHandle,
        block: Function2<*, *, *>,
        completion: CoroutineContinuation?
    ) : super(2, completion) {
        kind = 2
        firstArg = lifecycle
        secondArg = block
    }

    /**
     * Leaves slot null. create fills it afterwards for kinds that take their receiver from the
     * call. Kinds 5, 8, 21, 24 and 25 start with it empty and use it, if at all, only across a
     * suspension.
     */
    constructor(
        firstArg: Any?,
        secondArg: Any?,
        completion: CoroutineContinuation?,
        kind: Int
    ) : super(2, completion) {
        this.kind = kind
        this.firstArg = firstArg
        this.secondArg = secondArg
    }

    /**
     * Carries a captured slot forward for kinds whose slot is an input, such as a view model,
     * repository, URL, context or handle, rather than the call's receiver.
     */
    constructor(
        slot: Any?,
        firstArg: Any?,
        secondArg: Any?,
        completion: CoroutineContinuation?,
        kind: Int
    ) : super(2, completion) {
        this.kind = kind
        this.slot = slot
        this.firstArg = firstArg
        this.secondArg = secondArg
    }

    /**
     * Builds a new instance for each start, so each run has its own label and slot. value is the
     * receiver passed to invoke.
     */
    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation {
        return when (kind) {
            // These kinds keep the receiver, a scope or similar, in slot, where their label 0
            // branch reads it.
            0, 9, 10, 11, 26, 27, 28 -> {
                val job = ScripViewJob(firstArg, secondArg, completion, kind)
                job.slot = value
                job
            }
            // The receiver scope goes into slot; once the body starts, slot is replaced by the
            // LifecycleGate.
            2 -> {
                val job = ScripViewJob(firstArg as LifecycleHandle, secondArg as Function2<*, *, *>, completion)
                job.slot = value
                job
            }
            // The receiver is dropped. slot starts empty and only keeps a ref, target or converter
            // across a suspension, or stays unused.
            5, 8, 21, 24, 25 -> ScripViewJob(firstArg, secondArg, completion, kind)
            // The receiver is dropped and this instance's own slot is copied, because for these
            // kinds slot is captured input and not the receiver.
            1, 3, 4, 6, 7, 12, 13, 14, 15, 16, 17, 18, 19, 20, 22, 23 ->
                ScripViewJob(slot, firstArg, secondArg, completion, kind)
            else -> {
                // Any kind not listed above becomes 29 and, like the first branch, takes the
                // receiver as slot.
                val job = ScripViewJob(firstArg, secondArg, completion, 29)
                job.slot = value
                job
            }
        }
    }

    /**
     * Starts a new run. create makes the copy, and invokeSuspend receives Unit as the first
     * result, so label 0's throwOnFailure passes. The return value is either the body's result or
     * the suspension marker.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as CoroutineContinuation) as ScripViewJob).invokeSuspend(Unit)
    }

    /**
     * Dispatches on kind, then on label. Label 0 runs the start of a body, and label 1 resumes it
     * with result, which throwOnFailure rethrows if it carries a failure. A body returns
     * COROUTINE_SUSPENDED to pause, or its final value when it is done.
     */
    override fun invokeSuspend(result: Any?): Any? {
        // Compared by identity after each suspending call. Only this exact marker means the call
        // has paused and the body must return at once.
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        return when (kind) {
            // Feeds a producer channel with network-constraint changes while a callback is
            // registered, and unregisters that callback when the channel closes.
            0 -> {
                val tracker = secondArg as NetworkTracker
                val connectivityManager: ConnectivityManager = tracker.connectivityManager
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val scope = slot as ProducerChannelScope
                        val request: NetworkRequest? = (firstArg as NetworkConstraint).buildNetworkRequest()
                        // Without a request there is nothing to watch, so the channel is finished
                        // with false and the body ends without suspending.
                        if (request == null) {
                            scope.channel.finish(false, null)
                            return Unit
                        }
                        // A child is launched in the same scope before registration, and its job
                        // is handed to the constraint callback.
                        val job = CoroutineLauncher.launch(scope, null, null, NetworkTrackerBlock(tracker, scope, null, 16), 3)
                        // Receives every state change, both from the platform callback and from
                        // the overflow case below.
                        val onConstraintState = ConstraintCallback(23, job, scope)
                        val unregister: Function0<*>
                        // From API 30 registration goes through SharedConstraintCallback.register,
                        // which returns the unregister action. Older levels register one
                        // ConstraintNetworkCallback for this request.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            unregister = SharedConstraintCallback.register(connectivityManager, request, onConstraintState)
                        } else {
                            val callback = ConstraintNetworkCallback(onConstraintState)
                            // Becomes true only after registerNetworkCallback returns, and is
                            // passed to the unregister action so that it can see whether
                            // registration went through.
                            val flag = RegisteredFlag(0)
                            try {
                                WorkLogger.get()
                                connectivityManager.registerNetworkCallback(request, callback)
                                flag.registered = true
                            } catch (e: RuntimeException) {
                                // The exception is matched by its class-name suffix. Any other
                                // RuntimeException propagates out and ends the body.
                                if (!e.javaClass.name.endsWith("TooManyRequestsException", false)) {
                                    throw e
                                }
                                WorkLogger.get()
                                // On that exception, onConstraintState is called once with
                                // ConstraintState(7), and the flag stays false.
                                onConstraintState.invoke(ConstraintState(7))
                            }
                            unregister = UnregisterAction(flag, connectivityManager, callback, 7)
                        }
                        // Set before awaitClose, so the resume after the channel closes lands in
                        // branch 1.
                        label = 1
                        // Suspends until the channel closes. The CloseAction wrapping unregister
                        // is what removes the callback.
                        if (ChannelUtils.awaitClose(scope, CloseAction(5, unregister), this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> {
                        // Reached only when label holds a value that no branch set, for example
                        // when an instance is resumed without having been started. The same guard
                        // appears in every body.
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                Unit
            }
            // Requests newsletter suggestions for the string in slot and the one in firstArg, then
            // posts the first suggested item or null.
            1 -> {
                val viewModel = secondArg as NewsLetterViewModel
                when (label) {
                    // Branch 0 checks the start value and branch 1 does nothing here. The try
                    // below tests label again, so start and resume share one catch.
                    0 -> ResultUtils.throwOnFailure(result)
                    1 -> {}
                    else -> {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                try {
                    val value: Any?
                    if (label == 0) {
                        // requireNonNull makes a null slot throw inside the try, which then posts
                        // null like any other failed request.
                        val request = NewsLetterSuggestionRequest(
                            1,
                            Objects.requireNonNull(slot as String?),
                            2,
                            firstArg as String?
                        )
                        val api = viewModel.apiService.value as ApiService
                        val url = viewModel.suggestionUrl.value as String?
                        label = 1
                        value = api.getNewsLetterSuggestions(url, request, this)
                        if (value === suspended) {
                            return suspended
                        }
                    } else {
                        ResultUtils.throwOnFailure(result)
                        value = result
                    }
                    // A null response leaves suggestionLiveData unchanged, while a response with a
                    // null or empty list posts null.
                    val response = value as NewsLetterSuggestionsResponse?
                    if (response != null) {
                        val newsFeedList = response.newsFeedList
                        if (newsFeedList != null && !newsFeedList.isEmpty()) {
                            viewModel.suggestionLiveData.postValue(response.newsFeedList!![0])
                        } else {
                            viewModel.suggestionLiveData.postValue(null)
                        }
                    }
                } catch (e: Exception) {
                    // Any exception, whether from the call, the casts or the list access, clears
                    // the suggestion by posting null.
                    viewModel.suggestionLiveData.postValue(null)
                }
                Unit
            }
            // Runs block on a PausingTaskDispatcher whose queue the LifecycleGate controls, and
            // finishes the gate whether the block returns or throws.
            2 -> {
                val controller: LifecycleGate
                val value: Any?
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        // The Job in the receiver scope's context becomes the gate's parent. A
                        // scope without one is rejected before anything runs.
                        val parentJob = (slot as CoroutineScope).coroutineContext.get(JobKeys.JOB) as ParentJob?
                        if (parentJob == null) {
                            Errors.throwIllegalState("when[State] methods should have a parent job")
                            return null
                        }
                        val dispatcher = PausingTaskDispatcher()
                        controller = LifecycleGate(firstArg as LifecycleHandle, dispatcher.queue, parentJob)
                        value = try {
                            val block = secondArg as Function2<*, *, *>
                            // slot switches from the scope to the gate before the body suspends,
                            // so the resume branch can reach the gate to finish it.
                            slot = controller
                            label = 1
                            CoroutineLauncher.withContext(dispatcher, block, this)
                        } catch (e: Throwable) {
                            // finish runs before the exception leaves, so a failing start tears
                            // down the gate just as a success does.
                            controller.finish()
                            throw e
                        }
                        if (value === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        controller = slot as LifecycleGate
                        // A block that failed while suspended arrives here as a failure result;
                        // throwOnFailure rethrows it, and the catch finishes the gate first.
                        value = try {
                            ResultUtils.throwOnFailure(result)
                            result
                        } catch (e: Throwable) {
                            controller.finish()
                            throw e
                        }
                    }
                    else -> {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                controller.finish()
                // The block's own result, unchanged, becomes the body's result.
                value
            }
            // Asks the PDF repository whether a file exists for the two string arguments, then
            // sets pdfAvailableState to true or false.
            3 -> {
                val viewModel = slot as PdfDownloadViewModel
                val value: Any?
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val repository: PdfDownloadRepository = viewModel.pdfDownloadRepository
                        label = 1
                        value = repository.checkPdfAvailableStatus(firstArg as String, secondArg as String, this)
                        if (value === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                        value = result
                    }
                    else -> {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val state = value as UiState?
                val pdfAvailableState = viewModel.pdfAvailableState
                // Defaults to false, so an error state, another state type, null data or exists
                // not equal to true all report the PDF as unavailable.
                var exists = false
                if (state is ResultSuccess) {
                    val response = state.data as PdfAvailableResponseModel?
                    if (response != null && response.exists == true) {
                        exists = true
                    }
                }
                pdfAvailableState.setValue(exists)
                Unit
            }
            // Checks the current user's newsletter subscriptions, then writes the active and
            // inactive lists into the two refs, into preferences and into SubscriptionStore.
            4 -> {
                val inactiveRef = secondArg as ValueRef
                val activeRef = firstArg as ValueRef
                val repository = slot as NewsLetterRepository
                when (label) {
                    0 -> ResultUtils.throwOnFailure(result)
                    1 -> {}
                    else -> {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                try {
                    val value: Any?
                    if (label == 0) {
                        val user: User? = LoginManager.instance.getSession().getCurrentUser()
                        // A signed-out user, or a user without an email, is sent as an empty
                        // string instead of skipping the request.
                        val emailId = user?.emailId ?: ""
                        val api = repository.getApiService()
                        val url = (repository.statusUrl as LazyValue).value as String?
                        val request = NewsLetterCheckStatusRequest("", emailId)
                        label = 1
                        value = api.checkNewsLetterStatus(url, request, this)
                        if (value === suspended) {
                            return suspended
                        }
                    } else {
                        ResultUtils.throwOnFailure(result)
                        value = result
                    }
                    // Anything other than a non-null response with status 200 and a non-empty list
                    // stores an empty string, not null, in the active ref.
                    val response = value as NewsLetterCheckStatusResponse?
                    activeRef.element = if (response != null && response.status == 200
                        && !TextUtils.isEmpty(response.subscriptionStatus.activeSubscriptions)
                    ) response.subscriptionStatus.activeSubscriptions else ""
                    // The inactive list must also pass the StringsKt.h0 check with a length above
                    // 1. For example, a value whose h0 result has length 1 is stored as an empty
                    // string.
                    inactiveRef.element = if (response != null && response.status == 200
                        && !TextUtils.isEmpty(response.subscriptionStatus.inActiveSubscriptions)
                        && StringsKt.h0(response.subscriptionStatus.inActiveSubscriptions).toString().length > 1
                    ) response.subscriptionStatus.inActiveSubscriptions else ""
                    // Each list is written twice, under a fixed preference key and on the
                    // SubscriptionStore instance, active first and inactive second.
                    AppUtils.putPreference(
                        AppContextHolder.getApplication().applicationContext,
                        "PREFERENCE_KEY_ACTIVE_NEWSLETTER_SUBS",
                        activeRef.element as String?
                    )
                    // The result of getCompanion is discarded; the value goes onto the object that
                    // getInstance returns.
                    SubscriptionStore.getCompanion()
                    SubscriptionStore.getInstance().activeNewsletterSubs = activeRef.element as String?
                    AppUtils.putPreference(
                        AppContextHolder.getApplication().applicationContext,
                        "PREFERENCE_KEY_INACTIVE_NEWSLETTER_SUBS",
                        inactiveRef.element as String?
                    )
                    SubscriptionStore.getCompanion()
                    SubscriptionStore.getInstance().inactiveNewsletterSubs = inactiveRef.element as String?
                    return Unit
                } catch (e: Exception) {
                    // On an exception the refs keep whatever was already written, and the body's
                    // result is the Int that Log.e returns, not Unit.
                    return Log.e(repository.tag as String?, "getNewsLetterActiveSubscriptions: ", e)
                }
            }
            // Awaits the SuspendSupplier and stores its value in the shared ref.
            5 -> {
                val ref: ValueRef
                val value: Any?
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        ref = firstArg as ValueRef
                        val supplier = secondArg as SuspendSupplier
                        // slot carries the ref to the resume branch, because slot started empty
                        // for this kind.
                        slot = ref
                        label = 1
                        value = supplier.get(this)
                        if (value === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ref = slot as ValueRef
                        ResultUtils.throwOnFailure(result)
                        value = result
                    }
                    else -> {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Whatever the supplier returned, null included, overwrites the ref's element.
                ref.element = value
                Unit
            }
            // Loads a stock screener for the key and optional parameter, and passes a successful
            // model to the view model.
            6 -> {
                val viewModel = slot as StockScreenerViewModel
                val value: Any?
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val repository = StockScreenerViewModel.getRepository(viewModel)
                        val key = firstArg as String
                        val param = secondArg as String?
                        label = 1
                        // withContext runs the RepositoryCall on Dispatchers.IO and then resumes
                        // this body with its result.
                        value = CoroutineLauncher.withContext(
                            Dispatchers.IO,
                            RepositoryCall(repository, key, param, null, 20),
                            this
                        )
                        if (value === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                        value = result
                    }
                    else -> {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Only a ResultSuccess with a non-null model reaches onScreenerLoaded. Errors are
                // dropped silently.
                val state = value as UiState?
                if (state is ResultSuccess) {
                    val model = state.data as StockScreenerModel?
                    if (model != null) {
                        StockScreenerViewModel.onScreenerLoaded(viewModel, model)
                    }
                }
                Unit
            }
            // Fetches prime widget data from the URL held in slot, then shows the stored items or
            // hides the view.
            7 -> {
                val view = secondArg as PrimeWidgetView
                val widgetState = firstArg as PrimeWidgetState
                val value: Any?
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        // A new PrimeWidgetRepository is created on every run.
                        val repository = PrimeWidgetRepository(0)
                        val url = slot as String?
                        label = 1
                        value = repository.fetch(url, this)
                        if (value === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                        value = result
                    }
                    else -> {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val state = value as UiState?
                if (state is ResultSuccess) {
                    val response = state.data as PrimeWidgetResponse?
                    if (response != null) {
                        // Only a non-empty list replaces the stored items and saves lastPosition.
                        // A null or empty list keeps whatever items widgetState already held.
                        if (response.getItems() != null && response.getItems().size > 0) {
                            widgetState.items = response.getItems()
                            AppUtils.putPrefValue(
                                ContextProvider.getContext(),
                                "Prime_Widget_type_last_position",
                                widgetState.lastPosition
                            )
                        }
                        // The view shows the items widgetState now holds, whether fresh or kept
                        // from earlier, and hides only when that field is null.
                        val items = widgetState.items as ArrayList<*>?
                        if (items != null) {
                            view.showItems(items)
                        } else {
                            view.hide()
                        }
                    }
                } else if (state is ErrorState) {
                    // Errors hide the view. Other states, and a ResultSuccess with null data,
                    // leave the view as it was.
                    view.hide()
                }
                Unit
            }
            // Loads a value for the key from the view model's repository and sets it on
            // resultState.
            8 -> {
                val target: MutableLiveData<Any?>
                val value: Any?
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val viewModel = firstArg as DetailViewModel
                        target = viewModel.resultState
                        val repository = viewModel.repository
                        val key = secondArg as String?
                        slot = target
                        label = 1
                        value = repository.load(key, this)
                        if (value === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        target = slot as MutableLiveData<Any?>
                        ResultUtils.throwOnFailure(result)
                        value = result
                    }
                    else -> {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The repository's result goes onto resultState as it was returned, with no check
                // of its type or outcome.
                target.setValue(value)
                Unit
            }
            // Hands the receiver scope and the SyncRequest to the SyncController and waits for it
            // to finish.
            9 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val scope = slot as CoroutineScope
                        val controller = firstArg as SyncController
                        val request = secondArg as SyncRequest
                        label = 1
                        // this call never completes without suspending
                        controller.run(scope, request, this)
                        // Completion arrives only as a resume into label 1, which rethrows any
                        // failure or returns Unit.
                        suspended
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                        Unit
                    }
                    else -> {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }
            // Runs the writer block, then discards anything still unread in the writer's channel.
            10 -> {
                val writer = firstArg as WriterScope
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val block = secondArg as Function2<Any?, Any?, Any?>
                        try {
                            label = 1
                            // A block that finishes without suspending goes straight on to the
                            // drain below.
                            if (block.invoke(writer, this) === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            // a failing block still lets the channel be drained below
                        }
                    }
                    1 -> try {
                        ResultUtils.throwOnFailure(result)
                    } catch (e: Throwable) {
                        // a failing block still lets the channel be drained below
                    }
                    // Resume after the drain. Both the discarded count and any failure are
                    // dropped, and the body ends.
                    2 -> {
                        try {
                            ResultUtils.throwOnFailure(result)
                            (result as Number).toLong()
                        } catch (e: Throwable) {
                            // failures while draining are ignored
                        }
                        return Unit
                    }
                    else -> {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // A channel already closed for read is skipped. Otherwise everything left, up to
                // Long.MAX_VALUE, is discarded.
                val channel = writer.getChannel()
                if (!channel.isClosedForRead()) {
                    try {
                        // slot is cleared before the drain suspends, because the label 2 branch
                        // needs nothing from it.
                        slot = null
                        label = 2
                        val discarded = ChannelOps.discard(channel, Long.MAX_VALUE, this)
                        if (discarded === suspended) {
                            return suspended
                        }
                        (discarded as Number).toLong()
                    } catch (e: Throwable) {
                        // failures while draining are ignored
                    }
                }
                Unit
            }
            // Collects the EventSource's events with a CollectorLambda built from the
            // ActionHandler and the receiver scope.
            11 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val scope = slot as CoroutineScope
                        val events = (firstArg as EventSource).events
                        val collector = CollectorLambda(2, secondArg as ActionHandler, scope)
                        label = 1
                        // this call never completes without suspending
                        EventFlow.collect(events, collector, this)
                        suspended
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                        Unit
                    }
                    else -> {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }
            // Fetches the message config, stores it on the FeedManager and tells the listener
            // whether it succeeded.
            12 -> {
                val listener = secondArg as MessageConfigListener
                val feedManager = firstArg as FeedManager
                when (label) {
                    0 -> ResultUtils.throwOnFailure(result)
                    1 -> {}
                    else -> {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                try {
                    val value: Any?
                    if (label == 0) {
                        val repository = slot as SplashScreenRepository
                        label = 1
                        value = repository.fetchMessageConfig(this)
                        if (value === suspended) {
                            return suspended
                        }
                    } else {
                        ResultUtils.throwOnFailure(result)
                        value = result
                    }
                    // The cast needs a non-null result, so a null throws and the catch reports it
                    // as a failure. LoadingState reports nothing.
                    when (val state = value as UiState) {
                        is LoadingState -> {}
                        is ResultSuccess -> {
                            val feed = state.data as MessageConfigFeed
                            feedManager.messageConfigFeed = feed
                            // The feed is stored on the FeedManager before the listener hears of
                            // it.
                            listener.onSuccess(feed)
                        }
                        is ErrorState, is UnavailableState -> FeedManager.notifyMessageConfigFailed(listener)
                    }
                } catch (e: Exception) {
                    // Every exception, whether from the fetch, the cast or onSuccess itself, ends
                    // in the same failure notice.
                    e.printStackTrace()
                    FeedManager.notifyMessageConfigFailed(listener)
                }
                Unit
            }
            // Fetches the root feed, keeps and saves it on success, and falls back to the cached
            // copy when the fetch fails.
            13 -> {
                val listener = secondArg as RootFeedListener
                val feedManager = firstArg as FeedManager
                when (label) {
                    0 -> ResultUtils.throwOnFailure(result)
                    1 -> {}
                    else -> {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                try {
                    val value: Any?
                    if (label == 0) {
                        val repository = slot as SplashScreenRepository
                        label = 1
                        value = repository.fetchRootFeed(this)
                        if (value === suspended) {
                            return suspended
                        }
                    } else {
                        ResultUtils.throwOnFailure(result)
                        value = result
                    }
                    when (val state = value as UiState) {
                        is LoadingState -> {}
                        is ResultSuccess -> {
                            val items = state.data as RootFeedItems
                            feedManager.rootFeedItems = items
                            feedManager.saveRootFeed(items)
                            listener.onRootFeedFetched(items)
                        }
                        is ErrorState, is UnavailableState -> {
                            // A failed or unavailable fetch still gives the listener a feed when a
                            // cached one exists; only with no cache does it get
                            // onRootFeedError(0).
                            val cachedRootFeed: RootFeedItems? = feedManager.getCachedRootFeed()
                            if (cachedRootFeed != null) {
                                listener.onRootFeedFetched(cachedRootFeed)
                            } else {
                                listener.onRootFeedError(0)
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Exceptions, including any thrown by onRootFeedFetched above, take the same
                    // cache-or-error path.
                    val cachedRootFeed: RootFeedItems? = feedManager.getCachedRootFeed()
                    if (cachedRootFeed != null) {
                        listener.onRootFeedFetched(cachedRootFeed)
                    } else {
                        listener.onRootFeedError(0)
                    }
                }
                Unit
            }
            // Fetches the check feed and, only on success, stores and saves it and tells the
            // listener.
            14 -> {
                val listener = secondArg as CheckFeedListener
                when (label) {
                    0 -> ResultUtils.throwOnFailure(result)
                    1 -> {}
                    else -> {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Unlike kinds 13 and 15, this body offers no cached copy and calls no error
                // callback.
                val value: Any? = try {
                    if (label == 0) {
                        val repository = slot as SplashScreenRepository
                        label = 1
                        val fetched = repository.fetchCheckFeed(this)
                        if (fetched === suspended) {
                            return suspended
                        }
                        fetched
                    } else {
                        ResultUtils.throwOnFailure(result)
                        result
                    }
                } catch (e: Exception) {
                    // A failed fetch ends silently. The listener is called only on ResultSuccess.
                    return Unit
                }
                try {
                    when (val state = value as UiState) {
                        is LoadingState -> {}
                        is ResultSuccess -> {
                            val items = state.data as CheckFeedItems
                            // firstArg is cast to FeedManager only on the success path.
                            val feedManager = firstArg as FeedManager
                            feedManager.checkFeedItems = items
                            feedManager.saveCheckFeed(items)
                            listener.onCheckFeedFetched(items)
                        }
                        is ErrorState, is UnavailableState -> {}
                    }
                } catch (e: Exception) {
                    // a failed check feed is ignored
                }
                Unit
            }
            // Fetches the master feed with the same cache fallback as kind 13, but a cached copy
            // reaches the listener through onCachedMasterFeed instead of the fresh-feed callback.
            15 -> {
                val listener = secondArg as MasterFeedListener
                val feedManager = firstArg as FeedManager
                when (label) {
                    0 -> ResultUtils.throwOnFailure(result)
                    1 -> {}
                    else -> {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                try {
                    val value: Any?
                    if (label == 0) {
                        val repository = slot as SplashScreenRepository
                        label = 1
                        value = repository.fetchMasterFeed(this)
                        if (value === suspended) {
                            return suspended
                        }
                    } else {
                        ResultUtils.throwOnFailure(result)
                        value = result
                    }
                    when (val state = value as UiState) {
                        is LoadingState -> {}
                        is ResultSuccess -> {
                            val items = state.data as MasterFeedItems
                            feedManager.masterFeedItems = items
                            feedManager.saveMasterFeed(items)
                            listener.onMasterFeedFetched(items)
                        }
                        is ErrorState, is UnavailableState -> {
                            val cachedMasterFeed: MasterFeedItems? = feedManager.getCachedMasterFeed()
                            if (cachedMasterFeed != null) {
                                listener.onCachedMasterFeed(cachedMasterFeed)
                            } else {
                                listener.onMasterFeedError()
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Exceptions, including any thrown by listener callbacks, take the same
                    // fallback as error states.
                    val cachedMasterFeed: MasterFeedItems? = feedManager.getCachedMasterFeed()
                    if (cachedMasterFeed != null) {
                        listener.onCachedMasterFeed(cachedMasterFeed)
                    } else {
                        listener.onMasterFeedError()
                    }
                }
                Unit
            }
            // Fetches shark portfolio data for the URL and request body and returns it as a UI
            // state instead of posting it.
            16 -> {
                when (label) {
                    0 -> ResultUtils.throwOnFailure(result)
                    1 -> {}
                    else -> {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                try {
                    val value: Any?
                    if (label == 0) {
                        val apiClient = (slot as ApiClientProvider).apiClient
                        val url = firstArg as String?
                        val body = secondArg as SpRequestBody?
                        label = 1
                        value = apiClient.getSharkPortfolioData(url, body, this)
                        if (value === suspended) {
                            return suspended
                        }
                    } else {
                        ResultUtils.throwOnFailure(result)
                        value = result
                    }
                    // A null response becomes ResultSuccess(null). Any exception becomes ErrorState
                    // carrying the something_went_wrong text.
                    return ResultSuccess(value as SPDataModel?)
                } catch (e: Exception) {
                    // The stack trace is printed, and the caller gets a generic error text instead
                    // of the exception.
                    e.printStackTrace()
                    return ErrorState(
                        AppContextHolder.getApplication().applicationContext
                            .getString(R.string.something_went_wrong)
                    )
                }
            }
            // Loads more investors using the user token, URL and body, and returns the outcome as
            // a UI state.
            17 -> {
                when (label) {
                    0 -> ResultUtils.throwOnFailure(result)
                    1 -> {}
                    else -> {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                try {
                    val value: Any?
                    if (label == 0) {
                        val userToken = AppUtils.getUserToken()
                        val apiClient = (slot as ApiClientProvider).apiClient
                        val url = firstArg as String?
                        val body = secondArg as SpRequestBody?
                        label = 1
                        value = apiClient.getInvestorLoadMore(userToken, url, body, this)
                        if (value === suspended) {
                            return suspended
                        }
                    } else {
                        ResultUtils.throwOnFailure(result)
                        value = result
                    }
                    // requireNonNull turns a null response into a NullPointerException, which the
                    // catch returns as the generic error state.
                    return ResultSuccess(Objects.requireNonNull(value as InvestorLoadMoreResponse?))
                } catch (e: Exception) {
                    e.printStackTrace()
                    return ErrorState(AppContextHolder.getApplication().getString(R.string.something_went_wrong))
                }
            }
            // Makes the same load-more call as kind 17; the two differ only in how a null response
            // is handled.
            18 -> {
                when (label) {
                    0 -> ResultUtils.throwOnFailure(result)
                    1 -> {}
                    else -> {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                try {
                    val value: Any?
                    if (label == 0) {
                        val userToken = AppUtils.getUserToken()
                        val apiClient = (slot as ApiClientProvider).apiClient
                        val url = firstArg as String?
                        val body = secondArg as SpRequestBody?
                        label = 1
                        value = apiClient.getInvestorLoadMore(userToken, url, body, this)
                        if (value === suspended) {
                            return suspended
                        }
                    } else {
                        ResultUtils.throwOnFailure(result)
                        value = result
                    }
                    // A null response is wrapped as ResultSuccess(null), not turned into an error.
                    return ResultSuccess(value as InvestorLoadMoreResponse?)
                } catch (e: Exception) {
                    e.printStackTrace()
                    return ErrorState(AppContextHolder.getApplication().getString(R.string.something_went_wrong))
                }
            }
            // Saves the screener held in uiModelLiveData under the two string arguments, and posts
            // loading, saved and error states.
            19 -> {
                val viewModel = slot as SaveScreenerViewModel
                val errorLiveData = viewModel.errorLiveData
                val loadingLiveData = viewModel.loadingLiveData
                val value: Any?
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        // Loading is posted as true before the call and set back to false only
                        // after the outcome below is handled.
                        loadingLiveData.postValue(true)
                        val repository = viewModel.repository
                        val uiModel = viewModel.uiModelLiveData.getValue() as SaveScreenerUiModel?
                        label = 1
                        value = repository.saveScreener(firstArg as String?, secondArg as String?, uiModel, this)
                        if (value === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                        // On resume the result arrives boxed in an ApiResult, and its value is
                        // unwrapped before the failure check.
                        value = (result as ApiResult).value
                    }
                    else -> {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // exceptionOrNull reveals a stored failure. A network error posts that error,
                // while a success whose getResult is null posts a new IllegalArgumentException.
                val error = ApiResult.exceptionOrNull(value)
                if (error == null) {
                    val response = value as SaveScreenerResponse
                    if (response.getResult() == null) {
                        errorLiveData.postValue(IllegalArgumentException())
                    } else {
                        viewModel.savedLiveData.postValue(response.getResult())
                    }
                } else {
                    errorLiveData.postValue(error)
                }
                // Loading returns to false on both the success path and the error path.
                loadingLiveData.postValue(false)
                Unit
            }
            // Passes the task set and onDone to TaskRunner.runAll with the runner in slot, and
            // waits for it to finish.
            20 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val runner = slot as TaskRunner
                        val tasks = firstArg as LinkedHashSet<*>
                        val onDone = secondArg as Function0<*>
                        label = 1
                        if (TaskRunner.runAll(runner, tasks, onDone, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                Unit
            }
            // Kinds 21, 22, 23 and 25 to 28 keep their bodies in private methods, which read this
            // instance's label, slot and captured arguments.
            21 -> loadFilterFields(result)
            22 -> loadCollectionMaster(result)
            23 -> fetchCollections(result)
            // Fetches the screener through the repository's lazily held service and URL, then
            // stores the outcome in the ref.
            24 -> {
                val repository = secondArg as SaveScreenerRepository
                val ref: ValueRef
                val value: Any?
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        ref = firstArg as ValueRef
                        val service = (repository.screenerService as LazyValue).value as ScreenerService
                        val url = (repository.screenerUrl as LazyValue).value as String?
                        slot = ref
                        label = 1
                        value = service.fetchScreener(url, this)
                        if (value === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ref = slot as ValueRef
                        ResultUtils.throwOnFailure(result)
                        // On resume the boxed ApiResult is unwrapped and then wrapped again below,
                        // so on either path the ref receives an ApiResult.
                        value = (result as ApiResult).value
                    }
                    else -> {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                ref.element = ApiResult(value)
                Unit
            }
            25 -> saveScreener(result)
            26 -> runDragAction(result)
            27 -> runInScope(result)
            28 -> awaitGestures(result)
            else -> {
                // Kind 29 collects a flow built from a SnapshotReader over the SnapshotSource,
                // with a CollectorLambda made from the StateUpdater and the receiver scope.
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val scope = slot as CoroutineScope
                        val flow = androidx.compose.runtime.d.k(SnapshotReader(firstArg as SnapshotSource, 1))
                        val collector = CollectorLambda(4, secondArg as StateUpdater, scope)
                        label = 1
                        // The body ends only after collect returns, and any failure from the
                        // collection is rethrown on resume.
                        if (flow.collect(collector, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                Unit
            }
        }
    }

    /**
     * Returns the screener filter categories for the manage-filter screen, taken from a cached
     * JSON copy saved the same day or else from the network, and caches each fresh response with a
     * timestamp. Results come back as FilterLoaded, FilterNoInternet or FilterError values instead
     * of exceptions.
     */
    private fun loadFilterFields(result: Any?): Any? {
        val screen = firstArg as ScreenerManageFilterScreen
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val gson: JsonConverter
        val value: Any?
        when (label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                val savedFilter = AppUtils.getPrefString(screen, "screener_applied_filter")
                // A missing timestamp reads as 0, which falls in 1970, so a stored JSON without a
                // time fails the same-day check.
                val savedAt = AppUtils.getPrefLong(screen, 0L, "filter_date")
                // The URL is built even when the cache answers, though only the network call uses
                // it.
                val url = FeedManager.instance.getScreenerBaseUrl() + "/getScreenerSelectCategoryFieldMapping"
                gson = JsonConverter()
                if (!TextUtils.isEmpty(savedFilter)) {
                    // Example: a filter saved on the 15th and read again on the same calendar day
                    // is parsed and returned. Read on any other day, the network is used.
                    val now = Calendar.getInstance()
                    val saved = Calendar.getInstance()
                    saved.timeInMillis = savedAt
                    // the cached filter is reused only on the calendar day it was saved
                    if (now.get(Calendar.YEAR) == saved.get(Calendar.YEAR)
                        && now.get(Calendar.DAY_OF_YEAR) == saved.get(Calendar.DAY_OF_YEAR)
                    ) {
                        val response = gson.fromJson(
                            savedFilter,
                            ScreenerCategoryFieldDataResponse::class.java
                        ) as ScreenerCategoryFieldDataResponse
                        return FilterLoaded(response.datainfo.screenerCategoryLevelZero)
                    }
                }
                // Internet access is checked only after a cache miss, so a filter cached the same
                // day is still returned offline.
                if (!AppUtils.hasInternetAccess(screen)) {
                    return FilterNoInternet(null)
                }
                value = try {
                    val api = ((secondArg as FilterApiHolder).apiService as LazyValue).value as ApiService
                    // The converter is kept in slot so the resume branch can serialize the
                    // response with it.
                    slot = gson
                    label = 1
                    val fetched = api.getScreenerFilterFields(url, "filter", 1, this)
                    if (fetched === suspended) {
                        return suspended
                    }
                    fetched
                } catch (e: Exception) {
                    e.printStackTrace()
                    return FilterError(null)
                }
            }
            // A failed network result becomes FilterError here, inside the body, and is not
            // rethrown to the caller.
            1 -> {
                gson = slot as JsonConverter
                try {
                    ResultUtils.throwOnFailure(result)
                } catch (e: Exception) {
                    e.printStackTrace()
                    return FilterError(null)
                }
                value = result
            }
            else -> {
                Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        try {
            val response = (value as ScreenerCategoryFieldDataResponse?)!!
            // The response is serialized again with the converter, so the cache holds the parsed
            // shape and not the raw network text.
            AppUtils.putPrefString(screen, "screener_applied_filter", gson.toJson(response))
            // The current time is stored next to the JSON and becomes the base for the next
            // same-day check.
            AppUtils.putPrefLong(screen, System.currentTimeMillis(), "filter_date")
            // A null response throws NullPointerException before caching and ends as FilterError(null).
            // Network exceptions at the start and failures on resume end the same way.
            return FilterLoaded(response!!.datainfo.screenerCategoryLevelZero)
        } catch (e: Exception) {
            e.printStackTrace()
            return FilterError(null)
        }
    }

    /**
     * Fetches the screener collection master data and returns it wrapped in CallResult, storing
     * any throwable as a CallFailure instead of throwing it.
     */
    private fun loadCollectionMaster(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        when (label) {
            0 -> ResultUtils.throwOnFailure(result)
            1 -> {}
            else -> {
                Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val outcome: Any? = try {
            val value: Any?
            if (label == 0) {
                val customUrl = slot as String?
                val repository = firstArg as ScreenerRepository
                val page = secondArg as Int?
                val url = if (TextUtils.isEmpty(customUrl)) {
                    FeedManager.instance.getScreenerBaseUrl() + "/getScreenerCollectionMasterData"
                } else {
                    customUrl
                }
                val userToken = AppUtils.getUserToken()
                val api = (repository.apiService as LazyValue).value as ApiService
                val config = ConfigProvider.instance.getConfig().getString(null, null)
                label = 1
                // userToken is passed in two argument positions, together with the config string
                // and the page number from secondArg.
                value = api.getScreenerCollectionMaster(url, userToken, config, userToken, page, this)
                if (value === suspended) {
                    return suspended
                }
            } else {
                ResultUtils.throwOnFailure(result)
                value = result
            }
            value as ScreenOverviewMasterResponse?
        } catch (e: Throwable) {
            // Catching Throwable means failures from the call, the resume and the cast all become
            // a CallFailure.
            CallFailure(e)
        }
        // Success and failure both return as a CallResult, so callers check exceptionOrNull
        // instead of catching.
        return CallResult(outcome)
    }

    /**
     * Loads collection master data for the view model, then posts a success list, a no-internet
     * state or a no-data error to collectionLiveData.
     */
    private fun fetchCollections(result: Any?): Any? {
        val viewModel = firstArg as ScreenerCollectionViewModel
        val collectionLiveData = viewModel.collectionLiveData
        // slot is the Context used for the internet check and for the error text.
        val context = slot as Context
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val value: Any?
        when (label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                // Without internet the repository is not called, and the body ends after
                // postNoInternet.
                if (!AppUtils.hasInternetAccess(context)) {
                    LiveDataUtils.postNoInternet(collectionLiveData)
                    return Unit
                }
                val repository = viewModel.repository
                val key = secondArg as String?
                label = 1
                value = repository.fetchCollectionMaster(null, key, this)
                if (value === suspended) {
                    return suspended
                }
            }
            1 -> {
                ResultUtils.throwOnFailure(result)
                // The resumed value is taken out of its CallResult box before the failure check.
                value = (result as CallResult).value
            }
            else -> {
                Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // A stored failure, a null response, or missing datainfo or master info each post the same
        // no_data_found error.
        if (CallResult.exceptionOrNull(value) == null) {
            val response = value as ScreenOverviewMasterResponse?
            if (response != null) {
                val datainfo: Datainfo? = response.datainfo
                if (datainfo?.screenerCollectionMasterInfo != null) {
                    val screenerCollectionList: ArrayList<ScreenerCollection>? =
                        response.datainfo!!.screenerCollectionMasterInfo!!.screenerCollectionList
                    // When the master info exists but its list is null, nothing is posted and the
                    // body returns, so observers keep their last value.
                    if (screenerCollectionList != null) {
                        collectionLiveData.postValue(ResultSuccess(screenerCollectionList))
                    }
                    return Unit
                }
            }
            collectionLiveData.postValue(ErrorState(context.getString(R.string.no_data_found)))
        } else {
            collectionLiveData.postValue(ErrorState(context.getString(R.string.no_data_found)))
        }
        return Unit
    }

    /**
     * Sends the UI model to the save endpoint with the user token, and returns the response
     * wrapped in ApiResult, storing any exception as an ApiFailure.
     */
    private fun saveScreener(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        when (label) {
            0 -> ResultUtils.throwOnFailure(result)
            1 -> {}
            else -> {
                Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val outcome: Any? = try {
            val value: Any?
            if (label == 0) {
                val model = firstArg as SaveScreenerUiModel?
                val repository = secondArg as SaveScreenerRepository
                val url = FeedManager.instance.getScreenerBaseUrl() + "/saveUserScreener"
                val userToken = AppUtils.getUserToken()
                // A null model sends a null request body, while the token is still passed as its
                // own argument.
                var request: SaveScreenerRequest? = null
                if (model != null) {
                    request = model.toRequest()
                    request.getScreenerData()
                    // The token is set on the request built from the model as well as passed to
                    // the call.
                    request.setUserToken(userToken)
                }
                val api = (repository.apiService as LazyValue).value as ApiService
                label = 1
                value = api.saveUserScreener(url, userToken, request, this)
                if (value === suspended) {
                    return suspended
                }
            } else {
                ResultUtils.throwOnFailure(result)
                value = result
            }
            value as SaveScreenerResponse?
        } catch (e: Exception) {
            ApiFailure(e)
        }
        // Both outcomes return as an ApiResult, so the caller checks for failure instead of
        // catching.
        return ApiResult(outcome)
    }

    /**
     * Runs the SuspendAction with a DelegatingCallback built from the receiver DragScope and the
     * GestureController, and returns Unit once the action completes.
     */
    private fun runDragAction(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                val dragScope = slot as DragScope
                val action = firstArg as SuspendAction
                val callback = DelegatingCallback(7, dragScope, secondArg as GestureController)
                label = 1
                if (action.invoke(callback, this) === suspended) {
                    return suspended
                }
            }
            1 -> ResultUtils.throwOnFailure(result)
            else -> {
                Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }

    /**
     * Records the receiver handle as the controller's current scope, then runs the block against
     * the controller's dragScope.
     */
    private fun runInScope(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                val handle = slot as ScopeHandle
                val controller = firstArg as GestureController
                // Assigned before the block runs, so anything the block reaches through the
                // controller sees this handle as current.
                controller.currentScope = handle
                val block = secondArg as Function2<Any?, Any?, Any?>
                val dragScope = controller.dragScope
                label = 1
                if (block.invoke(dragScope, this) === suspended) {
                    return suspended
                }
            }
            1 -> ResultUtils.throwOnFailure(result)
            else -> {
                Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }

    /**
     * Reads the view configuration from the receiver node's owner, then runs a GestureBlock inside
     * GestureUtils.awaitGestures until it ends.
     */
    private fun awaitGestures(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                val scope = slot as InputScope
                // The same receiver object serves both as the input scope and as the node used to
                // reach its owner.
                val node = scope as InputNode
                val configuration = NodeUtils.requireOwner(node).viewConfiguration
                // The configuration is wrapped once per run, and that wrapper is handed to the
                // GestureBlock.
                val wrapper = ConfigurationWrapper(configuration)
                val block = GestureBlock(firstArg as GestureState, wrapper, secondArg as GestureHandler, null)
                label = 1
                if (GestureUtils.awaitGestures(scope, block, this) === suspended) {
                    return suspended
                }
            }
            1 -> ResultUtils.throwOnFailure(result)
            else -> {
                Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }
}
