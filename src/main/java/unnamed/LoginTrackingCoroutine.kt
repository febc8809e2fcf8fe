/*
 * Runs one of thirty small suspend bodies, picked by `id`, and each body reads its two operands
 * from `input` and `captured` after casting them to the types that `id` expects. A caller builds a
 * template instance with an `id`. `invoke` then calls `create` to make a fresh copy bound to the
 * new continuation and runs `invokeSuspend` on that copy at once, with `Unit` as the resumed
 * value. For ids 4, 5, 16, 19, 20 and 23 to 26, `create` puts the lambda argument into `input`;
 * for the other ids it copies both operands from the template. Ids 0 to 28 each return from their
 * own branch, and any other id falls through to the market home feed update at the end.
 */
package unnamed

import io.reactivex.subjects.PublishSubject

import com.et.reader.base.Exchange
import com.et.reader.recos.activity.NseBseFilter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.et.markets.traderecos.TradeRecoSdk
import com.et.networking.NetworkState
import com.et.reader.activities.ETActivity
import com.et.reader.activities.LoginActivity
import com.et.reader.activities.OBPlanPageActivity
import com.et.reader.activities.PrimeOBPlanPageActivity
import com.et.reader.activities.R
import com.et.reader.analytics.LoginFlowGa4Model
import com.et.reader.base.HomeEquityFilterActivity
import com.et.reader.base.HomeEquityFilterData
import com.et.reader.dynamicDiscount.model.pojo.DynamicBlockerData
import com.et.reader.marketMood.views.MBAdvanceDeclineFragment
import com.et.reader.marketMood.views.MBOverviewFragment
import com.et.reader.marketMood.views.MBPeriodicFragment
import com.et.reader.models.DashboardList
import com.et.reader.models.GADimensions
import com.et.reader.models.HomeMktTopBannerResponse
import com.et.reader.models.MarketHomeFeed
import com.et.reader.models.SectionFeedItems
import com.et.reader.models.datacollection.Screen
import com.et.reader.models.prime.GroupSubscriptionFeed
import com.et.reader.recos.activity.BRRecosFilterActivity
import com.et.reader.recos.model.Indices
import com.et.reader.recos.model.NseBse
import com.et.reader.recos.model.RecosFilterData
import com.et.reader.sharkPortfolio.views.IncreaseDecreaseFragment
import `in`.til.mytimes.MyTimesManager
import java.lang.reflect.InvocationTargetException
import java.util.ArrayList
import java.util.Objects
import java.util.concurrent.CancellationException
import kotlin.Pair
import org.json.JSONObject
import kotlin.coroutines.Continuation

/**
 * `id` selects both the body in `invokeSuspend` and the casts in `create`, so the two `when`
 * blocks must stay in step. `input` is mutable because `create` fills it after construction for
 * the ids that take their operand from the call argument.
 */
