/*
 * Runs one of several coroutine bodies, chosen by caseIndex, and each is written as a hand-built
 * state machine over label. invoke builds a fresh copy through create and starts it with a
 * successful Unit result. invokeSuspendRaw then sends control to the selected body. A body that
 * suspends on its one awaited call returns COROUTINE_SUSPENDED and re-enters later with label 1
 * and the call's value as result. The bodies load archive dates into a calendar grid, show a
 * verification sheet after a delay, fetch followed topics, bind benchmark data, load market mood,
 * and fill a benchmark scroller.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import com.et.reader.application.ETApplication
import com.et.reader.constants.UrlConstants
import com.et.reader.feed.RootFeedManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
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
import com.et.reader.bookmarks.room.BookmarkEntity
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
class MultiStepSuspendTask(
    @JvmField val receiver: Any?,
    completion: Continuation<*>?,
    @JvmField val caseIndex: Int,
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Starts at 0 for each copy made by create. Every body sets it to 1 just before its awaited
     * call, so the resume comes back into the branch that takes the call's value. Any other value
     * means the coroutine was resumed before invoke started it.
     */
    @JvmField
    var label: Int = 0


    /**
     * Handles case 27. It fetches home benchmarks through the adapter's cardHelper and fills the
     * adapter's holder views from the result.
     */
    private fun loadBenchmarks(result: Any?): Any? {
        val adapter = receiver as MarketsWidgetAdapter
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        val fetched: Any?
        when (label) {
            0 -> {
                // On first entry, result is the Unit that invoke supplies, and this check only
                // rethrows a failure carried in it.
                ResultUtils.throwOnFailure(result)
                val repository = adapter.cardHelper
                // label must be updated before the call starts, because a suspended call resumes
                // this same object and must land in branch 1.
                label = 1
                // When the call finishes without suspending, its value arrives here directly and
                // the code falls through without a resume.
                fetched = (suspend { repository.fetchHomeBenchmarks() }).startCoroutineUninterceptedOrReturn(this as Continuation<Any?>)
                if (fetched === suspended) {
                    return suspended
                }
            }
            1 -> {
                ResultUtils.throwOnFailure(result)
                // After a real suspension, the awaited value comes back as result, and
                // throwOnFailure rethrows it if the call failed.
                fetched = result
            }
            else -> {
                StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val response = fetched as ApiResult<*>

        // Any response other than ApiSuccess hides the scroll and anchor views, the same as a
        // success with null data.
        when (response) {
            is ApiSuccess -> {
                val data = response.data as HomeBenchmarksModel?
                if (data == null) {
                    adapter.holder?.scrollView?.visibility = View.GONE
                    adapter.holder?.anchorView?.visibility = View.GONE
                } else {
                    // Only entries whose label and value are both non-empty go in, in the order
                    // sensex, nifty, gold, USD/INR. For example, if gold has an empty
                    // lastTradedPrice, the list holds three items and the scroller is told its
                    // size is 3.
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

                    // The time label shows the device time when the data was shown.
                    AppScopeHolder.get(Dispatchers.IO).launch {
                        // The timestamp is formatted on the IO dispatcher, then written to
                        // titleView on Main, because views must be touched on the main thread.
                        val timeAndDate = Utils.getFormattedDateWithTimeZone(System.currentTimeMillis())
                        kotlinx.coroutines.withContext(Dispatchers.Main) { adapter.holder?.titleView?.text = timeAndDate }
                    }
                    // The item count and the same list go to the scroll provider, so the count and
                    // the contents stay in step.
                    adapter.holder?.scrollView?.setViewRecycleListener(items.size, BenchmarkScrollProvider(adapter, items))
                }
            }

            else -> {
                adapter.holder?.scrollView?.visibility = View.GONE
                adapter.holder?.anchorView?.visibility = View.GONE
            }
        }
        return Unit
    }

    /**
     * Each case casts the receiver to the type its body expects. A receiver of another type throws
     * ClassCastException here, before the body runs.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> = when (caseIndex) {
        // A fresh task is created with label 0 and the same caseIndex, so a reused receiver always
        // starts its body from the beginning.
        0 -> MultiStepSuspendTask(receiver as ArchiveDialog, completion, 0)
        1 -> MultiStepSuspendTask(receiver as com.et.reader.activities.ETActivity, completion, 1)
        11 -> MultiStepSuspendTask(receiver as com.et.reader.viewmodel.ForYouViewModel, completion, 11)
        14 -> MultiStepSuspendTask(receiver as BenchmarkBindingPair, completion, 14)
        25 -> MultiStepSuspendTask(receiver as LoaderViewModel, completion, 25)
        27 -> MultiStepSuspendTask(receiver as MarketsWidgetAdapter, completion, 27)
        else -> throw IllegalStateException("MultiStepSuspendTask: unsupported case $caseIndex")
    }

    /**
     * p1 must be a CoroutineScope and p2 a Continuation, or the casts throw. The scope is passed
     * to create but not stored by it.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        val completion = p2 as Continuation<*>
        // Starts the new copy synchronously with Result.success(Unit), which enters label 0. It
        // returns either the body's Unit or COROUTINE_SUSPENDED.
        return (create(scope, completion) as MultiStepSuspendTask).invokeSuspend(Result.success(Unit))
    }

    /**
     * Unwraps the Result so that each body sees the raw value or failure and checks it with
     * throwOnFailure.
     */
    override fun invokeSuspend(resumed: Result<Any?>): Any? = invokeSuspendRaw(ResultWrapper2.unbox(resumed))

    private fun invokeSuspendRaw(result: Any?): Any? { return when (caseIndex) {
        0 -> {
            val calendarView = receiver as ArchiveDialog
            val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
            val fetched: Any?
            when (label) {
                0 -> {
                    ResultUtils.throwOnFailure(result)
                    val repository = com.et.reader.repository.DailyBriefRepository()
                    // archiveUrl must be non-null when the coroutine starts, or this line throws
                    // NullPointerException before any fetch.
                    val archiveUrl = calendarView.archiveUrl!!
                    label = 1
                    fetched = (suspend { repository.fetchArchiveDates(archiveUrl) }).startCoroutineUninterceptedOrReturn(this as Continuation<Any?>)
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
            val response = fetched as com.et.reader.base.DataResponse<*>
            // A non-Success response or null data leaves the dialog untouched, and then the
            // progress bar stays visible too.
            if (response is com.et.reader.base.DataResponse.Success<*>) {
                val briefs = response.data as ArchiveBriefItems?
                if (briefs != null) {
                    calendarView.progressBar!!.visibility = View.GONE
                    if (briefs.arrListItems != null) {
                        val arrListItems = briefs.arrListItems
                        calendarView.items = arrListItems
                        val context = calendarView.context
                        // With an empty list the container keeps its old visibility and children.
                        // Only a non-empty list clears it and rebuilds the rows.
                        if (arrListItems != null && arrListItems.size > 0) {
                            calendarView.container!!.visibility = View.VISIBLE
                            calendarView.container!!.removeAllViews()
                            var row = LinearLayout(context)
                            calendarView.resources
                            // MATCH_PARENT width and WRAP_CONTENT height. The same params object
                            // is shared by every row built below.
                            val params = LinearLayout.LayoutParams(-1, -2)
                            row.layoutParams = params
                            // A horizontal row whose children are centred horizontally.
                            row.gravity = 1
                            row.orientation = 0
                            var index = 0
                            while (index < calendarView.items!!.size) {
                                val itemView = LayoutInflater.from(context)
                                    .inflate(com.et.reader.activities.R.layout.archieve_page_text_view, null)
                                val dateView = itemView.findViewById<View>(com.et.reader.activities.R.id.archieve_page_text) as TextView
                                dateView.id = index
                                dateView.tag = (calendarView.items!![index] as ArchiveBriefItems.ArchiveBriefItem).du
                                val date = (calendarView.items!![index] as ArchiveBriefItems.ArchiveBriefItem).date!!
                                val upper = date.uppercase(Locale.getDefault())
                                // Splits on single spaces and drops trailing empty pieces, so
                                // parts[0] is the text before the first space.
                                val parts = Regex(" ").split(upper, 0).dropLastWhile { it.isEmpty() }.toTypedArray()
                                // Each space becomes a line break, so the date stacks vertically
                                // in the cell and the text keeps its length, which the span
                                // offsets rely on.
                                val text = upper.replace(" ", "\n", false)
                                val styled = SpannableString(text)
                                if (parts.size > 1) {
                                    // Day number in bold, the rest of the date in small text.
                                    val dayStyle = TextAppearanceSpan(context, com.et.reader.activities.R.style.text_black_bold_22)
                                    // For text "DD\nMMM", the first span covers indices 0 to 2 and
                                    // the second starts at 3, which skips the line break at index
                                    // 2. The flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE.
                                    styled.setSpan(dayStyle, 0, parts[0].length, 33)
                                    val restStyle = TextAppearanceSpan(context, com.et.reader.activities.R.style.text_black_normal_12)
                                    styled.setSpan(restStyle, parts[0].length + 1, text.length, 33)
                                } else {
                                    styled.setSpan(
                                        TextAppearanceSpan(context, com.et.reader.activities.R.style.text_black_normal_16), 0,
                                        text.length, 33
                                    )
                                }
                                dateView.text = styled
                                dateView.tag = calendarView.items!![index]
                                // Each cell gets its own listener bound to the dialog, and the
                                // cell's tag holds the item for that listener to read.
                                dateView.setOnClickListener(ArchiveDateClickListener(calendarView))
                                // Four dates per row.
                                if (index % 4 == 0 && index != 0) {
                                    calendarView.container!!.addView(row)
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
                            // The final row is added even when it is full. Exactly four dates give
                            // one row, added here.
                            calendarView.container!!.addView(row)
                        }
                    }
                }
            }
            Unit
        }
        1 -> {
            val activity = receiver as com.et.reader.activities.ETActivity
            val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
            when (label) {
                0 -> {
                    ResultUtils.throwOnFailure(result)
                    label = 1
                    // Waits 3000 ms before checking trial state, and resumes through branch 1 with
                    // no value to read.
                    if ((suspend { kotlinx.coroutines.delay(3000L) }).startCoroutineUninterceptedOrReturn(this as Continuation<Unit>) === suspended) {
                        return suspended
                    }
                }
                1 -> ResultUtils.throwOnFailure(result)
                else -> {
                    StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            val manager = SubscriptionTrialManager
            // Only users with an activated free trial get past this check.
            if (manager.isFreeTrialActivatedUser) {
                val holder = com.et.reader.sso.library.manager.TILSDKSSOManager.getInstance()
                var contactsComplete = false
                // Contacts count as complete only when both the verified mobile number and the
                // verified email are non-empty.
                if (holder.verifiedMobileNo.length != 0) {
                    if (holder.verifiedEmailId.length != 0) {
                        contactsComplete = true
                    }
                }
                if (!contactsComplete && manager.eligiblePostFreeTrialFlow(activity)) {
                    val supportFragmentManager = activity.supportFragmentManager
                    val sheet = VerificationBottomSheet()
                    // show commits a fragment transaction, which fails once the manager has saved
                    // its state or been destroyed. Those checks keep the sheet from being shown in
                    // that case.
                    if (!sheet.isAdded && !sheet.isVisible && !supportFragmentManager.isStateSaved
                        && !supportFragmentManager.isDestroyed
                    ) {
                        sheet.show(supportFragmentManager, "")
                    }
                }
            }
            Unit
        }
        11 -> {
            val holder = com.et.reader.manager.PersonalizationManager.Companion
            val viewModel = receiver as com.et.reader.viewmodel.ForYouViewModel
            val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
            val state = label
            // Labels 0, 1 and 2 are the accepted states. Anything else reports a resume before
            // invoke.
            if (state != 0 && state != 1 && state != 2) {
                StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            if (state == 0) {
                ResultUtils.throwOnFailure(result)
            }
            // The try covers both the direct result of the fetch and the rethrow on resume, so a
            // failed fetch also reaches the fallback below.
            try {
                val response: FollowedTopicResponse
                if (state == 1 || state == 2) {
                    ResultUtils.throwOnFailure(result)
                    response = result as FollowedTopicResponse
                } else {
                    val service = holder.getInstance()
                    label = 1
                    // label is set to 1 first, so a suspended fetch resumes into the branch that
                    // casts result to FollowedTopicResponse.
                    val fetched = (suspend { service.fetchTopics() }).startCoroutineUninterceptedOrReturn(this as Continuation<FollowedTopicResponse>)
                    if (fetched === suspended) {
                        return suspended
                    }
                    response = fetched as FollowedTopicResponse
                }
                Objects.toString(response)
                // Uses postValue, so the call works from whatever thread the coroutine is running
                // on.
                viewModel.topicsLiveData.postValue(response)
            } catch (e: Exception) {
                // Posts a single placeholder item carrying the "404" marker.
                val item = FollowedTopicResponseItem(
                    "", "", 0, "404",
                    Int.MIN_VALUE, "", "", "", false
                )
                val fallback = FollowedTopicResponse()
                fallback.add(item)
                viewModel.topicsLiveData.postValue(fallback)
            }
            Unit
        }
        14 -> {
            val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
            val fetched: Any?
            when (label) {
                0 -> {
                    ResultUtils.throwOnFailure(result)
                    // A new repository is created on each run rather than taken from the receiver.
                    val repository = BenchmarksRepository()
                    label = 1
                    fetched = (suspend { repository.fetchHomeBenchmarks() }).startCoroutineUninterceptedOrReturn(this as Continuation<Any?>)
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
            val pair = receiver as BenchmarkBindingPair
            val binding = pair.binding
            // On success, the raw data is handed to the pair's binder together with its binding.
            // Any other outcome hides the binding's parent layout.
            if (response is ApiSuccess) {
                pair.binder.bindMarketData(binding, response.data)
            } else {
                binding.parentLayout.visibility = View.GONE
            }
            Unit
        }
        25 -> {
            val viewModel = receiver as LoaderViewModel
            // All three outcomes of this body post to this one LiveData: the offline state, the
            // initial config, and the fetched ResourceState.
            val breadthResult = viewModel.data
            val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
            when (label) {
                0 -> {
                    ResultUtils.throwOnFailure(result)
                    // With no internet access, only NoOpConfig is posted, no fetch is made, and
                    // label stays 0.
                    if (!Utils.hasInternetAccess(ETApplication.getInstance())) {
                        breadthResult.postValue(NoOpConfig())
                    } else {
                        breadthResult.postValue(DefaultSectionConfig())
                        val items = RootFeedManager.getInstance().checkFeedItemsData
                        // Uses the market-breadth URL from the root feed config when one exists,
                        // and otherwise falls back to the market-mood URL constant.
                        val breadthUrl = if (items != null && items.marketBreadth != null)
                            items.marketBreadth!!.marketBreadthUrl else UrlConstants.ET_MARKET_MOOD_URL
                        val repository = viewModel.loader
                        label = 1
                        // When the fetch completes without suspending, its ResourceState is posted
                        // immediately. Otherwise branch 1 posts it on resume.
                        val fetched = (suspend { repository.fetchMarketMood(breadthUrl) }).startCoroutineUninterceptedOrReturn(this as Continuation<ResourceState>)
                        if (fetched === suspended) {
                            return suspended
                        }
                        breadthResult.postValue(fetched as ResourceState)
                    }
                }
                1 -> {
                    ResultUtils.throwOnFailure(result)
                    breadthResult.postValue(result as ResourceState)
                }
                else -> {
                    StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            Unit
        }
        // Case 27 is handled in loadBenchmarks, which has the same label protocol as the inline
        // bodies.
        27 -> loadBenchmarks(result)
        else -> throw IllegalStateException("MultiStepSuspendTask: unsupported case $caseIndex")
    } }
}
