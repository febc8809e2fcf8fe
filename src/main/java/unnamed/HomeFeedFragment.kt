package unnamed

import com.et.reader.util.Utility


import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.et.reader.activities.R
import com.et.reader.application.ETApplication
import com.et.reader.dynamicDiscount.model.manager.DynamicDiscountManager
import com.et.reader.dynamicDiscount.model.pojo.DynamicBlockerData
import com.et.reader.fragments.TabbedFragment
import com.et.reader.models.BusinessObject
import com.et.reader.models.NewsItem
import com.et.reader.models.PrimeHomeListingDivider
import com.et.reader.models.SectionItem
import com.et.reader.models.SubscriptionVouchersBenefitsDetailItem
import com.et.reader.subscription.model.common.SharedPrefsUtil
import com.et.reader.subscription.model.manager.SubscriptionTrialManager

import `in`.til.ui.subscription.model.common.SubscriptionUISdk

import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.concurrent.TimeUnit

/**
 * Most methods use stickyContainer with !!, so loadBreakingNews must have run first or they throw
 * NullPointerException.
 */
class HomeFeedFragment(context: Context, item: SectionItem, c: Class<*>) : NewsListView(context, item, c) {

    var stickyContainer: FrameLayout? = null
    var pendingRefresh: Boolean = false
    var breakingNewsLoader: FeedRepository? = null

    override fun isEtListType(): Boolean {
        return false
    }

    private val freeUserHomeFeedUrl: String
        private get() {
            // An empty flag or "0" keeps the default URL; "3" gives "<defaultUrl>&experiment=3",
            // so defaultUrl must already carry a query string.
            val experiment = FeatureFlags2.getStringValue("homepage_experiment")
            return if (TextUtils.isEmpty(experiment) || experiment.equals("0", ignoreCase = true)) {
                defaultUrl
            } else {
                "$defaultUrl&experiment=$experiment"
            }
        }

