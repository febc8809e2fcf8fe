/*
 * Builds the rows of a subscriber home listing on top of MultiListWrapperView: feed objects become
 * AdapterParam rows, each pairing a data object with an item view chosen from its type, template
 * or layout. Rows for the top of the list are inserted at index 0 with an adapter notification: a
 * breaking-news view unless the user dismissed it, otherwise a generic nudge or a sponsor banner
 * chosen in onResponse. Widget handlers and feed batches add rows without notifying. Pull to
 * refresh first asks the view model for the market status and reloads only when that answer
 * arrives, then reports a pull-to-refresh event to whichever fragment is current. Save, restore
 * and destroy hooks pause and resume the breaking-news view's runnable while that view is row 0.
 */
package com.et.reader.primehome.view

import android.content.Context
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.annimon.stream.Stream
import com.et.markets.traderecos.adapter.AdapterParam
import com.et.reader.ETApp
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.AnalyticsUtil
import com.et.reader.constants.Constants
import com.et.reader.feed.RootFeedManager
import com.et.reader.fragments.TabbedFragment
import com.et.reader.models.BusinessObject
import com.et.reader.models.MarketStatusResponse
import com.et.reader.models.NewsItem
import com.et.reader.models.NewsItems
import com.et.reader.models.PrimeHomeListingDivider
import com.et.reader.models.SectionItem
import com.et.reader.primehome.viewmodel.SubscriberHomePageViewModel
import com.et.reader.util.Utility
import com.et.reader.util.Utils
import com.et.reader.util.ViewTemplate
import com.et.reader.views.LiveTvAutoPlayView
import com.et.reader.views.MultiListWrapperView
import com.et.reader.views.aiBytz.AIBytzWidgetView
import com.et.reader.views.item.BaseItemView
import com.et.reader.views.item.GenericNudgeView
import com.et.reader.views.item.LoadMoreView
import com.et.reader.views.item.PrimeSponsorHomeItemView
import com.obbenor.recyclerview.MultiListInterfaces.OnRecycleViewHolderListner
import `in`.til.subscription.model.pojo.PrimeSponsorData

/**
 * Passed as the breaking-news listener to PrimeBreakingNewsItemView in addBreakingNewsView, and
 * also called directly there when breaking news was dismissed.
 */
