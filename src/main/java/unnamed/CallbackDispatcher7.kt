/*
 * Adapts several unrelated screen and network callbacks to a single one-argument function. The
 * kind number picks a branch, target is cast to the object that branch drives, and p0 is cast to
 * the value that branch expects, such as a Boolean flag, a NetworkState, a string or a model.
 * Branches update view bindings, fragment fields, shared preferences and analytics events. Only
 * kind 12 returns a value of its own; every other kind, including any number with no branch,
 * returns Unit. A target or p0 of the wrong type for its kind throws ClassCastException when
 * invoked.
 */
package unnamed
import com.et.reader.analytics.GaModel


import com.et.reader.util.Utils
import com.et.reader.feed.RootFeedManager


import android.content.Context
import android.text.TextUtils
import android.view.View
import com.et.networking.NetworkState
import com.et.reader.activities.MembershipBenefitActivity
import com.et.reader.activities.R
import com.et.reader.company.model.OverviewModel
import com.et.reader.fragments.market.MoversFragment
import com.et.reader.gifting.model.pojo.GiftSubscriptionData
import com.et.reader.gifting.view.fragments.GiftSubscriptionFullPageFragment
import com.et.reader.models.ComplimentaryWidget
import com.et.reader.models.MoverItem
import com.et.reader.models.NewsItems
import com.et.reader.models.PostUserActivityModel
import kotlin.Function1
import kotlinx.coroutines.Job

// Runs one of several callbacks, chosen by kind, with target as its receiver.
class CallbackDispatcher7(val target: Any?, val kind: Int) : Function1<Any?, Any?> {

    /**
     * Fixes kind to 19, so invoking the dispatcher cancels the given Job whatever p0 is; the
     * source argument is not kept.
     */
    constructor(work: Job, source: Any) : this(work as Any?, 19)

