/*
 * Runs one of many small suspend bodies, picked by caseIndex, from a single continuation class
 * that carries a captured value and an argument. Callers go through invoke, which calls create to
 * get a fresh instance bound to the new completion and then starts it with invokeSuspend.
 * invokeSuspend unwraps the resumed result, rethrows any failure, and runs the branch for
 * caseIndex. The branches forward network states or strings to callbacks, fill a screener category
 * sheet, log shark portfolio scroll impressions once per position, and compare preference keys.
 * Others register session observers or store the current user before launching a session
 * coroutine.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences

import com.et.reader.ETApp
import kotlin.coroutines.Continuation
import com.et.reader.util.Utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View

import androidx.appcompat.widget.AppCompatImageView

import com.et.networking.NetworkState
import com.et.reader.activities.R
import com.et.reader.models.CheckFeedItems
import com.et.reader.models.ComplimentaryWidget
import com.et.reader.models.GADimensions
import com.et.reader.models.NewsItem
import com.et.reader.models.NewsItems
import com.et.reader.models.NewsLetterItem
import com.et.reader.myet.model.response.TopicItem
import com.et.reader.quickReads.modals.QRNewModel
import com.et.reader.screener.ScreenerManageFilterScreen
import com.et.reader.screener.model.FieldSearchResult
import com.et.reader.screener.model.ScreenerCategoryField
import com.et.reader.sharkPortfolio.views.SPBestPicksFragment
import com.et.reader.sharkPortfolio.views.SPInvestorBulkBlockFragment
import com.et.reader.sharkPortfolio.views.SPInvestorFragment
import com.et.reader.sharkPortfolio.views.SPInvestorOverviewFragment
import com.et.reader.sharkPortfolio.views.SPKeyChangesFragment
import com.et.reader.sharkPortfolio.views.SPMostHeldFragment
import com.et.reader.sharkPortfolio.views.SPOvEntryExitFragment
import com.et.reader.sharkPortfolio.views.SPRecentDealsFragment
import com.et.reader.sso.library.models.User

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import androidx.lifecycle.coroutineScope

/**
 * Holds one suspend body for each caseIndex, with its inputs in captured and arg. captured is a
 * var because create overwrites it for cases 0 and 24. Being a Function2, it can be called with a
 * value and a continuation and started straight away.
 */