class PrimeHomeListView(context: Context?, section: SectionItem?, modelClassName: Class<*>?) :
    MultiListWrapperView(context, section, modelClassName), PrimeBreakingNewsItemView.OnBreakingNewsResponseListener {

    /**
     * Length of the current run of consecutive items whose layout is markets. It is a field, so a
     * run continues across addNewsObject batches; any other NewsItem resets it to 0.
     */
    private var marketItem = 0
    /**
     * Set once a generic nudge row is added, after which onResponse adds no sponsor banner and no
     * renewal bottom view. Nothing here sets it back to false.
     */
    private var showGenericNudgeView = false
    // Market status observer registered by the latest pull to refresh.
    private var marketStatusObserver: Observer<MarketStatusResponse?>? = null
    // Set while a pull to refresh waits for the answer to its own market status request.
    private var isRefreshPending = false

    /**
     * Scoped to the activity's current fragment and resolved on first use, in onPullToRefresh.
     * That needs mContext to be a BaseActivity with a non-null currentFragment, or the cast or !!
     * throws.
     */
    private val subscriberHomePageViewModel by lazy {
        ViewModelProvider((mContext as BaseActivity).currentFragment!!)[SubscriberHomePageViewModel::class.java]
    }

    /**
     * The breaking-news row goes in as soon as the adapter exists, so it starts as row 0.
     */
    override fun onAdapterInitialized() {
        addBreakingNewsView()
    }

    override fun onViewDestroyed() {
        super.onViewDestroyed()
        // The runnable belongs to the breaking-news view and is handled only while that view is
        // row 0; if another row sits there, nothing is paused.
        if (mArrListAdapterParam != null && mArrListAdapterParam.size > 0 && mArrListAdapterParam[0].viewClassName is PrimeBreakingNewsItemView) {
            val onRecyclerViewHolderListner =
                mArrListAdapterParam[0].viewClassName as OnRecycleViewHolderListner
            (onRecyclerViewHolderListner as PrimeBreakingNewsItemView).pauseRunnable()
        }
    }

    override fun onRestoreStateRecyclerView() {
        super.onRestoreStateRecyclerView()
        // Resumes what onSaveStateRecyclerView and onViewDestroyed paused, under the same row-0
        // check.
        if (mArrListAdapterParam != null && mArrListAdapterParam.size > 0 && mArrListAdapterParam[0].viewClassName is PrimeBreakingNewsItemView) {
            val onRecyclerViewHolderListner =
                mArrListAdapterParam[0].viewClassName as OnRecycleViewHolderListner
            (onRecyclerViewHolderListner as PrimeBreakingNewsItemView).resumeRunnable()
        }
    }

    override fun onSaveStateRecyclerView() {
        super.onSaveStateRecyclerView()
        // Paired with the resume in onRestoreStateRecyclerView.
        if (mArrListAdapterParam != null && mArrListAdapterParam.size > 0 && mArrListAdapterParam[0].viewClassName is PrimeBreakingNewsItemView) {
            val onRecyclerViewHolderListner =
                mArrListAdapterParam[0].viewClassName as OnRecycleViewHolderListner
            (onRecyclerViewHolderListner as PrimeBreakingNewsItemView).pauseRunnable()
        }
    }

    /**
     * With no breaking news the nudge is tried first, and the sponsor banner is added only when no
     * nudge is showing and the banner was not cancelled. The renewal bottom view is offered
     * whenever no nudge is showing, with or without breaking news.
     */
    override fun onResponse(showBreakingNews: Boolean) {
        if (!showBreakingNews && mArrListAdapterParam != null) {
            addGenericNudgeView()
            if (!showGenericNudgeView and !ETApp.getPrimeSponsorBannerCancelled()) {
                addPrimeSponsorshipImage()
            }
        }
        if (!showGenericNudgeView)
            showPrimeRenewalBottomViewIfEligible()
    }

    private fun addGenericNudgeView() {
        if (mArrListAdapterParam == null) {
            return
        }
        // A nudge already at row 0 means this already ran; returning keeps it from being added
        // twice.
        if (mArrListAdapterParam.isNotEmpty()) {
            if (mArrListAdapterParam[0].viewClassName is GenericNudgeView) {
                return
            }
        }
        if (Utility.shouldShowGenericNudgeView()) {
            val mGenericNudgeView = GenericNudgeView(mContext)
            AdapterParam(null, mGenericNudgeView).also {
                showGenericNudgeView = true
                it.numOfColumn = 1;
                mArrListAdapterParam.add(0, it)
                // The new row is reported as inserted at 0; the existing rows move down by one.
                mMultiItemRowAdapter?.notifyItemHasInserted(0)
            }
        }
    }

    override fun onPullToRefresh(isLoaderVisible: Boolean) {
        // Dropping the previous refresh's observer keeps repeated pulls from stacking observers
        // that would each reload.
        marketStatusObserver?.let { subscriberHomePageViewModel.getMarketStatus().removeObserver(it) }
        marketStatusObserver = Observer<MarketStatusResponse?> {
            // The status cached by an earlier refresh is handed over as soon as observing starts;
            // only the answer to this refresh's request reloads.
            if (!isRefreshPending) return@Observer
            isRefreshPending = false
            // A null response skips the live flag and URL update but still reloads. "Live" in any
            // letter case marks the market live, and mUrl is read again afterwards, so the reload
            // uses that URL.
            if (it != null) {
                ETApp.setMarketLive("Live".equals(it.currentMarketStatus, true))
                mUrl = Utils.getSubscriberHomePageUrl()
            }
            sendReloadScreenView()
            // The base refresh runs only here, inside the observer, so the reload waits for the
            // status.
            super.onPullToRefresh(isLoaderVisible)
        }
        // The flag is cleared before observe and raised only after it, so the gate in the observer
        // rejects the value delivered on registration; the next value, from
        // fetchCurrentMarketStatus, passes once and clears the flag again.
        isRefreshPending = false
        subscriberHomePageViewModel.getMarketStatus()
            .observe(mContext as LifecycleOwner, marketStatusObserver!!)
        isRefreshPending = true
        subscriberHomePageViewModel.fetchCurrentMarketStatus()
    }

    private fun addPrimeSponsorshipImage() {
        val primeSponsorData = ETApp.getPrimeSponsorData()
        // Needs sponsor data, at least one existing row, and no sponsor banner already at row 0.
        // The dark image URL is used in night mode.
        if (primeSponsorData != null && mArrListAdapterParam.size > 0 && mArrListAdapterParam[0].viewClassName !is PrimeSponsorHomeItemView) {
            if (primeSponsorData.homeBanner != null) {
                val imageUrl = if (Utils.isNightMode(mContext)) {
                    primeSponsorData.homeBanner!!.imageDarkUrl
                } else {
                    primeSponsorData.homeBanner!!.imageUrl
                }
                // A null or empty URL for the current mode adds nothing.
                if (imageUrl != null && imageUrl.isNotEmpty()) {
                    val mPrimeSponsorHomeItemView = PrimeSponsorHomeItemView(context)
                    AdapterParam(imageUrl, mPrimeSponsorHomeItemView).also {
                        it.numOfColumn = 1;
                        mArrListAdapterParam.add(0, it)
                        mMultiItemRowAdapter?.notifyItemHasInserted(0)
                    }
                }
            }
        }
    }

    /**
     * The preference is the stored dismissal flag; while it is true no breaking-news view is
     * built.
     */
    private fun addBreakingNewsView() {
        if (!Utils.getBooleanDataFromSharedPref(
                mContext,
                "PREFERENCE_BNEWS_CANCELLED_STATUS"
            )
        ) {
            // The third argument is a callback: when invoked it removes row 0 only if that row is
            // still the breaking-news view, then stores the dismissed flag so later builds go
            // straight to onResponse(false).
            val mBreakingNewsView =
                PrimeBreakingNewsItemView(this.context, this) { b: Boolean? ->
                    val adapterParam = mArrListAdapterParam?.get(0)
                    if (adapterParam?.viewClassName is PrimeBreakingNewsItemView) {
                        mArrListAdapterParam?.removeAt(0)
                        mMultiItemRowAdapter?.notifyItemRangeHasRemoved(0, 1)
                    }
                    Utils.addBooleanToSharedPref(
                        mContext,
                        "PREFERENCE_BNEWS_CANCELLED_STATUS", true
                    )
                }

            mAdapterParam = AdapterParam(null, mBreakingNewsView)
            mAdapterParam.numOfColumn = 1
            mArrListAdapterParam.add(0, mAdapterParam)
            mMultiItemRowAdapter?.notifyItemHasInserted(0)

            Utils.addBooleanToSharedPref(
                mContext,
                "PREFERENCE_BNEWS_CANCELLED_STATUS",
                false
            )
        } else {
            // With breaking news dismissed, the top slot goes straight to the nudge and sponsor
            // logic.
            onResponse(false)
        }
    }

    /**
     * PrimeHomeFragment is checked first and returns; TabbedFragment is the fallback. Any other
     * fragment, or a context that is not a BaseActivity, gets nothing.
     */
    private fun showPrimeRenewalBottomViewIfEligible() {
        if (mContext is BaseActivity) {
            if ((mContext as BaseActivity).currentFragment is PrimeHomeFragment) {
                val primeHomeFragment =
                    (mContext as BaseActivity).currentFragment as PrimeHomeFragment?
                primeHomeFragment!!.initPrimeRenewalBottomView()
                return
            }
        }
        if (mContext is BaseActivity) {
            if ((mContext as BaseActivity).currentFragment is TabbedFragment) {
                val primeTabFragment =
                    (mContext as BaseActivity).currentFragment as TabbedFragment?
                primeTabFragment!!.initPrimeRenewalBottomView()
            }
        }
    }

    /**
     * Widget handlers append at the end without notifying the adapter, unlike the top-slot
     * inserts, and each row spans one column. The AI Bytz view is also told it sits on Subscriber
     * Home when it is an AIBytzWidgetView.
     */
    override fun handleAiBytzWidget(items: NewsItems?, mapCDPProperties: HashMap<String, String>?) {
        mAdapterParam = AdapterParam(
            items,
            getItemView(ViewTemplate.AI_BYTZ_WIDGET).also {
                it.setCdpProperties(mapCDPProperties);
                (it as? AIBytzWidgetView)?.widgetPage = "Subscriber Home"
            }).also {
            it.numOfColumn = 1; mArrListAdapterParam.add(it)
        }
    }

    /**
     * Same append pattern with its own ViewTemplate; the CDP properties map is passed to the view
     * before the row is built.
     */
    override fun handleHomePrimeWidget(item: NewsItems?, mapCDPProperties: HashMap<String, String>) {
        mAdapterParam = AdapterParam(
            item,
            getItemView(ViewTemplate.HOME_PRIME_WIDGET).also { it.setCdpProperties(mapCDPProperties); })
            .also { it.numOfColumn = 1;mArrListAdapterParam.add(it) }
    }

    override fun handleHomeExploreWidget(item: NewsItems?, mapCDPProperties: HashMap<String, String>) {
        mAdapterParam = AdapterParam(
            item,
            getItemView(ViewTemplate.HOME_EXPLORE).also { it.setCdpProperties(mapCDPProperties); })
            .also { it.numOfColumn = 1;mArrListAdapterParam.add(it) }

    }

    override fun handleHomeComplementaryWidget(
        item: NewsItems?,
        mapCDPProperties: HashMap<String, String>
    ) {
        mAdapterParam = AdapterParam(
            item,
            getItemView(ViewTemplate.HOME_COMPLIMENTARY_WIDGET).also { it.setCdpProperties(mapCDPProperties); })
            .also { it.numOfColumn = 1;mArrListAdapterParam.add(it) }

    }

    override fun handleHomeIndustryWidget(item: NewsItems?, mapCDPProperties: HashMap<String, String>) {
        mAdapterParam = AdapterParam(
            item,
            getItemView(ViewTemplate.HOME_INDUSTRY).also { it.setCdpProperties(mapCDPProperties); })
            .also { it.numOfColumn = 1;mArrListAdapterParam.add(it) }
    }

    /**
     * Each call reports one pull-to-refresh event. PrimeHomeFragment wins and returns; for a
     * TabbedFragment the adapter's item-view identifiers are cleared first, then a topnews page
     * view is sent with an empty map.
     */
    fun sendReloadScreenView() {
        if (mContext is BaseActivity) {
            if ((mContext as BaseActivity).currentFragment is PrimeHomeFragment) {
                (((mContext as BaseActivity).currentFragment as PrimeHomeFragment).sendScreenView(
                    "pull_to_refresh",
                    AnalyticsTracker.AnalyticsStrategy.SELDELIX
                ))
                return
            }
        }

        if (mContext is BaseActivity) {
            if ((mContext as BaseActivity).currentFragment is TabbedFragment) {
                mMultiItemRowAdapter?.clearItemViewIdentifier()
                ((mContext as BaseActivity).currentFragment as TabbedFragment)
                    ?.sendPageViewEvent(
                        "topnews",
                        HashMap(),
                        AnalyticsTracker.AnalyticsStrategy.SELDELIX,
                        "pull_to_refresh"
                    )
            }
        }
    }

    /**
     * Indices come from forEachIndexed after the filter, so they count NewsItems only: for [ad, A,
     * CTA] the CTA gets index 1 and A loses its divider.
     */
    override fun addDividerType(arraylist: List<*>?, url: String?, sectionName: String?) {
        var viewAllCTAIndex = -1
        var previousNewsItem: NewsItem? = null
        var beforeViewAllCTA: NewsItem? = null
        Stream.of(arraylist)
            .filter { it is NewsItem }
            .forEachIndexed { index, it ->
                val newsItem: NewsItem = it as NewsItem
                // Every NewsItem first gets ITEM_DIVIDER, overwriting any value from an earlier
                // pass.
                newsItem.dividerType = PrimeHomeListingDivider.ITEM_DIVIDER
                if ("viewAllCTA".equals(newsItem.template, true)) {
                    viewAllCTAIndex = index
                    beforeViewAllCTA = previousNewsItem
                }
                previousNewsItem = newsItem
            }

        // The news item just before the last viewAllCTA found loses its divider. A CTA at index 0
        // has no predecessor, hence > 0.
        if (viewAllCTAIndex > 0) {
            beforeViewAllCTA?.dividerType = null
        }

        // With a url and section name set, an empty list is skipped, and the last entry must be
        // non-null or this throws. A last entry that is not a NewsItem is left untouched.
        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(sectionName) && arraylist!!.isNotEmpty()) {
            (arraylist!![arraylist.size - 1]!! as? NewsItem)?.let {
                // This runs after the CTA pass, so for the last entry the view-all divider and
                // section URL override both the item divider and a cleared one.
                it.dividerType = PrimeHomeListingDivider.VIEW_ALL_SECTION_DIVIDER
                it.sectionUrl = url
            }
        }
    }

    /**
     * Turns one batch of feed objects into rows. Dividers are set for the whole batch first; then
     * each NewsItem is tagged for analytics and mapped to an item view. Objects that are not
     * NewsItems, and items whose branch yields null, add no row.
     */
    override fun addNewsObject(
        sectionName: String?,
        parentBusinessObjectList: BusinessObject?,
        businessObjectList: ArrayList<*>?,
        dustUrl: String?,
        position: Int,
        removeAds: Boolean,
        sectionUrl: String?
    ) {
        // A null list adds nothing; an empty one runs the divider pass and then loops zero times.
        if (businessObjectList == null) {
            return
        }
        addDividerType(businessObjectList, sectionUrl, sectionName)
        val mListSize = businessObjectList.size
        for (index in 0 until mListSize) {
            var baseItemView: BaseItemView? = null
            // The shared collection is filled only when element 0 is a NewsItem, so a batch
            // starting with another type adds nothing to it. This method only appends, so items
            // from earlier batches stay in it.
            if (businessObjectList[index] is NewsItem) {
                /*
                 * Collects the news, web and slide stories of the list, which every
                 * item gets as its news collection
                 */
                if (index == 0) {
                    // Elements that are not NewsItems are skipped. The && binds tighter than ||,
                    // so the live-blog exclusion applies only to "web"; PrimePlus, News and Slide
                    // items are collected even when their type is "lb".
                    for (o in businessObjectList) {
                        val newsItem = o as? NewsItem ?: continue
                        val template = newsItem.template
                        val isLiveReportNews = "lb".equals(newsItem.type, ignoreCase = true)
                        if ("PrimePlus".equals(template, ignoreCase = true) ||
                            "News".equals(template, ignoreCase = true) ||
                            "web".equals(template, ignoreCase = true) &&
                            !isLiveReportNews ||
                            "Slide".equals(template, ignoreCase = true)
                        ) {
                            mArrayListNewsWebSlideItem.add(o)
                        }
                    }
                }
                (businessObjectList[index] as NewsItem).ga =
                    (index + 1).toString() + " - " + AnalyticsUtil.getGaFromNewsItem(
                        businessObjectList[index] as NewsItem
                    )
                (businessObjectList[index] as NewsItem).pos = (index + 1).toString()
                (businessObjectList[index] as NewsItem).gaSectionName =
                    if (!TextUtils.isEmpty(sectionName)) sectionName else mNavigationControl.getCurrentSection()
                // Positions set above are 1-based: index 0 gets pos "1" and a ga starting "1 - ".
                // The GA section name falls back to the navigation's current section, but
                // setSectionName is called only with a non-empty name.
                if (!TextUtils.isEmpty(sectionName)) {
                    (businessObjectList[index] as NewsItem).setSectionName(sectionName)
                }
                (businessObjectList[index] as NewsItem).ctnUniquePosition =
                    businessObjectList[index].hashCode().toString()
                (businessObjectList[index] as NewsItem).newsCollection = mArrayListNewsWebSlideItem
                // ctnUniquePosition above is the item's hashCode as text. dustUrl is overwritten
                // only when a non-empty one is given.
                if (!TextUtils.isEmpty(dustUrl)) {
                    (businessObjectList[index] as NewsItem).dustUrl = dustUrl
                }
                // Example: layouts markets, markets, news, markets give counts 1, 2, 0, 1, so the
                // first and fourth items each open a market block. The count is updated before any
                // template check. Several checks come before the markets one, so a markets item
                // that matches an earlier branch keeps that branch but is still counted.
                if ("markets".equals((businessObjectList[index] as NewsItem).layout, ignoreCase = true)) {
                    marketItem++
                } else {
                    marketItem = 0
                }
                if ("lb".equals(
                        (businessObjectList[index] as NewsItem).type,
                        ignoreCase = true
                    ) || "liveblog".equals(
                        (businessObjectList[index] as NewsItem).template,
                        ignoreCase = true
                    )
                ) {
                    // Live blogs match on type "lb" or template "liveblog", ahead of every other
                    // check.
                    baseItemView = getItemView(ViewTemplate.PRIME_LIVE_BLOG)
                } else if ("liveTvWidget".equals(
                        (businessObjectList[index] as NewsItem).template,
                        ignoreCase = true
                    )
                ) {
                    // An empty showCountry always shows the widget; a showCountry that
                    // shouldAddItemViewInListing rejects gives no view and so no row.
                    baseItemView =
                        if (TextUtils.isEmpty((businessObjectList[index] as NewsItem).showCountry) ||
                            shouldAddItemViewInListing((businessObjectList[index] as NewsItem).showCountry)
                        ) {
                            getItemView(ViewTemplate.LIVETV_WIDGET)
                        } else {
                            null
                        }
                    if (baseItemView is LiveTvAutoPlayView) {
                        val viewPagerPositionListener = object : LiveTvAutoPlayView.ViewPagerPositionListener {
                            // Autoplay is allowed only while this list's page is the pager's
                            // current page.
                            override fun shouldPlayLiveTv(): Boolean {
                                return this@PrimeHomeListView.viewPositionInPager == this@PrimeHomeListView.currentPageItemInPager
                            }
                        }
                        baseItemView.setViewPagerPositionListener(viewPagerPositionListener)
                    }
                } else if ("iframe".equals((businessObjectList[index] as NewsItem).template, ignoreCase = true)) {
                    baseItemView = getItemView(ViewTemplate.IFRAME)
                } else if ("HomePrimeWinback".equals((businessObjectList[index] as NewsItem).template, ignoreCase = true)) {
                    baseItemView = getItemView(ViewTemplate.HOME_PRIME_WINBACK)
                } else if ("markets".equals(
                        (businessObjectList[index] as NewsItem).layout,
                        ignoreCase = true
                    ) && marketItem == 1
                ) {
                    // The first item of a markets run becomes two rows through addMarketFirstItem,
                    // and continue skips the common row building below. Later items of the run
                    // fall through to the remaining checks.
                    addMarketFirstItem(businessObjectList[index] as NewsItem)
                    continue
                } else if ("HomeMarketsWidget".equals(
                        (businessObjectList[index] as NewsItem).template,
                        ignoreCase = true
                    )
                ) {
                    baseItemView = getItemView(ViewTemplate.HOME_MARKETS_WIDGET)
                } else if (Constants.Template.MASTER_CLASS_WIDGET.equals(
                        (businessObjectList[index] as NewsItem).template,
                        ignoreCase = true
                    )
                ) {
                    baseItemView = getItemView(ViewTemplate.MASTER_CLASS_WIDGET)
                } else if (Constants.Template.AI_BYTZ_WIDGET.equals(
                        (businessObjectList[index] as NewsItem).template,
                        ignoreCase = true
                    )
                ) {
                    baseItemView = getItemView(ViewTemplate.AI_BYTZ_WIDGET)
                } else if ("More_Updates".equals(
                        (businessObjectList[index] as NewsItem).template,
                        ignoreCase = true
                    )
                ) {
                    baseItemView = getItemView(ViewTemplate.MORE_UPDATES)
                } else if ("topProTrades".equals((businessObjectList[index] as NewsItem).template, true)) {
                    baseItemView = getItemView(ViewTemplate.HOME_ALPHA_TRADES)
                } else if ("topMarketGpt".equals((businessObjectList[index] as NewsItem).template, true)) {
                    baseItemView = getItemView(ViewTemplate.HOME_MARKET_GPT_VIEW)
                } else if ("HomeLiveStreaming".equals(
                        (businessObjectList[index] as NewsItem).template,
                        ignoreCase = true
                    )
                ) {
                    // Shown only when the root feed reports Athena enabled; otherwise null drops
                    // the row. The view is cast to NewHomeLiveStreamingView and told whether stock
                    // talk is on top.
                    baseItemView = if (RootFeedManager.getInstance().isAthenaEnabled()) {
                        (getItemView(ViewTemplate.HOME_LIVE_STREAMING) as NewHomeLiveStreamingView).also {
                            it.isStockTalkOnTop(isStockTalkOnTopVisible);
                        }
                    } else {
                        null
                    }
                } else if ("HomeMb" == (businessObjectList[index] as NewsItem).template || "HomeEb" == (businessObjectList[index] as NewsItem).template) {
                    // HomeMb and HomeEb are compared case-sensitively, unlike the other templates.
                    baseItemView = getItemView(ViewTemplate.PRIME_MORNING_EVENING_BRIEF)
                } else if ("mrec_prime".equals((businessObjectList[index] as NewsItem).template, true)) {
                    baseItemView = getItemView(ViewTemplate.AD_MREC_PRIME)
                } else if (Constants.Template.STOCK_TALK_WIDGET.equals(
                        (businessObjectList[index] as NewsItem).template,
                        true
                    )
                ) {
                    baseItemView = getItemView(ViewTemplate.STOCK_TALK_WIDGET)
                } else {
                    // Any other NewsItem falls back to the standard prime news row.
                    baseItemView = getItemView(ViewTemplate.PRIME_NEWS_ITEM)
                }
            }
            if (baseItemView != null) {
                // The list receives item clicks from every view it builds.
                baseItemView.setNewsItemClickedListener(this)
                mAdapterParam = AdapterParam(businessObjectList[index], baseItemView)
                // The column count comes from getNumColumn called with the current row count.
                mAdapterParam.numOfColumn = getNumColumn(mArrListAdapterParam.size)
                if (position > -1) {
                    // position 5 with index 2 inserts at 7. A skipped item still advances index,
                    // so later items keep their source offset, but never past the list's end.
                    mArrListAdapterParam.add(minOf(position + index, mArrListAdapterParam.size), mAdapterParam)
                } else {
                    // A position of -1 or lower means append.
                    mArrListAdapterParam.add(mAdapterParam)
                }
            }
        }
    }


    /**
     * Adds a live strip row and a first-news row for the same item, each one column wide. Both are
     * appended at the end with no adapter notification; the position argument of addNewsObject
     * plays no part here.
     */
    private fun addMarketFirstItem(newsItemParam: NewsItem) {
        var baseItemView: BaseItemView?
        baseItemView = MarketLiveStripItemView(mContext)
        mAdapterParam = AdapterParam(newsItemParam, baseItemView)
        mAdapterParam.numOfColumn = 1
        mArrListAdapterParam.add(mAdapterParam)
        baseItemView = MarketLiveFirstNewsItemView(mContext)
        mAdapterParam = AdapterParam(newsItemParam, baseItemView)
        mAdapterParam.numOfColumn = 1
        mArrListAdapterParam.add(mAdapterParam)
    }

    /**
     * The same color is used as the background of the load-more row.
     */
    override fun getLiveTvRadioWidgetBgColor(): Int {
        return ContextCompat.getColor(mContext, R.color.color_ffe9e2_0f0f0f)
    }

    /**
     * Forwards the connectivity state to every markets widget row; other rows are left untouched.
     */
    fun addOfflineView(isOffline: Boolean, isBroadCastReceived: Boolean) {
        if (mArrListAdapterParam != null && mArrListAdapterParam.size > 0) {
            for (adapterParam: AdapterParam in mArrListAdapterParam) {
                if (adapterParam.viewClassName is MarketsHomeWidgetItemView) {
                    (adapterParam.viewClassName as MarketsHomeWidgetItemView).handleConnectionChange(
                        isOffline
                    )
                }
            }
        }
    }

    /**
     * Builds the footer row shown while more stories load. It carries the loading text as its
     * data, is flagged as load-more and spans one column.
     */
    override fun getLoadMoreAdapterParam(context: Context?): AdapterParam {
        val mLoadMoreView: LoadMoreView =
            LoadMoreView(context, ContextCompat.getColor(mContext, R.color.color_ffe9e2_0f0f0f))
        val mLoadMoreParam =
            AdapterParam(mContext.getString(R.string.loading_more_stories), mLoadMoreView)
        mLoadMoreParam.setIsLoadMore(true)
        mLoadMoreParam.numOfColumn = 1
        return mLoadMoreParam
    }

}
