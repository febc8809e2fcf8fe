/*
 * Shows one mutual fund scheme's comparative performance for a chosen period, with an optional top
 * banner ad above it. initView inflates the layout, gets the MFPerformanceViewVM tied to the
 * hosting BaseActivity, starts observing its response and then calls loadFeed. A successful
 * response is handled by onItems, which keeps the first performance entry and calls populateView.
 * populateView rebuilds the list as a header row plus one comparative row, built from
 * mSelectedPeriod and that entry. Tapping a period button changes mSelectedPeriod and rebuilds the
 * list the same way. setSchemeId has to be called before initView, because mSchemeId is read only
 * when initView runs loadFeed.
 */
package com.et.reader.views

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.et.markets.traderecos.adapter.AdapterParam
import com.et.markets.traderecos.adapter.HeaderAdapterParam
import com.et.markets.traderecos.adapter.MultiItemRowAdapter
import com.et.networking.NetworkState
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.ads.AdHelper
import com.et.reader.ads.listeners.Interfaces
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.feed.RootFeedManager
import com.et.reader.manager.AdManager
import com.et.reader.market.viewmodel.MFPerformanceViewVM
import com.et.reader.models.MutualFundPerformanceObject
import com.et.reader.models.SectionItem
import com.et.reader.util.RemoteConfigHelper
import com.et.reader.util.Utils
import com.et.reader.views.item.market.MutualFundPerformanceComparativeItemView
import com.et.reader.views.item.market.OneLineSectionHeaderItemView
import com.obbenor.recyclerview.MultiItemRecycleView

@StabilityInferred(parameters = 0)
class MutualFundPerformanceView(context: Context?) : BaseView(context) {

    /**
     * Assigned in initView before observeData and loadFeed use it there.
     */
    internal lateinit var viewModel: MFPerformanceViewVM

    internal var mListContainer: ViewGroup? = null
    internal var mView: View? = null
    private var mMultiItemListView: MultiItemRecycleView? = null
    private var mMultiItemRowAdapter: MultiItemRowAdapter? = null
    private var mArrListAdapterParam: ArrayList<AdapterParam>? = null
    private var mAdapterParam: AdapterParam? = null
    internal var llTopAd: LinearLayout? = null
    internal var mSchemeId: String? = null

    private var periodCompoundButton: PeriodCompoundButton? = null

    /**
     * Holds the first entry of the latest non-empty successful response. It stays null until then,
     * so a period tap before data arrives builds the comparative row with null.
     */
    private var mMutualFundPerformance: MutualFundPerformanceObject.MutualFundPerformance? = null

    /**
     * The comparative row is given this value, and it is also the fallback for any unknown button
     * position.
     */
    internal var mSelectedPeriod: String = "1M"

    /**
     * Runs only while no adapter exists yet. It clears the container, adds the period buttons and
     * then adds the list, so the buttons sit above the list.
     */
    private fun initMultiListAdapter() {
        mMultiItemRowAdapter = MultiItemRowAdapter()
        mMultiItemListView!!.setTmpPullRefreshEnabled(false)
        mMultiItemRowAdapter!!.setAdapterParams(mArrListAdapterParam)
        mMultiItemListView!!.setAdapter(mMultiItemRowAdapter, true)
        if (mListContainer != null) {
            mListContainer!!.removeAllViews()
            loadPeriodicityButtons()
            mListContainer!!.addView(mMultiItemListView!!.populatedView)
        }
    }

    private fun loadFeed() {
        (mContext as BaseActivity).showProgressBar()
        // A null or empty scheme id sends no request and just hides the progress bar shown above.
        if (!TextUtils.isEmpty(mSchemeId)) {
            // The "<schemeid>" placeholder in the configured URL is replaced by the scheme id. For
            // example, id "123" gives the same URL with "123" in that place.
            val feedUrl =
                RootFeedManager.getInstance().getMutualFundPerformancePeriodURL().replace("<schemeid>", mSchemeId!!)
            viewModel.fetchPerformance(feedUrl)
        } else {
            (mContext as BaseActivity).hideProgressBar()
        }
    }

