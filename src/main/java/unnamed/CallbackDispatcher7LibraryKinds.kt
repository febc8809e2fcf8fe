/*
 * CallbackDispatcher7LibraryKinds: the kinds 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 14, 16, 18, 20, 21, 22, 23, 25, 27, else of CallbackDispatcher7, which no code of the project
 * creates (only library copies or nothing in the tree). Most are copies of code that a served library
 * holds; some are the app's own callbacks whose creators are in no file (kind 4, the prime home's
 * section feed observer; the prime home screen observes its feed itself). Moved here unchanged from
 * CallbackDispatcher7; not built (build/library-kinds.txt, README).
 */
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
import kotlinx.coroutines.Job
import com.et.reader.primeTab.view.HomePrimeTabFragment
import com.et.reader.views.PrimeHomeRecyclerView
import com.et.reader.models.NewsItemListModel

// Runs one of several callbacks, chosen by kind, with target as its receiver.
class CallbackDispatcher7LibraryKinds(val target: Any?, val kind: Int) : Function1<Any?, Any?> {

    /**
     * Builds a kind-19 dispatcher whose target is the given job, so that invoking it cancels that
     * job (see the kind-19 branch). Other callers pass the target and kind directly through the
     * primary constructor.
     */
    constructor(work: Job, source: Any) : this(work as Any?, 19)

