/*
 * MultiStepSuspendTaskLibraryKinds: the kinds 1 and 21 (the PreferenceStore copy's read of all values) of
 * MultiStepSuspendTask, which no code of the project creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from MultiStepSuspendTask; not built (build/library-kinds.txt, README).
 */
package unnamed

import androidx.datastore.preferences.core.Preferences

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import com.et.reader.application.ETApplication
import com.et.reader.constants.UrlConstants
import com.et.reader.feed.RootFeedManager
import kotlinx.coroutines.Dispatchers
import com.google.android.gms.common.util.DataUtils
import com.google.firebase.crashlytics.internal.network.HttpResponse

import android.database.Cursor
import android.database.sqlite.SQLiteException
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.work.CoroutineWorker
import com.et.reader.bookmarks.models.FollowedTopicResponse
import com.et.reader.bookmarks.models.FollowedTopicResponseItem
import com.et.reader.bookmarks.room.BookmarkDatabase
import com.et.reader.library.db.helper.BookmarkDBHelper
import com.et.reader.util.Utils
import com.et.reader.bookmarks.room.BusinessObjectWithTimeStamp
import com.et.reader.fragments.VerificationBottomSheet
import com.et.reader.market.model.HomeTopNavResponse
import com.et.reader.marketMood.views.MBAdvanceDeclineFragment
import com.et.reader.marketMood.views.MBOverviewFragment
import com.et.reader.marketMood.views.MBPeriodicFragment
import com.et.reader.models.ArchiveBriefItems
import com.et.reader.models.BusinessObject
import com.et.reader.models.NewNewsItems
import com.et.reader.models.PhotoItem
import com.et.reader.models.SectionItem
import com.et.reader.models.markets.HomeBenchmarksModel
import com.et.reader.subscription.model.manager.SubscriptionTrialManager
import java.util.Locale
import java.util.Objects
import kotlin.Function2
import kotlinx.coroutines.CoroutineScope

/**
 * Holds several suspend lambda bodies; [caseIndex] selects the body and [label] keeps the resume state
 * (for case 17 it carries the index of the selected [ViewMode] instead).
 */
