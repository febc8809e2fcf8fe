package unnamed
import com.et.reader.analytics.GaModel

import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.analytics.AnalyticsScreenViewModel

import com.et.reader.myet.viewmodel.MyETViewModel
import com.et.reader.util.Utility
import com.et.reader.util.Utils
import com.et.reader.feed.RootFeedManager

import coil.request.ErrorResult

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.et.networking.NetworkState
import com.et.reader.activities.LoginActivity
import com.et.reader.activities.MembershipBenefitActivity
import com.et.reader.activities.R
import com.et.reader.application.ETApplication
import com.et.reader.base.HomeEquityFilterActivity
import com.et.reader.company.model.OverviewModel
import com.et.reader.fragments.MobileAuthFragment
import com.et.reader.fragments.market.MoversFragment
import com.et.reader.gifting.model.pojo.GiftSubscriptionData
import com.et.reader.gifting.view.fragments.GiftSubscriptionFullPageFragment
import com.et.reader.market.fragments.HomeTechSignalFragment
import com.et.reader.market.model.TechnicalSignalsObject
import com.et.reader.models.ComplimentaryWidget
import com.et.reader.models.GADimensions
import com.et.reader.models.MoverItem
import com.et.reader.models.MutualFundPerformanceObject
import com.et.reader.models.NewsItems
import com.et.reader.models.PostUserActivityModel
import com.et.reader.myet.model.response.TopicItem
import com.et.reader.stockreport.models.DataResponse
import com.et.reader.stockreport.models.response.OverviewResponseModel
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import kotlin.Function1
import kotlinx.coroutines.Job as CancelableWork
import com.et.reader.primeTab.view.HomePrimeTabFragment
import com.et.reader.views.PrimeHomeRecyclerView
import com.et.reader.models.NewsItemListModel

// Runs one of several callbacks, chosen by kind, with target as its receiver.
class CallbackDispatcher7(val target: Any?, val kind: Int) : Function1<Any?, Any?> {

    /**
     * Always uses kind 19, so invoking this dispatcher cancels the work whatever argument it is
     * given. The source is not stored.
     */
    constructor(work: CancelableWork, source: Any) : this(work as Any?, 19)