    /**
     * Casts target and p0 to the types the chosen kind expects, so a mismatched value throws
     * ClassCastException. A non-null cast of a null p0 throws as well. Branches that produce a
     * value (kinds 8, 9, 14, 20, 22, 27) return it at once; every other branch falls through to
     * the final return of Unit. For example, kind 22 yields a Boolean, while kind 3 yields Unit.
     */
    override fun invoke(p0: Any?): Any? {
        // Only kind 5's two watchlist events read this local. Kind 4 passes the same constant
        // directly to its screen-view call.
        val gaFrom = AnalyticsTarget.GA_SELDELIX
        // Each branch is independent and shares no state with the others. All state lives in the
        // target that the branch casts and mutates.
        when (kind) {
            // Kind 3 renders a nullable ApiResult into the screeners host's binding, and a null
            // result changes nothing. While loading, only the loading view is shown. Otherwise the
            // loading view is hidden and exactly one of three states is chosen, in this order: no
            // internet, then null or empty data, then data.
            3 -> {
                val screenersHost = target as ScreenersHost
                // Because the cast is nullable, a null p0 reaches the null check below instead of
                // throwing.
                val result6 = p0  as ApiResult<*>?
                if (result6 != null) {
                    val objects = result6.data
                    if (result6.isLoading) {
                        screenersHost.getBinding().loadingView.visibility =
                            View.VISIBLE
                    } else {
                        screenersHost.getBinding().loadingView.visibility =
                            View.GONE
                        // Connectivity is tested before the data, so a result that carries data
                        // but reports no internet still shows the offline message and image, and
                        // the pager is left as it was.
                        if (!result6.hasInternet) {
                            screenersHost.getBinding().setMessage(
                                screenersHost.context.getString(
                                    R.string.no_internet_connection
                                )
                            )
                            screenersHost.getBinding().emptyLayout.stateImage.setImageResource(R.drawable.ic_no_internet)
                        } else if (objects == null || (objects as Collection<*>?)!!.isEmpty()) {
                            // Reached when the data is null or an empty collection. The data is
                            // cast to Collection first, so non-null data of any other type throws
                            // here.
                            screenersHost.getBinding().setMessage(
                                screenersHost.context.getString(
                                    R.string.no_data_found
                                )
                            )
                            screenersHost.getBinding().emptyLayout.stateImage.setImageResource(R.drawable.recos_no_recommendation)
                        } else {
                            // In the data case the result's own message is shown, and the same
                            // list is stored on the host and then copied into the pager adapter.
                            screenersHost.getBinding().setMessage(result6.message)
                            screenersHost.scanItems = objects as ArrayList<ScanDataItem>
                            val pagerAdapter = screenersHost.pagerAdapter
                            val updatedList = objects as ArrayList<ScanDataItem>
                            // Clearing before addAll replaces the adapter's items rather than
                            // appending to them. For example, if the adapter held 3 items and the
                            // new list has 2, it ends with exactly those 2.
                            pagerAdapter.items.clear()
                            if (!updatedList.isEmpty()) {
                                pagerAdapter.items.addAll(updatedList)
                            }
                            // The adapter is notified only after the replacement is complete, so
                            // it never draws a half-updated list.
                            pagerAdapter.notifyDataSetChanged()

                            // Tabs are linked to the pager only after the adapter has been filled.
                            // The linker uses a kind-18 MultiTaskHandler built around the host.
                            // Each data result attaches a new linker.
                            TabPagerLinker(
                                screenersHost.getBinding().tabLayout,
                                screenersHost.getBinding().viewPager,
                                MultiTaskHandler(screenersHost, 18)
                            ).attach()
                            // The action button's click listener, a kind-20 ClickListener23 around
                            // the host, is set again on every data result, and each call replaces
                            // the one set before.
                            screenersHost.getBinding().actionButton.setOnClickListener(
                                ClickListener23(
                                    screenersHost,
                                    20
                                )
                            )
                        }
                    }
                }
            }
            // Kind 6 acts as a completion callback. A null throwable means the work succeeded and
            // is reported as onCompleted. Any throwable is wrapped in a HandledFailure whose first
            // argument is false and is reported to the same receiver through onFailed.
            6 -> {
                val forwarder = target as ErrorForwarder
                val p16 = p0 as Throwable?
                val receiver = forwarder.receiver
                if (p16 == null) {
                    receiver.onCompleted()
                } else {
                    receiver.onFailed(HandledFailure(false, p16))
                }
            }
            // Kind 7 forwards the value unchanged to the tracker, including null, because the cast
            // is nullable.
            7 -> {
                val adPlaybackTracker = target as AdPlaybackTracker
                val it = p0  as Int?
                adPlaybackTracker.onValueChanged(it)
            }
            // Kind 9 returns a list rather than Unit. Its single entry is a SharedPreferences
            // migration that uses the store's name as the preferences file name and the context
            // passed in.
            9 -> {
                val store = target as PreferenceStore
                val context = p0 as Context
                val name = store.name
                // Returns a single migration for this store's name, built from the given context:
                // the library's SharedPreferences migration of every key (its should-run and
                // migrate steps are the library's own).
                return listOf(
                    androidx.datastore.preferences.SharedPreferencesMigration(context, name)
                )
            }
            // Kind 10 registers the target as a listener on the player handle that arrives as the
            // argument. The branch does not keep the handle.
            10 -> {
                val listener = target as ClipListener
                val bridge = p0 as PlayerHandleImpl
                bridge.addListener(listener)
            }
            // Kind 11 writes the argument into the Compose int state, which triggers recomposition
            // of anything reading it. The cast is non-null, so a null argument throws.
            11 -> {
                val holder = target as androidx.compose.runtime.MutableIntState
                val it = p0 as Int
                holder.intValue = it
            }
            // Kind 14 returns whatever the holder's onProgress yields instead of Unit. A null
            // progress value is passed through as is.
            14 -> {
                val progressBarHolder = target as ProgressBarHolder
                val it = p0 as Int?
                return progressBarHolder.onProgress(it)
                }
            // Kind 18 hands the possibly null list and the sheet to a kind-6 SuspendTask, launched
            // on a scope built for Dispatchers.IO. invoke returns Unit straight away without
            // waiting for that task.
            18 -> {
                val categoryBottomSheet = target as CategoryBottomSheet
                val it = p0 as List<*>?
                CoroutineLauncher.launch(
                    AppScopeHolder.scopeOf(kotlinx.coroutines.Dispatchers.IO), null, null,
                    SuspendTask(it, categoryBottomSheet, null, 6), 3)
            }
            // Kind 23 copies the section's registration into the registry passed in. The !! throws
            // NullPointerException when the section has no registration yet.
            23 -> {
                val mx = target as NewsSection
                val spanningParent = p0 as ElementRegistry
                spanningParent.registration = mx.registration!!
            }

            // Kind 27 returns a readable label for the element at index p0: the element's name, a
            // colon and a space, then the name of that element's descriptor. For example, an
            // element named "id" whose descriptor is named "kotlin.Int" gives "id: kotlin.Int".
            27 -> {
                val elementDescriptor = target as ElementDescriptor
                return elementDescriptor.nameAt(p0  as Int) + ": " + elementDescriptor.descriptorAt(
                    p0 as Int
                ).name()
            }
            // Kind 2 launches a kind-17 ReplaceItemCoroutine with the activity and the nullable
            // result on an IO-dispatcher scope. It returns without waiting for that coroutine.
            2 -> {
                val filterActivity = target as HomeEquityFilterActivity
                val result = p0 as ApiResult<*>?
                CoroutineLauncher.launch(
                    AppScopeHolder.scopeOf(kotlinx.coroutines.Dispatchers.IO), null, null,
                    ReplaceItemCoroutine(filterActivity, result, null, 17), 3)
            }
            // Kind 4 builds the prime home screen from its feed result, and a null result is
            // ignored. On success, the page is built only when the data is non-null, its section
            // list is non-empty and the fragment has a section item. A missing section item shows
            // the error view instead.
            4 -> {
                val primeHomeFragment2 = target as HomePrimeTabFragment
                val itemApiResult = p0 as ApiResult<*>?
                if (itemApiResult != null) {
                    when (itemApiResult) {
                        is ApiSuccess -> {
                            // View state 1 is set before the data checks, so a success with null
                            // data or an empty section list still switches to state 1 while adding
                            // no views.
                            primeHomeFragment2.binding.setViewState(1)
                            if (itemApiResult.data != null) {
                                val response = itemApiResult.data as NewsItems
                                if (!response.getSectionList().isNullOrEmpty()) {
                                    if (primeHomeFragment2.sectionItem == null) {
                                        primeHomeFragment2.showErrorView()
                                    } else {
                                        // Hidden sections pass their default URL on and are dropped,
                                        // as is the gift subscription section while gifting is off
                                        val iterator = response.getSectionList().iterator()
                                        // Walking with an explicit iterator allows remove() during
                                        // the loop without a ConcurrentModificationException. When
                                        // several sections are hidden, each one overwrites du, so
                                        // the last hidden section's default URL is the one kept.
                                        while (iterator.hasNext()) {
                                            val ll = iterator.next()
                                            // Only a value equal to "1" hides a section. Any other
                                            // value, including null or an empty one, keeps the
                                            // section unless the gifting rule below drops it.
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
                                        // Analytics run only when the section item has a GA value.
                                        // That value, it, feeds the click-stream parameters, the
                                        // GA4 mandatory properties and the screen-view model
                                        // alike.
                                        primeHomeFragment2.sectionItem?.getGA()?.let {
                                            val dimensions = AppUtils.nonNullPairs(
                                                GADimensions.getPrimeL2TabGaDimension(
                                                    primeHomeFragment2.context
                                                )
                                            )

                                            // Both the section item and the navigation control are
                                            // dereferenced with !!, so a missing navigation
                                            // control throws here before any screen view is
                                            // tracked.
                                            val clickStreamProperties = com.et.reader.util.Utility.buildAnalyticsParams(
                                                primeHomeFragment2.sectionItem!!.dn,
                                                "Prime-Home Page V2",
                                                it,
                                                primeHomeFragment2.navigationControl!!.getClickStreamProperties()
                                            )
                                            // Click-stream properties are logged before the screen
                                            // view is tracked, and the same map is then passed
                                            // into the screen-view model.
                                            ClickStreamLogger.logProperties(clickStreamProperties)
                                            // Both tracker singletons are created lazily here, if
                                            // absent, so that they exist before trackScreenView
                                            // runs further down.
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
                                        // The widget holder is kept on the fragment, and its
                                        // populated view is added to the container first. Because
                                        // addView appends, the widget sits above the feed that is
                                        // added next.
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
                                        // The feed is built for the fragment's section item and is
                                        // configured by setup before refresh is called and before
                                        // its root view joins the container.
                                        val primeHomeFeed = PrimeHomeRecyclerView(
                                            primeHomeFragment2.hostContext, primeHomeFragment2.sectionItem, NewsItemListModel::class.java
                                        )
                                        primeHomeFragment2.primeHomeRecyclerView = primeHomeFeed
                                        primeHomeFeed.setup(
                                            primeHomeFragment2.navigationControl, primeHomeFragment2.sectionItem?.getGA(),
                                            primeHomeFragment2.sectionItem?.getPersonlisedSection()
                                        )
                                        Utility
                                        // The subscription flag is stored on the fragment before
                                        // the feed refreshes.
                                        primeHomeFragment2.isSubscribed = SubscriptionUISdk.isUserSubscribed(
                                            ETApplication.instance
                                        )
                                        // After refresh, the feed's root view becomes the
                                        // container child added after the widget view.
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
                            // An ApiError and an ErrorResult both end in the same error view. Any
                            // other result type falls to the empty else branch and changes
                            // nothing.
                            primeHomeFragment2.showErrorView()
                        }
                        is LoadingState -> {
                            // A loading result sets the binding's view state to View.VISIBLE's
                            // value.
                            primeHomeFragment2.binding.setViewState(View.VISIBLE)
                        }
                        is ErrorResult -> {
                            primeHomeFragment2.showErrorView()
                        }
                        else -> {}
                    }
                }
            }
            // Kind 5 applies a watchlist add or remove result to the pending view it belongs to.
            // In the result triple, third is the key in pendingWatchlistViews, second is a status
            // code and first is the signal.
            5 -> {
                val fragment = target as HomeTechSignalFragment
                val map = fragment.pendingWatchlistViews

                val p15 = p0 as ResultPair<*, *>?
                if (p15 != null) {
                    // When no view is pending for this key, the branch does nothing and leaves the
                    // map untouched.
                    val k = p15.third as Int
                    val v6 = p15.first
                    val checkbox = map[k]
                    if (checkbox != null) {
                        val buttonDrawable = checkbox.watchlistIcon
                        // The loading state is cleared for every status. Only -1, 0 and 1 go on to
                        // change the icon or show a message; any other status just clears loading,
                        // after which the entry is removed.
                        checkbox.setLoading(false)
                        when ((p15.second as Number).toInt()) {
                            -1 -> {
                                // For status -1 the icon is left as it was and a generic error
                                // snackbar is shown.
                                Utils.showMessageSnackbar(
                                    "Oops, something went wrong. Please try after sometime.",
                                    fragment.hostContext
                                )
                            }
                            // Status 0 means the company was removed from the watchlist, so the
                            // icon returns to the add image. The message is the company short
                            // name, a space, then the deleted string. The !! throws if the signal
                            // is null.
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
                                // The event label is built from these four pieces in order. When
                                // the signal view model has no section item, an empty section name
                                // is used.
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
                            // Status 1 means the company was added. It mirrors status 0 with the
                            // checked icon, the added string and the "Add to watchlist=" label.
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
                        // The entry is removed once it has been handled, so a repeated result for
                        // the same key finds no view and is ignored.
                        map.remove(k)
                    }
                }
            }
            // Kind 8 delegates to MarketStateHandler's static handler and returns that handler's
            // value.
            8 -> {
                val stateHandler = target as MarketStateHandler
                val it = p0  as NetworkState<*>
                return MarketStateHandler.onNetworkState(stateHandler, it)
            }
            // Kind 16 reacts to a login status string. The fragment's handleLoginStatus runs first
            // for every status, and only "login_error" and "login_completed" get further handling
            // here.
            16 -> {
                val f = target as MobileAuthFragment
                val it = p0 as String
                f.handleLoginStatus(it)
                when (it) {
                    "login_error" -> {
                        // The error message is shown only when the fragment's activity is a
                        // LoginActivity. For any other host the status is handled only by
                        // handleLoginStatus.
                        val activity: Any? = f.activity
                        if (f.activity is LoginActivity) {
                            (activity as LoginActivity?)!!.showMessage("Unable to login. Something went wrong.")
                        }
                    }
                    "login_completed" -> {
                        // The result intent carries the current SSO user's ticket, id, email and
                        // first name. With no current user, each safe call puts a null extra.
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
                        // The free-trial flag is always true, and the login position is always
                        // copied from the fragment.
                        intent.putExtra("is_via_free_trial_flow", true)
                        intent.putExtra("LABEL_LOGIN_POSITION", f.loginPosition)
                        // The GA category is added only when it is non-empty, so a null or empty
                        // category leaves the extra out.
                        if (!TextUtils.isEmpty(f.gaEventCategory)) {
                            intent.putExtra("GA_EVENT_CATEGORY", f.gaEventCategory)
                        }
                        // The guest-mapping flag is added only for a LoginActivity host.
                        if (f.activity is LoginActivity) {
                            intent.putExtra(
                                "GUEST_MAPPING_FLOW",
                                (f.activity as LoginActivity).isGuestFlow
                            )
                        }
                        (f.activity as? LoginActivity)?.setResult(Activity.RESULT_OK, intent)
                        // The result is set before the login state is refreshed and before
                        // finish(), so that the caller receives it. These steps are all skipped
                        // unless the host is a LoginActivity.
                        val loginActivity: Any? = f.activity
                        if (f.activity is LoginActivity) {
                            LoginActivity.refreshLoginState()
                        }
                        if (f.activity is LoginActivity) {
                            (loginActivity as LoginActivity?)!!.finish()
                        }
                    }
                }
            }
            // Kind 20 delegates to FeedConfigRepository's static handler, in the same way as kind
            // 8, and returns its value.
            20 -> {
                val feedConfigRepository = target as FeedConfigRepository
                val it = p0 as NetworkState<*>
                return FeedConfigRepository.onNetworkState(feedConfigRepository, it)
            }
            // Kind 21 shows the progress bar while loading and hides it on every other network
            // state. The host context must be a HostActivity, or the cast throws.
            21 -> {
                val fundWidget = target as FundPerformanceWidget
                val context = fundWidget.hostContext
                val it = p0 as NetworkState<*>
                when (it) {
                    is NetworkState.Loading<*> -> {
                        (context as HostActivity).showProgressBar()
                    }
                    is NetworkState.Success<*> -> {
                        (context as HostActivity).hideProgressBar()
                        // Only the first performance entry is bound. A null object or an empty
                        // list hides the progress bar and leaves the widget unchanged.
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
            // Kind 22 returns whether the item's keyword is among the selected topics' keywords,
            // so topics are matched by keyword and not by identity. For example, if the selected
            // keywords are "tech" and "auto", an item with keyword "auto" gives true.
            22 -> {
                val myETViewModel = target as MyETViewModel
                val item = p0 as TopicItem
                return (myETViewModel.selectedTopics.map {
                    it.getKeyword()
                }.contains(item.getKeyword()))
            }

            // Kind 25 renders a stock-report result into the child fragment. The refresh spinner
            // is cleared before the branch and again after it, so every path ends with it stopped.
            25 -> {
                val xVar = target as ChildFragment
                val result12 = p0 as DataResponse<*>?
                if (result12 != null) {
                    xVar.binding.swipeRefreshLayout.isRefreshing = false
                    when (result12) {
                        is DataResponse.Loading -> {
                            xVar.showLoading()
                        }
                        is DataResponse.Error -> {
                            xVar.showError()
                        }
                        is DataResponse.Success -> {
                            // A success with a list marks the parent StockReportPlusFragment as
                            // loaded, switches to view state 1 and reloads the saved filter name.
                            // A success with a null list shows the error view.
                            val list = result12.getData() as ArrayList<Any?>?

                            if (list != null) {
                                xVar.parentHolder?.let { holder ->
                                    (holder.host as StockReportPlusFragment).setDataLoaded(true)
                                }
                                xVar.binding.setViewState(1)
                                xVar.filterName = Utils.getUserSettingsPreferences(
                                    xVar.context,
                                    "sr_filter_name"
                                )
                                // The adapter receives the filter name and the tab name before its
                                // data is swapped. A missing tab gives an empty tab name.
                                xVar.adapter.filterName = xVar.filterName
                                xVar.adapter.tabName = xVar.tabData?.getTabName() ?: ""
                                // A loading placeholder is appended to the received list itself
                                // before the swap. For example, 10 items reach the adapter as 11,
                                // with the placeholder last.
                                list.add(OverviewResponseModel(isLoading = true))
                                xVar.adapter.swapData(list)
                            }else{
                                xVar.showError()
                            }

                        }
                        else -> {}
                    }
                } else {
                    // A null result is treated like an error.
                    xVar.showError()
                }
                xVar.binding.swipeRefreshLayout.isRefreshing = false
            }
            19 -> {
                // The argument is ignored; the work held as target is cancelled.
                (target as Job).cancel(null)
            }
            else -> {
                // Every kind not listed above, such as 0, 1, 12, 13 and 15, lands here and
                // forwards the page index to the print view fragment. The non-null Int cast throws
                // when p0 is null.
                val printViewFragment = target as PrintViewFragment
                val it = p0 as Int
                printViewFragment.onPageChanged(it)
            }
        }

    // Branches that returned a value never reach this line; all the others return Unit.
    return  Unit
    }

}
