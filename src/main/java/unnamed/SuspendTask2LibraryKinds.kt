/*
 * SuspendTask2LibraryKinds: the kinds of SuspendTask2 (SuspendTask2.kt) that no code of the project creates.
 * Kinds 1, 7, 8 and 11 duplicate live code of their owners (1 MediaWireViewModel posting
 * arrlistItem, 7 NewsLetterHomeWidgetView's day/time filter, 8 PrimeBenefitsManager's
 * complimentary-widget check, 11 PrimeStoryHeaderView's topic header); kind 25 is the lifecycle
 * library's observer deactivation. Kinds 2 and 4 (no creator; their types exist nowhere) and kinds
 * 22, 23 (ScreenerFilterCallback, itself never created) and 26 (ViewModelObserver kind 0, never
 * created) have no live creator.
 * Moved here unchanged from SuspendTask2; not built (build/library-kinds.txt, README).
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
 * Template coroutine that pairs a receiver (captured) with an argument and picks its behaviour by
 * caseIndex. It extends SuspendLambdaBase with arity 2 and also implements Function2, so it can be
 * handed over as a two-argument block; each call to invoke builds a SuspendTask2 frame through
 * create rather than running this instance.
 */
class SuspendTask2LibraryKinds(var captured: Any?, val arg: Any?, completion: Continuation<*>?, val caseIndex: Int) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Leaves captured null; this form fits kinds 0 and 24, whose receiver arrives later as the
     * value given to create.
     */
    constructor(arg: Any?, completion: Continuation<*>?, caseIndex: Int) : this(null, arg, completion, caseIndex)

    /**
     * Returns a new SuspendTask2 on every call, so one instance can start many runs without
     * sharing frame state; outside kinds 0 and 24 the value argument is dropped.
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
     * p2 must be a Continuation or the cast throws ClassCastException. The fresh frame is resumed
     * at once with Result.success(Unit) as its first value, and whatever its invokeSuspend returns
     * goes straight back to the caller.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as SuspendTask2).invokeSuspend(Result.success(Unit))
    }

    /**
     * Unwraps the resumed Result with ResultWrapper2.unbox, then acts on caseIndex. Every branch
     * except 11, 23 and 26 hands that value to ResultUtils.throwOnFailure before touching captured
     * or arg; those three cast arg first, so a wrong argument type surfaces as ClassCastException
     * ahead of the failure check. Kinds 0 and 24, and any unlisted caseIndex, match no branch and
     * fall through to the Unit return.
     */
    override fun invokeSuspend(resumed: Result<Any?>): Any? {
        val result: Any? = ResultWrapper2.unbox(resumed)
        when (caseIndex) {
            1 -> {
                ResultUtils.throwOnFailure(result)
                // Kind 1 expects captured to be a FutureHolder and arg the loaded NewsItems; only
                // the arrlistItem list is forwarded, through postValue on newsListData.
                val futureHolder = captured as FutureHolder
                val newsItems = arg as NewsItems
                futureHolder.newsListData.postValue(newsItems.arrlistItem)
            }

            2 -> {
                ResultUtils.throwOnFailure(result)
                // Kind 2 hides the progress first, then cancels the pending job when one was
                // passed; a null arg is allowed and only skips the cancel.
                val progressController = captured as ProgressController
                ProgressController.hideProgress(progressController)
                val pendingJob = arg as kotlinx.coroutines.Job?
                if (pendingJob != null) {
                    pendingJob.cancel()
                }
            }

            4 -> {
                ResultUtils.throwOnFailure(result)
                // Kind 4 unpacks the ScreenerStateRequest fields and forwards them with the
                // NetworkState to ScreenerHelper.updateState in that argument order.
                val request = captured as ScreenerStateRequest
                val networkState = arg as NetworkState<*>
                ScreenerHelper.updateState(request.target, request.source, request.payload, networkState)
            }

            7 -> {
                ResultUtils.throwOnFailure(result)
                val newsItemHolder = captured as NewsItemHolder
                // Kind 7 writes the newsletter widgets to holder.value. A MyEtHolder gets the list
                // exactly as stored, possibly null; any other holder gets only the widgets active
                // right now, as an ArrayList.
                val isMyEtOverViewItem = newsItemHolder is MyEtHolder
                val holder = arg as HolderRef
                val newsItem: NewsItem? = newsItemHolder.newsItem
                if (!isMyEtOverViewItem) {
                    val list: ArrayList<NewsLetterItem>? = newsItem?.newsLetterWidgetList
                    // Starts empty, so a null or empty widget list yields an empty list rather
                    // than null.
                    var usefulList = ArrayList<NewsLetterItem>()
                    if (list != null && list.isNotEmpty()) {
                        val finalList = ArrayList<NewsLetterItem>()
                        val iterator = list.iterator()
                        while (iterator.hasNext()) {
                            val item = iterator.next()
                            // An exception while checking one item, such as a malformed time or
                            // day number, is caught below and drops just that item; the loop goes
                            // on with the next one.
                            try {
                                // Items lacking any of daysActive, stTime or endTime are skipped
                                // and never reach finalList.
                                if (item.daysActive != null && !item.daysActive.isEmpty() && item.stTime != null && !item.stTime.isEmpty() && item.endTime != null && !item.endTime.isEmpty()) {
                                    val defaultLocale = Locale.getDefault()
                                    // Parsing only HH:mm places start, end and now on the same
                                    // base day, so comparing their getTime values compares clock
                                    // times alone.
                                    val formatter: DateFormat = SimpleDateFormat("HH:mm", defaultLocale)
                                    val newsLetterStTime = formatter.parse(item.stTime)
                                    val newsLetterEndTime = formatter.parse(item.endTime)
                                    // Formatting and reparsing the current moment drops the date
                                    // and seconds; at 14:37:52 it becomes 14:37, equal to a stTime
                                    // of 14:37.
                                    val currentTime = formatter.parse(formatter.format(Date()))
                                    val calendar = Calendar.getInstance()
                                    // DAY_OF_WEEK counts Calendar.SUNDAY as 1 through
                                    // Calendar.SATURDAY as 7, so daysActive must use those
                                    // numbers; "2,3,4" means Monday to Wednesday.
                                    val day = calendar[Calendar.DAY_OF_WEEK]
                                    var isToday: Boolean
                                    if (newsLetterStTime != null && newsLetterEndTime != null && currentTime != null) {
                                        val time = formatter.format(currentTime)
                                        val time1 = formatter.format(newsLetterStTime)
                                        val time2 = formatter.format(newsLetterEndTime)
                                        // Both ends are inclusive: with stTime 09:00 and endTime
                                        // 18:00, 18:00 matches and 18:01 does not. A start later
                                        // than the end matches no time at all.
                                        isToday = currentTime.time >= newsLetterStTime.time && currentTime.time <= newsLetterEndTime.time
                                        // Any value longer than one character goes through the
                                        // split path, so "12" becomes the single entry 12; a
                                        // single character is parsed directly. Spaces such as "2,
                                        // 3" make parseInt throw, which drops the item.
                                        if (item.daysActive.length > 1) {
                                            val daysList = item.daysActive.split(",")
                                            val todayList = ArrayList<Int>(daysList.size)
                                            for (day1 in daysList) {
                                                todayList.add(Integer.parseInt(day1))
                                            }
                                            isToday = isToday && todayList.toList().contains(day)
                                        } else {
                                            isToday = isToday && Integer.parseInt(item.daysActive) == day
                                        }
                                        if (isToday) {
                                            finalList.add(item)
                                        }
                                    }
                                }
                            } catch (e: Exception) {

                            }
                        }
                        // Copies the matching items into a fresh ArrayList before it is stored in
                        // holder.value.
                        usefulList = ArrayList<NewsLetterItem>(finalList)
                    }
                    holder.value = usefulList
                } else {
                    holder.value = newsItem?.newsLetterWidgetList
                }
            }

            8 -> {
                ResultUtils.throwOnFailure(result)
                // Kind 8 reads the session's complimentary widget: a non-null widget with a
                // non-empty compBenefits sets a navigation on the pending action, otherwise null
                // is posted to its pendingIntent.
                val pendingAction = (captured as PendingActionOwner).pendingAction
                val widget: ComplimentaryWidget? = AppSession.complimentaryWidget
                val compBenefits = widget?.compBenefits
                if (widget != null && compBenefits != null && !compBenefits.isEmpty()) {
                    pendingAction.setNavigateFunc(MessageNavigation.create(""))
                } else {
                    pendingAction.pendingIntent.postValue(null)
                }
            }

            11 -> {
                // Kind 11 reads the topic keywords carried by captured and sets up the story
                // header's topic, follow state and visibility from them.
                val arg0 = arg as StoryHeaderItem
                ResultUtils.throwOnFailure(result)
                val callback = captured as ResultCallback19
                // Only a SingleValueState carries keywords; any other result hides the header,
                // after the non-null assertion on newsItem, which throws if the item is missing.
                if (callback is SingleValueState) {
                    // The list cast is unchecked; a null or empty keyword list hides the header.
                    val keywords = callback.data as List<String?>?
                    if (keywords != null && !keywords.isEmpty()) {
                        val newsItem = arg0.newsItem
                        val heroTopic = newsItem?.heroTopic
                        val keyword: String?
                        if (newsItem != null && heroTopic != null && heroTopic.length != 0) {
                            keyword = arg0.newsItem!!.heroTopic!!
                        } else {
                            keyword = keywords[0]
                        }
                        // From here newsItem and its id must be non-null, and the id must be a
                        // decimal integer because parseInt converts it for the TopicItem.
                        val id = arg0.newsItem!!.id!!
                        // Stores the full keyword list under the news id in
                        // ETApp.keywordsByNewsId.
                        ETApp.keywordsByNewsId.put(id, keywords)
                        val topicName = keyword as String
                        val id1 = arg0.newsItem!!.id!!
                        arg0.topic = TopicItem(keyword = topicName, id = Integer.parseInt(id1))
                        val followedTopics = ETApp.followedTopics
                        // With no followed topics the unfollowed state is shown once. Otherwise
                        // each entry before the first case-insensitive keyword match calls
                        // unFollowedTopic, and a match marks the topic followed, copies its
                        // category, calls followedTopic and stops; for followed topics [A, B] and
                        // topic b, unFollowedTopic runs once, then followedTopic.
                        if (followedTopics.isEmpty()) {
                            StoryHeaderItem.unFollowedTopic(arg0)
                        } else {
                            for (topicMapping in followedTopics) {
                                if (topicMapping.keyword.equals(topicName, ignoreCase = true)) {
                                    arg0.topic!!.isFollowed = true
                                    arg0.topic!!.category = topicMapping.category
                                    StoryHeaderItem.followedTopic(arg0)
                                    break
                                }
                                StoryHeaderItem.unFollowedTopic(arg0)
                            }
                        }
                        val binding = arg0.binding
                        if (binding != null) {
                            binding.setActionText(arg0.topic?.keyword)
                        }
                        // The header shows only when the feature flag is on. For a logged-in user
                        // it is then hidden only when isMyETEnabled is exactly false, so a missing
                        // user or any other flag value leaves it shown.
                        val headerEnabled = FeatureConfig.isTopicHeaderEnabled()
                        val binding1 = arg0.binding
                        // When the flag is on but the binding is null, nothing is changed.
                        if (!headerEnabled) {
                            binding1?.setShowHeader(false)
                        } else if (binding1 != null) {
                            var showHeader = true
                            if (Utils.isUserLoggedIn()) {
                                val profileManager = UserProfileManager.instance
                                if (profileManager.getLoggedInUser() != null) {
                                    val user: CheckFeedItems.ForMobileOnlyLoggedInUser? = profileManager.getLoggedInUser()
                                    if (user != null && user.isMyETEnabled == false) {
                                        showHeader = false
                                    }
                                }
                            }
                            binding1.setShowHeader(showHeader)
                        }
                    } else {
                        arg0.binding?.setShowHeader(false)
                    }
                } else {
                    arg0.newsItem!!
                    arg0.binding?.setShowHeader(false)
                }
            }

            22 -> {
                ResultUtils.throwOnFailure(result)
                // Kind 22 first clears loading, the error view and the error text, then applies
                // the state held by arg: ZeroItem shows loading, ZeroItem2 sets the error text
                // while the error view stays hidden, ZeroItem3 shows the error view with a message
                // chosen by connectivity, ZeroItem4 starts ApplyFiltersTask. Any other type leaves
                // the cleared state.
                val manageFilterScreen = captured as ScreenerManageFilterScreen
                val categoryHolder = arg as CategoryHolder
                val binding = manageFilterScreen.binding
                binding.setIsLoading(false)
                manageFilterScreen.binding.setShowErrorView(false)
                manageFilterScreen.binding.setErrorText(null)
                if (categoryHolder is ZeroItem) {
                    manageFilterScreen.binding.setIsLoading(true)
                } else if (categoryHolder is ZeroItem2) {
                    manageFilterScreen.binding
                        .setErrorText(manageFilterScreen.getString(R.string.something_went_wrong))
                } else if (categoryHolder is ZeroItem3) {
                    manageFilterScreen.binding.setShowErrorView(true)
                    // Connected gives the generic something_went_wrong text; offline gives
                    // no_internet_connection.
                    manageFilterScreen.binding.setErrorText(
                        if (Utils.isConnected(manageFilterScreen)) manageFilterScreen.getString(R.string.something_went_wrong) else manageFilterScreen.getString(
                            R.string.no_internet_connection
                        )
                    )
                } else if (categoryHolder is ZeroItem4) {
                    // ApplyFiltersTask runs in the screen's lifecycle coroutine scope, so it is
                    // bound to that lifecycle rather than to this coroutine.
                    CoroutineLauncher.launch(
                        manageFilterScreen.lifecycle.coroutineScope,
                        null,
                        null,
                        ApplyFiltersTask(categoryHolder, manageFilterScreen, null),
                        3
                    )
                }
            }

            23 -> {
                // Kind 23 applies the filter fields in captured to the screen in arg. A non-null,
                // non-empty list replaces pendingFields, both adapters' items and the heading
                // count, enables Apply, and is reported to filtersListener when one is set.
                val manageFilterScreen = arg as ScreenerManageFilterScreen
                val fields = manageFilterScreen.pendingFields
                ResultUtils.throwOnFailure(result)
                val filterFields = captured as ArrayList<ScreenerCategoryField>?
                if (filterFields != null && !filterFields.isEmpty()) {
                    fields.clear()
                    fields.addAll(filterFields)
                    val filterAdapter = manageFilterScreen.binding.appliedAdapter
                    if (filterAdapter != null) {
                        val adapterItems = filterAdapter.dataList
                        // The diff is computed while adapterItems still holds the old fields;
                        // clearing first would compare against an empty list. Updates are
                        // dispatched only after the new items are in place.
                        val diff = androidx.recyclerview.widget.DiffUtil.calculateDiff(filterAdapter.FilterDiffUtil(adapterItems, filterFields))
                        adapterItems.clear()
                        if (!filterFields.isEmpty()) {
                            adapterItems.addAll(filterFields)
                        }
                        diff.dispatchUpdatesTo(filterAdapter)
                    }
                    manageFilterScreen.binding.appliedAdapter?.notifyDataSetChanged()
                    // rvAdapter.items must be an ArrayList at run time, or this cast throws.
                    val filterItems = manageFilterScreen.rvAdapter.items as ArrayList<ScreenerCategoryField>
                    filterItems.clear()
                    filterItems.addAll(filterFields)
                    manageFilterScreen.rvAdapter.notifyDataSetChanged()
                    // The heading adds the count, so three fields give the applied_filter text
                    // followed by " (3)".
                    manageFilterScreen.binding.setAppliedHeading(
                        manageFilterScreen.getResources()
                            .getString(R.string.applied_filter) + " (" + filterFields.size + ")"
                    )
                    val filtersListener = manageFilterScreen.filtersListener
                    if (filtersListener != null) {
                        filtersListener.onFiltersApplied(filterFields)
                    }
                    manageFilterScreen.setApplyEnabled(true)
                } else {
                    // A null or empty list clears only the rvAdapter items, disables Apply and
                    // drops the count from the heading; pendingFields and the applied adapter keep
                    // their contents and filtersListener is not called.
                    val rvAdapter = manageFilterScreen.rvAdapter
                    val plainItems = emptyList<ScreenerCategoryField>()
                    val adapterItems = rvAdapter.items as ArrayList<ScreenerCategoryField>
                    adapterItems.clear()
                    adapterItems.addAll(plainItems)
                    manageFilterScreen.rvAdapter.notifyDataSetChanged()
                    manageFilterScreen.setApplyEnabled(false)
                    manageFilterScreen.binding
                        .setAppliedHeading(manageFilterScreen.getResources().getString(R.string.applied_filter))
                }
            }

            26 -> {
                // Kind 26 repeats kind 11 for a StoryHeaderViewItem, whose binding is used without
                // null checks.
                val arg0 = arg as StoryHeaderViewItem
                ResultUtils.throwOnFailure(result)
                val callback = captured as ResultCallback19
                if (callback is SingleValueState) {
                    val data = callback.data as List<String?>?
                    if (data != null && !data.isEmpty()) {
                        val newsItem = arg0.newsItem
                        val heroTopic = newsItem?.heroTopic
                        val keyword: String?
                        if (newsItem != null && heroTopic != null && heroTopic.length != 0) {
                            keyword = arg0.newsItem!!.heroTopic!!
                        } else {
                            keyword = data[0]
                        }
                        val id = arg0.newsItem!!.id!!
                        ETApp.keywordsByNewsId[id] = data
                        val topicName = keyword as String
                        val id1 = arg0.newsItem!!.id!!
                        arg0.topic = TopicItem(keyword = topicName, id = Integer.parseInt(id1))
                        if (ETApp.followedTopics.isEmpty()) {
                            StoryHeaderViewItem.showUnfollowedState(arg0)
                        } else {
                            // As in kind 11, each non-matching entry before a match shows the
                            // unfollowed state again, and the first case-insensitive match
                            // switches to the followed state and ends the loop.
                            for (arrayList in ETApp.followedTopics) {
                                if (arrayList.keyword.equals(topicName, ignoreCase = true)) {
                                    arg0.topic!!.isFollowed = true
                                    arg0.topic!!.category = arrayList.category
                                    StoryHeaderViewItem.showFollowedState(arg0)
                                    break
                                } else {
                                    StoryHeaderViewItem.showUnfollowedState(arg0)
                                }
                            }
                        }
                        arg0.binding.setActionText(if (arg0.topic != null) arg0.topic!!.keyword else null)
                        // Same visibility rule as kind 11: flag on, and only an exact false from
                        // isMyETEnabled for a logged-in user hides the header.
                        if (!FeatureConfig.isTopicHeaderEnabled()) {
                            arg0.binding.setShowHeader(false)
                        } else {
                            val binding1 = arg0.binding
                            var showHeader = true
                            if (Utils.isUserLoggedIn()) {
                                val profileManager = UserProfileManager.instance
                                if (profileManager.getLoggedInUser() != null) {
                                    val user: CheckFeedItems.ForMobileOnlyLoggedInUser? = profileManager.getLoggedInUser()
                                    if (user != null && user.isMyETEnabled == false) {
                                        showHeader = false
                                    }
                                }
                            }
                            binding1.setShowHeader(showHeader)
                        }
                    } else {
                        arg0.binding.setShowHeader(false)
                    }
                } else {
                    arg0.newsItem!!
                    arg0.binding.setShowHeader(false)
                }
            }

            25 -> {
                ResultUtils.throwOnFailure(result)
                // Kind 25 marks the ObservedState in arg inactive; captured is not read.
                LifecycleSet.setActive(arg as ObservedState, false)
            }

        }
        // Unit is returned for every caseIndex, including kinds with no branch, so a run that gets
        // here never reports suspension.
        return Unit
    }
}