    private fun loadPeriodicityButtons() {
        val performancePeriodFilterView = mInflater!!.inflate(R.layout.view_mutual_fund_graph_period, null)
        periodCompoundButton = performancePeriodFilterView.findViewById(R.id.graph_period_group)
        // Positions 0 to 4 map to "1M", "3M", "6M", "1Y" and "3Y", and any other position maps to
        // "1M". The list is rebuilt from the performance entry already held, without a new
        // request.
        periodCompoundButton!!.setOnCheckChangedListener { position ->
            mSelectedPeriod = when (position) {
                0 -> {
                    "1M"
                }

                1 -> {
                    "3M"
                }

                2 -> {
                    "6M"
                }

                3 -> {
                    "1Y"
                }

                4 -> {
                    "3Y"
                }

                else -> {
                    "1M"
                }
            }
            populateView()
        }
        // Called only from initMultiListAdapter after its null check, so mListContainer is
        // non-null here.
        mListContainer!!.addView(performancePeriodFilterView)
    }

    private fun observeData() {
        // Assumes the context is a LifecycleOwner, so updates stop when the activity's lifecycle
        // ends.
        viewModel.performanceResponse.observe(mContext as LifecycleOwner) { state -> onItems(state) }
    }

    /** Shows a performance response state: the loader, the first performance entry, or nothing. */
    internal fun onItems(state: NetworkState<*>?) {
            when (state) {
                is NetworkState.Loading<*> -> { (mContext as BaseActivity).showProgressBar() }
                is NetworkState.Success<*> -> {
                    (mContext as BaseActivity).hideProgressBar()
                    val mutualFundPerformanceObject = state.data as MutualFundPerformanceObject?
                    val arrListMutualFundPerformance = mutualFundPerformanceObject?.arrListMutualFundPerformances
                    // A null or empty list leaves the previous entry and list unchanged.
                    if (!arrListMutualFundPerformance.isNullOrEmpty()) {
                        mMutualFundPerformance = arrListMutualFundPerformance[0]
                        populateView()
                    }
                }
                is NetworkState.Error<*> ,  is NetworkState.NoInternet<*>, is NetworkState.NoContent<*>-> {
                    (mContext as BaseActivity).hideProgressBar()
                }
                else -> {}
            }
    }

    private fun populateListView() {
        prepareAdapterParams()
        // On later rebuilds the adapter already exists, so only its rows are swapped and
        // refreshed. The first rebuild falls through to initMultiListAdapter.
        mMultiItemRowAdapter?.let {
            it.setAdapterParams(mArrListAdapterParam)
            it.notifyDatahasChanged()
        }?:run{
            initMultiListAdapter()
        }
    }

    private fun populateView() {
        mMultiItemListView = MultiItemRecycleView(mContext)
        populateListView()
    }

    private fun prepareAdapterParams() {
        mArrListAdapterParam = ArrayList()
        // Runs on every rebuild, so each period change goes through the top ad logic again, using
        // the inherited sectionItem.
        serveTopAd(sectionItem)

        val pParam = HeaderAdapterParam("Comparative Analysis", OneLineSectionHeaderItemView(mContext))
        mAdapterParam = pParam
        mAdapterParam!!.numOfColumn = 1
        mArrListAdapterParam!!.add(mAdapterParam!!)

        // The comparative item view receives a two-element array: the period string, then the
        // performance entry, which may be null.
        mAdapterParam = AdapterParam(arrayOf(mSelectedPeriod, mMutualFundPerformance), MutualFundPerformanceComparativeItemView(mContext))
        mAdapterParam!!.numOfColumn = 1
        mArrListAdapterParam!!.add(mAdapterParam!!)
    }

