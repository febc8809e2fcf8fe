/*
 * Shows the home news feed with a sticky strip above the list and nudge cards at the head of the
 * feed. The sticky strip holds either a breaking-news pager or a Times Prime voucher. onStart
 * calls loadBreakingNews, which binds stickyContainer and requests breaking news.
 * onBreakingNewsResponse may fill the strip and then always calls loadPrimeBenefits. That method
 * uses preferences, cached voucher JSON and root-feed settings to pick one of three outcomes: show
 * a cached voucher, fetch a fresh one through onVoucherResponse, or hide the strip. It then calls
 * showSubscriptionNudge. Nudge cards are always inserted at index 0 of mArrListAdapterParam, and
 * pendingRefresh holds back a nudge until the adapter exists. In this class stickyContainer is
 * assigned only in loadBreakingNews, so the methods that dereference it with !! need that call
 * first.
 */
package com.et.reader.views

import com.et.reader.util.Utility


import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.et.markets.traderecos.adapter.AdapterParam
import com.annimon.stream.Stream
import com.google.android.gms.common.util.CollectionUtils
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy
import com.et.networking.NetworkState
import com.et.reader.application.ETApplication
import com.et.reader.dynamicDiscount.model.manager.DynamicDiscountManager
import com.et.reader.dynamicDiscount.model.pojo.DynamicBlockerData
import com.et.reader.feed.RootFeedManager
import com.et.reader.fragments.TabbedFragment
import com.et.reader.helper.SubscriptionHelper
import com.et.reader.models.BreakingNewsModel
import com.et.reader.models.BusinessObject
import com.et.reader.models.NewsItem
import com.et.reader.models.PrimeHomeListingDivider
import com.et.reader.models.SectionItem
import com.et.reader.models.SubscriptionVouchersBenefitsDetail
import com.et.reader.models.SubscriptionVouchersBenefitsDetailItem
import com.et.reader.repository.HomeRepository
import com.et.reader.subscription.model.common.SharedPrefsUtil
import com.et.reader.subscription.model.manager.SubscriptionTrialManager
import com.et.reader.util.RemoteConfigHelper
import com.et.reader.util.Utils
import com.et.reader.views.item.BreakingNewsItemView
import com.et.reader.views.item.GenericNudgeView
import com.et.reader.views.item.PrimeGuestNudgeView
import com.et.reader.manager.GuestPurchaseManager
import com.et.reader.views.item.TimesPrimeVoucherItemView
import com.google.gson.GsonBuilder

import `in`.til.ui.subscription.model.common.SubscriptionUISdk

import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.concurrent.TimeUnit

class HomeListView(context: Context, item: SectionItem, c: Class<*>) : MultiListWrapperView(context, item, c) {

    /**
     * Close taps on the breaking-news and Times Prime voucher cards report here.
     */
    interface OnBNewsCancel {
        fun onCancelClick()
    }

    /**
     * At most one child is used, at index 0: the breaking-news pager or the voucher view. Both
     * display paths call removeAllViews before adding, so the two never stack.
     */
    @JvmField
    var stickyContainer: FrameLayout? = null
    /**
     * Set when showSubscriptionNudge runs before mMultiItemRowAdapter exists; onAdapterInitialized
     * clears it and retries the insertion.
     */
    var pendingRefresh: Boolean = false
    /**
     * Created lazily and shared by the breaking-news request and the Times Prime voucher request.
     */
    var breakingNewsLoader: HomeRepository? = null

    override fun listenBookmarkChanges(): Boolean {
        return false
    }

    /**
     * Appends the remote-config experiment value with '&', so mUrl is expected to already carry a
     * query string. Example: experiment "3" gives mUrl + "&experiment=3", while an empty value or
     * "0" leaves mUrl as is.
     */
    private val freeUserHomeFeedUrl: String
        private get() {
            val experiment = RemoteConfigHelper.getStringValue("homepage_experiment")
            return if (TextUtils.isEmpty(experiment) || experiment.equals("0", ignoreCase = true)) {
                mUrl
            } else {
                "$mUrl&experiment=$experiment"
            }
        }