class SuspendTask2(var captured: Any?, val arg: Any?, completion: Continuation<*>?, val caseIndex: Int) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Leaves captured null. create uses this for cases 0 and 24 and fills captured right after.
     */
    constructor(arg: Any?, completion: Continuation<*>?, caseIndex: Int) : this(null, arg, completion, caseIndex)

    /**
     * Returns a new instance instead of changing this one, so the same object can start its body
     * more than once. caseIndex and arg always carry over. For cases 0 and 24 the passed value
     * becomes captured; for every other case value is ignored and captured is copied.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        return when (caseIndex) {
            0, 24 -> {
                // these two take their receiver from the call instead of the constructor
                val task = SuspendTask2(arg, completion, caseIndex)
                task.captured = value
                task
            }

            else -> SuspendTask2(captured, arg, completion, caseIndex)
        }
    }

    /**
     * p2 must be a Continuation or the cast throws. The body starts at once with a successful Unit
     * result, and invoke returns whatever invokeSuspend returns: a Single for case 13, a Boolean
     * for case 24, and Unit otherwise.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as SuspendTask2).invokeSuspend(Result.success(Unit))
    }

    /**
     * A caseIndex with no branch of its own, such as 1, 2 or 4, falls to the else branch, which
     * expects captured to be an SsoSessionManager.
     */
    override fun invokeSuspend(resumed: Result<Any?>): Any? {
        val result: Any? = ResultWrapper2.unbox(resumed)
        when (caseIndex) {
            0 -> {
                // Rethrows when resumed holds a failure; a resume from invoke is always a success,
                // so nothing is thrown there.
                ResultUtils.throwOnFailure(result)
                // always fails
                throw NullPointerException()
            }

            3 -> {
                ResultUtils.throwOnFailure(result)
                // captured is the callback and arg the state handed to it. The callback's return
                // value is dropped and the body returns Unit.
                val callback = captured as (NetworkState<*>) -> Any?
                val networkState = arg as NetworkState<*>
                callback.invoke(networkState)
            }

            5 -> {
                ResultUtils.throwOnFailure(result)
                // Same as case 3, except the callback is typed to return Unit.
                val listener = captured as (NetworkState<*>) -> Unit
                val networkState = arg as NetworkState<*>
                listener.invoke(networkState)
            }

            6 -> {
                // arg is cast before the failure check, so an argument of the wrong type throws
                // ClassCastException even when resumed is a failure.
                val categoryBottomSheet = arg as ScreenerCategoryBottomSheet
                ResultUtils.throwOnFailure(result)
                // captured is the fetched option list; a null or empty list goes to the error
                // branch below.
                val list = captured as List<FieldSearchResult>?
                if (list != null && list.isNotEmpty()) {
                    val fieldSearchResults = categoryBottomSheet.selectedItems
                    if (list.isNotEmpty()) {
                        // The selection is rebuilt from scratch. Each entry of the category's
                        // selectedList is parsed with toInt, and every option whose id parses to
                        // the same int is marked selected and added. For example, selectedList
                        // ["3","7"] and option ids "3","5","7" select options 3 and 7, added in
                        // selectedList order.
                        fieldSearchResults.clear()
                        val category = categoryBottomSheet.category
                        val selectedList1 = category?.selectedList
                        // The selection is restored only when the category has a non-empty
                        // selectedList and isSelected is true; otherwise selectedItems stays
                        // empty.
                        if (selectedList1 != null && selectedList1.isNotEmpty()) {
                            val category1 = categoryBottomSheet.category
                            if (category1 != null && category1.isSelected) {
                                val category2 = categoryBottomSheet.category
                                val selectedList = category2?.selectedList
                                for (i in selectedList!!) {
                                    val id = i.toInt()
                                    for (item in list) {
                                        val id1 = item.id
                                        if (id1 == null || id1.toInt() != id) {
                                            continue
                                        }
                                        item.isSelected = true
                                        fieldSearchResults.add(item)
                                    }
                                }
                            }
                        }
                        categoryBottomSheet.getBinding().setIsLoading(false)
                        val options = list as ArrayList<FieldSearchResult>
                        categoryBottomSheet.options = options
                        val listAdapter = categoryBottomSheet.getBinding().selectAdapter
                        if (listAdapter != null) {
                            // The adapter's dataList is refilled in place with the new options.
                            // When the adapter is null, nothing is copied.
                            val items = listAdapter.dataList
                            items.clear()
                            if (options.isNotEmpty()) {
                                items.addAll(options)
                            }
                        }
                        val listAdapter1 = categoryBottomSheet.getBinding().selectAdapter
                        if (listAdapter1 != null) {
                            // Multi-select defaults to true when the category or its multiSelect
                            // value is null.
                            var multiSelect = true
                            val category3 = categoryBottomSheet.category
                            if (category3 != null) {
                                val categoryMultiSelect = category3.multiSelect
                                if (categoryMultiSelect != null) {
                                    multiSelect = categoryMultiSelect
                                }
                            }
                            listAdapter1.isMultiSelectList = multiSelect
                        }
                        // Notifies after both the data and the select mode are set, so the list
                        // redraws with both at once.
                        categoryBottomSheet.getBinding().selectAdapter?.notifyDataSetChanged()
                        // Runs last, after selectedItems has been rebuilt, so the Done button
                        // reflects the new selection.
                        categoryBottomSheet.updateDoneButton()
                    }
                } else {
                    // Reached when the list is null or empty. Loading is turned off and the error
                    // text and flag are shown instead of options.
                    categoryBottomSheet.getBinding().setIsLoading(false)
                    categoryBottomSheet.getBinding().setErrorText("Oops, something went wrong. Please try after sometime.")
                    categoryBottomSheet.getBinding().setShowError(true)
                }
            }

            9 -> {
                ResultUtils.throwOnFailure(result)
                // Cases 9 and 10 are identical: the captured handler receives arg as a String.
                val handler = captured as (String) -> Any?
                val string = arg as String
                handler.invoke(string)
            }

            10 -> {
                ResultUtils.throwOnFailure(result)
                val action = captured as (String) -> Any?
                val string = arg as String
                action.invoke(string)
            }

            12 -> {
                ResultUtils.throwOnFailure(result)
                // The captured image view is made visible, then gets arg as its background
                // drawable.
                val imageView: View = captured as AppCompatImageView
                imageView.visibility = View.VISIBLE
                imageView.background = arg as Drawable
            }

            13 -> {
                ResultUtils.throwOnFailure(result)
                // Returns the Single without subscribing, so neither the fetch nor the
                // toQuickReadModel mapping runs until the caller subscribes. arg is the string
                // passed to fetchQuickReads.
                val viewModel = captured as QuickReadViewModel
                val stream: io.reactivex.Single<QRNewModel> = (viewModel.repository.value as ReaderApiService).fetchQuickReads(arg as String)
                val action = io.reactivex.functions.Function<QRNewModel, ArrayList<com.et.reader.quickReads.modals.QuickReadModal>> { viewModel.toQuickReadModel(it) }
                return stream.map(action)
            }

            14 -> {
                ResultUtils.throwOnFailure(result)
                // The last index of the visible range is the position that is checked and logged.
                val arg1 = captured as VisibleRange
                val int1 = arg1.last
                val analyticsTracker1 = AnalyticsTracker2.getInstance()
                val concat = StringFormatter.concat(int1, "-Scroll")
                val arg2 = arg as SPBestPicksFragment
                // One impression per position, recorded in seenItems after sending. For
                // position 4, the label joins 4 and "-Scroll".
                if (!arg2.seenItems.contains(int1)) {
                    AnalyticsTracker2.track(
                        "AOS Shark Portfolio Impression", concat,
                        "BEST PICKS", SPBestPicksFragment.buildGaDimensions(), AnalyticsTarget.GA_SELDELIX
                    )
                    arg2.seenItems.add(int1)
                }
            }

            15 -> {
                ResultUtils.throwOnFailure(result)
                val arg1 = captured as VisibleRange
                val int1 = arg1.last
                // Same once-per-position pattern as case 14, but it dedupes on selectedItems and
                // builds its dimensions with getSharkPortfolioGaDimension from the section label
                // and an empty string.
                val arg2 = arg as SPInvestorBulkBlockFragment
                if (!arg2.selectedItems.contains(int1)) {
                    val analyticsTracker1 = AnalyticsTracker2.getInstance()
                    AnalyticsTracker2.track(
                        "AOS Shark Portfolio Impression",
                        StringFormatter.concat(int1, "-Scroll"), "BULK/BLOCK",
                        GADimensions.getSharkPortfolioGaDimension("BULK/BLOCK", ""), AnalyticsTarget.GA_SELDELIX
                    )
                    arg2.selectedItems.add(int1)
                }
            }

            16 -> {
                ResultUtils.throwOnFailure(result)
                val arg1 = captured as VisibleRange
                val int1 = arg1.last
                // Same pattern with the "INVESTORS" label, deduped on seenItems.
                val arg2 = arg as SPInvestorFragment
                if (!arg2.seenItems.contains(int1)) {
                    val analyticsTracker1 = AnalyticsTracker2.getInstance()
                    AnalyticsTracker2.track(
                        "AOS Shark Portfolio Impression",
                        StringFormatter.concat(int1, "-Scroll"), "INVESTORS",
                        GADimensions.getSharkPortfolioGaDimension("INVESTORS", ""), AnalyticsTarget.GA_SELDELIX
                    )
                    arg2.seenItems.add(int1)
                }
            }

            17 -> {
                ResultUtils.throwOnFailure(result)
                val arg1 = captured as VisibleRange
                val int1 = arg1.last
                // Same pattern with the "Overview" label, deduped on selectedItems.
                val arg2 = arg as SPInvestorOverviewFragment
                if (!arg2.selectedItems.contains(int1)) {
                    val analyticsTracker1 = AnalyticsTracker2.getInstance()
                    AnalyticsTracker2.track(
                        "AOS Shark Portfolio Impression",
                        StringFormatter.concat(int1, "-Scroll"), "Overview",
                        GADimensions.getSharkPortfolioGaDimension("Overview", ""), AnalyticsTarget.GA_SELDELIX
                    )
                    arg2.selectedItems.add(int1)
                }
            }

            18 -> {
                ResultUtils.throwOnFailure(result)
                val arg1 = captured as VisibleRange
                val int1 = arg1.last
                // Same pattern with the "KEY CHANGES" label, deduped on visibleItems.
                val arg2 = arg as SPKeyChangesFragment
                if (!arg2.visibleItems.contains(int1)) {
                    val analyticsTracker1 = AnalyticsTracker2.getInstance()
                    AnalyticsTracker2.track(
                        "AOS Shark Portfolio Impression",
                        StringFormatter.concat(int1, "-Scroll"), "KEY CHANGES",
                        GADimensions.getSharkPortfolioGaDimension("KEY CHANGES", ""), AnalyticsTarget.GA_SELDELIX
                    )
                    arg2.visibleItems.add(int1)
                }
            }

            19 -> {
                ResultUtils.throwOnFailure(result)
                val arg1 = captured as VisibleRange
                val int1 = arg1.last
                // Same pattern with the "MOST HELD" label, deduped on trackedItems.
                val arg2 = arg as SPMostHeldFragment
                if (!arg2.trackedItems.contains(int1)) {
                    val analyticsTracker1 = AnalyticsTracker2.getInstance()
                    AnalyticsTracker2.track(
                        "AOS Shark Portfolio Impression",
                        StringFormatter.concat(int1, "-Scroll"), "MOST HELD",
                        GADimensions.getSharkPortfolioGaDimension("MOST HELD", ""), AnalyticsTarget.GA_SELDELIX
                    )
                    arg2.trackedItems.add(int1)
                }
            }

            20 -> {
                ResultUtils.throwOnFailure(result)
                val arg1 = captured as VisibleRange
                val int1 = arg1.last
                // Same pattern with the "Fresh Entry And Exit" label, deduped on trackedItems.
                val arg2 = arg as SPOvEntryExitFragment
                if (!arg2.trackedItems.contains(int1)) {
                    val analyticsTracker1 = AnalyticsTracker2.getInstance()
                    AnalyticsTracker2.track(
                        "AOS Shark Portfolio Impression",
                        StringFormatter.concat(int1, "-Scroll"), "Fresh Entry And Exit",
                        GADimensions.getSharkPortfolioGaDimension("Fresh Entry And Exit", ""), AnalyticsTarget.GA_SELDELIX
                    )
                    arg2.trackedItems.add(int1)
                }
            }

            21 -> {
                ResultUtils.throwOnFailure(result)
                val arg1 = captured as VisibleRange
                val int1 = arg1.last
                // Sends the same label and dimensions as case 19 but dedupes on uniqueKeys.
                val arg2 = arg as SPRecentDealsFragment
                if (!arg2.uniqueKeys.contains(int1)) {
                    val analyticsTracker1 = AnalyticsTracker2.getInstance()
                    AnalyticsTracker2.track(
                        "AOS Shark Portfolio Impression",
                        StringFormatter.concat(int1, "-Scroll"), "MOST HELD",
                        GADimensions.getSharkPortfolioGaDimension("MOST HELD", ""), AnalyticsTarget.GA_SELDELIX
                    )
                    arg2.uniqueKeys.add(int1)
                }
            }

            24 -> {
                ResultUtils.throwOnFailure(result)
                // captured is the preferences snapshot; only the names of its keys are compared
                // below.
                val snapshot = captured as Preferences
                val keys = snapshot.asMap().keys
                val liveKeys = ArrayList<String>(keys.size)
                for (performanceTypeEntry in keys) {
                    liveKeys.add(performanceTypeEntry.name)
                }
                val requestedKeys = arg as Set<*>
                // The check is by identity. When arg is the REGISTRY set itself, the result is
                // true without checking any key. For snapshot keys {"a","b"}, requested {"a","c"}
                // gives true and requested {"a"} gives false. An empty requested set gives false.
                if (requestedKeys !== ObserverRegistry.REGISTRY) {
                    // true as soon as one requested key is missing
                    for (key in requestedKeys) {
                        if (!liveKeys.contains(key as String)) {
                            return true
                        }
                    }
                    return false
                }
                return true
            }

            27 -> {
                ResultUtils.throwOnFailure(result)
                val sessionObserver = AnalyticsManagerHolder.instance
                // captured is the activity and arg the session manager; both go into the observer
                // registered on the shared holder instance.
                val activity = captured as HostActivity
                val sso = arg as SsoSessionManager
                sessionObserver.register(activity, DispatchingObserver(12, sso, activity))
            }

            28 -> {
                ResultUtils.throwOnFailure(result)
                // captured may be any Context.
                val context = captured as Context
                // Registers only when the context is a LifecycleOwner. For any other context this does
                // nothing.
                if (context is androidx.lifecycle.LifecycleOwner) {
                    val sessionObserver = AnalyticsManagerHolder.instance
                    sessionObserver.register(context, DispatchingObserver(13, arg as SsoSessionManager, context))
                }
            }

            else -> {
                // captured is cast before the failure check, so a wrong type throws first.
                val sso = captured as SsoSessionManager
                ResultUtils.throwOnFailure(result)
                // Creates the store on first use so the !! below finds an instance.
                if (UserPrefsStore.instance == null) {
                    UserPrefsStore.instance = UserPrefsStore()
                }
                val collectionHelper = UserPrefsStore.instance
                // The serialized user (read back with BaseHelper.readObjectFromString) is written under "current_user" before the session coroutine is
                // launched.
                collectionHelper!!.putString("current_user", BaseHelper.serializeToString(arg as User))
                // The session coroutine is built with the same sso and runs in sso.scope.
                CoroutineLauncher.launch(
                    sso.scope,
                    null,
                    null,
                    UserSessionCoroutine(sso, null, 2),
                    3
                )
            }
        }
        // Every branch that does not return earlier ends here with Unit.
        return Unit
    }
}