    /**
     * The expected type of p0 depends on kind, and a mismatched argument fails its cast. Kinds 8,
     * 9, 12, 14, 20, 22 and 27 return a value. Every other kind returns Unit.
     */
    override fun invoke(p0: Any?): Any? {
        val gaFrom = AnalyticsTarget.GA_SELDELIX
        when (kind) {
            0 -> {
                val fragment = target as GiftSubscriptionFullPageFragment
                val p1 = p0 as Boolean
                // A true result moves the sheet to view state 1 and passes the stored gift data to
                // the parent view model. False shows the error layout.
                if (p1) {
                    fragment.binding?.setFetchStatus(1)
                    fragment.viewModel.updateGiftSheets(
                        RootFeedManager.getInstance().getGiftSubscriptionDataModel(),
                        "FullPageGiftView",
                        null
                    )
                } else {
                    // The error is tracked before the error layout is built.
                    val payload = GaModel("GiftSubscriptionError", null, null, null, null)
                    AnalyticsTracker2.getInstance()
                    AnalyticsTracker2.dispatch(payload, gaFrom)
                    // The gift data may be null. The title and CTA text are then set to null.
                    val data: GiftSubscriptionData? = RootFeedManager.getInstance().getGiftSubscriptionDataModel()
                    fragment.binding?.setFetchStatus(2)
                    fragment.binding?.setErrorType("error")
                    fragment.binding?.errorLayout?.errorImg?.visibility = View.VISIBLE
                    fragment.binding?.errorLayout?.setToHideHeader(false)
                    fragment.binding?.errorLayout?.setToHideRetryButton(false)
                    fragment.binding?.errorLayout?.let {
                        it.setErrorHeaderMessage(data?.notEligibleForGifting?.title)
                    }
                    fragment.binding?.errorLayout?.let {
                        it.errorButtonRetry?.text =
                            data?.notEligibleForGifting?.ctaText
                    }
                    fragment.binding?.errorLayout?.let {
                        it.errorButtonRetry?.setTextColor(
                            AppContextHolder.getApplication().applicationContext.getColor(
                                R.color.color_ed1935_b0162f
                            )
                        )
                    }
                    // The click listener is attached after the error layout has been filled.
                    fragment.binding?.setRetryClickListener(BackPressHandler2(fragment, 7))
                }
            }
            1 -> {
                val any = target as PrimeBenefitWidget
                // A null widget changes nothing, and the widget keeps its previous visibility.
                val it = p0 as ComplimentaryWidget?
                if (it != null) {
                    val itemWidgetBinding1 = any.binding
                    if (itemWidgetBinding1 != null) {
                        // Only filtered benefits are kept. For example, 5 benefits with 2 filtered
                        // give a scroll view of 2 cards.
                        var list: ArrayList<Any?>? = null
                        if (it.compBenefits != null) {
                            list = ArrayList()
                            for (subscriptionData in it.compBenefits!!) {
                                if (subscriptionData.isFiltered) {
                                    list.add(subscriptionData)
                                }
                            }
                        }
                        val benefits = list!!
                        val complimentaryBenefitView =
                            ComplementaryBenefitView(any.hostContext!!, any.clickListener)
                        // With no filtered benefits the widget is hidden and no adapter is set.
                        if (benefits.size > 0) {
                            val customHScrollView = itemWidgetBinding1.scrollView
                            val primeTextView: View = itemWidgetBinding1.seeAllText
                            val primeView: View = itemWidgetBinding1.subtitleText
                            val vew: View = itemWidgetBinding1.headerContainer
                            val view: View = itemWidgetBinding1.divider
                            customHScrollView.initAdapter(
                                benefits.size,
                                object : ItemViewProvider {
                                    override fun getItemViewType(position: Int): Int = 0

                                    override fun inflateView(itemViewType: Int, convertView: View?, parent: android.view.ViewGroup?): View =
                                        complimentaryBenefitView.getView3(convertView, parent, benefits[itemViewType] as com.et.reader.models.BusinessObject)
                                }
                            )
                            val bnTopic: NewsItems? = any.newsItems
                            // The "PrimeBenefit" template takes its title and CTA from the news
                            // item. Any other template uses the widget's own hl and CTA text with
                            // other colours.
                            if (bnTopic != null && bnTopic.getTemplate() == "PrimeBenefit") {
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
                                    // 0 is View.VISIBLE and 8 is View.GONE.
                                    primeView.visibility = 0
                                    primeTextView.visibility = 8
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
                                primeView.visibility = 0
                                primeTextView.visibility = 8
                            }
                            any.setContentVisible(true)
                        } else {
                            any.setContentVisible(false)
                        }
                    }
                }
            }
            2 -> {
                // No UI work happens here. The result is handed to a coroutine launched in the IO
                // scope.
                val filterActivity = target as HomeEquityFilterActivity
                val result = p0 as ApiResult<*>?
                CoroutineLauncher.launch(
                    AppScopeHolder.scopeOf(kotlinx.coroutines.Dispatchers.IO), null, null,
                    ReplaceItemCoroutine(filterActivity, result, null, 17), 3)
            }
            4 -> {
                val primeHomeFragment2 = target as HomePrimeTabFragment
                val itemApiResult = p0 as ApiResult<*>?
                if (itemApiResult != null) {
                    when (itemApiResult) {
                        is ApiSuccess -> {
                            primeHomeFragment2.binding.setViewState(1)
                            if (itemApiResult.data != null) {
                                val response = itemApiResult.data as NewsItems
                                // An empty or missing section list leaves view state 1 with
                                // nothing added to the container.
                                if (!response.getSectionList().isNullOrEmpty()) {
                                    // Without a sectionItem nothing can be built, so the error
                                    // view is shown.
                                    if (primeHomeFragment2.sectionItem == null) {
                                        primeHomeFragment2.showErrorView()
                                    } else {
                                        // Hidden sections pass their default URL on and are dropped,
                                        // as is the gift subscription section while gifting is off
                                        val iterator = response.getSectionList().iterator()
                                        while (iterator.hasNext()) {
                                            val ll = iterator.next()
                                            // With several sections marked donotshow "1", each
                                            // overwrites du in turn, so the last hidden section's
                                            // default URL is the one kept. Removing through the
                                            // iterator keeps the loop valid while the list
                                            // shrinks.
                                            if (ll.getDonotshow() != null && ll.getDonotshow().toString()
                                                    .isNotEmpty() && ll.getDonotshow() == "1"
                                            ) {
                                                primeHomeFragment2.sectionItem!!.du =
                                                    ll.getDefaultUrl()
                                                iterator.remove()
                                            } else if ("giftSubscription" == ll.tn && !FeatureFlags.giftingEnabled) {
                                                iterator.remove()
                                            }
                                        }
                                        // Analytics are sent only when the section has a GA value,
                                        // which is passed on as the event name.
                                        primeHomeFragment2.sectionItem?.getGA()?.let {
                                            val dimensions = AppUtils.nonNullPairs(
                                                GADimensions.getPrimeL2TabGaDimension(
                                                    primeHomeFragment2.context
                                                )
                                            )

                                            val clickStreamProperties = com.et.reader.util.Utility.buildAnalyticsParams(
                                                primeHomeFragment2.sectionItem!!.dn,
                                                "Prime-Home Page V2",
                                                it,
                                                primeHomeFragment2.navigationControl!!.getClickStreamProperties()
                                            )
                                            ClickStreamLogger.logProperties(clickStreamProperties)
                                            // Both helper fields are filled lazily before
                                            // buildAnalyticData runs.
                                            if (AnalyticsTracker.instance == null) {
                                                AnalyticsTracker.instance = AnalyticsTracker(16)
                                            }
                                            if (AnalyticsTracker.shared == null) {
                                                AnalyticsTracker.shared = StringUtils2.getSharedInstance()
                                            }
                                            val analyticData = FirebaseAnalyticsManager.getInstance().getGa4ScreenViewMandatoryProperties(
                                                "Prime-Home Page V2",
                                                it
                                            )
                                            primeHomeFragment2.trackScreenView(
                                                AnalyticsScreenViewModel(
                                                    it,
                                                    dimensions,
                                                    null,
                                                    clickStreamProperties,
                                                    analyticData
                                                ), AnalyticsTarget.GA_SELDELIX
                                            )
                                        }
                                        // The widget view is added to the container before the
                                        // feed's root, so it sits above the feed.
                                        val widgetHolder = ComplimentaryWidgetHolder(
                                            primeHomeFragment2.hostContext,
                                            primeHomeFragment2.navigationControl
                                        )
                                        primeHomeFragment2.widgetHolder = widgetHolder
                                        val widgetView = widgetHolder.getPopulatedView(
                                            null,
                                            primeHomeFragment2.binding.container, response
                                        )
                                        primeHomeFragment2.binding.container.addView(
                                            widgetView
                                        )
                                        val primeHomeFeed = PrimeHomeRecyclerView(
                                            primeHomeFragment2.hostContext, primeHomeFragment2.sectionItem, NewsItemListModel::class.java
                                        )
                                        primeHomeFragment2.primeHomeRecyclerView = primeHomeFeed
                                        primeHomeFeed.setup(
                                            primeHomeFragment2.navigationControl, primeHomeFragment2.sectionItem?.getGA(),
                                            primeHomeFragment2.sectionItem?.getPersonlisedSection()
                                        )
                                        // isSubscribed is set before refresh so the feed loads
                                        // with the current subscription status.
                                        Utility
                                        primeHomeFragment2.isSubscribed = SubscriptionUISdk.isUserSubscribed(
                                            ETApplication.instance
                                        )
                                        primeHomeFragment2.primeHomeRecyclerView.refresh()
                                        primeHomeFragment2.binding.container.addView(
                                            primeHomeFragment2.primeHomeRecyclerView.rootView
                                        )
                                    }
                                    val sectionIterator = response.getSectionList().iterator()
                                    while (sectionIterator.hasNext()) {
                                        sectionIterator.next()
                                    }
                                }
                            }
                        }
                        is ApiError -> {
                            primeHomeFragment2.showErrorView()
                        }
                        is LoadingState -> {
                            primeHomeFragment2.binding.setViewState(View.VISIBLE)
                        }
                        is ErrorResult -> {
                            primeHomeFragment2.showErrorView()
                        }
                        else -> {}
                    }
                }
            }
            5 -> {
                val fragment = target as HomeTechSignalFragment
                val map = fragment.pendingWatchlistViews

                val p15 = p0 as ResultPair<*, *>?
                if (p15 != null) {
                    val k = p15.third as Int
                    val v6 = p15.first
                    // Results for keys with no pending view are ignored and leave the map
                    // untouched.
                    val checkbox = map[k]
                    if (checkbox != null) {
                        val buttonDrawable = checkbox.watchlistIcon
                        // The loading indicator is cleared before the status is read, so it also
                        // stops for -1 and for any unmatched status.
                        checkbox.setLoading(false)
                        // Status -1 shows an error toast and leaves the icon as it was. 0 means
                        // removed from the watchlist and 1 means added. Any other value only
                        // clears loading.
                        when ((p15.second as Number).toInt()) {
                            -1 -> {
                                Utils.showMessageSnackbar(
                                    "Oops, something went wrong. Please try after sometime.",
                                    fragment.hostContext
                                )
                            }
                            0 -> {
                                buttonDrawable.setImageResource(R.drawable.add_to_my_stuff)
                                val techSignalRes = v6 as TechnicalSignalsObject.TechSignalRes?
                                val msg = listOf(
                                    techSignalRes!!.companyShortName, " ", fragment.hostContext.getString(
                                        R.string.has_been_successfully_deleted_from_watchlist
                                    )
                                ).joinToString("")
                                Utils.showMessageSnackbar(msg, fragment.hostContext)
                                AnalyticsTracker2.getInstance()
                                val sectionName =
                                    fragment.getSignalViewModel().sectionItem?.getName() ?: ""
                                // With section "Signals" and company "ABC" this gives "Remove From
                                // watchlist=Signals|watchlist=ABC". A null section name becomes an
                                // empty string.
                                val dimensions = StringFormatter.concat(
                                    "Remove From watchlist=",
                                    sectionName,
                                    "|watchlist=",
                                    techSignalRes.companyShortName
                                )
                                val gaDimensions = GADimensions.getHomePageGaDimension("Home")
                                AnalyticsTracker2.trackGaEvent(
                                    "AOS MKT HP Clicks ",
                                    "Technical Signals widget",
                                    dimensions,
                                    gaDimensions,
                                    gaFrom
                                )
                            }
                            1 -> {
                                buttonDrawable.setImageResource(R.drawable.button_checked_on)
                                val techSignalRes = v6 as TechnicalSignalsObject.TechSignalRes?
                                val msg = listOf(
                                    techSignalRes!!.companyShortName, " ", fragment.hostContext.getString(
                                        R.string.has_been_successfully_added_to_watchlist
                                    )
                                ).joinToString("")
                                Utils.showMessageSnackbar(msg, fragment.hostContext)
                                AnalyticsTracker2.getInstance()
                                val sectionName =
                                    fragment.getSignalViewModel().sectionItem?.getName() ?: ""

                                val dimensions = StringFormatter.concat(
                                    "Add to watchlist=",
                                    sectionName,
                                    "|watchlist=",
                                    techSignalRes.companyShortName
                                )
                                val gaDimensions = GADimensions.getHomePageGaDimension("Home")
                                AnalyticsTracker2.trackGaEvent(
                                    "AOS MKT HP Clicks ",
                                    "Technical Signals widget", dimensions, gaDimensions, gaFrom
                                )
                            }
                        }
                        // The entry is removed only after a matched view is updated, so a repeated
                        // result for the same key finds nothing.
                        map.remove(k)
                    }
                }
            }
            8 -> {
                val stateHandler = target as MarketStateHandler
                val it = p0  as NetworkState<*>
                // The handler's result is returned to the caller.
                return MarketStateHandler.onNetworkState(stateHandler, it)
            }
            12 -> {
                val liveBlogView = target as LiveBlogView
                val it = p0 as NetworkState<*>?
                return LiveBlogView.onBlogDataLoaded(liveBlogView, "", it)
            }
            13 -> {
                val it = target as com.et.reader.activities.databinding.MarketLiveStripItemViewBinding
                val p13 = p0 as String
                // In date-format pattern terms, the input is day-month-year with a 24-hour time.
                // The output shows the weekday and a 12-hour "hh" time with no AM/PM marker,
                // followed by the zone name.
                it.setMarketRefreshDate(com.et.reader.util.DateUtil.convertDateToChangedFormat(p13, "dd-MMM-yyyy HH:mm:ss", "E, MMM d yyyy | hh:mm z"))
            }
            15 -> {
                val membershipBenefitActivity = target as MembershipBenefitActivity
                val p11 = p0 as Boolean?
                val activityMembershipBenefitBinding =
                    membershipBenefitActivity.binding
                // A null flag is passed through unchanged.
                activityMembershipBenefitBinding.setShowProgress(p11)
            }
            16 -> {
                val f = target as MobileAuthFragment
                val it = p0 as String
                // The status is always handed to the fragment first. The two cases below add extra
                // work for error and completion.
                f.handleLoginStatus(it)
                when (it) {
                    "login_error" -> {
                        val activity: Any? = f.activity
                        // The message is shown only when the host is a LoginActivity.
                        if (f.activity is LoginActivity) {
                            (activity as LoginActivity?)!!.showMessage("Unable to login. Something went wrong.")
                        }
                    }
                    "login_completed" -> {
                        // Each user extra is null when no SSO user is logged in.
                        val intent = Intent()
                        intent.putExtra(
                            "sso_ticket_id",
                            SsoSessionManager.helper.getLoginManager().getCurrentUser()?.getUserSession()?.getSessionTickedId()
                        )
                        intent.putExtra(
                            "sso_id",
                            SsoSessionManager.helper.getLoginManager().getCurrentUser()?.getSsoid()
                        )
                        intent.putExtra(
                            "email_id",
                            SsoSessionManager.helper.getLoginManager().getCurrentUser()?.getEmailId()
                        )
                        intent.putExtra(
                            "first_name_sso",
                            SsoSessionManager.helper.getLoginManager().getCurrentUser()?.getFirstName()
                        )
                        intent.putExtra("is_via_free_trial_flow", true)
                        intent.putExtra("LABEL_LOGIN_POSITION", f.loginPosition)
                        // The event category is added only when it has text.
                        if (!TextUtils.isEmpty(f.gaEventCategory)) {
                            intent.putExtra("GA_EVENT_CATEGORY", f.gaEventCategory)
                        }
                        if (f.activity is LoginActivity) {
                            intent.putExtra(
                                "GUEST_MAPPING_FLOW",
                                (f.activity as LoginActivity).isGuestFlow
                            )
                        }
                        (f.activity as? LoginActivity)?.setResult(Activity.RESULT_OK, intent)
                        val loginActivity: Any? = f.activity
                        if (f.activity is LoginActivity) {
                            // Login state is refreshed before the activity finishes.
                            LoginActivity.refreshLoginState()
                        }
                        if (f.activity is LoginActivity) {
                            (loginActivity as LoginActivity?)!!.finish()
                        }
                    }
                }
            }
            17 -> {
                val moversFragment = target as MoversFragment
                val it = p0 as NetworkState<*>
                when (it) {
                    is NetworkState.Loading<*> -> {
                        (moversFragment.hostContext as HostActivity).showProgressBar()
                    }
                    is NetworkState.Success<*> -> {
                        (moversFragment.hostContext as HostActivity).hideProgressBar()
                        moversFragment.moversLoader?.onLoadFinished()
                        val dataToBeRendered = it.data as MoverItem?
                        if (dataToBeRendered != null && dataToBeRendered.getStocks() != null) {
                            moversFragment.selectedMover = dataToBeRendered
                            moversFragment.pendingItems = dataToBeRendered.getStocks()
                            if (moversFragment.selectedMover?.getPageSummary() != null) {
                                // totalPages comes from a string. A null page count gives 0, and a
                                // non-numeric one makes Integer.parseInt throw
                                // NumberFormatException.
                                moversFragment.totalPages = moversFragment.selectedMover?.getPageSummary()
                                    ?.getTotalPages()?.let { pages -> Integer.parseInt(pages) } ?: 0
                            }
                            if (moversFragment.refreshPending) {
                                moversFragment.moversLoader?.onLoadMoreFinished()
                                if (moversFragment.moverItems != null) {
                                    val removed = StringUtils2.takeItem(1, moversFragment.moverItems!!) as ListEntry?
                                }
                            }
                            if (moversFragment.pendingItems != null && moversFragment.pendingItems!!.size > 0) {
                                // A first page builds a fresh list and adapter. A load-more keeps
                                // both and appends new rows after the existing ones.
                                if (!moversFragment.refreshPending) {
                                    moversFragment.moverItems = ArrayList()
                                    moversFragment.moverAdapter = MarketItemAdapter(
                                        moversFragment.hostContext, 0, 7
                                    )
                                    moversFragment.moverAdapter!!.layoutId = R.layout.mover_company_list_item
                                    moversFragment.moverAdapter!!.setNavigationControl(moversFragment.navigationControl)
                                    for (stock in moversFragment.pendingItems!!) {
                                        val entry = ListEntry(stock, moversFragment.moverAdapter)
                                        entry.spanSize = 1
                                        moversFragment.moverItems?.add(entry)
                                    }
                                } else {
                                    for (stock in moversFragment.pendingItems!!) {
                                        val entry = ListEntry(stock, moversFragment.moverAdapter)
                                        entry.spanSize = 1
                                        moversFragment.moverItems?.add(entry)
                                    }
                                }
                            }
                            // The first render creates the adapter and replaces the container's
                            // views with the list. Later renders reuse the adapter and only reset
                            // its items.
                            if (moversFragment.helper == null) {
                                moversFragment.helper = MultiTypeAdapter()
                                moversFragment.moversLoader?.itemClickListener = ItemClick8(moversFragment)
                                moversFragment.helper!!.setItems(moversFragment.moverItems)
                                moversFragment.moversLoader?.setAdapter(moversFragment.helper, false)
                                moversFragment.parentLayout?.visibility = View.VISIBLE
                                if (moversFragment.listContainer != null) {
                                    moversFragment.listContainer?.removeAllViews()
                                    moversFragment.listContainer?.addView(moversFragment.moversLoader?.layoutView)
                                }
                            } else {
                                moversFragment.helper!!.setItems(moversFragment.moverItems)
                                moversFragment.helper?.notifyDataChanged()
                            }
                            // The disclaimer is appended once, when the current page equals the
                            // total. For example, with totalPages 3 it is added after page 3
                            // loads, and the flag stops it repeating on later callbacks.
                            if (moversFragment.totalPages == moversFragment.pageNo && !moversFragment.isDisclaimerAdded) {
                                moversFragment.isDisclaimerAdded = true
                                val disclaimerView = DisclaimerItem(moversFragment.hostContext)
                                val disclaimerEntry = ListEntry(null, disclaimerView)
                                disclaimerEntry.spanSize = 1
                                moversFragment.moverItems?.add(disclaimerEntry)
                                if (moversFragment.helper != null) {
                                    moversFragment.helper!!.notifyItemAdded(moversFragment.moverItems!!.size)
                                }
                            }
                        }
                        if (dataToBeRendered != null && dataToBeRendered.getPageSummary() != null) {
                            val s = dataToBeRendered.getPageSummary().getLastTradedDate()
                            if (!TextUtils.isEmpty(s)) {
                                moversFragment.dateLine?.text = s
                                moversFragment.dateLine?.visibility = View.VISIBLE
                            } else {
                                moversFragment.dateLine?.visibility = View.GONE
                            }
                        }
                        // Data without stocks, or no data at all, ends in the error view with
                        // false.
                        if (dataToBeRendered != null && dataToBeRendered.getStocks() != null) {
                        } else {
                            moversFragment.showErrorState(false)
                        }
                    }
                    is NetworkState.Error<*> -> {
                        moversFragment.moversLoader?.onLoadFinished()
                        // With nothing rendered yet the full error view is shown. Otherwise the
                        // list stays on screen and only a message appears, chosen by current
                        // connectivity.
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
                        // After a failed load-more the items are set on the adapter again so it
                        // matches the list.
                        if (moversFragment.refreshPending) {
                            if (moversFragment.moverItems != null) {
                                val removed = StringUtils2.takeItem(1, moversFragment.moverItems!!) as ListEntry?
                            }
                            moversFragment.helper?.setItems(moversFragment.moverItems)
                            moversFragment.helper?.notifyDataChanged()
                        }
                    }
                    is NetworkState.NoInternet<*>, is NetworkState.NoContent<*> -> {
                        moversFragment.moversLoader?.onLoadFinished()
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
                            if (moversFragment.moverItems != null) {
                                val removed = StringUtils2.takeItem(1, moversFragment.moverItems!!) as ListEntry?
                            }
                            moversFragment.helper?.setItems(moversFragment.moverItems)
                            moversFragment.helper?.notifyDataChanged()
                        }
                    }
                    else -> {}
                }
            }
            19 -> {
                val work = target as CancelableWork
                // Kind 19 ignores p0 and cancels the work.
                work.cancel(null)
            }
            20 -> {
                val feedConfigRepository = target as FeedConfigRepository
                val it = p0 as NetworkState<*>
                return FeedConfigRepository.onNetworkState(feedConfigRepository, it)
            }
            21 -> {
                val fundWidget = target as FundPerformanceWidget
                val context = fundWidget.hostContext
                val it = p0 as NetworkState<*>
                // Progress is hidden for every state except Loading.
                when (it) {
                    is NetworkState.Loading<*> -> {
                        (context as HostActivity).showProgressBar()
                    }
                    is NetworkState.Success<*> -> {
                        (context as HostActivity).hideProgressBar()
                        // Only the first performance entry is bound. A null or empty list leaves
                        // the widget as it was.
                        val obj1 = it.data as MutualFundPerformanceObject?
                        val arr = obj1?.getArrListMutualFundPerformances()
                        if (arr != null && !arr.isEmpty()) {
                            fundWidget.performance =
                                arr[0] as MutualFundPerformanceObject.MutualFundPerformance
                            fundWidget.bindPerformance()
                        }
                    }
                    is NetworkState.Error<*> -> {
                        (context as HostActivity).hideProgressBar()
                    }
                    is NetworkState.NoInternet<*> -> {
                        (context as HostActivity).hideProgressBar()
                    }
                    is NetworkState.NoContent<*> -> {
                        (context as HostActivity).hideProgressBar()
                    }
                }
            }
            22 -> {
                val myETViewModel = target as MyETViewModel
                val item = p0 as TopicItem
                // Matches by keyword, not by object, so a different TopicItem with the same
                // keyword counts as selected.
                return (myETViewModel.selectedTopics.map {
                    it.getKeyword()
                }.contains(item.getKeyword()))
            }

            24 -> {
                val yVar = target as CompanyOverviewFragment
                val it = p0  as OverviewModel?
                yVar.bindOverview(it)
            }
            25 -> {
                val xVar = target as ChildFragment
                val result12 = p0 as DataResponse<*>?
                if (result12 != null) {
                    // The refresh indicator is cleared before the result is handled and again at
                    // the end, so every path leaves it off.
                    xVar.binding.swipeRefreshLayout.isRefreshing = false
                    when (result12) {
                        is DataResponse.Loading -> {
                            xVar.showLoading()
                        }
                        is DataResponse.Error -> {
                            xVar.showError()
                        }
                        is DataResponse.Success -> {
                            // A success carrying a null list is shown as an error.
                            val list = result12.getData() as ArrayList<Any?>?

                            if (list != null) {
                                xVar.parentHolder?.let { holder ->
                                    (holder.host as StockReportPlusFragment).setDataLoaded(true)
                                }
                                xVar.binding.setViewState(1)
                                // The filter name is read from the "sr_filter_name" preference on
                                // every successful load.
                                xVar.filterName = Utils.getUserSettingsPreferences(
                                    xVar.context,
                                    "sr_filter_name"
                                )
                                xVar.adapter.filterName = xVar.filterName
                                xVar.adapter.tabName = xVar.tabData?.getTabName() ?: ""
                                // A loading row is appended to the received list itself before it
                                // is handed over. For example, 10 rows from the response reach the
                                // adapter as 11, the last being the loading row.
                                list.add(OverviewResponseModel(isLoading = true))
                                xVar.adapter.swapData(list)
                            }else{
                                xVar.showError()
                            }

                        }
                        else -> {}
                    }
                } else {
                    // A null response is shown as an error.
                    xVar.showError()
                }
                xVar.binding.swipeRefreshLayout.isRefreshing = false
            }
            26 -> {
                val it = target as Context
                val itemApiResult = p0 as NetworkState<*>?
                if (itemApiResult is NetworkState.Success<*>) {
                    val obj1 = itemApiResult.data as PostUserActivityModel?
                    if (obj1 != null){
                        var permission = -1
                        // If the permission check throws, permission stays -1 and nothing below is
                        // tracked.
                        try {
                            permission =
                                com.et.reader.permissions.PermissionUtil.checkPermission(
                                    it,
                                    "android.permission.GET_ACCOUNTS"
                                )
                        } catch (e: java.lang.Exception) {
                        }

                        // 0 is PackageManager.PERMISSION_GRANTED. Without the permission the
                        // response is not tracked at all.
                        if (permission == 0) {
                            // Status is compared ignoring case, so "SUCCESS" also counts.
                            if ("success".equals(obj1.status, ignoreCase = true)) {
                                // The flag is set before the success event, so the success event
                                // is sent at most once per stored preference.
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
                                // The failure event is sent on every failed response until a
                                // success has set the flag.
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
                val newsView = target as SubscriberHomeSection
                var firstData: Any? = null
                if (newsView.itemList != null) {
                    val firstEntry = newsView.itemList!![0] as ListEntry?
                    if (firstEntry != null) {
                        firstData = firstEntry.callback
                    }
                }
                // Only a banner at position 0 is removed, and the adapter is told about that one
                // row.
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
            else -> {
                // Any kind not listed above is handled as a page change. p0 must be an Int.
                val printViewFragment = target as PrintViewFragment
                val it = p0 as Int
                printViewFragment.onPageChanged(it)
            }
        }

    // Branches that do not return earlier end here with Unit.
    return  Unit
    }

}
