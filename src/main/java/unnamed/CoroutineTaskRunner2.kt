package unnamed

import androidx.datastore.preferences.core.Preferences

import android.graphics.fonts.FontManager
import com.google.android.gms.common.api.PendingResult
import android.health.connect.datatypes.validation.ValidationUtils

import android.content.SharedPreferences
import android.util.Patterns
import com.comscore.Analytics
import com.et.fonts.MontserratMediumTextView
import com.et.markets.traderecos.TradeRecoConfig
import com.et.markets.traderecos.listeners.TradeRecoRequestListener
import com.et.markets.traderecos.models.FilterItem
import com.et.markets.traderecos.models.FilterOption
import com.et.markets.traderecos.models.FilterResponse
import com.et.markets.traderecos.models.FilterType
import com.et.markets.traderecos.models.TradeRecoUserDetail
import com.et.markets.traderecos.utils.PreferenceUtils
import com.et.markets.traderecos.views.TradeRecosLandingFragment
import com.et.networking.NetworkState
import com.et.reader.activities.R
import com.talsano.surveys.infrastructure.network.TalsanoApi
import com.talsano.surveys.infrastructure.network.VisitorData
import `in`.til.subscription.interfaces.SubscriptionPlansCallback
import java.io.File
import java.io.IOException
import java.util.UUID
import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.et.reader.base.DataResponse
import com.et.reader.market.repository.MarketRepo
import com.et.reader.models.HomeMktTopBannerResponse
import com.et.reader.views.item.CryptoBechmarksHorizontalItemView
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext
import android.text.TextUtils
import android.view.View
import com.et.reader.feed.RootFeedManager
import com.et.reader.models.BusinessObject
import com.et.reader.models.DailyBriefItemsModel
import com.et.reader.repository.DailyBriefRepository
import com.et.reader.util.Utils
import com.et.reader.views.VerticalViewPager

/**
 * Runs one of several small coroutine bodies, chosen by [taskId], on [payload].
 */