    /**
     * Each branch casts target and p0 independently, so the caller must pair the kind with
     * matching objects; the result is Unit unless kind 12 returns earlier with onBlogDataLoaded's
     * value.
     */
    override fun invoke(p0: Any?): Any? {
        // Read once per call and passed as the last argument to the analytics calls in kinds 0 and
        // 26; the other kinds ignore it.
        val gaFrom = AnalyticsTarget.GA_SELDELIX
        when (kind) {
            0 -> {
                // Kind 0: p0 reports whether the gift subscription fetch succeeded, and a null p0
                // fails the non-null Boolean cast.
                val fragment = target as GiftSubscriptionFullPageFragment
                val p1 = p0 as Boolean
                // On success the fetch status becomes 1 and the feed manager's current gift model
                // is handed to the view model; on failure status 2 and a populated error layout
                // are shown instead.
                if (p1) {
                    fragment.binding?.setFetchStatus(1)
                    fragment.viewModel.updateGiftSheets(
                        RootFeedManager.getInstance().getGiftSubscriptionDataModel(),
                        "FullPageGiftView",
                        null
                    )
                } else {
                    // The error event is dispatched before any error view is changed, so it is
                    // logged even when the binding is null.
                    val payload = GaModel("GiftSubscriptionError", null, null, null, null)
                    // The instance is fetched before the static dispatch call, and its return
                    // value is not used.
                    AnalyticsTracker2.getInstance()
                    AnalyticsTracker2.dispatch(payload, gaFrom)
                    // May be null, in which case the header and button below receive null title
                    // and CTA text.
                    val data: GiftSubscriptionData? = RootFeedManager.getInstance().getGiftSubscriptionDataModel()
                    fragment.binding?.setFetchStatus(2)
                    fragment.binding?.setErrorType("error")
                    // The error image is made visible and neither the header nor the retry button
                    // is hidden, so all three show together.
                    fragment.binding?.errorLayout?.errorImg?.visibility = View.VISIBLE
                    fragment.binding?.errorLayout?.setToHideHeader(false)
                    fragment.binding?.errorLayout?.setToHideRetryButton(false)
                    fragment.binding?.errorLayout?.let {
                        it.setErrorHeaderMessage(data?.notEligibleForGifting?.title)
                    }
                    fragment.binding?.errorLayout?.let {
                        // through the binding, which would otherwise bind its own button text over it
                        it.setErrorButtonText(data?.notEligibleForGifting?.ctaText)
                    }
                    // The colour is resolved through the application context held by
                    // AppContextHolder rather than the fragment's own context.
                    fragment.binding?.errorLayout?.let {
                        it.errorButtonRetry?.setTextColor(
                            AppContextHolder.getApplication().applicationContext.getColor(
                                R.color.color_ed1935_b0162f
                            )
                        )
                    }
                    // Retry clicks are routed to a BackPressHandler2 built from this fragment and
                    // the number 7.
                    fragment.binding?.setRetryClickListener(BackPressHandler2(fragment, 7))
                }
            }
            1 -> {
                // Kind 1: fills the widget with complimentary benefits; a null p0 or a null
                // binding leaves the widget untouched, including its visibility.
                val any = target as PrimeBenefitWidget
                val it = p0 as ComplimentaryWidget?
                if (it != null) {
                    val itemWidgetBinding1 = any.binding
                    if (itemWidgetBinding1 != null) {
                        var list: ArrayList<Any?>? = null
                        // Only benefits whose isFiltered flag is set are kept; for example five
                        // benefits with two filtered give a two-item scroll view, and a null
                        // benefit list yields an empty list that hides the content.
                        if (it.compBenefits != null) {
                            list = ArrayList()
                            for (subscriptionData in it.compBenefits!!) {
                                if (subscriptionData.isFiltered) {
                                    list.add(subscriptionData)
                                }
                            }
                        }
                        val benefits = list ?: ArrayList()
                        // Built even when no benefits survive the filter; hostContext must be
                        // non-null or the !! throws.
                        val complimentaryBenefitView =
                            ComplementaryBenefitView(any.hostContext!!, any.clickListener)
                        if (benefits.size > 0) {
                            val customHScrollView = itemWidgetBinding1.scrollView
                            val primeTextView: View = itemWidgetBinding1.seeAllText
                            val primeView: View = itemWidgetBinding1.subtitleText
                            val vew: View = itemWidgetBinding1.headerContainer
                            val view: View = itemWidgetBinding1.divider
                            // The adapter's item count is the filtered benefit count, and each
                            // view is produced by the provider below.
                            customHScrollView.initAdapter(
                                benefits.size,
                                object : ItemViewProvider {
                                    // A single view type is reported for every position.
                                    override fun getItemViewType(position: Int): Int = 0

                                    // The first argument is used as the index into benefits, and
                                    // each element is cast to BusinessObject before being rendered
                                    // by the benefit view.
                                    override fun inflateView(itemViewType: Int, convertView: View?, parent: android.view.ViewGroup?): View =
                                        complimentaryBenefitView.getView3(convertView, parent, benefits[itemViewType] as com.et.reader.models.BusinessObject)
                                }
                            )
                            val bnTopic: NewsItems? = any.newsItems
                            // With a "PrimeBenefit" template the header text comes from the news
                            // item's section name and CTA text; in any other case it comes from
                            // the widget's hl and ctaText and uses a different pair of colours.
                            if (bnTopic != null && bnTopic.getTemplate() == "PrimeBenefit") {
                                // Read again and null-checked, so a null value at this point skips
                                // the styling and text binding.
                                val widget1: NewsItems? = any.newsItems
                                if (widget1 != null) {
                                    view.setBackgroundColor(
                                        itemWidgetBinding1.root.context.getColor(
                                            R.color.color_dedede_4f4745
                                        )
                                    )
                                    vew.setBackgroundColor(
                                        itemWidgetBinding1.root.context.getColor(
                                            R.color.color_ffffff_000000
                                        )
                                    )
                                    itemWidgetBinding1.bindSubtitle(widget1.getSectionName())
                                    itemWidgetBinding1.bindTitle(widget1.getCtaText())
                                    // Both header variants show the subtitle and hide the see-all
                                    // text.
                                    primeView.visibility = View.VISIBLE
                                    primeTextView.visibility = View.GONE
                                }
                            } else {
                                vew.setBackgroundColor(
                                    itemWidgetBinding1.root.context.getColor(
                                        R.color.color_ffe9e2_0f0f0f
                                    )
                                )
                                view.setBackgroundColor(
                                    itemWidgetBinding1.root.context.getColor(
                                        R.color.color_divider_subscriber
                                    )
                                )
                                itemWidgetBinding1.bindSubtitle(it.hl)
                                itemWidgetBinding1.bindTitle(it.ctaText)
                                primeView.visibility = View.VISIBLE
                                primeTextView.visibility = View.GONE
                            }
                            // Content is shown only when at least one filtered benefit exists;
                            // otherwise it is hidden.
                            any.setContentVisible(true)
                        } else {
                            any.setContentVisible(false)
                        }
                    }
                }
            }
            12 -> {
                // Kind 12: forwards the state with an empty string and returns whatever the blog
                // view's handler returns.
                val liveBlogView = target as LiveBlogView
                val it = p0 as NetworkState<*>?
                return LiveBlogView.onBlogDataLoaded(liveBlogView, "", it)
            }
            13 -> {
                // Kind 13: p0 must be a non-null string in the day-month-year 24-hour pattern; the
                // converted weekday and 12-hour text is bound as the refresh date.
                val it = target as com.et.reader.activities.databinding.MarketLiveStripItemViewBinding
                val p13 = p0 as String
                it.setMarketRefreshDate(com.et.reader.util.DateUtil.convertDateToChangedFormat(p13, "dd-MMM-yyyy HH:mm:ss", "E, MMM d yyyy | hh:mm z"))
            }
            15 -> {
                val membershipBenefitActivity = target as MembershipBenefitActivity
                // Kind 15: the nullable flag is passed unchanged to the progress binding.
                val p11 = p0 as Boolean?
                val activityMembershipBenefitBinding =
                    membershipBenefitActivity.binding
                activityMembershipBenefitBinding.setShowProgress(p11)
            }
            17 -> {
                // Kind 17: drives the movers list through loading, success, error and empty
                // states; other state types are ignored.
                val moversFragment = target as MoversFragment
                val it = p0 as NetworkState<*>
                when (it) {
                    is NetworkState.Loading<*> -> {
                        (moversFragment.hostContext as HostActivity).showProgressBar()
                    }
                    is NetworkState.Success<*> -> {
                        (moversFragment.hostContext as HostActivity).hideProgressBar()
                        // Refreshing stops before any data checks, so it stops even when the data
                        // turns out to be unusable.
                        moversFragment.moversLoader?.stopRefreshing()
                        val dataToBeRendered = it.data as MoverItem?
                        if (dataToBeRendered != null && dataToBeRendered.getStocks() != null) {
                            // Only data that has a stock list replaces the selected mover and the
                            // pending items.
                            moversFragment.selectedMover = dataToBeRendered
                            moversFragment.pendingItems = dataToBeRendered.getStocks()
                            if (moversFragment.selectedMover?.getPageSummary() != null) {
                                // totalPages is parsed from the page summary's string; a null
                                // count gives 0, a missing summary leaves the previous value, and
                                // non-numeric text makes parseInt throw NumberFormatException.
                                moversFragment.totalPages = moversFragment.selectedMover?.getPageSummary()
                                    ?.totalPages?.let { pages -> Integer.parseInt(pages) } ?: 0
                            }
                            // When a refresh is pending the loader's page is advanced before the
                            // new stocks are added.
                            if (moversFragment.refreshPending) {
                                moversFragment.moversLoader?.advancePage()
                            }
                            // An empty or null stock list leaves moverItems as it was.
                            if (moversFragment.pendingItems != null && moversFragment.pendingItems!!.size > 0) {
                                // Without a pending refresh the list and adapter are rebuilt from
                                // scratch; with one, new entries are appended, so a first page of
                                // 20 stocks followed by a pending page of 20 gives 40 entries.
                                if (!moversFragment.refreshPending) {
                                    moversFragment.moverItems = ArrayList()
                                    // A new adapter is created for each fresh load and shared by
                                    // every entry built in this pass.
                                    moversFragment.moverAdapter = MarketItemAdapter(
                                        moversFragment.hostContext, 0, 7
                                    )
                                    moversFragment.moverAdapter!!.layoutRes = R.layout.mover_company_list_item
                                    moversFragment.moverAdapter!!.setNavigationControl(moversFragment.navigationControl)
                                    for (stock in moversFragment.pendingItems!!) {
                                        val entry = ListEntry(stock, moversFragment.moverAdapter)
                                        // Every stock entry takes a span size of 1.
                                        entry.spanSize = 1
                                        moversFragment.moverItems?.add(entry)
                                    }
                                } else {
                                    // Appends through the safe call, so a null moverItems drops
                                    // these entries without error.
                                    for (stock in moversFragment.pendingItems!!) {
                                        val entry = ListEntry(stock, moversFragment.moverAdapter)
                                        entry.spanSize = 1
                                        moversFragment.moverItems?.add(entry)
                                    }
                                }
                            }
                            // The first successful load creates the helper, wires the loader's
                            // listener and replaces the container's views with the loader's root;
                            // later loads only reset the helper's items and refresh them.
                            if (moversFragment.helper == null) {
                                moversFragment.helper = MultiTypeAdapter()
                                moversFragment.moversLoader?.itemListener = MarketCallbacks(moversFragment)
                                moversFragment.helper!!.setItems(moversFragment.moverItems)
                                moversFragment.moversLoader?.setupAdapter(moversFragment.helper, false)
                                moversFragment.parentLayout?.visibility = View.VISIBLE
                                if (moversFragment.listContainer != null) {
                                    moversFragment.listContainer?.removeAllViews()
                                    moversFragment.listContainer?.addView(moversFragment.moversLoader?.rootView)
                                }
                            } else {
                                moversFragment.helper!!.setItems(moversFragment.moverItems)
                                moversFragment.helper?.refreshAll()
                            }
                            // The disclaimer is appended once, when the current page equals the
                            // total, for example pageNo 3 with totalPages 3; isDisclaimerAdded
                            // keeps later pages from adding it again.
                            if (moversFragment.totalPages == moversFragment.pageNo && !moversFragment.isDisclaimerAdded) {
                                moversFragment.isDisclaimerAdded = true
                                val disclaimerView = DisclaimerItem(moversFragment.hostContext)
                                val disclaimerEntry = ListEntry(null, disclaimerView)
                                disclaimerEntry.spanSize = 1
                                moversFragment.moverItems?.add(disclaimerEntry)
                                if (moversFragment.helper != null) {
                                    // Notifies the insertion at the last index, which is where the
                                    // disclaimer was just added.
                                    moversFragment.helper!!.notifyItemInsertedAt(moversFragment.moverItems!!.size - 1)
                                }
                            }
                        }
                        // The date line is shown only for a non-empty last traded date and is
                        // hidden for an empty one; with no page summary it keeps its previous
                        // state.
                        if (dataToBeRendered != null && dataToBeRendered.getPageSummary() != null) {
                            val s = dataToBeRendered.getPageSummary().lastTradedDate
                            if (!TextUtils.isEmpty(s)) {
                                moversFragment.dateLine?.text = s
                                moversFragment.dateLine?.visibility = View.VISIBLE
                            } else {
                                moversFragment.dateLine?.visibility = View.GONE
                            }
                        }
                        // Data missing entirely or lacking a stock list falls through to the
                        // non-full error state after the steps above.
                        if (dataToBeRendered != null && dataToBeRendered.getStocks() != null) {
                        } else {
                            moversFragment.showErrorState(false)
                        }
                    }
                    is NetworkState.Error<*> -> {
                        // With nothing shown yet the full error state replaces the list; otherwise
                        // the existing list stays and a message distinguishes a missing connection
                        // from other failures.
                        moversFragment.moversLoader?.stopRefreshing()
                        if (moversFragment.selectedMover == null) {
                            moversFragment.showErrorState(true)
                        } else {
                            if (!Utils.hasInternetAccess(moversFragment.hostContext)) {
                                (moversFragment.hostContext as HostActivity).showMessage(
                                    moversFragment.hostContext
                                        .getString(R.string.no_internet_connection_found)
                                )
                            } else {
                                (moversFragment.hostContext as HostActivity).showMessage(
                                    "Oops, something went wrong. Please try after sometime."
                                )
                            }
                        }
                        (moversFragment.hostContext as HostActivity).hideProgressBar()
                        // A pending refresh re-sets the current items so the list reflects what
                        // was already loaded.
                        if (moversFragment.refreshPending) {
                            moversFragment.helper?.setItems(moversFragment.moverItems)
                            moversFragment.helper?.refreshAll()
                        }
                    }
                    is NetworkState.NoInternet<*>, is NetworkState.NoContent<*> -> {
                        // No-internet and no-content states are handled exactly like errors.
                        moversFragment.moversLoader?.stopRefreshing()
                        if (moversFragment.selectedMover == null) {
                            moversFragment.showErrorState(true)
                        } else {
                            if (!Utils.hasInternetAccess(moversFragment.hostContext)) {
                                (moversFragment.hostContext as HostActivity).showMessage(
                                    moversFragment.hostContext
                                        .getString(R.string.no_internet_connection_found)
                                )
                            } else {
                                (moversFragment.hostContext as HostActivity).showMessage(
                                    "Oops, something went wrong. Please try after sometime."
                                )
                            }
                        }
                        (moversFragment.hostContext as HostActivity).hideProgressBar()
                        if (moversFragment.refreshPending) {
                            moversFragment.helper?.setItems(moversFragment.moverItems)
                            moversFragment.helper?.refreshAll()
                        }
                    }
                    else -> {}
                }
            }
            19 -> {
                val work = target as Job
                // Kind 19: cancels the wrapped job with no cause.
                work.cancel(null)
            }
            24 -> {
                // Kind 24: the overview model, possibly null, is passed straight to the fragment.
                val yVar = target as CompanyOverviewFragment
                val it = p0  as OverviewModel?
                yVar.bindOverview(it)
            }
            // Kind 26: only a Success carrying a non-null model leads to any work; every other
            // state is ignored.
            26 -> {
                val it = target as Context
                val itemApiResult = p0 as NetworkState<*>?
                if (itemApiResult is NetworkState.Success<*>) {
                    val obj1 = itemApiResult.data as PostUserActivityModel?
                    if (obj1 != null){
                        // Starts at -1 and stays there if the permission check throws, so the
                        // analytics below run only when the check returns 0.
                        var permission = -1
                        try {
                            permission =
                                com.et.reader.permissions.PermissionUtil.checkPermission(
                                    it,
                                    "android.permission.GET_ACCOUNTS"
                                )
                        } catch (e: java.lang.Exception) {
                        }

                        if (permission == 0) {
                            // The status is compared case-insensitively; a success sets the
                            // captured flag and logs once, so later successes log nothing.
                            if ("success".equals(obj1.status, ignoreCase = true)) {
                                if (!Utils.getBooleanDataFromSharedPref(
                                        it,
                                        "USER_PROFILE_CAPTURED",
                                        false
                                    )) {
                                    Utils.addBooleanToSharedPref(
                                        it,
                                        "USER_PROFILE_CAPTURED",
                                        true
                                    )
                                    AnalyticsTracker2.getInstance()
                                    AnalyticsTracker2.trackEvent(
                                        "Capture",
                                        "Email Response",
                                        "API Success",
                                        null,
                                        gaFrom
                                    )
                                }
                            } else {
                                // A failure logs an event each time it occurs while the profile is
                                // still uncaptured, and it never sets the flag.
                                if (!Utils.getBooleanDataFromSharedPref(
                                        it,
                                        "USER_PROFILE_CAPTURED",
                                        false
                                    )) {
                                    AnalyticsTracker2.trackEvent(
                                        "Capture",
                                        "Email Response",
                                        "API Fail",
                                        null,
                                        gaFrom
                                    )
                                }
                            }
                        }
                    }
                } else if (itemApiResult is NetworkState.Error<*>
                    || itemApiResult is NetworkState.Loading<*>
                    || itemApiResult is NetworkState.NoContent<*>
                    || itemApiResult is NetworkState.NoInternet<*>
                ) {
                }
            }
            28 -> {
                // Kind 28: removes a leading breaking-news item and records that the banner was
                // cancelled.
                val newsView = target as SubscriberHomeSection
                var firstData: Any? = null
                if (newsView.itemList != null) {
                    // A non-null itemList is read at index 0 without a size check, so it must not
                    // be empty here.
                    val firstEntry = newsView.itemList!![0] as ListEntry?
                    if (firstEntry != null) {
                        firstData = firstEntry.callback
                    }
                }
                // The first entry is removed and its single-item removal notified only when its
                // callback is a breaking-news view; the preference below is written either way.
                if (firstData is com.et.reader.primehome.view.PrimeBreakingNewsItemView) {
                    newsView.itemList?.removeAt(0)
                    newsView.adapter?.notifyRangeRemoved(0, 1)
                }

                // Remember that the banner was cancelled
                Utils.addBooleanToSharedPref(
                    newsView.context,
                    "PREFERENCE_BNEWS_CANCELLED_STATUS",
                    true
                )
            }
        }

    // Reached by every kind except 12, and also by any kind number with no branch.
    return  Unit
    }

}