class LoginTrackingCoroutine(
    var input: Any?,
    val captured: Any?,
    completion: Continuation<*>?,
    val id: Int,
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Leaves `input` null; `create` uses this form only for ids whose `input` is assigned from the
     * lambda argument right after construction.
     */
    constructor(captured: Any?, completion: Continuation<*>?, id: Int) :
            this(null, captured, completion, id)

    /**
     * `p2` must be a `Continuation`, or the cast throws. Building a fresh instance through
     * `create` leaves this template untouched, so it can be invoked again. The return value is
     * whatever the chosen branch returns: `Unit` for most ids, a `Boolean` for ids 4 and 5, and
     * the task's own value for id 23.
     */
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(
            p1,
            p2 as Continuation<*>
        ) as LoginTrackingCoroutine).invokeSuspend(Result.success(Unit))
    }

    /**
     * Every branch casts `input` and `captured` to the types that `create` gave them for the same
     * `id`, so an operand of the wrong type ends in a `ClassCastException` rather than a silent
     * no-op.
     */
    override fun invokeSuspend(resumed: Result<Any?>): Any? {
        val result: Any? = ResultWrapper2.unbox(resumed)
        when (id) {
            // Turns the filter row picked in `BRRecosFilterActivity` into an `NseBseFilter` and
            // hands it back to the calling screen as the activity result.
            0 -> {
                val receiver = input as BRRecosFilterActivity
                val it = captured as List<DashboardList>?
                if (receiver.currentIndex >= receiver.indicesList.size) return Unit
                val indices: Indices = receiver.indicesList.get(receiver.currentIndex)
                // For the "all" option, the selection comes from the binding's `indicesState` at
                // its stored index. It is null when there is no state, when the index is -1, or
                // when the list is empty. Any other option wraps the group name in an `NseBse`
                // whose id is the empty string.
                val data: NseBse? = if (indices.isAllOption()) {
                    receiver.binding.indicesState?.let {
                        if (it.index == -1 || !it.list.isNotEmpty()) return@let null
                        it.list[it.index]
                    }
                } else {
                    NseBse("", indices.name)
                }
                // A missing selection only marks the result as cancelled; `finish` sits in the
                // other branch alone, so the screen stays open.
                if (data == null) {
                    receiver.setResult(Activity.RESULT_CANCELED)
                } else {
                    val filterValues = ArrayList<String?>()
                    // A filter type of "index" sends the single index id. "company" sends every
                    // non-null id from the captured dashboard list, which must then be non-null
                    // because of the `!!`. Any other type sends an empty value list.
                    if (indices.filterType == "index") {
                        filterValues.add(data.indexId)
                    } else if (indices.filterType == "company") {
                        for (item in it!!) {
                            item.id?.let { filterValues.add(it) }
                        }
                    }
                    val f1 = NseBseFilter(
                        data, receiver.exchange,
                        indices.filterType,
                        filterValues
                    )
                    // The filter travels under the extra key "filter_data". `setResult` comes
                    // before `finish` so the caller receives it.
                    receiver.setResult(Activity.RESULT_OK, Intent().putExtra("filter_data", f1))
                    receiver.finish()
                }
                return Unit


            }
            // Maps a load result onto `BRRecosFilterActivity`. An error shows the no-content
            // message and clears both lists. A success whose data is `RecosFilterData` rebuilds
            // them. A success with any other data leaves the lists as they were. Any result that
            // is neither an error nor a success shows that result's own message and clears the
            // lists.
            1 -> {
                val receiver = input as BRRecosFilterActivity
                val it = captured as UiResult
                receiver.binding.setState(it.state)
                if (it is ResultError) {
                    receiver.binding.setMessage(receiver.getString(R.string.no_content_available))
                    receiver.selectedItems = arrayListOf<Pair<String, Boolean>>()
                    receiver.indicesList = arrayListOf()
                } else if (it is ResultSuccess) {
                    val data = it.data
                    if (data is RecosFilterData) {
                        // Each present group adds a pair of its name and whether it is the all
                        // option, in the fixed order: key, sectoral, other, all, watchlist, most
                        // recent. Null groups are skipped; for example, only key indices plus a
                        // watchlist give two pairs.
                        val selectedItems = ArrayList<Pair<String?, Boolean>>()
                        data.keyIndices?.let {
                            selectedItems.add(Pair(it.name, it.isAllOption()))
                        }
                        data.sectoralIndices?.let {
                            selectedItems.add(Pair(it.name, it.isAllOption()))
                        }
                        data.otherIndices?.let {
                            selectedItems.add(Pair(it.name, it.isAllOption()))
                        }
                        data.all?.let {
                            selectedItems.add(Pair(it.name, it.isAllOption()))
                        }
                        data.watchlist?.let {
                            selectedItems.add(Pair(it.name, it.isAllOption()))
                        }
                        data.mostRecent?.let {
                            selectedItems.add(Pair(it.name, it.isAllOption()))
                        }
                        receiver.selectedItems = selectedItems
                        // Built in the same order and skipping the same null groups, so position i
                        // here matches position i in `selectedItems`. Id 0 relies on this when it
                        // reads `indicesList` at `currentIndex`.
                        val indicesList = ArrayList<Indices>()
                        data.keyIndices?.let {
                            indicesList.add(it)
                        }
                        data.sectoralIndices?.let {
                            indicesList.add(it)
                        }
                        data.otherIndices?.let {
                            indicesList.add(it)
                        }
                        data.all?.let {
                            indicesList.add(it)
                        }
                        data.watchlist?.let {
                            indicesList.add(it)
                        }
                        data.mostRecent?.let {
                            indicesList.add(it)
                        }
                        receiver.indicesList = indicesList
                    }
                } else {
                    receiver.binding.setMessage(it.message)
                    receiver.selectedItems = arrayListOf<Pair<String, Boolean>>()
                    receiver.indicesList = arrayListOf()
                }
                // Runs on every outcome, so after an error the adapter is given the empty
                // selection list.
                receiver.binding.adapter?.submitItems(receiver.exchange, receiver.selectedItems)
                return Unit
            }
            // Styles a call-to-action button from the blocker data. Black is used unless the
            // deeplink is non-empty and contains "prime/"; for example, a link ending in
            // "prime/plans" gets the other color, while a null link stays black.
            2 -> {
                val it = input as DynamicBlockerData
                val btnTextView = captured as TextView
                val color =
                    if (it.ctaDeeplink.isNullOrEmpty() || !it.ctaDeeplink.orEmpty().contains("prime/")) {
                        "#000000"
                    } else "#ED193B"
                // The button background must be a `LayerDrawable` holding a `GradientDrawable`
                // under `item_navbar_background`, or the casts throw. The stroke is 3 pixels wide
                // in the chosen color, the fill is white, and the text uses the same color as the
                // stroke.
                val bg = btnTextView.getBackground() as LayerDrawable
                val item = bg.findDrawableByLayerId(R.id.item_navbar_background) as GradientDrawable
                item.setStroke(3, Color.parseColor(color))
                item.setColor(Color.parseColor("#FFFFFF"))
                btnTextView.setBackground(bg)
                btnTextView.setTextColor(Color.parseColor(color))
                return Unit


            }
            // Emits the captured list to the `PublishSubject`. A `PublishSubject` does not replay,
            // so only observers already subscribed receive it.
            3 -> {
                val receiver = input as PublishSubject<Any>
                val it = captured as ArrayList<String>
                receiver.onNext(it)
                return Unit
            }
            // `input` here is the lambda argument that `create` stored. The result is true when
            // that argument is non-null, or otherwise when the captured holder reports that it is
            // closed.
            4 -> {
                return input != null || (captured as ResultHolder3<*>).isClosed
            }
            // Replaces the running request. `getAndSet(null)` takes the previous handle out of the
            // cache and empties the slot in one atomic step. The previous handle is passed into
            // the new `RequestCoroutine`, and the lambda argument, which must be a `LaunchScope`,
            // is the scope that launches it.
            5 -> {
                val unit = input as LaunchScope
                val handle = captured as SettingsViewModel
                val t0 = handle.requestCache.getAndSet(null) as JobHandle?
                val t1 = CoroutineLauncher.launch(
                    unit,
                    null,
                    null,
                    RequestCoroutine(t0, handle, null, 29),
                    3
                )

                // The new job is stored only into an empty slot. If another caller has put its own
                // job there first, the branch returns false and the job launched here is not
                // cached; otherwise it returns true.
                while (!handle.requestCache.compareAndSet(null, t1)) {
                    if (handle.requestCache.get() != null) {
                        return false
                    }
                }
                return true
            }
            // Passes the captured name straight to the dispatcher.
            6 -> {
                val receiver = input as CallbackDispatcher3
                val name = captured as String
                receiver.invoke(name)
                return Unit
            }
            // Locks on the receiver's holder, which must be non-null. It then opens an editor for
            // the preferences file named `prefsName`, keeps the editor in the receiver's context,
            // and removes the key of that same name. `apply` writes asynchronously, so the removal
            // may not be on disk yet when this branch returns.
            7 -> {
                val receiver = input as DependencyHolder
                val prefsName = captured as String
                synchronized(receiver.holder!!) {
                    val editor = AppContextProvider2.get()
                        .getSharedPreferences(prefsName, Context.MODE_MULTI_PROCESS).edit()
                    receiver.context = editor
                    editor?.remove(prefsName)
                    (receiver.context as SharedPreferences.Editor?)?.apply()
                }
                return Unit
            }
            // Opens `LoginActivity` flagged as a login-limit case, with the GA4 model as an extra.
            // The activity context must be a `HostActivity`, since both the launch and
            // `finishLoading` cast it to one.
            8 -> {
                val receiver = input as ETActivity
                val model = captured as LoginFlowGa4Model?
                val activityLogin = Intent(
                    receiver.getActivityContext(),
                    LoginActivity::class.java
                )
                activityLogin.putExtra(
                    "login_limit_breached",
                    true
                )
                activityLogin.putExtra(
                    "INTENT_EXTRA_LOGIN_GA4",
                    model
                )
                (receiver.getActivityContext() as HostActivity).startActivityForResult(
                    activityLogin,
                    132
                )
                (receiver.getActivityContext() as HostActivity).finishLoading()
                return Unit
            }
            // Sends the bookmark count event once. While the flag, which defaults to true, is
            // still set, it is cleared first and then the count is sent; for example, 12 bookmarks
            // send the label "12". Later runs do nothing. The bookmark list must be non-null only
            // on that first run.
            9 -> {
                val receiver = input as ETActivity
                val bookmarks = captured as ArrayList<*>?
                if (PreferenceUtils.getHomeBoolean(
                        receiver.getActivityContext(),
                        "display bookmark count",
                        true
                    )
                ) {
                    PreferenceUtils.saveHomeBoolean(
                        receiver.getActivityContext(), "display bookmark count",
                        false
                    )
                    receiver.sendGaEvent(
                        "Bookmark ",
                        "Count ",
                        String.format("%s", bookmarks!!.size)
                    )
                }
                return Unit
            }
            // Routes by the onboarding flag string, ignoring case. "1" opens `OBPlanPageActivity`
            // only when sales are enabled in the region. Otherwise "1" falls through, fails the
            // "2" check, and ends on the no-onboarding path. "2" opens the prime plan page. Any
            // other value, including null, opens home without onboarding.
            10 -> {
                val it = input as String?
                val receiver = captured as ETActivity
                if ("1".equals(it, ignoreCase = true)) {
                    if (PreferenceUtils.isSaleEnabledInRegion()) {
                        ETActivity.logOnboardingStatus("1_FireBs_Onboarding")
                        receiver.startActivityForResult(
                            Intent(receiver, OBPlanPageActivity::class.java),
                            7764
                        )
                        return Unit
                    }
                }
                if ("2".equals(it, ignoreCase = true)) {
                    ETActivity.logOnboardingStatus("1_FireBs_Onboarding")
                    receiver.startActivityForResult(
                        Intent(
                            receiver.getActivityContext(),
                            PrimeOBPlanPageActivity::class.java
                        ), 7764
                    )
                } else {
                    ETActivity.logOnboardingStatus("1_FireBs_NoOnboarding")
                    receiver.openHomeWithoutOnboarding()
                }
                return Unit
            }
            // Handles the section feed first. It then embeds the MyTimes web view, but only when a
            // WebView provider package can be found.
            11 -> {
                val receiver = input as ETActivity
                val sectionFeedItems = captured as SectionFeedItems?
                receiver.handleSectionFeed(sectionFeedItems)
                var webViewPackage: PackageInfo? = WebViewPackageHelper.getCurrentWebViewPackage()
                if (webViewPackage == null) {
                    // Fall back to asking the hidden update service for the WebView provider
                    try {
                        // The static method is called through reflection with a null receiver. Any
                        // of the listed failures leaves `webViewPackage` null, which skips the
                        // embedding below.
                        val webViewPackageName = Class.forName("android.webkit.WebViewUpdateService")
                            .getMethod("getCurrentWebViewPackageName")
                            .invoke(null) as String?
                        if (webViewPackageName != null) {
                            webViewPackage =
                                receiver.getPackageManager().getPackageInfo(webViewPackageName, 0)
                        }
                    } catch (ignored: ClassNotFoundException) {
                    } catch (ignored: IllegalAccessException) {
                    } catch (ignored: InvocationTargetException) {
                    } catch (ignored: NoSuchMethodException) {
                    } catch (ignored: PackageManager.NameNotFoundException) {
                    }
                }
                // Any throwable during embedding is swallowed, so a failed web view creation
                // leaves the screen without it.
                if (webViewPackage != null) {
                    try {
                        val frmMyTimes = receiver.findViewById<FrameLayout?>(R.id.my_times_frame)
                        val myTimesWebView =
                            MyTimesManager.getInstance().getMyTimesWebView(
                                receiver.getActivityContext(),
                                SessionHolder.instance.getMyTimesConfig(),
                                SubscriptionCallback(receiver, 10)
                            )
                        // Embeds the view only when both the frame and the web view exist. Old
                        // children are removed first, and the new view is recorded on the session.
                        if (frmMyTimes != null && myTimesWebView != null) {
                            frmMyTimes.removeAllViews()
                            frmMyTimes.addView(myTimesWebView)
                            MyTimesHolder.instance.getSession().webView = myTimesWebView
                        }
                    } catch (ignored: Throwable) {
                    }
                }
                return Unit
            }
            // Registers a `ClickEventSubjectObserver` for the captured subject with the screen
            // tracker, passing this activity.
            12 -> {
                val receiver = input as ETActivity
                val subject = captured as ClickEventSubject
                val it = AnalyticsManager.instance.getScreenTracker()
                val etActivity = receiver
                it.track(etActivity, ClickEventSubjectObserver(subject, 8))
                return Unit


            }
            // `postValue` hands the screen to the main thread asynchronously, and a null screen is
            // posted as null.
            13 -> {
                val screen = input as Screen?
                val receiver = captured as ClickEventSubject
                if (screen != null) {
                    receiver.screenData.postValue(screen)
                } else {
                    receiver.screenData.postValue(null)
                }
                return Unit
            }
            // `setValue` is a `LiveData` call that must run on the main thread. A present feed and
            // a missing feed are reported with different codes on `ApiSuccess`.
            14 -> {
                val it = input as GroupSubscriptionFeed?
                val receiver = captured as SubscriptionViewModel
                if (it != null) {
                    receiver.subscriptionState.setValue(ApiSuccess(667, it))
                } else {
                    receiver.subscriptionState.setValue(ApiSuccess(668, null))
                }
                return Unit
            }
            // Resumes the callback's suspended caller directly with one page built from the
            // captured results. A continuation may be resumed only once, so this branch must run
            // at most once per callback.
            15 -> {
                val callback = input as ResultCallback
                val results = captured as List<*>
                // Int.MIN_VALUE leaves the item counts before and after the page undefined
                callback.continuation.resumeWith(
                    Result.success(PagedResult(results, null, 1, Int.MIN_VALUE, Int.MIN_VALUE))
                )
                return Unit
            }
            // Collapses the root to height 0 before anything else, so any non-success result
            // leaves it hidden. On success the content view is shown, and the root becomes
            // wrap-content (-2) only when the list is non-empty. Null data counts as empty.
            16 -> {
                val distinctList = input as UiResult
                val receiver = captured as MasterClassAdapterState
                val it = receiver.binding.root
                it.layoutParams.height = 0
                if (distinctList is ResultSuccess) {
                    receiver.binding.contentView.visibility = View.VISIBLE
                    val data = distinctList.data as List<*>? ?: emptyList<Any?>()
                    val isEmpty = data.isEmpty()
                    receiver.binding.root.layoutParams.height = if (isEmpty) 0 else -2
                    receiver.adapter?.apply {
                        // An empty list is submitted before the new data, and both submissions
                        // happen under the adapter's lock so two callers cannot interleave the
                        // pair.
                        synchronized(this) {
                            (listDiffer as ItemListDiffer).submitList(ArrayList<Any?>())
                            (listDiffer as ItemListDiffer).submitList(data)
                        }
                    }
                }
                return Unit


            }
            // Same flow as id 1, but for `HomeEquityFilterActivity`. Here a success also shows the
            // result's message. The data is cast to `HomeEquityFilterData` unchecked, so any other
            // type throws. The lists hold the `com.et.reader.base.Indices` type.
            17 -> {
                val receiver = input as HomeEquityFilterActivity
                val it = captured as UiResult
                receiver.binding.setState(it.state)
                if (it is ResultError) {
                    receiver.binding.setMessage(receiver.getString(R.string.no_content_available))
                    receiver.selectedItems = arrayListOf<Pair<String, Boolean>>()
                    receiver.indicesList = arrayListOf()
                } else if (it is ResultSuccess) {
                    receiver.binding.setMessage(it.message)
                    val data = it.data as HomeEquityFilterData
                    val selectedItems = ArrayList<Pair<String?, Boolean>>()
                    data.keyIndices?.let {
                        selectedItems.add(Pair(it.name, it.isAllOption()))
                    }
                    data.sectoralIndices?.let {
                        selectedItems.add(Pair(it.name, it.isAllOption()))
                    }
                    data.otherIndices?.let {
                        selectedItems.add(Pair(it.name, it.isAllOption()))
                    }
                    data.all?.let {
                        selectedItems.add(Pair(it.name, it.isAllOption()))
                    }
                    data.watchlist?.let {
                        selectedItems.add(Pair(it.name, it.isAllOption()))
                    }
                    data.mostRecent?.let {
                        selectedItems.add(Pair(it.name, it.isAllOption()))
                    }
                    receiver.selectedItems = selectedItems
                    val indicesList = ArrayList<com.et.reader.base.Indices>()
                    data.keyIndices?.let {
                        indicesList.add(it)
                    }
                    data.sectoralIndices?.let {
                        indicesList.add(it)
                    }
                    data.otherIndices?.let {
                        indicesList.add(it)
                    }
                    data.all?.let {
                        indicesList.add(it)
                    }
                    data.watchlist?.let {
                        indicesList.add(it)
                    }
                    data.mostRecent?.let {
                        indicesList.add(it)
                    }
                    receiver.indicesList = indicesList
                } else {
                    receiver.binding.setMessage(it.message)
                    receiver.selectedItems = arrayListOf<Pair<String, Boolean>>()
                    receiver.indicesList = arrayListOf()
                }
                // Runs on every outcome, including an error that cleared the lists.
                receiver.binding.adapter?.submitItems(receiver.exchange, receiver.selectedItems)
                return Unit


            }
            // Passes the network state straight to the breaking news callback.
            18 -> {
                val callback = input as BreakingNewsCallback
                val it = captured as NetworkState<*>
                callback.invoke(it)
                return Unit


            }
            // Builds the top banner from the lambda argument. A non-success result, or a response
            // with neither a MarketGpt block nor an alpha trades block, collapses the root to
            // height 0. Otherwise the container is cleared and at most one header is added:
            // MarketGpt when its `tn` is "topMarketGpt", else alpha trades when its `tn` is
            // "topProTrades". If neither matches, the container stays empty and the root height is
            // left as it was.
            19 -> {
                val distinctList = input as UiResult
                val receiver = captured as HomeBannerView
                if (distinctList is ResultSuccess) {
                    val response = distinctList.data as HomeMktTopBannerResponse?
                    val marketGpt = response?.getMarketGpt()
                    val proTrade = response?.getAlphaTrades()
                    if (marketGpt == null && proTrade == null) {
                        receiver.binding.root.layoutParams.height = 0
                    } else {
                        receiver.binding.container.removeAllViews()
                        if (marketGpt?.getTn() == "topMarketGpt") {
                            // A new header view is made on each run, so the adapter setup further
                            // down always runs for it.
                            val header = MarketGptHeaderView(
                                Objects.requireNonNull(
                                    receiver.context
                                )
                            )
                            val navigationControl = receiver.navigationControl
                            val items = marketGpt!!.getItems() ?: emptyList()
                            header.binding.headerView.visibility =
                                if (!items.isEmpty()) View.VISIBLE else View.GONE
                            header.binding.contentView.visibility =
                                if (!items.isEmpty()) View.VISIBLE else View.GONE
                            // With no items, the header shrinks to 0 by 0 and its auto-scroll is
                            // reset, but it is still added to the container and the root becomes
                            // wrap-content.
                            if (items.isEmpty()) {
                                header.layoutParams = FrameLayout.LayoutParams(0, 0)
                                header.resetAutoScroll()
                            } else {
                                // Restores match-parent width and wrap-content height only when
                                // the header has no params or was zero-sized.
                                if (header.layoutParams == null ||
                                    header.layoutParams.width == 0 && header.layoutParams.height == 0
                                ) {
                                    header.layoutParams = FrameLayout.LayoutParams(-1, -2)
                                }
                                // Auto-scroll is reset before the new interval and items take
                                // effect. For example, a timer key of "5000" gives 5000 ms, while
                                // "0", "-1" or "abc" give 3000 ms.
                                header.resetAutoScroll()
                                // Non-positive or unparsable timer values fall back to 3 seconds
                                header.autoScrollInterval =
                                    marketGpt.getTimerKey()?.toLongOrNull()?.takeIf { it > 0L } ?: 3000L
                                // Sets up a horizontal list with no overscroll and exactly one
                                // scroll listener, since existing listeners are cleared first. The
                                // fling listener is nulled before the snap helper attaches,
                                // because attaching a `SnapHelper` throws when a `RecyclerView`
                                // already has an `OnFlingListener`.
                                if (header.adapter == null) {
                                    header.adapter = MarketGptAdapter(header.context, navigationControl)
                                    val recyclerView = header.binding.recyclerView
                                    recyclerView.layoutManager = LinearLayoutManager(
                                        recyclerView.context,
                                        LinearLayoutManager.HORIZONTAL,
                                        false
                                    )
                                    recyclerView.adapter = header.adapter
                                    recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
                                    recyclerView.clearOnScrollListeners()
                                    recyclerView.addOnScrollListener(HeaderScrollListener(header, 3))
                                    header.binding.recyclerView.onFlingListener = null
                                    HeaderSnapHelper(1).attachToRecyclerView(header.binding.recyclerView)
                                }
                                val adapter = header.adapter!!
                                // An empty list is submitted before the items, under the adapter's
                                // lock, so the pair cannot interleave with another submission.
                                synchronized(adapter) {
                                    adapter.listDiffer.submitList(ArrayList<Any?>())
                                    adapter.listDiffer.submitList(items)
                                }
                                // Auto-scroll restarts unpaused from position 0. The runnable is
                                // posted so that it runs after the list has been attached.
                                header.currentPosition = 0
                                header.isAutoScrollPaused = false
                                header.binding.recyclerView.post(HeaderRunnable(header, 21))
                            }
                            receiver.binding.container.addView(
                                header,
                                ViewGroup.LayoutParams(-1, -2)
                            )
                            receiver.binding.root.layoutParams.height = -2
                        } else if (proTrade?.getTn() == "topProTrades") {
                            // The alpha trades header takes the trades block and the navigation
                            // control through `bind`, then is added at match-parent width and
                            // wrap-content height.
                            val header = AlphaTradesHeaderView(
                                Objects.requireNonNull(
                                    receiver.context
                                )
                            )
                            header.bind(proTrade, receiver.navigationControl)
                            receiver.binding.container.addView(
                                header,
                                ViewGroup.LayoutParams(-1, -2)
                            )
                            receiver.binding.root.layoutParams.height = -2
                        }
                    }
                } else {
                    // Any non-success result hides the banner entirely.
                    receiver.binding.root.layoutParams.height = 0
                }
                return Unit
            }
            // Same flow as id 16, but for `AlphaTradesHeaderView`. The root is collapsed first and
            // reopened only for a non-empty success, and the adapter receives an empty list before
            // the data.
            20 -> {
                val it = input as UiResult
                val receiver = captured as AlphaTradesHeaderView
                receiver.binding.root.layoutParams.height = 0
                if (it is ResultSuccess) {
                    receiver.binding.contentView.visibility = View.VISIBLE
                    val data = it.data as List<*>? ?: emptyList<Any?>()
                    val isEmpty = data.isEmpty()
                    receiver.binding.root.layoutParams.height = if (isEmpty) 0 else -2
                    receiver.adapter?.apply {
                        synchronized(this) {
                            (listDiffer as ItemListDiffer).submitList(ArrayList<Any?>())
                            (listDiffer as ItemListDiffer).submitList(data)
                        }
                    }
                }
                return Unit


            }
            // Asks `TradeRecoSdk` for top trade recommendations from the feed URL, with the
            // captured callback as the receiver of the response.
            21 -> {
                val recoFeedUrl = input as String
                val subscriptionCallback = captured as SubscriptionCallback
                TradeRecoSdk.getTopTradeRecoData(recoFeedUrl, subscriptionCallback)
                return Unit


            }
            // Sends the shark portfolio impression once per section position. For example,
            // position 2 scrolled into view twice sends "2-Scroll" only once, because the position
            // is recorded after the first event.
            22 -> {
                val marketSectionLoader = input as MarketSectionLoader
                val it = captured as IncreaseDecreaseFragment
                val sectionName = marketSectionLoader.position
                if (!it.trackedPositions.contains(sectionName)) {
                    AnalyticsTracker2.track(
                        "AOS Shark Portfolio Impression",
                        "$sectionName-Scroll",
                        "Increase-Decrease",
                        GADimensions.getSharkPortfolioGaDimension("Increase-Decrease", ""),
                        AnalyticsTarget.GA_SELDELIX
                    )
                    it.trackedPositions.add(sectionName)
                }
                return Unit
            }
            // Runs a blocking task that the cancellation of the scope's job can interrupt. The
            // guard is registered to be notified when that job is cancelling, and `complete` runs
            // in the `finally` block whether the task returns or throws.
            23 -> {
                val context = (input as LaunchScope).context()
                val task = captured as Function0<*>
                try {
                    val guard = ThreadInterruptGuard()
                    guard.disposer =
                        CoroutineLauncher.onCancelling(CoroutineLauncher.getJob(context), guard)
                    // Enter the working state (0) unless an interruption (2 or 3) is already under way
                    while (true) {
                        // Any state other than 0, 2 or 3 goes to `illegalState`.
                        val state = ThreadInterruptGuard.stateUpdater.get(guard)
                        when (state) {
                            0 -> {
                                if (ThreadInterruptGuard.stateUpdater.compareAndSet(
                                        guard,
                                        state, 0
                                    )
                                ) break
                            }
                            2, 3 -> break
                            else -> ThreadInterruptGuard.illegalState(state)
                        }
                    }
                    try {
                        // The task's own return value becomes this branch's result.
                        return task.invoke()
                    } finally {
                        guard.complete()
                    }
                } catch (e: InterruptedException) {
                    // An interrupt during the task is rethrown as a `CancellationException`, with
                    // the `InterruptedException` kept as its cause.
                    throw CancellationException("Blocking call was interrupted due to parent cancellation").initCause(
                        e
                    )
                }
            }
            // Ids 24 to 26 apply a market-breadth filter. Each helper reads the selection from
            // `input`, which `create` fills from the lambda argument.
            24 -> {
                return applyAdvanceDeclineFilter(result)
            }
            25 -> {
                return applyOverviewFilter(result)
            }
            26 -> {
                return applyPeriodicFilter(result)
            }
            // Passes the network state straight to the mobile handler.
            27 -> {
                val handler = input as MobileHandler
                val it = captured as NetworkState<*>
                handler.invoke(it)
                return Unit


            }
            // Reads the share request and network state from the operands and reports the Twitter
            // share outcome.
            28 -> {
                return postToTwitter(result)
            }
        }
        // Any id without its own branch, which `create` gives as 29, lands here. It stores the
        // captured news items on the held `MarketHomeFeed` when one exists. It then posts an event
        // with the holder's current value, even when that value is null.
        val receiver = input as ObjectHolder
        val it = captured as ArrayList<Any?>
        val data = receiver.value as MarketHomeFeed?
        if (data != null) {
            data.setHomeNewsItem(it)
        }
        MarketFeedStore.homeFeedData.postValue(MarketFeedEvent(receiver.value as MarketHomeFeed?))
        return Unit
    }

    /**
     * Makes a fresh instance for each call with the same `id`. Ids with fixed operands copy
     * `input` and `captured` from this template and ignore `value`. The argument-driven ids copy
     * only `captured` and store `value` as `input`.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        when (id) {
            0 -> {
                return LoginTrackingCoroutine(
                    input as BRRecosFilterActivity,
                    captured as List<DashboardList>?,
                    completion,
                    0
                )
            }
            1 -> {
                return LoginTrackingCoroutine(
                    input as BRRecosFilterActivity,
                    captured as UiResult,
                    completion,
                    1
                )
            }
            2 -> {
                return LoginTrackingCoroutine(
                    input as DynamicBlockerData,
                    captured as TextView,
                    completion,
                    2
                )
            }
            3 -> {
                return LoginTrackingCoroutine(
                    input as PublishSubject<Any>,
                    captured as ArrayList<String>,
                    completion,
                    3
                )
            }
            4 -> {
                val c = LoginTrackingCoroutine(
                    captured as ResultHolder3<*>,
                    completion,
                    4
                )
                // Id 4 then tests this argument for null in `invokeSuspend`.
                c.input = value
                return c
            }
            5 -> {
                val c = LoginTrackingCoroutine(
                    captured as SettingsViewModel,
                    completion,
                    5
                )
                // The argument must be a `LaunchScope`, because id 5 launches the new request in
                // it.
                c.input = value
                return c
            }
            6 -> {
                return LoginTrackingCoroutine(
                    input as CallbackDispatcher3,
                    captured as String,
                    completion,
                    6
                )
            }
            7 -> {
                return LoginTrackingCoroutine(
                    input as DependencyHolder,
                    captured as String,
                    completion,
                    7
                )
            }
            8 -> {
                return LoginTrackingCoroutine(
                    input as ETActivity,
                    captured as LoginFlowGa4Model?,
                    completion,
                    8
                )
            }
            9 -> {
                return LoginTrackingCoroutine(
                    input as ETActivity,
                    captured as ArrayList<*>?,
                    completion,
                    9
                )
            }
            10 -> {
                return LoginTrackingCoroutine(
                    input as String?,
                    captured as ETActivity,
                    completion,
                    10
                )
            }
            11 -> {
                return LoginTrackingCoroutine(
                    input as ETActivity,
                    captured as SectionFeedItems?,
                    completion,
                    11
                )
            }
            12 -> {
                return LoginTrackingCoroutine(
                    input as ETActivity,
                    captured as ClickEventSubject,
                    completion,
                    12
                )
            }
            13 -> {
                return LoginTrackingCoroutine(
                    input as Screen?,
                    captured as ClickEventSubject,
                    completion,
                    13
                )
            }
            14 -> {
                return LoginTrackingCoroutine(
                    input as GroupSubscriptionFeed?,
                    captured as SubscriptionViewModel,
                    completion,
                    14
                )
            }
            15 -> {
                return LoginTrackingCoroutine(
                    input as ResultCallback,
                    captured as List<*>,
                    completion,
                    15
                )
            }
            16 -> {
                val c = LoginTrackingCoroutine(
                    captured as MasterClassAdapterState,
                    completion,
                    16
                )
                // The argument is the `UiResult` that id 16 renders.
                c.input = value
                return c
            }
            17 -> {
                return LoginTrackingCoroutine(
                    input as HomeEquityFilterActivity,
                    captured as UiResult,
                    completion,
                    17
                )
            }
            18 -> {
                return LoginTrackingCoroutine(
                    input as BreakingNewsCallback,
                    captured as NetworkState<*>,
                    completion,
                    18
                )
            }
            19 -> {
                val c = LoginTrackingCoroutine(
                    captured as HomeBannerView,
                    completion,
                    19
                )
                // The argument is the `UiResult` carrying the banner response for id 19.
                c.input = value
                return c
            }
            20 -> {
                val c = LoginTrackingCoroutine(
                    captured as AlphaTradesHeaderView,
                    completion,
                    20
                )
                c.input = value
                return c
            }
            21 -> {
                return LoginTrackingCoroutine(
                    input as String,
                    captured as SubscriptionCallback,
                    completion,
                    21
                )
            }
            22 -> {
                return LoginTrackingCoroutine(
                    input as MarketSectionLoader,
                    captured as IncreaseDecreaseFragment,
                    completion,
                    22
                )
            }
            23 -> {
                val f = LoginTrackingCoroutine(
                    captured as Function0<*>,
                    completion,
                    23
                )
                // The argument must be a `LaunchScope`; id 23 reads the job that can cancel the
                // task from its context.
                f.input = value
                return f
            }
            24 -> {
                val f = LoginTrackingCoroutine(
                    captured as MBAdvanceDeclineFragment,
                    completion,
                    24
                )
                // The lambda argument is the NseBseFilter, which may be null.
                f.input = value
                return f
            }
            25 -> {
                val f = LoginTrackingCoroutine(
                    captured as MBOverviewFragment,
                    completion,
                    25
                )
                f.input = value
                return f
            }
            26 -> {
                val f = LoginTrackingCoroutine(
                    captured as MBPeriodicFragment,
                    completion,
                    26
                )
                f.input = value
                return f
            }
            27 -> {
                return LoginTrackingCoroutine(
                    input as MobileHandler,
                    captured as NetworkState<*>,
                    completion,
                    27
                )
            }
            28 -> {
                return LoginTrackingCoroutine(
                    input as TwitterShareRequest,
                    captured as NetworkState<*>,
                    completion,
                    28
                )
            }
            else -> {
                // Every id outside 0 to 28 is rebuilt as 29, which runs the fall-through home feed
                // update.
                return LoginTrackingCoroutine(
                    input as ObjectHolder,
                    captured as ArrayList<Any?>,
                    completion,
                    29
                )
            }
        }
    }

    /**
     * A null selection falls back to the section's first filter whose type is "scripFilter", in
     * any case. That builds an NSE filter whose id is the first default value and whose name is
     * the default name. For example, no values and a null name give an empty id and an empty name.
     * When no such filter exists, the previous filter stays. The label then shows the filter name
     * and the data reloads.
     */
    private fun applyPeriodicFilter(result: Any?): Any? {
        val selection = input as NseBseFilter?
        val it = captured as MBPeriodicFragment
        DebugLog.log("MBPeriodicFragment :Filter Data -> ", selection?.nseBse?.name, "MktBreadth")
        if (selection == null) {
            it.sectionItem?.filterList?.firstOrNull {
                it.type.equals(
                    "scripFilter",
                    ignoreCase = true
                )
            }?.filterData?.let { filterData ->
                it.filterData = NseBseFilter(
                    NseBse(
                        filterData.dFilterValues?.takeIf { it.isNotEmpty() }?.firstOrNull()
                            ?: "",
                        filterData.dFilterName ?: ""
                    ),
                    Exchange.NSE,
                    filterData.dFilterType,
                    filterData.dFilterValues
                )
            }
        } else it.filterData = selection
        it.binding.setText(it.filterData?.nseBse?.name)
        it.reloadData()
        return Unit
    }

    /**
     * Same fallback as the periodic filter, but it refreshes through `loadOverviewData`.
     */
    private fun applyOverviewFilter(result: Any?): Any? {
        val selection = input as NseBseFilter?
        val it = captured as MBOverviewFragment
        DebugLog.log("MBOverviewFragment :Filter Data -> ", selection?.nseBse?.name, "MktBreadth")
        if (selection == null) {
            it.sectionItem?.filterList?.firstOrNull {
                it.type.equals(
                    "scripFilter",
                    ignoreCase = true
                )
            }?.filterData?.let { filterData ->
                it.filterData = NseBseFilter(
                    NseBse(
                        filterData.dFilterValues?.takeIf { it.isNotEmpty() }?.firstOrNull() ?: "",
                        filterData.dFilterName ?: ""
                    ),
                    Exchange.NSE,
                    filterData.dFilterType,
                    filterData.dFilterValues
                )
            }
        } else it.filterData = selection
        it.binding.setText(it.filterData?.nseBse?.name)
        it.loadOverviewData()
        return Unit
    }

    /**
     * Same fallback again, but the filter is stored in `filterDataInput` and refreshed through
     * `loadData`.
     */
    private fun applyAdvanceDeclineFilter(result: Any?): Any? {
        val selection = input as NseBseFilter?
        val it = captured as MBAdvanceDeclineFragment
        DebugLog.log("MBAdvanceDeclineFragment :Filter Data -> ", selection?.nseBse?.name, "MktBreadth")
        if (selection == null) {
            it.sectionItem?.filterList?.firstOrNull {
                it.type.equals(
                    "scripFilter",
                    ignoreCase = true
                )
            }?.filterData?.let { filterData ->
                it.filterDataInput = NseBseFilter(
                    NseBse(
                        filterData.dFilterValues?.takeIf { it.isNotEmpty() }?.firstOrNull() ?: "",
                        filterData.dFilterName ?: ""
                    ),
                    Exchange.NSE,
                    filterData.dFilterType,
                    filterData.dFilterValues
                )
            }
        } else it.filterDataInput = selection
        it.binding.setText(it.filterDataInput?.nseBse?.name)
        it.loadData()
        return Unit
    }

    /**
     * Reports the outcome of a Twitter share request. On a success with a non-empty body, it
     * counts a rating-widget action, logs the share, and shares the "output" text. Every failure
     * on that path shows the same error, through `showError` on a `HostActivity` or else a long
     * `Toast`. Loading is dismissed after any success or error state, and any other state does
     * nothing.
     */
    private fun postToTwitter(result: Any?): Any? {
        val request = input as TwitterShareRequest
        val state = captured as NetworkState<*>
        val type = request.types
        val context = request.context
        val utmSource = request.utmSource
        if (state is NetworkState.Success<*>) {
            val response = state.data as String?
            if (!TextUtils.isEmpty(response)) {
                try {
                    // Uses the first type entry when it is non-empty. For example, ["Home"] gives
                    // "Home", while an empty list or ["" ] gives "On Page".
                    val screenName =
                        if (type.size > 0 && !TextUtils.isEmpty(type[0])) type[0] else "On Page"
                    RatingWidgetManager.getInstance().addRatingWidgetCount(context, 2)
                    AnalyticsTracker2.track(
                        "Share",
                        screenName,
                        "Twitter",
                        null,
                        AnalyticsTarget.GA_SELDELIX
                    )
                    // A malformed body makes `JSONObject` throw, and the catch below turns that
                    // into the generic error.
                    val responseObj = JSONObject(response)
                    var message: String? = null
                    if (responseObj.has("output")) {
                        message = responseObj.getString("output")
                    } else if (responseObj.has("\"output\"")) {
                        message = responseObj.getString("\"output\"")
                    }
                    if (message != null) {
                        // The UTM source and the message are joined by a newline; for example,
                        // "src" and "hi" become "src\nhi".
                        TwitterShareHelper.shareToTwitter(context, "$utmSource\n$message")
                    } else {
                        if (context is HostActivity) {
                            (context as HostActivity).showError("Some error occurred in posting on twitter")
                        } else {
                            Toast.makeText(
                                context,
                                "Some error occurred in posting on twitter",
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                } catch (ignore: Exception) {
                    if (context is HostActivity) {
                        (context as HostActivity).showError("Some error occurred in posting on twitter")
                    } else {
                        Toast.makeText(
                            context,
                            "Some error occurred in posting on twitter",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            } else {
                if (context is HostActivity) {
                    (context as HostActivity).showError("Some error occurred in posting on twitter")
                } else {
                    Toast.makeText(
                        context,
                        "Some error occurred in posting on twitter",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
            // Runs after every success outcome, including the error paths above, so the loader
            // never stays on after a success.
            if (context is HostActivity) {
                (context as HostActivity).dismissLoading()
            }
        } else if (state is NetworkState.Error<*>) {
            if (context is HostActivity) {
                (context as HostActivity).dismissLoading()
            }
        }
        return Unit
    }
}