    /**
     * Subscribed users get the passed url plus "&paiduser=true". For everyone else the argument is
     * ignored and the URL is built from mUrl.
     */
    override fun getUrl(url: String?): String {
        SubscriptionUISdk
        return if (SubscriptionUISdk.isUserSubscribed(ETApplication.instance)) {
            url + "&paiduser=true"
        } else {
            freeUserHomeFeedUrl
        }
    }

    /**
     * Refresh top container
     */
    fun refreshStickyTopView() {
        val feedItems = mArrListAdapterParam
        // An empty or null feed does nothing, since there is no first card to compare against.
        if (feedItems != null && !feedItems.isEmpty()) {
            val breakingNewsView = stickyContainer!!.getChildAt(0)
            val containerVisible = stickyContainer!!.visibility == View.VISIBLE
            // A child of null is not a BreakingNewsItemView, so an empty strip also lets the prime
            // card in. The check on the first card keeps the prime card from being inserted twice.
            if (!containerVisible || breakingNewsView !is BreakingNewsItemView) {
                val isPrimeItemAdded = feedItems[0].viewClassName is PrimeGuestNudgeView
                if (!isPrimeItemAdded) {
                    insertPrimeBenefitsItem()
                }
            }
        }
    }

    /**
     * insert prime benefit card in home feed
     */
    fun insertPrimeBenefitsItem() {
        // When guest purchase is disabled, nothing is inserted.
        val hidePrimeCard = !GuestPurchaseManager.isGuestPurchaseEnabled()
        if (!hidePrimeCard) {
            val primeBenefitsCard = PrimeGuestNudgeView(mContext)
            val card = AdapterParam(null, primeBenefitsCard)
            card.numOfColumn = 1
            // Inserting before the adapter exists still puts the card in the list, which the
            // adapter will read later; only the notify and scroll-to-top are skipped.
            mArrListAdapterParam.add(0, card)
            if (mMultiItemRowAdapter != null) {
                mMultiItemRowAdapter!!.notifyItemHasInserted(0)
                mMultiItemListView.recyclerView.scrollToPosition(0)
            }
        }
    }