class CoroutineTaskRunner(
    @JvmField val payload: Any?,
    completion: Continuation<*>?,
    @JvmField val taskId: Int
) : BaseSuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /** Second value of the two-value tasks (see [runPaired]); null for the others. */
    @JvmField var arg: Any? = null
    private var paired = false

    /**
     * The two-value tasks: payload and arg are both captured, and taskId picks a body of
     * [runPaired] (their ids are a separate numbering from the one-value tasks below).
     */
    constructor(payload: Any?, arg: Any?, completion: Continuation<*>?, taskId: Int) : this(payload, completion, taskId) {
        this.arg = arg
        this.paired = true
    }

    /** The form with the task id first, then the owner and its url. */
    constructor(taskId: Int, completion: Continuation<*>?, payload: Any?, arg: Any?) : this(payload, arg, completion, taskId)

    /**
     * Each invocation gets a fresh runner carrying the same payload and taskId.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        CoroutineTaskRunner(payload, completion, taskId) as Continuation<Unit>

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        if (paired) (suspend { runPaired() }).startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>) else
        (create(scope, completion as Continuation<*>) as CoroutineTaskRunner).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(outcome: Result<Any?>): Any? {
        // A failed resume result is rethrown before any task body runs.
        ResultUtils.throwOnFailure(outcome)
        when (taskId) {
            // The one-value kinds 0-23 are not created by any code of the project; their bodies
            // duplicate logic that runs in the owner classes (see CoroutineTaskRunner2LibraryKinds).
        }
        // Tasks without an explicit return complete with Unit.
        return Unit
    }

    /**
     * Bodies of the two-value tasks, run in the launching coroutine: 12 crypto stats strip of a
     * HomeCryptoWidgetView (payload = holder, arg = url), 13 home benchmarks of a MarketsDataWidget
     * (payload = url, arg = callback given the DataResponse), 15 expert views list of a
     * NewsItemViewModel (payload = context, arg = view model), 20 top banner of a HomeBannerView
     * (payload = lifecycle owner, arg = view); 24 edit and 25 read of a PreferenceStore (arg =
     * transform / key) are in CoroutineTaskRunner2LibraryKinds; 0 brief items of a DailyBriefView2
     * (payload = brief url, arg = view), as the brief view's loadFeed.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun runPaired(): Any? {
        when (taskId) {
            0 -> {
                // Launched on the main scope, so the answer is applied to the views here.
                val view = arg as DailyBriefView2
                val response = DailyBriefRepository().fetchDailyBriefData(payload as String)
                if (response is DataResponse.Success<*>) {
                    val data = response.data as DailyBriefItemsModel?
                    if (data != null) {
                        view.progressBar.visibility = View.GONE
                        view.paginationProgressBar?.visibility = View.GONE
                        view.analyticsIbeat = data.ibeat
                        val pagination = data.pagination
                        val items = data.newsItems
                        if (items != null && items.size > 0) {
                            // Colombia ad pages only while those ads are on, mrec pages per free or
                            // prime user rules; kept mrec pages take the feed's ad keys, and the
                            // first 15 "Top News" items (across pages) their rank.
                            for (item in items) {
                                val template = item.template
                                if (!RootFeedManager.getInstance().isColumbiaAdEnabled && ("col".equals(template, true) || "fullpageAd".equals(template, true))) continue
                                if (!Utils.shouldAddMrecAdForFreeUser() && "mrec".equals(template, true)) continue
                                if (!Utils.shouldAddMrecAdForPrimeUser() && "mrec_prime".equals(template, true)) continue
                                if ("mrec".equals(template, true)) item.adsKey = data.adsKey
                                if ("Top News".equals(item.sectionName, true) && view.newsRankTopNews < 16) {
                                    item.pos = view.newsRankTopNews.toString()
                                    view.newsRankTopNews++
                                } else item.pos = "-1"
                                view.newsItems.add(item)
                            }
                            // The first load reads the page count (none: the archive page follows
                            // the items) and builds the pager; later pages only refresh it.
                            if (view.viewPager == null) {
                                if (pagination != null) {
                                    if (!TextUtils.isEmpty(pagination.totalPages)) view.defaultPosition = pagination.totalPages.toInt()
                                    if (!TextUtils.isEmpty(pagination.newsItemCount)) view.lastPosition = pagination.newsItemCount.toInt()
                                } else view.isLoading = true
                                val pager = view.findViewById<VerticalViewPager>(R.id.daily_brief_pager)
                                pager.offscreenPageLimit = 3
                                pager.setOnPageChangeListener(PagerChangeListener(view, 0))
                                view.adapter = DailyBriefPagerAdapter(view)
                                view.adapter.navigationControl = view.navigationControl
                                pager.adapter = view.adapter
                                view.viewPager = pager
                                view.trackItemClick(0, view.navigationControl)
                            } else view.adapter.notifyDataSetChanged()
                            if (view.isDailyBriefEnabled) view.qrNewsUiListener!!.updateBriefNewsList(view.newsItems as ArrayList<BusinessObject>)
                            view.isDataLoaded = true
                        } else view.showEmptyState(true)
                    } else view.showEmptyState(false)
                } else if (response is DataResponse.Error<*>) {
                    // Already shown items stay (showEmptyState returns while the adapter has pages).
                    view.showEmptyState(true)
                    view.progressBar.visibility = View.GONE
                }
            }

            12 -> {
                val holder = payload as com.et.reader.primehome.view.HomeCryptoWidgetView
                val url = arg as String
                try {
                    val response = holder.apiService.getCryptoCurrencies(url)
                    val list = response.cryptoSearchresult
                    // A null or empty result changes nothing.
                    if (!list.isNullOrEmpty()) {
                        withContext(Dispatchers.Main) {
                            holder.binding?.hScrollView?.setViewRecycleListener(list.size) { position, listItemView, parent ->
                                // A new item view is created on each call; the recycled view is
                                // only passed through to getPopulatedView.
                                val view = CryptoBechmarksHorizontalItemView(holder.mContext)
                                view.navigationControl = holder.navigationControl
                                view.setPosition(position)
                                view.getPopulatedView(listItemView, parent, list[position])
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Any failure in the fetch or in binding collapses the widget.
                    withContext(Dispatchers.Main) { com.et.reader.primehome.view.HomeCryptoWidgetView.collapseView(holder) }
                }
            }

            13 -> {
                // Launched on the main scope, so the callback runs on the main thread.
                val url = payload as String
                val response = MarketRepo().fetchHomeBenchmarks(url)
                (arg as Function1<Any?, Any?>).invoke(response)
            }

            15 -> {
                val context = payload as Context
                val viewModel = arg as NewsItemViewModel
                // Without access, only NoInternet is posted and no request is made.
                if (!com.et.reader.util.Utils.hasInternetAccess(context)) {
                    viewModel.eventFlow.postValue(DataResponse.NoInternet<Any?>())
                } else {
                    // Loading is posted before the fetch so the list shows progress until the
                    // response arrives.
                    viewModel.eventFlow.postValue(DataResponse.Loading<Any?>())
                    val response = viewModel.stateHolder.fetchExpertViewsList(viewModel.newsItem)
                    viewModel.eventFlow.postValue(response)
                }
            }

            20 -> {
                val owner = payload as LifecycleOwner
                val view = arg as HomeBannerView
                // Collection pauses below STARTED and resumes on return; a response still being
                // handled is dropped once a newer one arrives.
                owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    (HomeBannerView.`access$getViewModel`(view).lazyValue as Flow<Any?>).collectLatest { response ->
                        if (response is DataResponse.Success<*>) {
                            view.showData(response.data as HomeMktTopBannerResponse?)
                        } else {
                            view.hide()
                        }
                    }
                }
            }

        }
        return Unit
    }
}