class MultiStepSuspendTaskLibraryKinds(
    @JvmField val receiver: Any?,
    completion: Continuation<*>?,
    @JvmField val caseIndex: Int,
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Resume step of the running body: 0 on first entry, then set to the next step just before
     * each suspending call so that the following invokeSuspend picks up there; for kind 17 it
     * holds the ViewMode index that create() hands on to each new instance.
     */
    @JvmField
    var label: Int = 0

    /**
     * Kind 17 is built through this constructor, which overwrites the 0 set by the primary
     * constructor with modeIndex; create() calls it again with the current label, so every fresh
     * instance keeps the same mode index.
     */
    constructor(host: PagerHostFragment, modeIndex: Int, completion: Continuation<*>?) : this(host, completion, 17) {
        label = modeIndex
    }

    /**
     * Runs the frame-driven wait loop for FrameLoopController: on each pass it advances the
     * controller's FrameAnimation once per delivered frame while one is set, then waits on the
     * controller's wake signal. Leaves only by suspending, so it returns COROUTINE_SUSPENDED, or
     * null for an unknown label.
     */
    private fun runFrameLoop(result: Any?): Any? {
        val controller = receiver as FrameLoopController
        // COROUTINE_SUSPENDED is the marker a suspending call returns when it has not finished
        // yet; each identity check against it below decides whether control goes back to the
        // caller until a later resume.
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        val state = label
        // Label 1 means the body resumed after a wake signal arrived, so there is nothing to
        // replay and control drops straight into the loop below.
        if (state == 1) {
            ResultUtils.throwOnFailure(result)
        } else {
            // Label 0 is the first entry from invoke().
            if (state == 0) {
                ResultUtils.throwOnFailure(result)
            } else if (state == 2) {
                // Label 2 means the body resumed after awaitFrame delivered a frame, so the
                // animation is advanced once for that frame before it waits on the signal.
                ResultUtils.throwOnFailure(result)
                val animation = controller.animation
                if (animation != null) {
                    (animation as FrameAnimation).advance()
                }
            } else {
                // Any label other than 0, 1 or 2 is reported through StateErrors.illegalState and
                // the body returns null.
                StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // A null wake signal skips the wait entirely, and control falls into the loop.
            val signal = controller.wakeSignal
            if (signal != null) {
                // The label is set before the call, so a resume after suspension lands in the
                // state-1 branch above.
                label = 1
                if (SignalChannel.receive(signal, this) === suspended) {
                    return suspended
                }
            }
        }
        // Waits for the next frame while an animation is running, then for the next wake signal.
        while (true) {
            // With no animation the frame wait is skipped and only the signal wait is left; with
            // neither an animation nor a signal the loop spins without suspending.
            if (controller.animation != null) {
                val idle = FrameCallbacks.idle
                // Label 2 is stored first, so a resumed frame wait goes through the advance in the
                // state-2 branch.
                label = 2
                // When the frame clock of this coroutine's context suspends, the loop breaks and
                // the marker is returned; if it returns at once, the advance below runs in this
                // same pass.
                if (FrameClocks.of(context).awaitFrame(FrameNanosCallback(1, idle), this) === suspended) {
                    break
                }
                // The animation is read again rather than reused, so one cleared during the wait
                // is not advanced.
                val animation = controller.animation
                if (animation != null) {
                    (animation as FrameAnimation).advance()
                }
            }
            val signal = controller.wakeSignal
            if (signal != null) {
                // Label 1 is stored before the receive, so a resume continues at the top of this
                // loop without an extra advance.
                label = 1
                if (SignalChannel.receive(signal, this) === suspended) {
                    break
                }
            }
        }
        // This is the loop's only exit, so the whole method gives either COROUTINE_SUSPENDED or
        // the null from a bad label, never a finished value.
        return suspended
    }

    /**
     * Handles the benchmark fetch result for MarketsWidgetAdapter: a success with data fills the
     * scroll view with the usable index, commodity and currency entries, while a missing payload
     * or a non-success result hides both the scroll view and its header.
     */
    private fun loadBenchmarks(result: Any?): Any? {
        val adapter = receiver as MarketsWidgetAdapter
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        val fetched: Any?
        when (label) {
            // Only the resume step at label 1 exists here; every other label is reported as an
            // illegal state and returns null.
            1 -> {
                ResultUtils.throwOnFailure(result)
                fetched = result
            }
            else -> {
                StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // A value that is not an ApiResult fails this cast with a ClassCastException.
        val response = fetched as ApiResult<*>

        when (response) {
            is ApiSuccess -> {
                // A success whose data is null hides the widget exactly as an error does.
                val data = response.data as HomeBenchmarksModel?
                if (data == null) {
                    adapter.binding?.scrollView?.visibility = View.GONE
                    adapter.binding?.headerView?.visibility = View.GONE
                } else {
                    // Entries are added in a fixed order (sensex, nifty, gold, usdInr), and each
                    // one only when both of its display strings are non-empty; for example, if
                    // gold's lastTradedPrice is empty and the rest are filled, the list holds
                    // sensex, nifty and usdInr, so its size is 3.
                    val items = ArrayList<Any>()
                    data.sensex?.let {
                        if (!it.shortName.isNullOrEmpty() && !it.currentIndexValue.isNullOrEmpty()) {
                            items.add(it)
                        }
                    }
                    data.nifty?.let {
                        if (!it.shortName.isNullOrEmpty() && !it.currentIndexValue.isNullOrEmpty()) {
                            items.add(it)
                        }
                    }
                    data.gold?.let {
                        if (!it.commodityName2.isNullOrEmpty() && !it.lastTradedPrice.isNullOrEmpty()) {
                            items.add(it)
                        }
                    }
                    data.usdInr?.let {
                        if (!it.currencyPairName.isNullOrEmpty() && !it.spotRate.isNullOrEmpty()) {
                            items.add(it)
                        }
                    }

                    // Starts a LoadingTask for the same adapter in the application scope on
                    // Dispatchers.IO; that task runs on its own, independently of the list set up
                    // just below.
                    CoroutineLauncher.launch(
                        AppScopeHolder.get(Dispatchers.IO),
                        null,
                        null,
                        LoadingTask(adapter, null, 7),
                        3
                    )
                    // The scroll view gets the entry count plus a ToggleAdapterCallback that holds
                    // the same list, so with three usable entries it is asked for three items and
                    // the callback can look each one up by position.
                    adapter.binding?.scrollView?.setItems(items.size, ToggleAdapterCallback(12, adapter, items))
                }
            }

            else -> {
                // Any result that is not ApiSuccess hides both views.
                adapter.binding?.scrollView?.visibility = View.GONE
                adapter.binding?.headerView?.visibility = View.GONE
            }
        }
        return Unit
    }

    /**
     * Builds a fresh instance of the same kind with label 0, casting the receiver to that kind's
     * expected type; a receiver of another type fails with ClassCastException. The value argument
     * is ignored, and any caseIndex outside 0 to 28, negative ones included, yields a kind-29
     * instance.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> = when (caseIndex) {
        0 -> MultiStepSuspendTaskLibraryKinds(receiver as ArchiveCalendarView, completion, 0)
        1 -> MultiStepSuspendTaskLibraryKinds(receiver as TrialHostActivity, completion, 1)
        2 -> MultiStepSuspendTaskLibraryKinds(receiver as SuspendAction, completion, 2)
        3 -> MultiStepSuspendTaskLibraryKinds(receiver as BookmarkDatabase, completion, 3)
        4 -> MultiStepSuspendTaskLibraryKinds(receiver as BookmarkRepository, completion, 4)
        5 -> MultiStepSuspendTaskLibraryKinds(receiver as FeedPageViewModel, completion, 5)
        6 -> MultiStepSuspendTaskLibraryKinds(receiver as CoroutineWorker, completion, 6)
        7 -> MultiStepSuspendTaskLibraryKinds(receiver as StreamConsumer, completion, 7)
        8 -> MultiStepSuspendTaskLibraryKinds(receiver as ConsentViewModel, completion, 8)
        9 -> MultiStepSuspendTaskLibraryKinds(receiver as DrainableFlow, completion, 9)
        10 -> MultiStepSuspendTaskLibraryKinds(receiver as AsyncLoader, completion, 10)
        11 -> MultiStepSuspendTaskLibraryKinds(receiver as com.et.reader.viewmodel.ForYouViewModel, completion, 11)
        12 -> MultiStepSuspendTaskLibraryKinds(receiver as FeedTabScreen, completion, 12)
        13 -> MultiStepSuspendTaskLibraryKinds(receiver as SectionFeedViewModel, completion, 13)
        14 -> MultiStepSuspendTaskLibraryKinds(receiver as BenchmarkBindingPair, completion, 14)
        15 -> MultiStepSuspendTaskLibraryKinds(receiver as SectionItemsViewModel, completion, 15)
        16 -> MultiStepSuspendTaskLibraryKinds(receiver as SectionDetailsViewModel, completion, 16)
        // Kind 17 passes its label, the ViewMode index, through the secondary constructor instead
        // of resetting it.
        17 -> MultiStepSuspendTaskLibraryKinds(receiver as PagerHostFragment, label, completion)
        18 -> MultiStepSuspendTaskLibraryKinds(receiver as FeedListScreen, completion, 18)
        19 -> MultiStepSuspendTaskLibraryKinds(receiver as BaseFeedRepository, completion, 19)
        20 -> MultiStepSuspendTaskLibraryKinds(receiver as FeedGridScreen, completion, 20)
        21 -> MultiStepSuspendTaskLibraryKinds(receiver as PreferenceStore, completion, 21)
        22 -> MultiStepSuspendTaskLibraryKinds(receiver as MBAdvanceDeclineFragment, completion, 22)
        23 -> MultiStepSuspendTaskLibraryKinds(receiver as MBOverviewFragment, completion, 23)
        24 -> MultiStepSuspendTaskLibraryKinds(receiver as MBPeriodicFragment, completion, 24)
        25 -> MultiStepSuspendTaskLibraryKinds(receiver as MarketBreadthTabViewModel, completion, 25)
        26 -> MultiStepSuspendTaskLibraryKinds(receiver as FrameLoopController, completion, 26)
        27 -> MultiStepSuspendTaskLibraryKinds(receiver as MarketsWidgetAdapter, completion, 27)
        28 -> MultiStepSuspendTaskLibraryKinds(receiver as PendingValueHolder, completion, 28)
        else -> MultiStepSuspendTaskLibraryKinds(receiver as MicroCsatHost, completion, 29)
    }

    /**
     * Creates a new instance for the given completion and runs its body at once with a successful
     * Unit result, returning whatever the body returns: a value, Unit, COROUTINE_SUSPENDED or
     * null.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Both arguments are cast first, so a wrong scope or completion type throws before any
        // body runs; the scope is not otherwise used by the bodies.
        val scope = p1 as CoroutineScope
        val completion = p2 as Continuation<*>
        return when (caseIndex) {
            26 -> {
                // The frame loop never completes normally.
                (create(scope, completion) as MultiStepSuspendTaskLibraryKinds).invokeSuspend(Result.success(Unit))
                // Whatever the frame loop returns is dropped, and the caller always gets the
                // suspended marker.
                kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
            }
            else -> (create(scope, completion) as MultiStepSuspendTaskLibraryKinds).invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * Unboxes the Result through ResultWrapper2.unbox, so the bodies see the raw resumed value or
     * failure and check it themselves.
     */
    override fun invokeSuspend(resumed: Result<Any?>): Any? = invokeSuspendRaw(ResultWrapper2.unbox(resumed))

    /**
     * Picks the body by caseIndex; each branch reads label to decide whether this is a first entry
     * or a resume.
     */
    private fun invokeSuspendRaw(result: Any?): Any? { return when (caseIndex) {
        // Kind 0 renders the archive dates into ArchiveCalendarView: on success with a non-empty
        // list it hides the progress view and rebuilds the dates container as rows of tappable
        // text views.
        0 -> {
            val calendarView = receiver as ArchiveCalendarView
            val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
            val fetched: Any?
            when (label) {
                1 -> {
                    ResultUtils.throwOnFailure(result)
                    fetched = result
                }
                else -> {
                    StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            val response = fetched as ApiResult<*>
            // A non-success result changes no views, so the progress view keeps its state.
            if (response is ApiSuccess) {
                val briefs = response.data as ArchiveBriefItems?
                if (briefs != null) {
                    // A null progressView or datesContainer makes the non-null assertions throw
                    // NullPointerException.
                    calendarView.progressView!!.visibility = View.GONE
                    if (briefs.arrListItems != null) {
                        val arrListItems = briefs.arrListItems
                        // The list is stored even when it is empty, but the container is only
                        // rebuilt for one or more items.
                        calendarView.briefItems = arrListItems
                        val context = calendarView.hostContext
                        if (arrListItems != null && arrListItems.size > 0) {
                            calendarView.datesContainer!!.visibility = View.VISIBLE
                            // Old date views are removed first, so a second result replaces the
                            // grid instead of adding to it.
                            calendarView.datesContainer!!.removeAllViews()
                            var row = LinearLayout(context)
                            calendarView.resources
                            // Width -1 and height -2 are LayoutParams.MATCH_PARENT and
                            // WRAP_CONTENT, so each row spans the container and takes its
                            // content's height; the same params object is shared by all rows.
                            val params = LinearLayout.LayoutParams(-1, -2)
                            row.layoutParams = params
                            // Gravity 1 is Gravity.CENTER_HORIZONTAL and orientation 0 is
                            // LinearLayout.HORIZONTAL, so the dates of a row sit side by side and
                            // centred.
                            row.gravity = 1
                            row.orientation = 0
                            var index = 0
                            // The bound is read from calendarView.briefItems on each pass, the
                            // list stored just above.
                            while (index < calendarView.briefItems!!.size) {
                                val itemView = LayoutInflater.from(context)
                                    .inflate(com.et.reader.activities.R.layout.archieve_page_text_view, null)
                                val dateView = itemView.findViewById<View>(com.et.reader.activities.R.id.archieve_page_text) as TextView
                                // Each date view gets its list position as its view id, so the ids
                                // run from 0 to size minus 1.
                                dateView.id = index
                                dateView.tag = (ListAccess.itemAt(index, calendarView.briefItems) as ArchiveBriefItems.ArchiveBriefItem).du
                                // A null date fails the non-null assertion and throws before the
                                // view is added.
                                val date = (ListAccess.itemAt(index, calendarView.briefItems) as ArchiveBriefItems.ArchiveBriefItem).date!!
                                val upper = date.uppercase(Locale.getDefault())
                                // The date is split on single spaces with trailing empty parts
                                // dropped, only to learn the length of the first word and whether
                                // there is more than one word.
                                val parts = Regex(" ").split(upper, 0).dropLastWhile { it.isEmpty() }.toTypedArray()
                                // Every space becomes a line break, so a multi-word date shows one
                                // word per line.
                                val text = upper.replace(" ", "\n", false)
                                val styled = SpannableString(text)
                                // With two or more words, the first word gets the bold style and
                                // the text after the first line break gets the small style; a
                                // first word of length 1 is bold over 0 to 1 and small from 2 to
                                // the end, skipping the line break at index 1.
                                if (parts.size > 1) {
                                    // Day number in bold, the rest of the date in small text.
                                    val dayStyle = TextAppearanceSpan(context, com.et.reader.activities.R.style.text_black_bold_22)
                                    // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so the span
                                    // does not grow when text is inserted at its edges.
                                    styled.setSpan(dayStyle, 0, parts[0].length, 33)
                                    val restStyle = TextAppearanceSpan(context, com.et.reader.activities.R.style.text_black_normal_12)
                                    styled.setSpan(restStyle, parts[0].length + 1, text.length, 33)
                                } else {
                                    // A single-word date is styled as a whole with the 16 style.
                                    styled.setSpan(
                                        TextAppearanceSpan(context, com.et.reader.activities.R.style.text_black_normal_16), 0,
                                        text.length, 33
                                    )
                                }
                                dateView.text = styled
                                // The tag ends up as the whole brief item, replacing the du value
                                // set a few lines above.
                                dateView.tag = calendarView.briefItems!![index]
                                // Each view gets its own listener bound to the calendar view.
                                dateView.setOnClickListener(ArchiveDateClickListener(calendarView))
                                // Four dates per row.
                                if (index % 4 == 0 && index != 0) {
                                    calendarView.datesContainer!!.addView(row)
                                    row = LinearLayout(context)
                                    row.layoutParams = params
                                    row.orientation = 0
                                    row.gravity = 1
                                    row.addView(itemView)
                                } else {
                                    row.addView(itemView)
                                }
                                index++
                            }
                            // The last row is added here because the loop only adds a row when it
                            // starts the next one.
                            calendarView.datesContainer!!.addView(row)
                        }
                    }
                }
            }
            Unit
        }
        // Kind 1 may show a VerificationBottomSheet to a free-trial user whose contact details are
        // incomplete.
        1 -> {
            val activity = receiver as TrialHostActivity
            val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
            // Only the resume step at label 1 exists; the initial label 0 and all others go to the
            // illegal-state branch.
            when (label) {
                1 -> ResultUtils.throwOnFailure(result)
                else -> {
                    StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            val manager = SubscriptionTrialManager
            // Users without an activated free trial are left alone.
            if (manager.isFreeTrialActivatedUser()) {
                val holder = UserSession.holder
                var contactsComplete = false
                // Contacts count as complete only when both the primary and the secondary contact
                // are non-empty; one empty contact is enough to keep contactsComplete false.
                if (holder.current().primaryContact().length != 0) {
                    holder.current()
                    if (UserSession.secondaryContact().length != 0) {
                        contactsComplete = true
                    }
                }
                // The sheet is considered only when contacts are incomplete and the trial manager
                // marks the activity's trial context as eligible for the post-trial flow.
                if (!contactsComplete && manager.eligiblePostFreeTrialFlow(activity.trialContext())) {
                    val supportFragmentManager = activity.supportFragmentManager
                    // A new sheet is created each time, so isAdded and isVisible are false for it
                    // here.
                    val sheet = VerificationBottomSheet()
                    // Showing a dialog fragment after the manager has saved state throws
                    // IllegalStateException, so the sheet is only shown while the manager is
                    // neither state-saved nor destroyed.
                    if (!sheet.isAdded && !sheet.isVisible && !supportFragmentManager.isStateSaved
                        && !supportFragmentManager.isDestroyed
                    ) {
                        // The sheet is shown with an empty tag.
                        sheet.show(supportFragmentManager, "")
                    }
                }
            }
            Unit
        }
        // Kind 2 runs the receiver's SuspendAction once and completes with Unit when it finishes.
        2 -> {
            val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
            when (label) {
                0 -> {
                    ResultUtils.throwOnFailure(result)
                    val action = receiver as SuspendAction
                    // Label 1 is set before the call, so a suspended action resumes into the
                    // label-1 branch, which only checks the result.
                    label = 1
                    if (action.invoke(this) === suspended) {
                        return suspended
                    }
                }
                1 -> ResultUtils.throwOnFailure(result)
                else -> {
                    StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            Unit
        }
        // Kind 3 has only the resume step at label 1 and ends with Unit; kinds 4, 12, 18, 20, 22,
        // 23, 24 and the default kind below follow the same shape.
        3 -> {
            val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
            when (label) {
                1 -> ResultUtils.throwOnFailure(result)
                else -> {
                    StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            Unit
        }
        4 -> {
            val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
            when (label) {
                1 -> ResultUtils.throwOnFailure(result)
                else -> {
                    StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            Unit
        }
        // Kind 5 posts the resumed ApiResult to the view model's feedResult; it has no label-0
        // step of its own.
        5 -> {
            val viewModel = receiver as FeedPageViewModel
            val feedResult = viewModel.feedResult
            val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
            val fetched: Any?
            when (label) {
                1 -> {
                    ResultUtils.throwOnFailure(result)
                    fetched = result
                }
                else -> {
                    StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            // postValue hands the value to LiveData to deliver on the main thread, so this can run
            // on any thread; a non-ApiResult fails the cast first.
            feedResult.postValue(fetched as ApiResult<*>)
            Unit
        }
        // Kind 6 runs the worker's doWork and passes its result straight back, so the body returns
        // the worker's result or the suspended marker.
        6 -> {
            var outcome: Any? = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
            when (label) {
                0 -> {
                    ResultUtils.throwOnFailure(result)
                    val worker = receiver as CoroutineWorker
                    label = 1
                    // doWork runs in a suspend lambda started without interception, so it executes
                    // on the current thread until its first suspension and resumes this instance
                    // at label 1.
                    val workResult = (suspend { worker.doWork() }).startCoroutineUninterceptedOrReturn(this as Continuation<Any?>)
                    // A result that is not the marker replaces it, so a worker that finishes at
                    // once hands its result straight out.
                    if (workResult !== outcome) {
                        outcome = workResult
                    }
                }
                // On resume the value delivered for doWork is the body's result.
                1 -> {
                    ResultUtils.throwOnFailure(result)
                    outcome = result
                }
                else -> {
                    StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    outcome = null
                }
            }
            outcome
        }
        // Kind 7 collects the StreamConsumer's source stream with one collector holding three
        // counters.
        7 -> when (label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                // The three MutableCounter instances all start at 0 and are owned by the collector
                // for the life of the collection.
                val first = MutableCounter(0)
                val second = MutableCounter(0)
                val third = MutableCounter(0)
                val consumer = receiver as StreamConsumer
                val stream = consumer.source.stream
                val collector = TripleCounterCollector(first, second, third, consumer, 1)
                label = 1
                // Collecting the stream never returns normally.
                StateStream.collect(stream, collector, this)
                // The body returns the suspended marker whatever collect returned; only a later
                // resume at label 1 ends it with Unit.
                kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
            }
            1 -> {
                ResultUtils.throwOnFailure(result)
                Unit
            }
            else -> {
                StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                null
            }
        }
        // Kind 8 posts the consent request through the view model's ApiService and posts the
        // parsed answer, or an empty string on any exception, to consentResult.
        8 -> {
            val requests = ConsentRequests.state
            val viewModel = receiver as ConsentViewModel
            val consentResult = viewModel.consentResult
            val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
            // Labels 0 and 1 are the only valid steps; anything else reports an illegal state and
            // returns null.
            val state = label
            if (state != 0 && state != 1) {
                StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            if (state == 0) {
                ResultUtils.throwOnFailure(result)
            }
            try {
                val response: Any?
                if (state == 1) {
                    // On resume the HTTP response is the delivered value, checked before use.
                    ResultUtils.throwOnFailure(result)
                    response = result
                } else {
                    // A value that is not an ApiService fails this cast inside the try, so the
                    // catch posts the empty string.
                    val api = viewModel.apiService.value as ApiService
                    // prepare() is called on the shared request state before each ConsentRequests
                    // read: url, body, headers, and again before reading the result.
                    requests.prepare()
                    val url = ConsentRequests.consentUrl()
                    requests.prepare()
                    val body = ConsentRequests.consentBody("")
                    requests.prepare()
                    val headers = ConsentRequests.headers()
                    // Label 1 is stored before the call, so a suspended post resumes in the branch
                    // above.
                    label = 1
                    response = api.postConsent(url, body, headers, this)
                    if (response === suspended) {
                        return suspended
                    }
                }
                // A response that is not an HttpResponse fails the cast inside the try and ends in
                // the empty-string post.
                val httpResponse = response as HttpResponse
                requests.prepare()
                consentResult.postValue(ConsentRequests.readResult(httpResponse))
            } catch (e: Exception) {
                // Any Exception, whether from the request, a failed cast or readResult, collapses
                // to an empty string on consentResult.
                consentResult.postValue("")
            }
            Unit
        }
        // Kind 9 drains the receiver's DrainableFlow with a null second argument and ends with
        // Unit.
        9 -> {
            val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
            when (label) {
                0 -> {
                    ResultUtils.throwOnFailure(result)
                    val flow = receiver as DrainableFlow
                    label = 1
                    // Label 1 is set before the drain, so a suspended drain resumes into the
                    // branch that only checks the result.
                    if (FlowDrains.drain(flow, null, this) === suspended) {
                        return suspended
                    }
                }
                1 -> ResultUtils.throwOnFailure(result)
                else -> {
                    StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            Unit
        }
        // Kind 10 runs the AsyncLoader's load once, in the same two-step shape.
        10 -> {
            val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
            when (label) {
                0 -> {
                    ResultUtils.throwOnFailure(result)
                    val loader = receiver as AsyncLoader
                    label = 1
                    if (loader.load(this) === suspended) {
                        return suspended
                    }
                }
                1 -> ResultUtils.throwOnFailure(result)
                else -> {
                    StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            Unit
        }
        // Kind 11 fetches followed topics and posts them to topicsLiveData, or posts a placeholder
        // list on any exception.
        11 -> {
            val holder = FollowedTopicsService.holder
            val viewModel = receiver as com.et.reader.viewmodel.ForYouViewModel
            val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
            val state = label
            // Labels 0, 1 and 2 are accepted; label 2 is treated like 1, a resume holding the
            // response, although this body only ever sets 1.
            if (state != 0 && state != 1 && state != 2) {
                StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            if (state == 0) {
                ResultUtils.throwOnFailure(result)
            }
            try {
                val response: FollowedTopicResponse
                if (state == 1 || state == 2) {
                    ResultUtils.throwOnFailure(result)
                    // A resumed value that is not a FollowedTopicResponse fails the cast inside
                    // the try and leads to the placeholder.
                    response = result as FollowedTopicResponse
                } else {
                    val service = holder.current()
                    // Label 1 is set before the service call, so a suspended fetch resumes in the
                    // branch above.
                    label = 1
                    val fetched = service.fetchFollowedTopics(this)
                    if (fetched === suspended) {
                        return suspended
                    }
                    response = fetched as FollowedTopicResponse
                }
                Objects.toString(response)
                // The response is posted as received, with no filtering.
                viewModel.topicsLiveData.postValue(response)
            } catch (e: Exception) {
                // Posts a single placeholder item carrying the "404" marker.
                val item = FollowedTopicResponseItem(
                    "", "", 0, "404",
                    Int.MIN_VALUE, "", "", "", false
                )
                // The placeholder response holds exactly one item, built with the "404" value and
                // Int.MIN_VALUE, so observers get a one-item list instead of nothing.
                val fallback = FollowedTopicResponse()
                fallback.add(item)
                viewModel.topicsLiveData.postValue(fallback)
            }
            Unit
        }
        12 -> {
            val screen = receiver as FeedTabScreen
            val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
            when (label) {
                1 -> ResultUtils.throwOnFailure(result)
                else -> {
                    StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            Unit
        }
        13 -> {
            val viewModel = receiver as SectionFeedViewModel
            val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
            val fetched: Any?
            when (label) {
                1 -> {
                    ResultUtils.throwOnFailure(result)
                    fetched = result
                }
                else -> {
                    StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            val response = fetched as ApiResult<*>
            viewModel.feedResult.postValue(response)
            Unit
        }
        // Kind 14 binds a benchmark row from the resumed ApiResult, or hides the row when the
        // result is not a success.
        14 -> {
            val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
            val fetched: Any?
            when (label) {
                1 -> {
                    ResultUtils.throwOnFailure(result)
                    fetched = result
                }
                else -> {
                    StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            val response = fetched as ApiResult<*>
            val pair = receiver as BenchmarkBindingPair
            // The pair's binding and binder are cast to their row types; another type throws
            // ClassCastException.
            val binding = pair.binding as BenchmarkRowBinding
            if (response is ApiSuccess) {
                (pair.binder as BenchmarkRowBinder).bind(binding, response.data)
            } else {
                // Any non-success result hides the row's root layout.
                binding.rootLayout.visibility = View.GONE
            }
            Unit
        }
        // Kind 15 posts the resumed ApiResult to feedResult unchanged.
        15 -> {
            val viewModel = receiver as SectionItemsViewModel
            val feedResult = viewModel.feedResult
            val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
            val fetched: Any?
            when (label) {
                1 -> {
                    ResultUtils.throwOnFailure(result)
                    fetched = result
                }
                else -> {
                    StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            feedResult.postValue(fetched as ApiResult<*>)
            Unit
        }
        16 -> {
            val viewModel = receiver as SectionDetailsViewModel
            val feedResult = viewModel.feedResult
            val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
            val fetched: Any?
            when (label) {
                1 -> {
                    ResultUtils.throwOnFailure(result)
                    fetched = result
                }
                else -> {
                    StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            val response = fetched as ApiResult<*>
            // On success the view model's tabSectionItem is replaced by the returned data before
            // posting; null data fails the non-null cast.
            if (response is ApiSuccess) {
                viewModel.tabSectionItem = response.data as SectionItem
            }
            // The response is posted whether or not it is a success.
            feedResult.postValue(response)
            Unit
        }
        // Kind 17 applies the stored ViewMode to the host fragment and its pager adapter; it has
        // no suspension point and ignores the label as a step.
        17 -> {
            ResultUtils.throwOnFailure(result)
            val host = receiver as PagerHostFragment
            // The label is the mode's ordinal, so 0 picks the first ViewMode; an index past the
            // last value throws ArrayIndexOutOfBoundsException.
            val mode = ViewMode.values()[label]
            host.viewMode = mode
            // A null pagerAdapter throws UninitializedPropertyAccessException after the host's
            // mode has already been set.
            val adapter = host.pagerAdapter
                ?: throw UninitializedPropertyAccessException("lateinit property pagerAdapter has not been initialized")
            // The diff is computed from the adapter's old mode to the new one before the adapter
            // is updated, so the callback sees both modes.
            val diff = DiffCalculator.calculate(ModeDiffCallback(adapter, adapter.viewMode, mode))
            // The adapter gets the new mode before the updates are dispatched, so the items it
            // rebinds use it.
            adapter.viewMode = mode
            diff.dispatchTo(adapter)
            Unit
        }
        18 -> {
            val screen = receiver as FeedListScreen
            val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
            when (label) {
                1 -> ResultUtils.throwOnFailure(result)
                else -> {
                    StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            Unit
        }
        // Kind 19 gives the market top navigation as an ApiResult: the stored response when the
        // stored update marker matches the current one, otherwise a fresh fetch that is then
        // stored; any exception becomes an ApiError.
        19 -> {
            val defaultUpd = "1"
            val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
            // Labels 0 and 1 are valid; any other label reports an illegal state and returns null.
            val state = label
            if (state != 0 && state != 1) {
                StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            if (state == 0) {
                ResultUtils.throwOnFailure(result)
            }
            try {
                val fetched: Any?
                if (state == 1) {
                    ResultUtils.throwOnFailure(result)
                    fetched = result
                } else {
                    // The URL falls back to ET_TOP_NAV_URL and the marker to "1" whenever
                    // rootFeedItems is missing or the value is null or empty.
                    val config = RootFeedManager.getInstance()
                    val items = config.rootFeedItems
                    // Falls back to UrlConstants.ET_TOP_NAV_URL when the root feed items are missing
                    // or their URL is null or empty.
                    val topNavUrl: String = if (items != null && items.topNavUrl != null
                        && !TextUtils.isEmpty(items.topNavUrl)
                    ) {
                        items.topNavUrl!!
                    } else {
                        UrlConstants.ET_TOP_NAV_URL
                    }
                    val items1 = config.rootFeedItems
                    val topNavUpd: String? = if (items1 != null && items1.topNavUpd != null
                        && !TextUtils.isEmpty(items1.topNavUpd)
                    ) {
                        items1.topNavUpd
                    } else {
                        "1"
                    }
                    // The current marker is compared with the one saved under MARKET_TOP_NAV_UPD
                    // by the last successful fetch.
                    val upd = topNavUpd ?: defaultUpd
                    val storedUpd = Utils.getUserSettingsPreferences(ETApplication.getInstance().applicationContext, "MARKET_TOP_NAV_UPD")
                    // The stored response is read before the comparison and may be null, in which
                    // case a matching marker yields ApiSuccess with null data.
                    val cached = Utils.readObjectFromUserSettingsPreferences(
                        ETApplication.getInstance()
                            .applicationContext, "MARKET_TOP_NAV_RESPONSE", HomeTopNavResponse::class.java
                    ) as HomeTopNavResponse?
                    // The stored response is still current while the update marker is unchanged.
                    if (upd == storedUpd) {
                        return ApiSuccess(cached)
                    }
                    // The API client comes from the receiver cast to BaseFeedRepository; another
                    // type throws inside the try and leads to the ApiError.
                    val apiClient = (receiver as BaseFeedRepository).apiClient
                    // Label 1 is set before the fetch, so a suspended call resumes with the
                    // response in the branch above.
                    label = 1
                    fetched = apiClient.fetchTopNav(topNavUrl, this)
                    if (fetched === suspended) {
                        return suspended
                    }
                }
                val response = fetched as HomeTopNavResponse?
                val applicationContext = ETApplication.getInstance().applicationContext
                // The marker and the response are saved together, so the next call with the same
                // marker returns this response; a null response stores a null marker.
                Utils.writeToUserSettingsPreferences(applicationContext, "MARKET_TOP_NAV_UPD", response?.upd)
                Utils.writeObjectToUserSettingsPreferencesWithApply(ETApplication.getInstance().applicationContext, "MARKET_TOP_NAV_RESPONSE", response)
                // This return leaves the whole body, so the error result below is reached only
                // through the catch.
                return ApiSuccess(response)
            } catch (e: Exception) {
                // Falls through to the error result below.
            }
            // The ApiError carries the no_data_found string resource.
            ApiError(ETApplication.getInstance().getString(com.et.reader.activities.R.string.no_data_found))
        }
        20 -> {
            val screen = receiver as FeedGridScreen
            val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
            when (label) {
                1 -> ResultUtils.throwOnFailure(result)
                else -> {
                    StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            Unit
        }
        // Kind 21 reads the first Preferences snapshot from the PreferenceStore's DataStore and
        // returns its contents as a map.
        21 -> {
            val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
            val fetched: Any?
            when (label) {
                0 -> {
                    ResultUtils.throwOnFailure(result)
                    val data = (receiver as PreferenceStore).dataStore.data
                    label = 1
                    // The first value of the data flow is taken through FlowOps.firstOrNull after
                    // label 1 is stored; a suspended read resumes in the label-1 branch.
                    fetched = FlowOps.firstOrNull(data, this)
                    if (fetched === suspended) {
                        return suspended
                    }
                }
                1 -> {
                    ResultUtils.throwOnFailure(result)
                    fetched = result
                }
                else -> {
                    StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            // A null snapshot gives an empty map, so callers always receive a map, never null.
            val snapshot = fetched as Preferences?
            if (snapshot != null) snapshot.asMap() else emptyMap<Any?, Any?>()
        }
        22 -> {
            val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
            when (label) {
                1 -> ResultUtils.throwOnFailure(result)
                else -> {
                    StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            Unit
        }
        23 -> {
            val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
            when (label) {
                1 -> ResultUtils.throwOnFailure(result)
                else -> {
                    StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            Unit
        }
        24 -> {
            val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
            when (label) {
                1 -> ResultUtils.throwOnFailure(result)
                else -> {
                    StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            Unit
        }
        25 -> {
            val viewModel = receiver as MarketBreadthTabViewModel
            val breadthResult = viewModel.breadthResult
            val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
            when (label) {
                1 -> {
                    ResultUtils.throwOnFailure(result)
                    // Kind 25 posts the resumed ApiResult to breadthResult; a non-ApiResult fails
                    // the cast.
                    breadthResult.postValue(result as ApiResult<*>)
                }
                else -> {
                    StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            Unit
        }
        // Kinds 26 and 27 delegate to runFrameLoop and loadBenchmarks, which handle labels
        // themselves.
        26 -> runFrameLoop(result)
        27 -> loadBenchmarks(result)
        // Kind 28 returns the resumed value as is on label 1, and null after an illegal-state
        // report for any other label.
        28 -> {
            var outcome: Any? = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
            when (label) {
                1 -> {
                    ResultUtils.throwOnFailure(result)
                    outcome = result
                }
                else -> {
                    StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    outcome = null
                }
            }
            outcome
        }
        else -> {
            // The default kind only checks a resume at label 1 and ends with Unit.
            val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
            when (label) {
                1 -> ResultUtils.throwOnFailure(result)
                else -> {
                    StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            Unit
        }
    } }

    // Kind 28, moved later from MultiStepSuspendTask: its only creator is ResolverBridge, a copy of
    // the privacy-sandbox measurement futures adapter. The line from create() and the branch from
    // invokeSuspendRaw follow unchanged.
        28 -> MultiStepSuspendTask(receiver as PendingValueHolder, completion, 28)
        /**
         * On first entry kind 28 awaits the PendingValueHolder's source and hands back its value,
         * or the suspended marker while waiting.
         */
        28 -> {
            var outcome: Any? = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
            when (label) {
                0 -> {
                    ResultUtils.throwOnFailure(result)
                    val source = (receiver as PendingValueHolder).source
                    // Label 1 is stored before awaiting so that a resume is not taken for a first
                    // entry.
                    label = 1
                    val value = source.await(this)
                    // A value that arrives at once replaces the marker and becomes the body's
                    // result.
                    if (value !== outcome) {
                        outcome = value
                    }
                }
                else -> {
                    StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    outcome = null
                }
            }
            outcome
        }

    // Kinds 3, 4, 5, 8, 12, 13, 15, 16, 17, 18, 19, 20, 22, 23, 24, moved later from MultiStepSuspendTask:
    // nothing in the tree creates them (checked through variables and factories). Their live copies run
    // in their owners (the market-mood tab fragments collect their tab view model themselves). The
    // secondary constructor, the lines from create() and the branches from invokeSuspendRaw follow
    // unchanged.
    constructor(host: PagerHostFragment, modeIndex: Int, completion: Continuation<*>?) : this(host, completion, 17) {
        // The mode index replaces the 0 set by the primary constructor.
        label = modeIndex
    }
        3 -> MultiStepSuspendTask(receiver as BookmarkDatabase, completion, 3)
        4 -> MultiStepSuspendTask(receiver as com.et.reader.bookmarks.room.BookmarkRepository, completion, 4)
        5 -> MultiStepSuspendTask(receiver as FeedPageViewModel, completion, 5)
        8 -> MultiStepSuspendTask(receiver as ConsentViewModel, completion, 8)
        12 -> MultiStepSuspendTask(receiver as FeedTabScreen, completion, 12)
        13 -> MultiStepSuspendTask(receiver as SectionFeedViewModel, completion, 13)
        15 -> MultiStepSuspendTask(receiver as SectionItemsViewModel, completion, 15)
        16 -> MultiStepSuspendTask(receiver as SectionDetailsViewModel, completion, 16)
        17 -> MultiStepSuspendTask(receiver as PagerHostFragment, label, completion)
        18 -> MultiStepSuspendTask(receiver as FeedListScreen, completion, 18)
        /**
         * For kind 19 the receiver here is a HomeTopNavRepo, whose apiClient the fetch uses.
         */
        19 -> MultiStepSuspendTask(receiver as com.et.reader.market.repositpry.HomeTopNavRepo, completion, 19)
        20 -> MultiStepSuspendTask(receiver as FeedGridScreen, completion, 20)
        22 -> MultiStepSuspendTask(receiver as MBAdvanceDeclineFragment, completion, 22)
        23 -> MultiStepSuspendTask(receiver as MBOverviewFragment, completion, 23)
        24 -> MultiStepSuspendTask(receiver as MBPeriodicFragment, completion, 24)
        /**
         * Kind 3 reads every row of the SQLite bookmark table, restores each stored item, and
         * inserts them as BookmarkEntity rows through the Room BookmarkDatabase's dao.
         */
        3 -> {
            val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
            when (label) {
                0 -> {
                    ResultUtils.throwOnFailure(result)
                    val helper = BookmarkDBHelper(ETApplication.getInstance())
                    // The shared database is reused while it is open; otherwise the helper's
                    // writable database becomes the shared one, all inside a block locked on the
                    // helper.
                    val db = synchronized(helper) {
                        val current = BookmarkDBHelper.getSharedDB()
                        if (current == null || !current.isOpen) {
                            BookmarkDBHelper.setSharedDB(helper.writableDatabase)
                        }
                        BookmarkDBHelper.getSharedDB()
                    }
                    val list = ArrayList<BusinessObjectWithTimeStamp>()
                    var cursor: Cursor? = null
                    try {
                        // The first query only reveals which columns exist and is closed right
                        // after; a null shared database fails the non-null assertion.
                        cursor = db!!.rawQuery("SELECT * FROM bookmark_table", null)
                        // Older tables have no time stamp column to sort by.
                        val query = if (cursor.getColumnIndex("bookmark_time_stamp") == -1)
                            "SELECT * FROM bookmark_table"
                        else
                            "SELECT * FROM bookmark_table ORDER BY bookmark_time_stamp DESC"
                        cursor.close()
                        cursor = db.rawQuery(query, null)
                        // An empty table skips the loop, leaving the list empty.
                        if (cursor.moveToFirst()) {
                            while (!cursor.isAfterLast) {
                                // Each row's bookmark_item string is what Serializer.deserialize
                                // turns back into an object.
                                val item = cursor.getString(cursor.getColumnIndex("bookmark_item"))
                                // A missing column or a row without a stamp gives "", which
                                // parseTimestamp turns into the current time.
                                val timeStamp = cursor.getColumnIndex("bookmark_time_stamp").let { if (it == -1) "" else cursor.getString(it) ?: "" }
                                val restored = com.et.reader.library.util.Serializer.deserialize(item)
                                // A news item contributes its newNewsItem, a photo item its
                                // slideShowItems, any other BusinessObject itself; anything else
                                // is skipped.
                                if (restored is NewNewsItems.NewsItem) {
                                    list.add(BusinessObjectWithTimeStamp(restored.newNewsItem, BookmarkDBHelper.parseTimestamp(timeStamp)))
                                } else if (restored is PhotoItem) {
                                    list.add(BusinessObjectWithTimeStamp(restored.slideShowItems, BookmarkDBHelper.parseTimestamp(timeStamp)))
                                } else if (restored is BusinessObject) {
                                    list.add(BusinessObjectWithTimeStamp(restored, BookmarkDBHelper.parseTimestamp(timeStamp)))
                                }
                                cursor.moveToNext()
                            }
                        }
                    } catch (e: SQLiteException) {
                        // An SQLiteException stops reading but keeps the rows collected so far,
                        // and the cursor is closed in finally either way.
                        e.toString()
                    } finally {
                        cursor?.close()
                    }
                    // Every collected object becomes one entity with its time stamp and the fixed
                    // values -1, "" and false.
                    val entities = ArrayList<BookmarkEntity>()
                    for (stamp in list) {
                        val businessObject = stamp.businessObject
                        val timeStamp = stamp.timestamp
                        val entity: BookmarkEntity? = if (businessObject is NewNewsItems.NewsItem) {
                            // A null id or a null serialized form makes requireNonNull throw
                            // NullPointerException, which stops the branch before any insert.
                            BookmarkEntity(
                                Objects.requireNonNull(businessObject.id), Objects.requireNonNull(com.et.reader.library.util.Serializer.serialize(businessObject)),
                                timeStamp, -1, "", false
                            )
                        } else if (businessObject is PhotoItem) {
                            BookmarkEntity(
                                Objects.requireNonNull(businessObject.id), Objects.requireNonNull(com.et.reader.library.util.Serializer.serialize(businessObject)),
                                timeStamp, -1, "", false
                            )
                        } else if (businessObject != null) {
                            BookmarkEntity(
                                Objects.requireNonNull(businessObject.id), Objects.requireNonNull(com.et.reader.library.util.Serializer.serialize(businessObject)),
                                timeStamp, -1, "", false
                            )
                        } else {
                            null
                        }
                        // Null business objects are dropped, so the entity list can be shorter
                        // than the bookmark list.
                        if (entity != null) {
                            entities.add(entity)
                        }
                    }
                    val dao = (receiver as BookmarkDatabase).bookmarkDao()
                    val entityArray = entities.toTypedArray()
                    // The dao receives the entities as a vararg array; with no bookmarks it is
                    // still called, with zero entities.
                    val entityCopy = entityArray.copyOf()
                    // Label 1 is set before the insert, so a suspended insert resumes into the
                    // branch that only checks the result.
                    label = 1
                    if ((suspend { dao.insert(*entityCopy) }).startCoroutineUninterceptedOrReturn(this as Continuation<Unit>) === suspended) {
                        return suspended
                    }
                }
                1 -> ResultUtils.throwOnFailure(result)
                else -> {
                    StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            Unit
        }
        /**
         * Kind 4 empties the bookmark table through the repository's dao and ends with Unit.
         */
        4 -> {
            val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
            when (label) {
                0 -> {
                    ResultUtils.throwOnFailure(result)
                    val dao = (receiver as com.et.reader.bookmarks.room.BookmarkRepository).bookmarkDao
                    label = 1
                    val outcome = (suspend { dao.cleanTable() }).startCoroutineUninterceptedOrReturn(this as Continuation<Unit>)
                    // A finished call is folded to Unit before the check, so only the suspended
                    // marker makes this body suspend.
                    if ((if (outcome !== suspended) Unit else outcome) === suspended) {
                        return suspended
                    }
                }
                1 -> ResultUtils.throwOnFailure(result)
                else -> {
                    StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            Unit
        }
        /**
         * Kind 5 posts a LoadingState, fetches on Dispatchers.IO through RepositoryFetchTask, then
         * posts the ApiResult, so observers see loading before the result.
         */
        5 -> {
            val viewModel = receiver as FeedPageViewModel
            val feedResult = viewModel.feedResult
            val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
            val fetched: Any?
            when (label) {
                0 -> {
                    ResultUtils.throwOnFailure(result)
                    feedResult.postValue(LoadingState())
                    val repository = viewModel.repository
                    label = 1
                    // withContext runs the task on the IO dispatcher and resumes this body at
                    // label 1 with its value when it suspends.
                    fetched = SuspendCalls.withContext(
                        Dispatchers.IO,
                        RepositoryFetchTask(repository, null, 17),
                        this
                    )
                    if (fetched === suspended) {
                        return suspended
                    }
                }
                1 -> {
                    ResultUtils.throwOnFailure(result)
                    fetched = result
                }
                else -> {
                    StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            feedResult.postValue(fetched as ApiResult<*>)
            Unit
        }
        /**
         * Kind 8 has the same request and fallback flow as the earlier kind 8 branch; any
         * exception still posts an empty string.
         */
        8 -> {
            val requests = ConsentRequests.state
            val viewModel = receiver as ConsentViewModel
            val consentResult = viewModel.consentResult
            val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
            val state = label
            if (state != 0 && state != 1) {
                StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            if (state == 0) {
                ResultUtils.throwOnFailure(result)
            }
            try {
                val response: Any?
                if (state == 1) {
                    ResultUtils.throwOnFailure(result)
                    response = result
                } else {
                    val api = viewModel.apiService.value as ApiService
                    requests.prepare()
                    val url = ConsentRequests.consentUrl()
                    requests.prepare()
                    val body = ConsentRequests.consentBody("")
                    requests.prepare()
                    val headers = ConsentRequests.headers()
                    label = 1
                    response = api.postConsent(url, body, headers, this)
                    if (response === suspended) {
                        return suspended
                    }
                }
                val httpResponse = response as HttpResponse
                requests.prepare()
                consentResult.postValue(ConsentRequests.readResult(httpResponse))
            } catch (e: Exception) {
                consentResult.postValue("")
            }
            Unit
        }
        /**
         * Kind 12 collects the screen view model's uiState, wrapped as a ReadOnlyStream, with a
         * StateCollectAction bound to the screen.
         */
        12 -> {
            val screen = receiver as FeedTabScreen
            val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
            when (label) {
                0 -> {
                    ResultUtils.throwOnFailure(result)
                    val uiState = FeedTabScreen.viewModelOf(screen).uiState
                    val stream = ReadOnlyStream(uiState)
                    val action = StateCollectAction(screen, null, 16)
                    label = 1
                    // The body returns only when collectLatest finishes, either at once or through
                    // a resume at label 1.
                    if (FlowOps.collectLatest(stream, action, this) === suspended) {
                        return suspended
                    }
                }
                1 -> ResultUtils.throwOnFailure(result)
                else -> {
                    StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            Unit
        }
        /**
         * Kind 13 posts LoadingState, fetches the section on Dispatchers.IO through
         * SectionFetchTask, and posts the ApiResult.
         */
        13 -> {
            val viewModel = receiver as SectionFeedViewModel
            val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
            val fetched: Any?
            when (label) {
                0 -> {
                    ResultUtils.throwOnFailure(result)
                    viewModel.feedResult.postValue(LoadingState())
                    val repository = viewModel.repository
                    // A null tabSectionItem throws UninitializedPropertyAccessException after
                    // LoadingState has already been posted, and no fetch starts.
                    val section: SectionItem = viewModel.tabSectionItem
                        ?: throw UninitializedPropertyAccessException("lateinit property tabSectionItem has not been initialized")
                    label = 1
                    fetched = SuspendCalls.withContext(
                        Dispatchers.IO,
                        SectionFetchTask(section, repository, null, 11),
                        this
                    )
                    if (fetched === suspended) {
                        return suspended
                    }
                }
                1 -> {
                    ResultUtils.throwOnFailure(result)
                    fetched = result
                }
                else -> {
                    StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            val response = fetched as ApiResult<*>
            viewModel.feedResult.postValue(response)
            Unit
        }
        /**
         * Kind 15 follows the same loading, fetch and post steps using SectionItemsFetchTask.
         */
        15 -> {
            val viewModel = receiver as SectionItemsViewModel
            val feedResult = viewModel.feedResult
            val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
            val fetched: Any?
            when (label) {
                0 -> {
                    ResultUtils.throwOnFailure(result)
                    feedResult.postValue(LoadingState())
                    val repository = viewModel.repository
                    val section: SectionItem = viewModel.tabSectionItem
                        ?: throw UninitializedPropertyAccessException("lateinit property tabSectionItem has not been initialized")
                    label = 1
                    fetched = SuspendCalls.withContext(
                        Dispatchers.IO,
                        SectionItemsFetchTask(section, repository, null),
                        this
                    )
                    if (fetched === suspended) {
                        return suspended
                    }
                }
                1 -> {
                    ResultUtils.throwOnFailure(result)
                    fetched = result
                }
                else -> {
                    StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            feedResult.postValue(fetched as ApiResult<*>)
            Unit
        }
        /**
         * Kind 16 does the same with SectionDetailsFetchTask and also stores a successful result's
         * data as the new tabSectionItem.
         */
        16 -> {
            val viewModel = receiver as SectionDetailsViewModel
            val feedResult = viewModel.feedResult
            val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
            val fetched: Any?
            when (label) {
                0 -> {
                    ResultUtils.throwOnFailure(result)
                    feedResult.postValue(LoadingState())
                    val repository = viewModel.repository
                    val section: SectionItem = viewModel.tabSectionItem
                        ?: throw UninitializedPropertyAccessException("lateinit property tabSectionItem has not been initialized")
                    label = 1
                    fetched = SuspendCalls.withContext(
                        Dispatchers.IO,
                        SectionDetailsFetchTask(section, repository, null),
                        this
                    )
                    if (fetched === suspended) {
                        return suspended
                    }
                }
                1 -> {
                    ResultUtils.throwOnFailure(result)
                    fetched = result
                }
                else -> {
                    StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            val response = fetched as ApiResult<*>
            // Only a success replaces tabSectionItem, so after an error the next fetch uses the
            // previous section.
            if (response is ApiSuccess) {
                viewModel.tabSectionItem = response.data as SectionItem
            }
            feedResult.postValue(response)
            Unit
        }
        /**
         * Kind 17 applies the ViewMode at index label, computing the diff before updating the
         * adapter's mode and dispatching it after.
         */
        17 -> {
            ResultUtils.throwOnFailure(result)
            val host = receiver as PagerHostFragment
            val mode = ViewMode.values()[label]
            host.viewMode = mode
            val adapter = host.pagerAdapter
                ?: throw UninitializedPropertyAccessException("lateinit property pagerAdapter has not been initialized")
            val diff = DiffCalculator.calculate(ModeDiffCallback(adapter, adapter.viewMode, mode))
            adapter.viewMode = mode
            diff.dispatchTo(adapter)
            Unit
        }
        /**
         * Kind 18 collects the list screen's uiState with its own StateCollectAction, in the same
         * two-step shape as kind 12.
         */
        18 -> {
            val screen = receiver as FeedListScreen
            val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
            when (label) {
                0 -> {
                    ResultUtils.throwOnFailure(result)
                    val uiState = FeedListScreen.viewModelOf(screen).uiState
                    val stream = ReadOnlyStream(uiState)
                    val action = StateCollectAction(screen, null, 19)
                    label = 1
                    if (FlowOps.collectLatest(stream, action, this) === suspended) {
                        return suspended
                    }
                }
                1 -> ResultUtils.throwOnFailure(result)
                else -> {
                    StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            Unit
        }
        /**
         * Kind 19 uses the same marker-based cache, with the fetch made through the
         * HomeTopNavRepo's apiClient.
         */
        19 -> {
            val defaultUpd = "1"
            val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
            val state = label
            if (state != 0 && state != 1) {
                StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            if (state == 0) {
                ResultUtils.throwOnFailure(result)
            }
            try {
                val fetched: Any?
                if (state == 1) {
                    ResultUtils.throwOnFailure(result)
                    fetched = result
                } else {
                    val config = RootFeedManager.getInstance()
                    val items = config.rootFeedItems
                    // Falls back to UrlConstants.ET_TOP_NAV_URL when the root feed items are missing
                    // or their URL is null or empty.
                    val topNavUrl: String = if (items != null && items.topNavUrl != null
                        && !TextUtils.isEmpty(items.topNavUrl)
                    ) {
                        items.topNavUrl!!
                    } else {
                        UrlConstants.ET_TOP_NAV_URL
                    }
                    val items1 = config.rootFeedItems
                    val topNavUpd: String? = if (items1 != null && items1.topNavUpd != null
                        && !TextUtils.isEmpty(items1.topNavUpd)
                    ) {
                        items1.topNavUpd
                    } else {
                        "1"
                    }
                    val upd = topNavUpd ?: defaultUpd
                    val storedUpd = Utils.getUserSettingsPreferences(ETApplication.getInstance().applicationContext, "MARKET_TOP_NAV_UPD")
                    val cached = Utils.readObjectFromUserSettingsPreferences(
                        ETApplication.getInstance()
                            .applicationContext, "MARKET_TOP_NAV_RESPONSE", HomeTopNavResponse::class.java
                    ) as HomeTopNavResponse?
                    // The stored response is still current while the update marker is unchanged.
                    if (upd == storedUpd) {
                        return ApiSuccess(cached)
                    }
                    val apiClient = (receiver as com.et.reader.market.repositpry.HomeTopNavRepo).apiClient
                    label = 1
                    // The fetch runs in a suspend lambda started without interception; a
                    // suspension resumes this body at label 1 with the response.
                    fetched = (suspend { apiClient.fetchTopNavData(topNavUrl) }).startCoroutineUninterceptedOrReturn(this as Continuation<Any?>)
                    if (fetched === suspended) {
                        return suspended
                    }
                }
                val response = fetched as HomeTopNavResponse?
                val applicationContext = ETApplication.getInstance().applicationContext
                Utils.writeToUserSettingsPreferences(applicationContext, "MARKET_TOP_NAV_UPD", response?.upd)
                Utils.writeObjectToUserSettingsPreferencesWithApply(ETApplication.getInstance().applicationContext, "MARKET_TOP_NAV_RESPONSE", response)
                return ApiSuccess(response)
            } catch (e: Exception) {
                // Falls through to the error result below.
            }
            ApiError(ETApplication.getInstance().getString(com.et.reader.activities.R.string.no_data_found))
        }
        /**
         * Kind 20 collects the grid screen's uiState with a StateCollectAction bound to the
         * screen.
         */
        20 -> {
            val screen = receiver as FeedGridScreen
            val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
            when (label) {
                0 -> {
                    ResultUtils.throwOnFailure(result)
                    val uiState = FeedGridScreen.viewModelOf(screen).uiState
                    val stream = ReadOnlyStream(uiState)
                    val action = StateCollectAction(screen, null, 20)
                    label = 1
                    if (FlowOps.collectLatest(stream, action, this) === suspended) {
                        return suspended
                    }
                }
                1 -> ResultUtils.throwOnFailure(result)
                else -> {
                    StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            Unit
        }
        /**
         * Kind 22 collects the fragment's tab view model state with a StateCollectAction bound to
         * the fragment.
         */
        22 -> {
            val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
            when (label) {
                0 -> {
                    ResultUtils.throwOnFailure(result)
                    val fragment = receiver as MBAdvanceDeclineFragment
                    // A null mbTabVM throws UninitializedPropertyAccessException before any
                    // collection starts; kinds 23 and 24 make the same check.
                    val tabViewModel = fragment.mbTabVM
                        ?: throw UninitializedPropertyAccessException("lateinit property mbTabVM has not been initialized")
                    val state = tabViewModel.state
                    val action = StateCollectAction(fragment, null, 24)
                    label = 1
                    if (FlowOps.collectLatest(state, action, this) === suspended) {
                        return suspended
                    }
                }
                1 -> ResultUtils.throwOnFailure(result)
                else -> {
                    StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            Unit
        }
        /**
         * Kind 23 collects the overview fragment's tab view model state the same way.
         */
        23 -> {
            val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
            when (label) {
                0 -> {
                    ResultUtils.throwOnFailure(result)
                    val fragment = receiver as MBOverviewFragment
                    val tabViewModel = fragment.mbTabVM
                        ?: throw UninitializedPropertyAccessException("lateinit property mbTabVM has not been initialized")
                    val state = tabViewModel.state
                    val action = StateCollectAction(fragment, null, 25)
                    label = 1
                    if (FlowOps.collectLatest(state, action, this) === suspended) {
                        return suspended
                    }
                }
                1 -> ResultUtils.throwOnFailure(result)
                else -> {
                    StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            Unit
        }
        /**
         * Kind 24 collects the periodic fragment's tab view model state the same way.
         */
        24 -> {
            val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
            when (label) {
                0 -> {
                    ResultUtils.throwOnFailure(result)
                    val fragment = receiver as MBPeriodicFragment
                    val tabViewModel = fragment.mbTabVM
                        ?: throw UninitializedPropertyAccessException("lateinit property mbTabVM has not been initialized")
                    val state = tabViewModel.state
                    val action = StateCollectAction(fragment, null, 26)
                    label = 1
                    if (FlowOps.collectLatest(state, action, this) === suspended) {
                        return suspended
                    }
                }
                1 -> ResultUtils.throwOnFailure(result)
                else -> {
                    StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            Unit
        }

    // Kind 29 (the else branches), moved later from MultiStepSuspendTask: its only creator is
    // QuestionPointAnswerTask, a piece of the surveys SDK's micro display layer that nothing of the
    // project reaches (only this kind's own receiver, MicroCsatFragment, leads back to it). The line
    // from create() and the branch from invokeSuspendRaw follow unchanged.
        else -> MultiStepSuspendTask(receiver as MicroCsatFragment, completion, 29)
        else -> {
            // The default kind shows the comment field of the fragment's csatView and ends with
            // Unit.
            val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
            when (label) {
                0 -> {
                    ResultUtils.throwOnFailure(result)
                    // A null csatView throws UninitializedPropertyAccessException before anything
                    // is shown.
                    val csatView = (receiver as MicroCsatFragment).csatView
                        ?: throw UninitializedPropertyAccessException("lateinit property csatView has not been initialized")
                    label = 1
                    // showCommentField runs in a suspend lambda after label 1 is set, so a
                    // suspension resumes into the branch that only checks the result.
                    if ((suspend { csatView.showCommentField() }).startCoroutineUninterceptedOrReturn(this as Continuation<Unit>) === suspended) {
                        return suspended
                    }
                }
                1 -> ResultUtils.throwOnFailure(result)
                else -> {
                    StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            Unit
        }
}