    /**
     * Shows the Times Prime voucher for eligible subscribers, then the subscription nudge
     */
    fun loadPrimeBenefits() {
        // Guests who should see the login nudge take only the prime-card path. The voucher logic
        // and the subscription nudge are skipped for them.
        if (GuestPurchaseManager.shouldShowLoginNudgeForGuestPurchase()) {
            refreshStickyTopView()
            return
        }
        refreshParentTab()
        SubscriptionUISdk
        if (SubscriptionUISdk.isUserSubscribed(ETApplication.instance)) {
            val currentTime = System.currentTimeMillis()
            // Defaults to 0 when the voucher was never closed, so the day difference is huge and
            // the interval check passes.
            val startTime = Utils.getlongPreferences(
                mContext,
                "PREFERENCE_TIMES_PRIME_BENEFITS_CLOSE_TIME",
                0
            )
            val diffInMillis = currentTime - startTime
            // Integer division gives whole days. Example: closed 3 days ago gives 259,200,000 ms /
            // 86,400,000 = 3.
            val diffInDays = (diffInMillis / (1000 * 60 * 60 * 24)).toInt()
            val timesPrimeVoucher =
                RootFeedManager.getInstance().rootFeedItems
            // showDays comes from the root feed and defaults to 2. With the default, a close 3
            // days ago passes (3 > 2) but a close 2 days ago does not.
            val interval = if (timesPrimeVoucher != null && timesPrimeVoucher.prime != null && timesPrimeVoucher.prime.vouchers != null && timesPrimeVoucher.prime.vouchers.timesPrimeVoucher != null && !TextUtils.isEmpty(
                    timesPrimeVoucher.prime.vouchers.timesPrimeVoucher.showDays
                )
            ) timesPrimeVoucher.prime.vouchers.timesPrimeVoucher.showDays.toInt() else 2
            // Also requires a known current plan whose period unit is not MONTH, compared
            // case-insensitively. Failing any of these hides the strip.
            if (diffInDays > interval && AnalyticsTracker.getInstance().currentETPrimeSubscriptionPlan != null && !"MONTH".equals(
                    AnalyticsTracker.getInstance().currentETPrimeSubscriptionPlan.planPeriodUnit,
                    ignoreCase = true
                )
            ) {
                val voucherCodeTimesPrime =
                    SharedPrefsUtil.getStringPreferences(mContext, "TIMES_PRIME_VOUCHER_CODE")
                val jsonMapper = GsonBuilder().create()
                // This is the JSON that onVoucherResponse stored. An empty preference gives no
                // model, which forces a fetch below.
                val model =
                    if (!TextUtils.isEmpty(voucherCodeTimesPrime)) jsonMapper.fromJson(
                        voucherCodeTimesPrime,
                        SubscriptionVouchersBenefitsDetailItem::class.java
                    ) as SubscriptionVouchersBenefitsDetailItem? else null
                val currentTimeMilliSec = Date().time
                val cachingTime = currentTimeMilliSec - Utils.getlongPreferences(
                    mContext,
                    "PREFERENCE_TIMES_PRIME_BENEFITS_API_CACHING_TIME",
                    0
                )
                val timesPrimeVoucherApiCachingHoursCall =
                    RootFeedManager.getInstance().rootFeedItems
                // The cache window is apiCachingHours from the root feed, defaulting to 24. When
                // the stored time is older, the timestamp is renewed and the code falls through to
                // a fetch. A fresh window with a cached model reuses it. A fresh window without a
                // model also fetches.
                if (cachingTime > TimeUnit.HOURS.toMillis(
                        if (timesPrimeVoucherApiCachingHoursCall != null && timesPrimeVoucherApiCachingHoursCall.prime != null && timesPrimeVoucherApiCachingHoursCall.prime.vouchers != null && timesPrimeVoucherApiCachingHoursCall.prime.vouchers.timesPrimeVoucher != null && !TextUtils.isEmpty(
                                timesPrimeVoucherApiCachingHoursCall.prime.vouchers.timesPrimeVoucher.apiCachingHours
                            )
                        ) timesPrimeVoucherApiCachingHoursCall.prime.vouchers.timesPrimeVoucher.apiCachingHours.toInt()
                            .toLong() else 24.toLong()
                    )
                ) {
                    Utils.writeLongToPreferences(
                        mContext,
                        "PREFERENCE_TIMES_PRIME_BENEFITS_API_CACHING_TIME",
                        currentTimeMilliSec
                    )
                } else if (model != null) {
                    val redeemed = model.redeemed
                    val voucherCode = model.voucherCode
                    // Both branches run the nudge and return early, so the showSubscriptionNudge
                    // at the end runs only on the other paths.
                    if (!redeemed) {
                        showTimesPrimeVoucher(voucherCode)
                        showSubscriptionNudge()
                        return
                    } else {
                        stickyContainer!!.visibility = View.GONE
                        showSubscriptionNudge()
                        return
                    }
                }
                val url =
                    SubscriptionHelper.getSubscriptionBenefitsVouchersAPI("TIMES_PRIME")
                if (breakingNewsLoader == null) breakingNewsLoader = HomeRepository()
                // The response arrives later on another thread. The showSubscriptionNudge call
                // below therefore runs before the voucher is shown.
                breakingNewsLoader!!.getTimesPrimeVoucherForPrimeUser(url) { onVoucherResponse(it) }
            } else {
                stickyContainer!!.visibility = View.GONE
            }
        } else {
            stickyContainer!!.visibility = View.GONE
        }

        showSubscriptionNudge()
    }

    fun refreshParentTab() {
        // Resets the current tab only when hosted in a BaseActivity whose current fragment is a
        // TabbedFragment; otherwise this does nothing.
        if (mContext !is BaseActivity) return
        val baseActivity = mContext as BaseActivity
        if (baseActivity.currentFragment is TabbedFragment) {
            (baseActivity.currentFragment as TabbedFragment).resetCurrentTab()
        }
    }