    /**
     * Only subscribers use the passed url, as "<url>&paiduser=true"; free users always get
     * freeUserHomeFeedUrl and the argument is ignored.
     */
    override fun buildUrl(url: String): String {
        SubscriptionSession.getInstance()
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
        val feedItems = itemList
        if (feedItems != null && !feedItems.isEmpty()) {
            val breakingNewsView = stickyContainer!!.getChildAt(0)
            val containerVisible = stickyContainer!!.visibility == View.VISIBLE
            // The prime card goes in only when the sticky container is hidden or not holding the
            // breaking-news pager, and never twice at the top.
            if (!containerVisible || breakingNewsView !is BreakingNewsPagerAdapter2) {
                val isPrimeItemAdded = (feedItems[0] as ListEntry).callback is PrimeBenefitsCard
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
        val hidePrimeCard = HomeUtils.isPrimeCardDisabled()
        if (!hidePrimeCard) {
            val primeBenefitsCard = PrimeBenefitsCard(mContext)
            val card = ListEntry(null, primeBenefitsCard)
            card.refCount = 1
            itemList.add(0, card)
            // With no adapter yet, the card is still added to itemList but nothing is notified or
            // scrolled.
            if (listAdapter != null) {
                listAdapter!!.notifyInserted(0)
                listBinding.recyclerView.scrollToPosition(0)
            }
        }
    }

    /**
     * Shows the Times Prime voucher for eligible subscribers, then the subscription nudge
     */
    fun loadPrimeBenefits() {
        // When the card is shown in-feed, it returns early and skips the subscription nudge.
        if (PrimeFeatureConfig.showPrimeBenefitsInFeed()) {
            refreshStickyTopView()
            return
        }
        refreshParentTab()
        SubscriptionSession.getInstance()
        if (SubscriptionUISdk.isUserSubscribed(ETApplication.instance)) {
            val currentTime = System.currentTimeMillis()
            val startTime = HomeUtils.getHomeLong(
                mContext,
                0,
                "PREFERENCE_TIMES_PRIME_BENEFITS_CLOSE_TIME"
            )
            val diffInMillis = currentTime - startTime
            // Whole days since the stored close time: 259,200,000 ms / 86,400,000 = 3. A missing
            // preference reads as 0, which yields a very large day count.
            val diffInDays = (diffInMillis / (1000 * 60 * 60 * 24)).toInt()
            val timesPrimeVoucher =
                AppConfigManager.getInstance().rootFeedItems
            // showDays defaults to 2; a non-numeric value makes toInt throw NumberFormatException.
            val interval = if (timesPrimeVoucher != null && timesPrimeVoucher.prime != null && timesPrimeVoucher.prime.vouchers != null && timesPrimeVoucher.prime.vouchers.timesPrimeVoucher != null && !TextUtils.isEmpty(
                    timesPrimeVoucher.prime.vouchers.timesPrimeVoucher.showDays
                )
            ) timesPrimeVoucher.prime.vouchers.timesPrimeVoucher.showDays.toInt() else 2
            // The voucher is considered only after more than interval days and for plans whose
            // period unit is not MONTH.
            if (diffInDays > interval && AnalyticsParams.getEtPrimePlan() != null && !"MONTH".equals(
                    AnalyticsParams.getEtPrimePlan().planPeriodUnit,
                    ignoreCase = true
                )
            ) {
                val voucherCodeTimesPrime =
                    SharedPrefsUtil.getStringPreferences(mContext, "TIMES_PRIME_VOUCHER_CODE")
                val jsonMapper = JsonMapperBuilder().create()
                val model =
                    if (!TextUtils.isEmpty(voucherCodeTimesPrime)) jsonMapper.fromJson(
                        voucherCodeTimesPrime,
                        SubscriptionVouchersBenefitsDetailItem::class.java
                    ) as SubscriptionVouchersBenefitsDetailItem? else null
                val currentTimeMilliSec = Date().time
                val cachingTime = currentTimeMilliSec - HomeUtils.getHomeLong(
                    mContext,
                    0,
                    "PREFERENCE_TIMES_PRIME_BENEFITS_API_CACHING_TIME"
                )
                val timesPrimeVoucherApiCachingHoursCall =
                    AppConfigManager.getInstance().rootFeedItems
                // The cache window is apiCachingHours, 24 by default (24 h = 86,400,000 ms). When
                // it has expired it stores the new timestamp and falls through to a fresh fetch. A
                // cached model is used only inside the window. With no model it also fetches.
                if (cachingTime > TimeUnit.HOURS.toMillis(
                        if (timesPrimeVoucherApiCachingHoursCall != null && timesPrimeVoucherApiCachingHoursCall.prime != null && timesPrimeVoucherApiCachingHoursCall.prime.vouchers != null && timesPrimeVoucherApiCachingHoursCall.prime.vouchers.timesPrimeVoucher != null && !TextUtils.isEmpty(
                                timesPrimeVoucherApiCachingHoursCall.prime.vouchers.timesPrimeVoucher.apiCachingHours
                            )
                        ) timesPrimeVoucherApiCachingHoursCall.prime.vouchers.timesPrimeVoucher.apiCachingHours.toInt()
                            .toLong() else 24.toLong()
                    )
                ) {
                    HomeUtils.setHomeLong(
                        mContext,
                        currentTimeMilliSec,
                        "PREFERENCE_TIMES_PRIME_BENEFITS_API_CACHING_TIME"
                    )
                } else if (model != null) {
                    val redeemed = model.redeemed
                    val voucherCode = model.voucherCode
                    // Both branches call showSubscriptionNudge and return, so the call at the end
                    // runs once.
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
                    SubscriptionPlanHelper.getVoucherBenefitUrl("TIMES_PRIME")
                // The loader is shared with loadBreakingNews. The callback's second argument, 1
                // here and 0 there, tells the two responses apart.
                if (breakingNewsLoader == null) breakingNewsLoader = FeedRepository(0)
                breakingNewsLoader!!.fetchPageAsyncUi(url, HomeFeedCallback(this, 1))
            } else {
                stickyContainer!!.visibility = View.GONE
            }
        } else {
            stickyContainer!!.visibility = View.GONE
        }

        showSubscriptionNudge()
    }

    fun refreshParentTab() {
        if (mContext !is BaseActivity2) return
        val baseActivity = mContext as BaseActivity2
        if (baseActivity.currentFragment is TabbedFragment) {
            (baseActivity.currentFragment as TabbedFragment).refreshCurrentTab()
        }
    }

    fun showTimesPrimeVoucher(voucherMsg: String?) {
        var voucherMsg = voucherMsg
        if (voucherMsg == null) {
            voucherMsg = ""
        }
        stickyContainer!!.visibility = View.VISIBLE
        // Whatever was in the sticky container, such as the breaking-news pager, is replaced by
        // the voucher view.
        stickyContainer!!.removeAllViews()
        val voucher = PrimeVoucherItemView(mContext, voucherMsg)
        voucher.setCancelListener(MultiHandler(this, 10))
        val view = voucher.bindView(null, stickyContainer, BusinessObject())
        stickyContainer!!.addView(view)
        AnalyticsTracker2.getInstance()
        AnalyticsTracker2.track("Times Prime Redirection", "Impression", "times prime redirection",
            null,
            AnalyticsTarget.GA_SELDELIX)
        val feedItems = itemList
        // Hides the top nudge when it is the first feed entry while the voucher is shown.
        if (feedItems != null && feedItems.size > 0 && (feedItems[0] as ListEntry).callback is TopNudgeView) {
            val nudgeView = (feedItems[0] as ListEntry).callback as TopNudgeView
            nudgeView.updateVisibility(false)
        }
    }

    override fun onListReady() {
        // Applies a nudge that showSubscriptionNudge deferred because the adapter did not exist
        // yet.
        if (pendingRefresh) {
            pendingRefresh = false
            showSubscriptionNudge()
        }
    }

    override fun refresh(force: Boolean) {
        super.refresh(force)
        if (mContext is BaseActivity2) {
            val baseActivity = mContext as BaseActivity2
            if (baseActivity.currentFragment is TabbedFragment) {
                listAdapter?.let { it.items.clear() }
                val buzzingParams = HashMap<String, Any>()
                (baseActivity.currentFragment as TabbedFragment).sendTabAnalytics("topnews", buzzingParams, AnalyticsTarget.SELDELIX, "pull_to_refresh")
            }
        }
        if (snackbarOffline == null) {
            snackbarOffline = findViewById<LinearLayout>(R.id.snackbar_offline)
        }
        // The offline snackbar shows when there is no network and hides otherwise.
        snackbarOffline.visibility = if (HomeUtils.isNetworkConnected(mContext)) View.GONE else View.VISIBLE
    }

    override fun scrollToSavedPosition() {
        super.scrollToSavedPosition()
        val childView = stickyContainer!!.getChildAt(0)
        if (childView != null) {
            val breakingNewsView = stickyContainer!!.getChildAt(0)
            if (breakingNewsView is BreakingNewsPagerAdapter2) {
                breakingNewsView.startAutoScroll()
            }
        }
    }

    override fun notifyRefresh() {
        super.notifyRefresh()
        val childView =
            stickyContainer!!.getChildAt(0)
        if (childView != null) {
            val breakingNewsAdapter =
                stickyContainer!!.getChildAt(0)
            if (breakingNewsAdapter is BreakingNewsPagerAdapter2) {
                breakingNewsAdapter.stopAutoScroll()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        val childView =
            stickyContainer!!.getChildAt(0)
        if (childView != null) {
            val breakingNewsAdapter =
                stickyContainer!!.getChildAt(0)
            if (breakingNewsAdapter is BreakingNewsPagerAdapter2) {
                breakingNewsAdapter.stopAutoScroll()
            }
        }
    }

    override fun onStart() {
        loadBreakingNews()
    }

    override fun onItemsAdded(title: String?, link: String?, items: ArrayList<Any>) {
        if (!ListUtils.isEmpty(items)) {
            // Keeps the index of the last "viewAllCTA" item. The item just before it loses its
            // divider. A CTA at index 0 changes nothing, because of the > 0 check.
            val counter = intArrayOf(-1)
            val iterator = FluentStream.fromIterable(items).map { item: Any? ->
                item as NewsItem
            }.iterator as Iterator<*>
            var index = 0
            while (iterator.hasNext()) {
                // Every entry must be a NewsItem or this cast throws ClassCastException.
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
            if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(link)) {
                val lastItem = items[items.size - 1]
                if (lastItem is NewsItem) {
                    val newsItem = lastItem
                    newsItem.dividerType = PrimeHomeListingDivider.VIEW_ALL_SECTION_DIVIDER
                    newsItem.sectionUrl = title
                }
            }
        }
    }

    fun loadBreakingNews() {
        // Assigned before the URL check, so the container is set even when no breaking-news URL is
        // configured.
        stickyContainer = findViewById(R.id.llStickyParentTop)
        HomeUtils.logTrackingEvent(
            "BNews",
            "addBNewsView :: " + AppConfigManager.getInstance().rootFeedItems?.breakingNewsUrl
        )
        val url = AppConfigManager.getInstance().rootFeedItems?.breakingNewsUrl
        if (TextUtils.isEmpty(url)) {
            return
        }
        if (breakingNewsLoader == null) {
            breakingNewsLoader = FeedRepository(0)
        }
        breakingNewsLoader!!.fetchPageAsync(url!!, HomeFeedCallback(this, 0))
    }

    fun showSubscriptionNudge() {
        // In the free-trial video case the nudge is suppressed when the sticky-nudge blocker's
        // show flag is disabled.
        if (SubscriptionTrialManager.shouldShowVideoViewForFreeTrial()) {
            val nudgeData: DynamicBlockerData =
                DynamicDiscountManager.getBlocker("other", "stickyNudge")
            if (HomeUtils.isDisabled(nudgeData.show)) {
                return
            }
        }
        val lItems = itemList
        // Inserts only when the list is empty or its first entry is not already a TopNudgeView, so
        // repeated calls add one nudge.
        if (lItems != null && (lItems.isEmpty() || (lItems[0] as ListEntry).callback !is TopNudgeView) &&
            Utility.shouldShowGenericNudgeView()) {
            if (listAdapter != null) {
                val nudgeView = TopNudgeView(mContext)
                val card = ListEntry(null, nudgeView)
                card.refCount = 1
                itemList.add(0, card)
                listAdapter!!.notifyRange(1, itemList.size)
                pendingRefresh = false
            } else {
                // No adapter yet: onListReady retries later.
                pendingRefresh = true
            }
        }
    }

    fun setOfflineSnackbar(offline: Boolean, refreshOnOnline: Boolean) {
        if (snackbarOffline == null) {
            snackbarOffline = findViewById<LinearLayout>(R.id.snackbar_offline)
        }
        snackbarOffline.visibility = if (offline) View.VISIBLE else View.GONE
        // It reloads on reconnection only when asked to and when defaultUrl is non-empty.
        if (refreshOnOnline && !offline && !TextUtils.isEmpty(defaultUrl)) {
            loadData(defaultUrl, true, false, true)
        }
    }
}