    private fun serveTopAd(sectionItem: SectionItem?) {
        // Without an ad container or section item, the ad area is left as it is.
        if (llTopAd == null || sectionItem == null) {
            return
        }
        var detailAdUrl = sectionItem.headerAd
        // With no ad URL, or header ads turned off, the "NA" ad call is logged and the container
        // is emptied and hidden.
        if (TextUtils.isEmpty(detailAdUrl) || !RootFeedManager.getInstance().isHeaderAdEnabled) {
            if (RootFeedManager.getInstance().isShowGaAd()) AnalyticsTracker.getInstance()
                .trackEvent("Ad Call", "Top Banner", "NA", null, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
            llTopAd!!.removeAllViews()
            llTopAd!!.visibility = View.GONE

            return
        }
        val ga = sectionItem.ga
        // Both backfill flags come from remote config and default to false. The "Home" template,
        // matched ignoring case, switches to the home screen name and the home flag.
        var canBackFill = RemoteConfigHelper.getInstance().getBooleanValue("can_backfill_otherlisting_top_enabled", false)
        var screen = "list"
        if ("Home".equals(sectionItem.template, ignoreCase = true)) {
            screen = "home"
            canBackFill = RemoteConfigHelper.getInstance().getBooleanValue("can_backfill_homelisting_top_enabled", false)
        }

        // The scheme's ad settings come from the section item: ad URL, ga, a keyword from its name
        // and adsKey. It uses the header and footer ad sizes and the ATF ad type.
        val adConfigItem = AdManager.getInstance().getAdConfig(
            llTopAd!!.context,
            screen,
            detailAdUrl,
            ga,
            false,
            canBackFill,
            Utils.getAdsKeyword(sectionItem.name),
            "",
            RootFeedManager.getInstance().getHeaderFooterAdSizes(mContext),
            "",
            sectionItem.adsKey,
            null,
            null,
            false,
            AdManager.DfpAdType.ATF
        )
        val adHelper = AdHelper()
        if (RootFeedManager.getInstance().isShowGaAd()) AnalyticsTracker.getInstance().trackEvent(
            "Ad Call", "Top Banner", detailAdUrl, null, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
        )
        // The listener keeps the container that was current when the ad was requested
        val parent: ViewGroup? = llTopAd
        adHelper.loadAd(adConfigItem, (mContext as BaseActivity).colombiaAdManager, object : Interfaces.AdViewListener {
            // On failure, the container is emptied and hidden so no blank space stays above the
            // list.
            override fun onAdFailed(msg: String) {
                if (RootFeedManager.getInstance().isShowGaAd()) AnalyticsTracker.getInstance().trackEvent(
                    "Ad Response",
                    "Top Banner",
                    "Fail",
                    null,
                    AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                )
                if (parent != null) {
                    parent.removeAllViews()
                    parent.visibility = View.GONE
                }
            }

            // On success, whatever the container held is replaced by the ad view, which is set to
            // fill it.
            override fun onAdLoaded(view: View?) {
                if (parent != null) {
                    parent.removeAllViews()
                    parent.visibility = View.VISIBLE
                    val lp = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
                    parent.addView(view, lp)
                }
                if (RootFeedManager.getInstance().isShowGaAd()) AnalyticsTracker.getInstance()
                    .trackEvent("Ad Response", "Top Banner", "Success", null, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
            }
        })
    }

    /**
     * The layout is inflated only the first time. Each call still looks up the views again,
     * registers an observer and requests the feed.
     */
    fun initView() {
        if (mView == null) {
            mView = mInflater!!.inflate(R.layout.view_mutualfund_listing, this, true)
        }
        mListContainer = mView!!.findViewById(R.id.listingParent)
        llTopAd = mView!!.findViewById(R.id.listing_top_ad)

        // Because the provider is the activity, any other view in the same activity that asks for
        // MFPerformanceViewVM gets this same instance.
        viewModel = ViewModelProvider(context as BaseActivity).get(MFPerformanceViewVM::class.java)
        observeData()
        loadFeed()
    }

    fun setSchemeId(schemeId: String?) {
        mSchemeId = schemeId
    }
}