    fun showTimesPrimeVoucher(voucherMsg: String?) {
        var voucherMsg = voucherMsg
        // A null code is shown as an empty string rather than skipping the card.
        if (voucherMsg == null) {
            voucherMsg = ""
        }
        stickyContainer!!.visibility = View.VISIBLE
        // Replaces whatever the strip held, including a breaking-news pager.
        stickyContainer!!.removeAllViews()
        val voucher = TimesPrimeVoucherItemView(mContext, voucherMsg)
        voucher.cancelListener = object : OnBNewsCancel {
            override fun onCancelClick() {
                onVoucherClosed()
            }
        }
        val view = voucher.getPopulatedView(null, stickyContainer, BusinessObject())
        stickyContainer!!.addView(view)
        AnalyticsTracker.getInstance()
        AnalyticsTracker.getInstance().trackEvent("Times Prime Redirection", "Impression", "times prime redirection",
            null,
            AnalyticsStrategy.GA_SELDELIX)
        val feedItems = mArrListAdapterParam
        // When the first feed card is a GenericNudgeView, it is given handleParentView(false) once
        // the voucher appears.
        if (feedItems != null && feedItems.size > 0 && feedItems[0].viewClassName is GenericNudgeView) {
            val nudgeView = feedItems[0].viewClassName as GenericNudgeView
            nudgeView.handleParentView(false)
        }
    }

    /**
     * Finishes a nudge insertion that showSubscriptionNudge deferred while the adapter was null.
     */
    override fun onAdapterInitialized() {
        if (pendingRefresh) {
            pendingRefresh = false
            showSubscriptionNudge()
        }
    }

    override fun onPullToRefresh(force: Boolean) {
        super.onPullToRefresh(force)
        if (mContext is BaseActivity) {
            val baseActivity = mContext as BaseActivity
            if (baseActivity.currentFragment is TabbedFragment) {
                // Inside a TabbedFragment, a pull-to-refresh clears the adapter's item view
                // identifiers and sends a "topnews" page view tagged "pull_to_refresh".
                mMultiItemRowAdapter?.let { it.clearItemViewIdentifier() }
                val buzzingParams = HashMap<String, String>()
                (baseActivity.currentFragment as TabbedFragment).sendPageViewEvent("topnews", buzzingParams, AnalyticsStrategy.SELDELIX, "pull_to_refresh")
            }
        }
        if (ll_OfflineView == null) {
            ll_OfflineView = findViewById<LinearLayout>(R.id.snackbar_offline)
        }
        // The offline banner is looked up lazily and follows current connectivity after every
        // refresh.
        ll_OfflineView.visibility = if (Utils.hasInternetAccess(mContext)) View.GONE else View.VISIBLE
    }

    override fun onRestoreStateRecyclerView() {
        super.onRestoreStateRecyclerView()
        // Only a breaking-news pager has an auto-scroll runnable to resume; a voucher view or an
        // empty strip is left alone.
        val childView = stickyContainer!!.getChildAt(0)
        if (childView != null) {
            val breakingNewsView = stickyContainer!!.getChildAt(0)
            if (breakingNewsView is BreakingNewsItemView) {
                breakingNewsView.resumeRunnable()
            }
        }
    }

    override fun onSaveStateRecyclerView() {
        super.onSaveStateRecyclerView()
        val childView =
            stickyContainer!!.getChildAt(0)
        if (childView != null) {
            val breakingNewsAdapter =
                stickyContainer!!.getChildAt(0)
            // Pauses the pager's runnable while the recycler state is saved.
            // onRestoreStateRecyclerView resumes it.
            if (breakingNewsAdapter is BreakingNewsItemView) {
                breakingNewsAdapter.pauseRunnable()
            }
        }
    }

    override fun onViewDestroyed() {
        super.onViewDestroyed()
        val childView =
            stickyContainer!!.getChildAt(0)
        if (childView != null) {
            val breakingNewsAdapter =
                stickyContainer!!.getChildAt(0)
            // Stops the pager's runnable when the view is destroyed.
            if (breakingNewsAdapter is BreakingNewsItemView) {
                breakingNewsAdapter.pauseRunnable()
            }
        }
    }

    fun onStart() {
        loadBreakingNews()
    }

    /**
     * Every item must be a NewsItem, or the casts throw ClassCastException. Each item gets
     * ITEM_DIVIDER. The item just before the last "viewAllCTA" card loses its divider. Example:
     * templates [a, b, viewAllCTA] give index 2, so item 1 gets null. A CTA at index 0 clears
     * nothing.
     */
    override fun addDividerType(items: List<*>, title: String?, link: String?) {
        if (!CollectionUtils.isEmpty(items)) {
            val counter = intArrayOf(-1)
            val iterator = Stream.of(items).map { item: Any? ->
                item as NewsItem
            }.iterator() as Iterator<*>
            var index = 0
            while (iterator.hasNext()) {
                val cardItem = iterator.next() as NewsItem
                cardItem.dividerType = PrimeHomeListingDivider.ITEM_DIVIDER
                if (cardItem.getTemplate().equals("viewAllCTA", ignoreCase = true)) {
                    counter[0] = index
                }
                ++index
            }
            if (counter[0] > 0) {
                (items[counter[0] - 1] as NewsItem).dividerType = null
            }
            // Only when both strings are non-empty does the last item get VIEW_ALL_SECTION_DIVIDER
            // and the section URL.
            if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(link)) {
                val lastItem = items[items.size - 1]
                if (lastItem is NewsItem) {
                    val newsItem = lastItem
                    newsItem.dividerType = PrimeHomeListingDivider.VIEW_ALL_SECTION_DIVIDER
                    // addNewsObject passes the section URL second and the section name third, so
                    // title holds the URL here.
                    newsItem.sectionUrl = title
                }
            }
        }
    }

    fun loadBreakingNews() {
        // The container is bound before the URL check, so it is set even when no breaking-news URL
        // exists.
        stickyContainer = findViewById(R.id.llStickyParentTop)
        Utils.log(
            "BNews",
            "addBNewsView :: " + RootFeedManager.getInstance().rootFeedItems?.breakingNewsUrl
        )
        val url = RootFeedManager.getInstance().rootFeedItems?.breakingNewsUrl
        // A null or empty URL returns here. The response handler never runs, so loadPrimeBenefits
        // is not reached through this path.
        if (TextUtils.isEmpty(url)) {
            return
        }
        if (breakingNewsLoader == null) {
            breakingNewsLoader = HomeRepository()
        }
        breakingNewsLoader!!.getBreakingNews(url!!) { onBreakingNewsResponse(it) }
    }

    fun showSubscriptionNudge() {
        // While the free-trial video view applies, the "other"/"stickyNudge" dynamic blocker must
        // allow showing, or no nudge is added.
        if (SubscriptionTrialManager.shouldShowVideoViewForFreeTrial()) {
            val nudgeData: DynamicBlockerData =
                DynamicDiscountManager.getBlocker("other", "stickyNudge")
            if (!Utils.getBoolean(nudgeData.show)) {
                return
            }
        }
        val lItems = mArrListAdapterParam
        // A null list adds nothing. The nudge goes in only when it is not already first and
        // Utility.shouldShowGenericNudgeView allows it.
        if (lItems != null && (lItems.isEmpty() || lItems[0].viewClassName !is GenericNudgeView) &&
            Utility.shouldShowGenericNudgeView()) {
            if (mMultiItemRowAdapter != null) {
                val nudgeView = GenericNudgeView(mContext)
                val card = AdapterParam(null, nudgeView)
                card.numOfColumn = 1
                mArrListAdapterParam.add(0, card)
                mMultiItemRowAdapter!!.notifyItemHasInserted(0)
                pendingRefresh = false
            } else {
                pendingRefresh = true
            }
        }
    }

    fun addOfflineView(offline: Boolean, refreshOnOnline: Boolean) {
        if (ll_OfflineView == null) {
            ll_OfflineView = findViewById<LinearLayout>(R.id.snackbar_offline)
        }
        ll_OfflineView.visibility = if (offline) View.VISIBLE else View.GONE
        // Reloads mUrl only when a reload on reconnect was asked for, the app is now online and a
        // URL exists.
        if (refreshOnOnline && !offline && !TextUtils.isEmpty(mUrl)) {
            requestData(mUrl, true, false, true)
        }
    }

    /**
     * Breaking news arrives on the main thread. With status "true", a non-empty list and no earlier
     * close, the auto-scrolling pager fills the sticky container. The voucher and nudge checks run
     * afterwards either way, and a voucher replaces the pager.
     */
    private fun onBreakingNewsResponse(state: NetworkState<BreakingNewsModel?>) {
        // A failed or loading state gives a null model. The pager is skipped but loadPrimeBenefits
        // still runs.
        val model = (state as? NetworkState.Success)?.data
        @Suppress("UNCHECKED_CAST")
        val items = model?.getmArrayListItem() as ArrayList<BreakingNewsModel.BreakingNewsItemModel>?
        if (model != null && "true" == model.bnewsStatus && !items.isNullOrEmpty() &&
            !Utils.getBooleanDataFromSharedPref(mContext, "PREFERENCE_BNEWS_CANCELLED_STATUS")) {
            // The constructor callback and the initView listener both lead to
            // onBreakingNewsClosed.
            val breakingNewsView = BreakingNewsItemView(mContext, items) { onBreakingNewsClosed() }
            breakingNewsView.initView(object : OnBNewsCancel {
                override fun onCancelClick() {
                    onBreakingNewsClosed()
                }
            })
            stickyContainer!!.removeAllViews()
            stickyContainer!!.addView(breakingNewsView)
            stickyContainer!!.visibility = View.VISIBLE
        }
        loadPrimeBenefits()
    }

    fun onBreakingNewsClosed() {
        // Pauses the runnable before removing the pager so it does not keep scrolling a detached
        // view.
        if (stickyContainer!!.getChildAt(0) != null && stickyContainer!!.getChildAt(0) is BreakingNewsItemView) {
            (stickyContainer!!.getChildAt(0) as BreakingNewsItemView).pauseRunnable()
            stickyContainer!!.removeViewAt(0)
        }
        // The flag persists, and onBreakingNewsResponse checks it to skip the pager on later
        // loads. This class never clears it.
        Utils.addBooleanToSharedPref(mContext, "PREFERENCE_BNEWS_CANCELLED_STATUS", true)
    }

    /**
     * The close time is stored in milliseconds since the epoch, under
     * PREFERENCE_TIMES_PRIME_BENEFITS_CLOSE_TIME, which loadPrimeBenefits counts days from.
     */
    fun onVoucherClosed() {
        stickyContainer!!.removeAllViews()
        val currentTimeMillis = System.currentTimeMillis()
        Utils.writeLongToPreferences(mContext, "PREFERENCE_TIMES_PRIME_BENEFITS_CLOSE_TIME", currentTimeMillis)
    }

    /**
     * The voucher response comes on an IO thread, so it is handled on the view's queue. The Times
     * Prime entry is cached as JSON for loadPrimeBenefits; an unredeemed one is shown, anything
     * else hides the sticky container.
     */
    private fun onVoucherResponse(state: NetworkState<SubscriptionVouchersBenefitsDetail?>) {
        post {
            // Picks the first benefit whose planOfferType is TIMES_PRIME, compared
            // case-insensitively. No match, or a non-success state, hides the strip.
            val model = (state as? NetworkState.Success)?.data?.vouchersBenefits
                ?.firstOrNull { "TIMES_PRIME".equals(it.planOfferType, ignoreCase = true) }
            if (model != null) {
                SharedPrefsUtil.writeToPreferences(mContext, "TIMES_PRIME_VOUCHER_CODE", GsonBuilder().create().toJson(model))
                if (!model.redeemed) {
                    showTimesPrimeVoucher(model.voucherCode)
                } else {
                    stickyContainer!!.visibility = View.GONE
                }
            } else {
                stickyContainer!!.visibility = View.GONE
            }
        }
    }
}
